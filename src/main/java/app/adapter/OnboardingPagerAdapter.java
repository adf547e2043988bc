/*
 * Pages through views already present in the container rather than inflating new ones, choosing
 * each view's id by page type and position. The login-or-register flow has 14 pages and every
 * other type has 3. Because a(ViewGroup, int) returns the found view itself, a(View, Object) can
 * match pages by identity, and nothing is removed when a page is dropped.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cysalor.R;

import app.util.PaywallAction;

import androidx.viewpager.widget.PagerAdapter;

public class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * Public and mutable; both the count and the page lookup read it on every call.
     */
    public PaywallAction pageType;

    public OnboardingPagerAdapter(final PaywallAction pageType) {
        this.pageType = pageType;
    }

    @Override
    public int a() {
        int pageCount;
        // CHOOSELOGINORREGISTER gives 14 pages, matching cases 0 to 13 below; any other type gives
        // 3.
        if (this.pageType.equals(PaywallAction.CHOOSELOGINORREGISTER)) {
            pageCount = 14;
        }
        else {
            pageCount = 3;
        }
        return pageCount;
    }

    @Override
    public Object a(final ViewGroup viewGroup, final int position) {
        // Each position maps to one fixed id. For example, position 2 gives
        // relativeLayoutThirdPage in either flow, so both flows share the first three page views.
        boolean isLoginOrRegister = this.pageType.equals(PaywallAction.CHOOSELOGINORREGISTER);
        final int thirdPageId = R.id.relativeLayoutThirdPage;
        int pageId;
        if (isLoginOrRegister) {
            // A position with no case falls to default, which leaves pageId at 0.
            switch (position) {
                default: {
                    pageId = 0;
                    break;
                }
                case 0: {
                    pageId = R.id.relativeLayoutFirstPage;
                    break;
                }
                case 1: {
                    pageId = R.id.relativeLayoutSecondPage;
                    break;
                }
                case 2: {
                    pageId = thirdPageId;
                    break;
                }
                case 3: {
                    pageId = R.id.relativeLayoutFourPage;
                    break;
                }
                case 4: {
                    pageId = R.id.relativeLayoutFivePage;
                    break;
                }
                case 5: {
                    pageId = R.id.relativeLayoutSixPage;
                    break;
                }
                case 6: {
                    pageId = R.id.relativeLayoutSevenPage;
                    break;
                }
                case 7: {
                    pageId = R.id.relativeLayoutEightPage;
                    break;
                }
                case 8: {
                    pageId = R.id.relativeLayoutNinePage;
                    break;
                }
                case 9: {
                    pageId = R.id.relativeLayoutTenPage;
                    break;
                }
                case 10: {
                    pageId = R.id.relativeLayoutElevenPage;
                    break;
                }
                case 11: {
                    pageId = R.id.relativeLayoutTwelvePage;
                    break;
                }
                // Position 12 is the match brochure page and 13 is the Thirteen page, so the
                // brochure is the second page from the end.
                case 12: {
                    pageId = R.id.relativeLayoutMatchBrochurePage;
                    break;
                }
                case 13: {
                    pageId = R.id.relativeLayoutThirteenPage;
                    break;
                }
            }
        }
        else {
            // A type that is neither login-or-register nor BUYSUCSCRIPTION still reports 3 pages
            // but keeps pageId 0 for every position.
            final boolean isBuySubscription = this.pageType.equals(PaywallAction.BUYSUCSCRIPTION);
            pageId = 0;
            if (isBuySubscription) {
                switch (position) {
                    default: {
                        pageId = 0;
                        break;
                    }
                    case 0: {
                        pageId = R.id.relativeLayoutFirstPage;
                        break;
                    }
                    case 1: {
                        pageId = R.id.relativeLayoutSecondPage;
                        break;
                    }
                    case 2: {
                        pageId = thirdPageId;
                        break;
                    }
                }
            }
        }
        // The page is looked up inside viewGroup, so the layout must already hold a child with
        // each id.
        return viewGroup.findViewById(pageId);
    }

    /**
     * Left empty, so dropped pages remain in the container.
     */
    @Override
    public void a(final ViewGroup viewGroup, final int position, final Object o) {
    }

    @Override
    public boolean a(final View view, final Object o) {
        // Reference equality works because the object created for a page is the page view itself.
        return view == o;
    }
}
