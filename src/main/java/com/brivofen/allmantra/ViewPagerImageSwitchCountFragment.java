/*
 * Lets the user pick an image switch count of 1, 3, 5 or 10 and stores it through AppPreferences.
 * onCreateView wires the four options to onClick, marks the saved value as selected, and loads a
 * rotate animation. Each tap saves its value, leaves only the tapped option selected and spins it
 * with that animation. The selection is kept purely as the views' selected state.
 */
package com.brivofen.allmantra;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class ViewPagerImageSwitchCountFragment extends Fragment implements View.OnClickListener{

    private final String TAG = "ViewPagerImageSwitchCountFragment";
    AppPreferences appPreferences;
    /**
     * One view per allowed count; the number in each name is the value saved when that view is
     * tapped.
     */
    TextView imageSwitchCount1, imageSwitchCount3, imageSwitchCount5, imageSwitchCount10;
    /**
     * Loaded once in onCreateView and reused for every spin.
     */
    Animation animation;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View imageSwitchCountView = null;
        try {
            imageSwitchCountView = inflater.inflate(R.layout.view_pager_image_switch_counter_fragment, container, false);
            appPreferences = new AppPreferences(getContext());
            imageSwitchCount1 = (TextView) imageSwitchCountView.findViewById(R.id.imageSwitchCount1);
            imageSwitchCount3 = (TextView) imageSwitchCountView.findViewById(R.id.imageSwitchCount3);
            imageSwitchCount5 = (TextView) imageSwitchCountView.findViewById(R.id.imageSwitchCount5);
            imageSwitchCount10 = (TextView) imageSwitchCountView.findViewById(R.id.imageSwitchCount10);

            /**Listeners */
            imageSwitchCount1.setOnClickListener(this);
            // All four options share this fragment's onClick, which tells them apart by view id.
            imageSwitchCount3.setOnClickListener(this);
            imageSwitchCount5.setOnClickListener(this);
            imageSwitchCount10.setOnClickListener(this);

            /**Setting the counter view as selected */
            invalidateCountSelection();

            /**Loading the animation */
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        } catch (Exception e) {
            Log.e(TAG, "onCreateView(): "+e, e);
        }
        return imageSwitchCountView;
    }

    /**This method is used to set the count view as selected */
    private void invalidateCountSelection() {
        try {
            // Only the four offered values select a view; any other saved value leaves all four
            // unselected until the user taps one.
            int currentImageSelection = appPreferences.getImageSwitchCount();
            if (currentImageSelection == 1) {
                imageSwitchCount1.setSelected(true);
            } else if (currentImageSelection == 3) {
                imageSwitchCount3.setSelected(true);
            } else if (currentImageSelection == 5) {
                imageSwitchCount5.setSelected(true);
            } else if (currentImageSelection == 10) {
                imageSwitchCount10.setSelected(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "invalidateCountSelection(): " + e, e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int viewID = view.getId();
            if (viewID == R.id.imageSwitchCount1) {
                // Each branch saves its value first, then sets all four selected states so exactly
                // one stays selected; tapping 5 after 3, for example, clears 3 and selects 5.
                appPreferences.saveImageSwitchCount(1);
                imageSwitchCount1.setSelected(true);
                imageSwitchCount3.setSelected(false);
                imageSwitchCount5.setSelected(false);
                imageSwitchCount10.setSelected(false);
                // The spin starts after the selection change, so it runs on the view that is now
                // selected.
                spinView(imageSwitchCount1);
            } else if (viewID == R.id.imageSwitchCount3) {
                appPreferences.saveImageSwitchCount(3);
                imageSwitchCount1.setSelected(false);
                imageSwitchCount3.setSelected(true);
                imageSwitchCount5.setSelected(false);
                imageSwitchCount10.setSelected(false);
                spinView(imageSwitchCount3);
            } else if (viewID == R.id.imageSwitchCount5) {
                appPreferences.saveImageSwitchCount(5);
                imageSwitchCount1.setSelected(false);
                imageSwitchCount3.setSelected(false);
                imageSwitchCount5.setSelected(true);
                imageSwitchCount10.setSelected(false);
                spinView(imageSwitchCount5);
            } else if (viewID == R.id.imageSwitchCount10) {
                appPreferences.saveImageSwitchCount(10);
                imageSwitchCount1.setSelected(false);
                imageSwitchCount3.setSelected(false);
                imageSwitchCount5.setSelected(false);
                imageSwitchCount10.setSelected(true);
                spinView(imageSwitchCount10);
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick(): " + e, e);
        }
    }

    private void spinView(TextView view) {
        try {
            // Starts the shared animation on the tapped view; any exception is only logged, so a
            // failed spin leaves the saved choice in place.
            view.startAnimation(animation);
        } catch (Exception e) {
            Log.e(TAG, "spinView(): " + e, e);
        }
    }
}
