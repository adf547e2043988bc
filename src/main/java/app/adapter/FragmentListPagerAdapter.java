/*
 * Pages through a list of fragments that callers fill through the public field: the list's size is
 * the page count and entries are returned by index. Each object passed to b() is remembered as the
 * current BaseFragment before the superclass call.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.messages.listeners.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the object last passed to b(); it stays null until b() first runs.
     */
    public BaseFragment currentFragment;
    public final List<Fragment> fragments;

    public FragmentListPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<Fragment>();
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(final int n) {
        // An index outside the list throws IndexOutOfBoundsException, so fragments must be filled
        // before the pager asks for pages.
        return this.fragments.get(n);
    }

    @Override
    public void b(final ViewGroup viewGroup, final int n, final Object o) {
        if (this.currentFragment != o) {
            // The cast throws ClassCastException when o is not a BaseFragment, so every fragment
            // put in the list must extend it.
            this.currentFragment = (BaseFragment)o;
        }
        super.b(viewGroup, n, o);
    }
}
