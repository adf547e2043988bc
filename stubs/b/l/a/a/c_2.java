// Stand-in for the bottom dialog library's BottomDialog (icon, title, custom view and two buttons at the bottom of the screen).
package b.l.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 extends Dialog {

    /** Builder of the dialog. */
    public static class a {
        public final Context a_4;
        /** Icon. */
        public Drawable m;
        /** Cancelable. */
        public boolean f;
        /** Title. */
        public CharSequence q;
        /** Title colour. */
        public int n;
        /** Custom view. */
        public android.view.View r;
        /** Custom view padding: left, top, right, bottom. */
        public int s, t, u, v;
        /** Positive button text. */
        public CharSequence x;
        /** Negative button text. */
        public CharSequence y;
        /** Positive button callback. */
        public DialogInterface.OnClickListener A;

        public a(Context context) {
            a_4 = context;
        }
    }

    public c_2(a builder) {
        super(builder.a_4);
        Context context = builder.a_4;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.m);
        header.addView(icon);
        TextView title = new TextView(context);
        title.setText(builder.q);
        title.setTextColor(builder.n);
        header.addView(title);
        root.addView(header);

        if (builder.r != null) {
            if (builder.r.getParent() != null) {
                ((ViewGroup) builder.r.getParent()).removeView(builder.r);
            }
            builder.r.setPadding(builder.s, builder.t, builder.u, builder.v);
            root.addView(builder.r);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (builder.y != null) {
            Button negative = new Button(context);
            negative.setText(builder.y);
            // The negative button here only dismisses the dialog, because this stub's builder has
            // no negative-button callback, unlike the library's builder, which takes one.
            negative.setOnClickListener(view -> dismiss());
            buttons.addView(negative);
        }
        if (builder.x != null) {
            Button positive = new Button(context);
            positive.setText(builder.x);
            positive.setOnClickListener(view -> {
                if (builder.A != null) {
                    builder.A.onClick(this, DialogInterface.BUTTON_POSITIVE);
                }
                dismiss();
            });
            buttons.addView(positive);
        }
        root.addView(buttons);

        setContentView(root);
        setCancelable(builder.f);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
