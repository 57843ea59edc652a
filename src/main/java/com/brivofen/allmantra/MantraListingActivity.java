/*
 * Lists every mantra in the shared MantraConstants.allMantra list and lets the user pick one.
 * onCreate fills that list if it is still empty, reads the saved selection from AppPreferences and
 * attaches MantraAdapter, which draws each row and highlights the selected one. A tap saves the
 * new index, moves the highlight, releases the home screen's MediaPlayer and opens MainActivity,
 * which reads the saved index. Back shows an ExitPopup instead of leaving directly.
 */
package com.brivofen.allmantra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Screen Description:
 * This Screen has Mantra List
 * User has two features here:
 * 1. If user taps on any of the Mantra then it gets selected and they get redirected to the home screen.
 * 2. If user taps on back button then they get Exit Popup
 **/
@SuppressLint("NewApi")
public class MantraListingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    private final String TAG = "MantraListingActivity";
    MantraAdapter mantraAdapter;
    ListView mantraListView;
    Resources resources;
    AppPreferences appPreferences;
    /**
     * Starts at -1 so no row is highlighted until the saved index is read in onCreate.
     */
    int currentMantraSelectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mantra_listing);
            // allMantra is static and shared, so it is built only once per process; later launches
            // find it filled and skip this, which avoids adding duplicate entries.
            if (MantraConstants.allMantra.size() == 0) {
                new MantraConstants().prepareAllMantra();
            }
            // Creating Instance of app preferences
            appPreferences = new AppPreferences(this);
            currentMantraSelectedIndex = appPreferences.getCurrentSelectedMantraIndex();
            resources = getResources();

            // Screen components initialization
            mantraListView=(ListView)findViewById(R.id.mantraListView);
            // The activity itself handles row taps through onItemClick.
            mantraListView.setOnItemClickListener(this);

            // Creating Instance for MantraAdapter and setting adapter in mantraListView
            mantraAdapter=new MantraAdapter();
            mantraListView.setAdapter(mantraAdapter);
        } catch (Exception e) {
            Log.e(TAG,"onCreate(): "+ e, e);
        }
    }

    /**********************  Mantra Adapter Class  **********************/
    private class MantraAdapter extends BaseAdapter{
        LayoutInflater layoutInflater;
        MantraAdapter() {
            try {
                layoutInflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            } catch (Exception e) {
                Log.e(TAG,"MantraAdapter(): "+ e, e);
            }
        }
        @Override
        public int getCount() {
            // The row count follows the shared list, so the list must be filled before the adapter
            // is attached.
            return MantraConstants.allMantra.size();
        }

        @Override
        public Object getItem(int position) { return null; }

        @Override
        public long getItemId(int position) { return 0; }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                ViewHolder viewHolder;
                // A null convertView means a new row is inflated and its views cached in a
                // ViewHolder tag; otherwise the recycled row's cached views are reused.
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = layoutInflater.inflate(R.layout.mantra_list_item_layout, null);
                    viewHolder.mantraText = (TextView) convertView.findViewById(R.id.mantraText);
                    viewHolder.mantraParentLayout = (LinearLayout) convertView.findViewById(R.id.mantraParentLayout);
                    viewHolder.mantraImage = (ImageView) convertView.findViewById(R.id.mantraImage);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                MantraInfo currentMantraInfo = MantraConstants.allMantra.get(position);

                // Set Mantra Text
                viewHolder.mantraText.setText(currentMantraInfo.mantraLyricsInListingScreen);
                // A zero resource id means the mantra has no thumbnail, so the image view is
                // hidden instead of decoding.
                if(currentMantraInfo.mantraThumb == 0){
                    viewHolder.mantraImage.setVisibility(View.GONE);
                }else{
                    viewHolder.mantraImage.setVisibility(View.VISIBLE);
                    // The bitmap is decoded on every bind and wrapped in a circular, anti-aliased
                    // drawable.
                    Bitmap bitmapImg = BitmapFactory.decodeResource(resources, currentMantraInfo.mantraThumb);
                    RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(resources, bitmapImg);
                    dr.setAntiAlias(true);
                    dr.setCircular(true);
                    viewHolder.mantraImage.setImageDrawable(dr);
                }
                // Both branches are needed because a recycled row may still carry the selected
                // state from the position it showed before.
                if(currentMantraSelectedIndex == position){
                    viewHolder.mantraParentLayout.setSelected(true);
                }else{
                    viewHolder.mantraParentLayout.setSelected(false);
                }
            } catch (Exception e) {
                Log.e(TAG,"getView(): "+ e, e);
            }
            return convertView;
        }

        // View Holder
        class ViewHolder{
            TextView mantraText;
            LinearLayout mantraParentLayout;
            ImageView mantraImage;
        }
    }

    //Mantra Item Click Listener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try{
            // The index is saved first so MainActivity reads the new choice; for example, with row
            // 1 selected, tapping row 3 sets the field to 3 and the redraw clears row 1 and
            // highlights row 3.
            appPreferences.saveCurrentSelectedMantraIndex(position);
            currentMantraSelectedIndex = position;
            mantraAdapter.notifyDataSetChanged();

            // Stop playing audio in home screen
            try{
                // The home screen's shared player is reset, released and set to null so the old
                // mantra's audio stops and a later check for null sees no player.
                if (ViewPagerHomeFragment.mp != null) {
                    ViewPagerHomeFragment.mp.reset();
                    ViewPagerHomeFragment.mp.release();
                    ViewPagerHomeFragment.mp = null;
                }
            }catch (Exception e){}

            // Send user to home screen
            Intent mainScreenIntent = new Intent(this, MainActivity.class);
            // This activity is not finished, so it stays beneath MainActivity in the back stack.
            startActivity(mainScreenIntent);
        }catch(Exception e){
            Log.e(TAG, "onItemClick(): " + e, e);
        }
    }

    // Exit Popup
    @Override
    public void onBackPressed() {
        try{
            // Pressing back opens the exit popup; the activity is not closed here.
            ExitPopup exitPopup=new ExitPopup(this, this);
            exitPopup.show();
        } catch (Exception e) {
            Log.e(TAG, "onBackPressed(): " + e.toString(), e);
        }
    }
}
