// Stand-in for AndroidX AppCompat's Toolbar: a bar holding its child views after its navigation button (with the
// android:navigationIcon of its layout) and a title view.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends FrameLayout {

    private ImageButton navigationButton;
    private TextView titleView;
    private Drawable navigationIcon;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.navigationIcon});
        navigationIcon = values.getDrawable(0);
        values.recycle();
    }

    public void setNavigationIcon(Drawable icon) {
        navigationIcon = icon;
        if (navigationButton != null) {
            navigationButton.setImageDrawable(icon);
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        if (navigationButton == null) {
            // the platform toolbar's navigation button style: 56dp wide, borderless, icon centred
            navigationButton = new ImageButton(getContext(), null, 0, android.R.style.Widget_Material_Toolbar_Button_Navigation);
            navigationButton.setImageDrawable(navigationIcon);
            // Only stores the icon until a navigation listener makes the button; the library's
            // Toolbar creates and shows the button as soon as a non-null icon is set.
            addView(navigationButton, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        }
        navigationButton.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        titleView.setText(title);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bar's other views start after the navigation button.
        int start = navigationButton == null ? 0 : navigationButton.getRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != navigationButton && child.getLeft() < start) {
                child.offsetLeftAndRight(start - child.getLeft());
            }
        }
    }
}
