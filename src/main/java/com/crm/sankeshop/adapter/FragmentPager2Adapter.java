/*
 * Feeds a ViewPager2 with fragments built from a list. The page count is the list size, and each
 * page comes from the subclass's two-argument createFragment for that position.
 */
package com.crm.sankeshop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 公用的viewpager2
 * 适配器
 * @param <T>
 */
public abstract class FragmentPager2Adapter<T> extends FragmentStateAdapter {

    private List<T> mData;

    public FragmentPager2Adapter(FragmentActivity fragmentActivity, List<T> data) {
        super(fragmentActivity);
        mData = data;
    }

    public FragmentPager2Adapter(Fragment fragment, List<T> data) {
        super(fragment);
        mData = data;
    }

    /**
     * Subclasses get the whole list plus the index, so one adapter can turn any item type into a
     * page.
     */
    public abstract Fragment createFragment(List<T> data, int position);
    @Override
    public Fragment createFragment(int position) {
        return createFragment(mData, position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


}
