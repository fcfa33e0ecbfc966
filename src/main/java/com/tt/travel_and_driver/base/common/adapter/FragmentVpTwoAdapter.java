/*
 * Collects fragments in a list and returns them by position; FragmentStateAdapter asks
 * createFragment for a page when it needs one.
 */
package com.tt.travel_and_driver.base.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter whose pages are the fragments added with addFragment, in the order added.
 * Fragments are added before the adapter is set on the pager.
 */
public class FragmentVpTwoAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentVpTwoAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of a new one, so each page is the fragment that was
        // added at that index.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
