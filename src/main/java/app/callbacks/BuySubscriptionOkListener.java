/*
 * Click handler for the subscription dialog's confirm control: it returns RESULT_OK to whichever
 * activity started the dialog and then closes the dialog.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cysalor.activity.BuySubscriptionDialogActivity;

public class BuySubscriptionOkListener implements View.OnClickListener {

    public final BuySubscriptionDialogActivity activity;

    public BuySubscriptionOkListener (BuySubscriptionDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view) {
        // The Intent carries no extras, so the caller can act only on the result code.
        Intent result = new Intent();
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

}
