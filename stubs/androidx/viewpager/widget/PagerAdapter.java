// Stand-in for AndroidX ViewPager's PagerAdapter (the tree overrides its obfuscated names a(), a(ViewGroup,int), ...).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    ViewPager pager;

    // getCount
    public abstract int a();

    public int getCount() {
        return a();
    }

    // instantiateItem
    public Object a(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    // destroyItem
    public void a(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    // setPrimaryItem
    public void b(ViewGroup container, int position, Object object) {
    }

    // isViewFromObject
    public abstract boolean a(View view, Object object);

    /**
     * Unlike AndroidX, no DataSetObserver is notified; only the attached ViewPager hears of the
     * change.
     */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
