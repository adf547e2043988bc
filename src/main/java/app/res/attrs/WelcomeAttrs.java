/*
 * Attribute tables for two welcome layouts. Each int array lists attribute ids, and each int
 * constant is an index into its array, used to read a TypedArray obtained with that array.
 */
package app.res.attrs;

public final class WelcomeAttrs
{
    public static final int WelcomeCoordinatorLayout_indicatorSelected = 0;
    public static final int WelcomeCoordinatorLayout_indicatorUnselected = 1;
    /**
     * Example: scrollingEnabled is 2, so it reads the third id in WelcomeCoordinatorLayout.
     */
    public static final int WelcomeCoordinatorLayout_scrollingEnabled = 2;
    public static final int WelcomeCoordinatorLayout_showIndicators = 3;
    public static final int[] WelcomeCoordinatorLayout = { 2130969043,
            2130969044, 2130969303, 2130969320 };

    public static final int[] WelcomePageLayout_LayoutParams = { 2130968876, 2130969472 };
    public static final int WelcomePageLayout_LayoutParams_destiny = 0;
    public static final int WelcomePageLayout_LayoutParams_view_behavior = 1;
}
