/*
 * Supplies the five onboarding pages, building a fresh OnBoardingFragment for each position on
 * request. Only the visible page is resumed, and the others are held at the started state.
 */
package com.norvara.bestpaheliyan.activity.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class OnBoardingAdapter extends FragmentStatePagerAdapter
{

    OnBoardingAdapter(FragmentManager fm)
    {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount()
    {
        return 5;
    }

    @Override
    public Fragment getItem(int position)
    {
        return OnBoardingFragment.newInstance(position);
    }
}
