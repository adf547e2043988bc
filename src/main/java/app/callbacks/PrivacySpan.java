/*
 * Clickable, underlined text span on the login-or-register screen that opens the given intent with
 * PRIVACY_OR_TERMS set to 555; TermsSpan does the same with 444.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cysalor.activity.ChooseLoginOrRegisterActivity;

public class PrivacySpan extends ClickableSpan {

    public final Intent intent;
    public final ChooseLoginOrRegisterActivity activity;

    public PrivacySpan (ChooseLoginOrRegisterActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick (View v) {
        // The 555 value is what lets the target screen tell this span from the terms span.
        intent.putExtra("PRIVACY_OR_TERMS", 555);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState (TextPaint ds) {
        // super applies ClickableSpan's default link styling before underlining is set explicitly.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

}
