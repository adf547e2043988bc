// Stand-in for AndroidX Fragment's FragmentPagerAdapter: each page is a fragment, added through the manager into the
// ViewPager (found by its id) and removed again when the pager drops the page.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    // instantiateItem
    @Override
    public Object a(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (!fragment.added) {
            FragmentTransaction transaction = fragmentManager.a();
            transaction.a(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position, FragmentTransaction.OP_ADD);
            transaction.b();
        }
        return fragment;
    }

    // destroyItem
    @Override
    public void a(ViewGroup container, int position, Object object) {
        ((FragmentManagerImpl) fragmentManager).removeFragment((Fragment) object);
    }

    // setPrimaryItem
    @Override
    public void b(ViewGroup container, int position, Object object) {
    }

    // isViewFromObject
    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
