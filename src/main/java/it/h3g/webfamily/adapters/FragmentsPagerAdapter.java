/*
 * Fragment pager adapter over a caller-supplied list of PagerItemFragment pages. When the pager
 * attaches a page, instantiateItem writes the fragment actually returned by the fragment manager
 * back into the list. getFragment therefore returns the live instance, including one the manager
 * restored, rather than the one first supplied.
 */
package it.h3g.webfamily.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.util.AppUtils;

import java.util.ArrayList;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    ArrayList<PagerItemFragment> fragments;

    public FragmentsPagerAdapter(FragmentManager fm, ArrayList<PagerItemFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        AppUtils.logDebug("FragmentsPagerAdapter", "Get item fragment: " + fragments.get(position));
        return fragments.get(position);
    }

    public PagerItemFragment getFragment(int position) {
        return fragments.get(position);
    }

    // Keeps the list in sync with the fragment instances actually attached by the pager
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        AppUtils.logDebug("FragmentsPagerAdapter", "Created fragment: " + fragment.toString());

        // The list is changed in place, so the caller's list sees the replacement; the cast
        // requires every page managed here to be a PagerItemFragment.
        fragments.set(position,(PagerItemFragment)fragment);

        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
