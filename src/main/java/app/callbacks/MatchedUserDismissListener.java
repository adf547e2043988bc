/*
 * Closes the dialog it is attached to on any button press; the activity passed to the constructor
 * is not kept.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.MatchedUserDetailActivity;

public class MatchedUserDismissListener implements DialogInterface.OnClickListener {

  public MatchedUserDismissListener(MatchedUserDetailActivity activity) {
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
