/*
 * Copies the user's image values from a snapshot into Realm as one UserImages record for the
 * activity's userId. Each value other than "default" becomes a UserImagePath with a running index.
 * The fifth load source gets true on usable data, or the error's a() value on failure, each only
 * while fifthLoadTask.d() is false.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;

import io.realm.RealmList;

public class UserImagesLoadListener implements ValueEventListener
{
    public final MainActivity activity;

    public UserImagesLoadListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError error)
    {
        if (!activity.fifthLoadTask.d())
            activity.fifthLoadSource.a.a(error.a());
    }

    @Override
    public void a(DataSnapshot dataSnapshot)
    {
        if (dataSnapshot.a() && dataSnapshot.c() > 0)
        {
            //Updating load source
            if (!activity.fifthLoadTask.d())
            {
                // This source is set only inside the a() and c() check. A snapshot that fails it
                // leaves fifthLoadSource unset, unlike the sixth source in LastSongSendListener.
                activity.fifthLoadSource.a.a(true);
            }

            //Opening database in case if it is not opened
            if (!activity.realm.q())
            {
                activity.realm.a();
            }

            // counter advances only for kept values, so indexes stay contiguous: "x", "default",
            // "y" become paths numbered 0 and 1.
            int counter = 0;

            //Creating list of user image paths
            RealmList<UserImagePath> userImagePaths = new RealmList<>();

            for (DataSnapshot dsp : dataSnapshot.b())
            {
                //Skipping default placeholder images
                if (!dsp.e().equals("default"))
                {
                    userImagePaths.add(new UserImagePath(dsp.e().toString(), counter));
                    counter++;
                }
            }

            //Saving current user images to local database
            UserImages userImages = new UserImages();
            userImages.setUserId(activity.userId);
            userImages.setUserProfileImages(userImagePaths);

            // If every value is "default", an empty path list is still saved for the user.
            activity.realm.a(userImages);
            activity.realm.c();
        }
    }
}
