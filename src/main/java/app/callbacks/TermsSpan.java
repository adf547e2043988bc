/*
 * Clickable, underlined text span on the login-or-register screen that opens the given intent with
 * PRIVACY_OR_TERMS set to 444; PrivacySpan does the same with 555.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cysalor.activity.ChooseLoginOrRegisterActivity;

public class TermsSpan extends ClickableSpan {

    public final Intent intent;
    public final ChooseLoginOrRegisterActivity activity;

    public TermsSpan (ChooseLoginOrRegisterActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick (View v) {
        // The 444 value is what lets the target screen tell this span from the privacy span.
        intent.putExtra("PRIVACY_OR_TERMS", 444);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState (TextPaint ds) {
        // super applies ClickableSpan's default link styling before underlining is set explicitly.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

}
