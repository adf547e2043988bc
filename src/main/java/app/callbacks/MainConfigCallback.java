/*
 * Sets MainActivity.messagesCount from snapshot c(), then calls secondLoadSource.a.a(true) unless
 * d() on secondLoadTask returns true. A missing record, a count of 0 and a read error all give 0.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;

public class MainConfigCallback implements ValueEventListener {

  public final MainActivity activity;

  public MainConfigCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void a(DataSnapshot dataSnapshot) {
    if (dataSnapshot.a() && dataSnapshot.c() > 0L) {
      // The long is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
      activity.messagesCount = (int) dataSnapshot.c();
    } else {
      activity.messagesCount = 0;
    }

    if (!activity.secondLoadTask.d()) {
      activity.secondLoadSource.a.a(true);
    }
  }

  @Override public void a(DatabaseError databaseError) {
    activity.messagesCount = 0;

    if (!activity.secondLoadTask.d()) {
      activity.secondLoadSource.a.a(true);
    }
  }
}
