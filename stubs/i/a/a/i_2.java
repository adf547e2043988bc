// Stand-in for the "Oops" alert dialog library's alert dialog (a title, a content text and a confirm button).
package i.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class i_2 extends Dialog {

    /** Confirm-click listener. */
    public interface c_2 {
        void a(i_2 dialog);
    }

    /** Title view, made by show(). */
    public TextView k;
    /** Title text. */
    public String m;
    public c_2 H;

    private String contentText;
    private TextView contentView;

    public i_2(Context context, int alertType) {
        super(context);
    }

    /** Sets the content text. */
    public i_2 b(String text) {
        contentText = text;
        if (contentView != null) {
            contentView.setText(text);
        }
        return this;
    }

    @Override
    public void show() {
        if (k == null) {
            Context context = getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            k = new TextView(context);
            k.setText(m);
            root.addView(k);
            contentView = new TextView(context);
            contentView.setText(contentText);
            root.addView(contentView);
            Button confirmButton = new Button(context);
            confirmButton.setText(android.R.string.ok);
            confirmButton.setOnClickListener(v -> {
                if (H != null) {
                    H.a(this);
                } else {
                    a(true);
                }
            });
            root.addView(confirmButton);
            setContentView(root);
        }
        super.show();
    }

    /** Dismisses the dialog, with or without its closing animation. */
    public void a(boolean withAnimation) {
        dismiss();
    }
}
