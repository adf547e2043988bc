/*
 * Drives firstLoadSource from the user's "st" value. A value other than "default" goes to
 * MainActivity.verifyPurchaseOf, and firstLoadSource is left alone here. Every other case,
 * including a missing record, a missing "st" and a read error, calls firstLoadSource.a.a(true)
 * unless d() on firstLoadTask already returns true.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;

public class MainActivityResultCallback implements ValueEventListener {

  public final MainActivity activity;

  public MainActivityResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void a(DataSnapshot dataSnapshot) {

    if (dataSnapshot.a()) {
      if (dataSnapshot.b("st")) {

        if (dataSnapshot.a("st")
            .e()
            .toString()
            .equals("default")) {

          if (activity.firstLoadTask.d()) {
            return;
          }
        } else {
          String subscriptionType = dataSnapshot.a("st").e().toString();
          MainActivity.verifyPurchaseOf(activity, subscriptionType);
          return;
        }
      } else {

        if (activity.firstLoadTask.d()) {
          return;
        }
      }
    } else {
      if (activity.firstLoadTask.d()) {
        return;
      }
    }

    activity.firstLoadSource.a.a(true);
  }

  @Override public void a(DatabaseError databaseError) {
    if (!activity.firstLoadTask.d()) {
      activity.firstLoadSource.a.a(true);
    }
  }
}
