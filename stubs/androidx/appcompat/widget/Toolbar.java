// Stand-in for AndroidX AppCompat's Toolbar: a bar holding its child views, a title view and a navigation button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends FrameLayout {

    private ImageButton navigationButton;
    private TextView titleView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        if (navigationButton == null) {
            navigationButton = new ImageButton(getContext());
            addView(navigationButton, 0);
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
}
