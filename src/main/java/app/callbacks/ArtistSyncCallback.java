/*
 * Mirrors child entries of a Firebase database location into the activity's Realm as Artist
 * records, and calls thirdLoadSource while d() on thirdLoadTask returns false. The c callback
 * creates one Artist per child, named by snapshot.d() with its image url from snapshot.e(). The
 * one-argument a callback finds the Artist with that same name and deletes it. The two other child
 * callbacks do nothing.
 */
package app.callbacks;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.topartists.Artist;

import io.realm.RealmQuery;
import app.generated.outline.support.LogBuilders;

public class ArtistSyncCallback implements ChildEventListener {

  public final MainActivity activity;

  public ArtistSyncCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void a(DatabaseError error) {
    if (!activity.thirdLoadTask.d())
      activity.thirdLoadSource.a.a(error.a());
  }

  @Override public void a(DataSnapshot snapshot, String previousChildName) {

  }

  @Override public void b(DataSnapshot snapshot, String previousChildName) {

  }

  @Override public void c(DataSnapshot snapshot, String previousChildName) {
    if (!activity.thirdLoadTask.d()) {
      activity.thirdLoadSource.a.a(true);
    }

    Artist artist = new Artist();
    artist.setName(snapshot.d());
    artist.setArtistImageUrl(snapshot.e().toString());

    // This is a substring test, so the marker may sit anywhere in the name to set the top-10 flag.
    if (artist.getName().contains("TOP_10")) {
      artist.setArtistInTop10Favorites(true);
    }

    if (!activity.realm.q()) activity.realm.a();
    activity.realm.a(artist);

    activity.realm.c();
  }


  @Override public void a(DataSnapshot snapshot) {
    RealmQuery<Artist> query = LogBuilders.where(activity.realm, activity.realm, Artist.class);
    query.a("name", snapshot.d());
    Artist artist = query.b();

    if (!activity.realm.q()) activity.realm.a();
    artist.deleteFromRealm();

    activity.realm.c();
  }
}
