package com.brivofen.allmantra;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The five pages of the home screen: repeat count, Hindi lyrics, home, English lyrics and image
 * switch. Home is at index 2 and is kept in home.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Set only when getItem(2) runs, and null before that.
     */
    Fragment home;
    private final String[] titles;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        titles = context.getResources().getStringArray(R.array.pager_titles);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ViewPagerMantraRepeatCountFragment();
            case 1:
                return new ViewPagerHindiLyricsFragment();
            case 2:
                home = new ViewPagerHomeFragment();
                return home;
            case 3:
                return new ViewPagerEnglishLyricsFragment();
            // Every position from 4 upward gets the image switch page.
            default:
                return new ViewPagerImageSwitchCountFragment();
        }
    }

    @Override
    public int getCount() {
        // The page count comes from pager_titles, so that array must list the five pages in this
        // order. Extra entries would repeat the image switch page.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
