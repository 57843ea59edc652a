/*
 * Lets the user choose how many times a mantra repeats: one of four fixed counts (11, 21, 51, 108)
 * shown as selectable text views, or a custom number typed into an edit field. The choice is
 * stored through AppPreferences as a count plus a flag marking it custom. onCreateView wires the
 * listeners and then calls invalidateMantraRepeatCount to show the stored choice; later clicks and
 * the editor action write new values. The fragment's own methods each wrap their work in try/catch
 * and log failures.
 */
package com.brivofen.allmantra;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class ViewPagerMantraRepeatCountFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag used by every catch block in the fragment.
     */
    private final String TAG = "ViewPagerMantraRepeatCountFragment";

    Context context;
    AppPreferences appPreferences;
    /**
     * Bounce animation shared by all four presets. It is loaded at the end of onCreateView, and
     * each preset click restarts it on the tapped view.
     */
    Animation animation;

    /**
     * Preset views whose selected state shows which fixed count is current.
     */
    TextView mantraRepeatCount11, mantraRepeatCount21, mantraRepeatCount51, mantraRepeatCount108;
    EditText mantraRepeatCountCustom;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = layoutInflater.inflate(R.layout.view_pager_mantra_repeat_count_fragment, container, false);
            context = getContext();
            // Must exist before invalidateMantraRepeatCount and the listeners read or write
            // preferences.
            appPreferences = new AppPreferences(context);

            mantraRepeatCount11 = (TextView) view.findViewById(R.id.mantraRepeatCount11);
            mantraRepeatCount21 = (TextView) view.findViewById(R.id.mantraRepeatCount21);
            mantraRepeatCount51 = (TextView) view.findViewById(R.id.mantraRepeatCount51);
            mantraRepeatCount108 = (TextView) view.findViewById(R.id.mantraRepeatCount108);
            mantraRepeatCountCustom = (EditText) view.findViewById(R.id.mantraRepeatCountCustom);

            mantraRepeatCount11.setOnClickListener(this);
            mantraRepeatCount21.setOnClickListener(this);
            mantraRepeatCount51.setOnClickListener(this);
            mantraRepeatCount108.setOnClickListener(this);
            // Focus only highlights the field; the stored count changes only when the editor
            // action below fires.
            mantraRepeatCountCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        changeEditTextBackground(R.drawable.edit_text_selected_background);
                    }
                }
            });
            mantraRepeatCountCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // Because && binds tighter than ||, this fires either on an Enter key event or
                    // on the IME Done action, whether or not an event is supplied.
                    if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        try {
                            String enterText = mantraRepeatCountCustom.getText().toString().trim();
                            // Empty text, non-digits, or values beyond int range throw
                            // NumberFormatException, so only the error toast shows and nothing is
                            // saved. For example, "" or "abc" shows the error, while "-5" parses
                            // and is saved.
                            int mantraCount = Integer.parseInt(enterText);
                            // Both the count and the custom flag are written, so a later
                            // invalidateMantraRepeatCount restores this value into the field
                            // instead of a preset.
                            appPreferences.saveMantraRepeatCount(mantraCount);
                            appPreferences.saveIsCustomMantraRepeatCount(true);

                            Utilities.showToastMessage(context, R.string.save_custom_mantra_count_message);

                            // The custom value now wins, so all preset highlights are cleared
                            // while the field keeps its selected background.
                            resetAllButtonSelection();
                        } catch (NumberFormatException e) {
                            Utilities.showToastMessage(context, R.string.wrong_custom_mantra_count_message);
                        } catch (Exception e) {
                            Log.e(TAG, "onEditorAction(): " + e, e);
                        }
                    }
                    // Returning false leaves the event unconsumed, so default handling of the
                    // action still runs.
                    return false;
                }
            });

            // Runs after the listeners are attached; setText does not fire the editor action, so
            // restoring the value saves nothing.
            invalidateMantraRepeatCount();

            animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        } catch (Exception e) {
            Log.e(TAG, "onCreateView(): " + e, e);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        try {
            // Each branch selects exactly one preset, bounces it, returns the field to its plain
            // background (which also clears its focus), and saves the count with the custom flag
            // false. For example, tapping 51 stores 51 and marks it not custom.
            int viewID = view.getId();
            if (viewID == R.id.mantraRepeatCount11) {
                mantraRepeatCount11.setSelected(true);
                mantraRepeatCount21.setSelected(false);
                mantraRepeatCount51.setSelected(false);
                mantraRepeatCount108.setSelected(false);

                bounceView(mantraRepeatCount11);

                changeEditTextBackground(R.drawable.edit_text_background);

                appPreferences.saveMantraRepeatCount(11);
                appPreferences.saveIsCustomMantraRepeatCount(false);
            } else if (viewID == R.id.mantraRepeatCount21) {
                mantraRepeatCount11.setSelected(false);
                mantraRepeatCount21.setSelected(true);
                mantraRepeatCount51.setSelected(false);
                mantraRepeatCount108.setSelected(false);

                bounceView(mantraRepeatCount21);

                changeEditTextBackground(R.drawable.edit_text_background);

                appPreferences.saveMantraRepeatCount(21);
                appPreferences.saveIsCustomMantraRepeatCount(false);
            } else if (viewID == R.id.mantraRepeatCount51) {
                mantraRepeatCount11.setSelected(false);
                mantraRepeatCount21.setSelected(false);
                mantraRepeatCount51.setSelected(true);
                mantraRepeatCount108.setSelected(false);

                bounceView(mantraRepeatCount51);

                changeEditTextBackground(R.drawable.edit_text_background);

                appPreferences.saveMantraRepeatCount(51);
                appPreferences.saveIsCustomMantraRepeatCount(false);
            } else if (viewID == R.id.mantraRepeatCount108) {
                mantraRepeatCount11.setSelected(false);
                mantraRepeatCount21.setSelected(false);
                mantraRepeatCount51.setSelected(false);
                mantraRepeatCount108.setSelected(true);

                bounceView(mantraRepeatCount108);

                changeEditTextBackground(R.drawable.edit_text_background);

                appPreferences.saveMantraRepeatCount(108);
                appPreferences.saveIsCustomMantraRepeatCount(false);
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick(): " + e, e);
        }
    }

    /**
     * Only the plain background also clears focus, so the field loses its highlight and its focus
     * together when a preset is chosen.
     */
    private void changeEditTextBackground(int resourceID) {
        try {
            mantraRepeatCountCustom.setBackgroundResource(resourceID);
            if (resourceID == R.drawable.edit_text_background) {
                mantraRepeatCountCustom.clearFocus();
            }
        } catch (Exception e) {
            Log.e(TAG, "changeEditTextBackground(): " + e, e);
        }
    }

    private void resetAllButtonSelection() {
        try {
            mantraRepeatCount11.setSelected(false);
            mantraRepeatCount21.setSelected(false);
            mantraRepeatCount51.setSelected(false);
            mantraRepeatCount108.setSelected(false);
        } catch (Exception e) {
            Log.e(TAG, "resetAllButtonSelection(): " + e, e);
        }
    }

    /**
     * With the custom flag set, the stored count goes into the field as text (30 becomes "30"),
     * the field is highlighted, and all presets are cleared. Otherwise the count is matched
     * against the four presets. A non-preset value with the flag false, such as 30, leaves nothing
     * selected.
     */
    private void invalidateMantraRepeatCount() {
        try {
            int currentMantraRepeatCount = appPreferences.getMantraRepeatCount();

            if (appPreferences.isCustomMantraRepeatCount()) {
                mantraRepeatCountCustom.setText("" + currentMantraRepeatCount);
                // Sets only the highlight background; it does not request focus for the field.
                changeEditTextBackground(R.drawable.edit_text_selected_background);

                resetAllButtonSelection();
            } else {
                if (currentMantraRepeatCount == 11) {
                    mantraRepeatCount11.setSelected(true);
                } else if (currentMantraRepeatCount == 21) {
                    mantraRepeatCount21.setSelected(true);
                } else if (currentMantraRepeatCount == 51) {
                    mantraRepeatCount51.setSelected(true);
                } else if (currentMantraRepeatCount == 108) {
                    mantraRepeatCount108.setSelected(true);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "invalidateMantraRepeatCount(): " + e, e);
        }
    }

    /**
     * Passing the shared animation restarts it on the given view each time it is called.
     */
    private void bounceView(TextView textView) {
        try {
            textView.startAnimation(animation);
        } catch (Exception e) {
            Log.e(TAG, "bounceView(): " + e, e);
        }
    }
}
