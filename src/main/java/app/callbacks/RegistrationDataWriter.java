/*
 * Handles completion of the sign-up task. When task.e() is false, it dismisses the dialog and
 * shows the task's exception message, or fixed text if there is none. Otherwise it asks
 * FirebaseInstanceId for a result. When that arrives, it writes the new user's starting data under
 * Users, connections and Messages, keyed by the user id. Each node is seeded with "default"
 * placeholders or zeros that other listeners recognise. The dialog is dismissed on the task
 * failure, the token success and the token failure paths alike.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.InstanceIdResult;

import app.util.AppHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cysalor.R;
import com.cysalor.activity.RegistrationActivity;

import java.util.HashMap;
import java.util.Map;

public class RegistrationDataWriter implements OnCompleteListener<com.google.firebase.auth.AuthResult>
{
    public final RegistrationActivity activity;
    /**
     * This is the name entered at sign-up, written into user info only after the token result
     * arrives.
     */
    public final String userName;

    public RegistrationDataWriter(RegistrationActivity activity, String userName)
    {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.AuthResult> task)
    {
        //Checking if task not successful
        if (!task.e())
        {
            AppHelper.dismissDialog();

            // When task.a() is null, the literal "Sign up error!" is shown instead of a string
            // resource.
            AppHelper.showErrorSnackbarText(activity.relativeLayoutRegistrationContainer,
                    task.a() != null ? task.a().getMessage() : "Sign up error!", activity);
        }

        //Otherwise, current user signed and we will write the new user data to firebase database.
        else
        {
            // All database writes sit inside this success callback, so none happen until the
            // result arrives, and the dialog stays up until then.
            FirebaseInstanceId.m().b().a(new OnSuccessListener()
            {
                @Override
                public void onSuccess(Object newToken)
                {
                    /*
                    Saving device token, setting default profile image and default user name and
                    default user answers list for new user.
                     */
                    String deviceToken = ((InstanceIdResult) newToken).a;
                    // If firebaseAuth.a() returned null here, the call would throw before any
                    // write below.
                    String currentUserId = activity.firebaseAuth.a().l();

                    //Writing user device token to firebase realtime database
                    FirebaseDatabase.c().b().a("Users").a(currentUserId).
                            a("device token").a((Object) deviceToken);

                    //Writing user info to firebase realtime database
                    DatabaseReference userInfoReference = FirebaseDatabase.c().b().
                            a("Users").a(currentUserId).a("user info");
                    Map<String, Object> userInfoMap = new HashMap<>();
                    userInfoMap.put("name", userName);
                    userInfoMap.put("answers", "default");
                    // Answers start as "default". RootRouteListener treats that value as
                    // unfinished questions and sends the user to QuestionsActivity instead of
                    // MainActivity.
                    userInfoReference.a(userInfoMap, null);

                    //Writing user images to firebase realtime database
                    DatabaseReference userImagesReference = FirebaseDatabase.c().b().
                            a("Users").a(currentUserId).a("images");
                    // Four image slots, 0 to 3, start as "default". UserImagesLoadListener skips
                    // "default" values, so a new user stores no image paths.
                    Map<String, Object> userImagesMap = new HashMap<>();

                    //Setting default images for this new user
                    userImagesMap.put("profile image url_0", "default");
                    userImagesMap.put("profile image url_1", "default");
                    userImagesMap.put("profile image url_2", "default");
                    userImagesMap.put("profile image url_3", "default");
                    userImagesReference.a(userImagesMap, null);

                    //Adding default favorite artist
                    DatabaseReference userFavoriteArtistsReference = FirebaseDatabase.c().b().
                            a("Users").a(currentUserId).a("favorite artists");
                    Map<String, Object> userFavoriteArtistsDefaultMap = new HashMap<>();
                    // A single "default" entry keeps the favorite artists node populated. Readers
                    // of this node skip values equal to "default".
                    userFavoriteArtistsDefaultMap.put("default", "default");
                    userFavoriteArtistsReference.a(userFavoriteArtistsDefaultMap, null);

                    DatabaseReference currentUserConnection = FirebaseDatabase.c().b().
                            a("connections").a(currentUserId);

                    DatabaseReference currentUserLastSongSendReference = currentUserConnection.
                            a("last song send time");
                    // Three send-time slots start at 0. LastSongSendListener later reads every
                    // child here and casts each value to Long.
                    Map<String, Object> songSendTimeMap = new HashMap<>();

                    //Setting default last song send time as 0
                    songSendTimeMap.put("send time_1", 0);
                    songSendTimeMap.put("send time_2", 0);
                    songSendTimeMap.put("send time_3", 0);
                    currentUserLastSongSendReference.a(songSendTimeMap, null);

                    //Writing current user default match to firebase realtime database
                    DatabaseReference currentUserMatchReference = currentUserConnection.
                            a("matches");
                    Map<String, Object> matchStatusMap = new HashMap<>();
                    // The "default" child under matches holds false. MatchStatusListener skips a
                    // child whose key is "default".
                    matchStatusMap.put("default", false);
                    currentUserMatchReference.a(matchStatusMap, null);

                    //Writing current user default received song to firebase realtime database
                    DatabaseReference receivedSongReference = currentUserConnection.
                            a("received song by");
                    Map<String, Object> receivedSongDefaultMap = new HashMap<>();
                    // A placeholder entry, so the received-song node exists for a new user.
                    receivedSongDefaultMap.put("default", "default");
                    receivedSongReference.a(receivedSongDefaultMap, null);

                    //Writing current user deafult last messages list to realtime database
                    DatabaseReference currentUserLastMessages = FirebaseDatabase.c().
                            b().a("Messages").a(currentUserId).a("last messages");
                    Map<String, Object> currentUserLastMessagesMap = new HashMap<>();
                    // The same placeholder pattern seeds the user's last messages node.
                    currentUserLastMessagesMap.put("default", "default");
                    currentUserLastMessages.a(currentUserLastMessagesMap, null);

                    //Dismissing registration dialog
                    AppHelper.dismissDialog();
                }
            }).a(new OnFailureListener()
            {
                @Override
                public void a(Exception e)
                {
                    // On this path none of the database writes above run, even though the auth
                    // task itself succeeded.
                    AppHelper.dismissDialog();
                    AppHelper.showErrorSnackbar(activity.relativeLayoutRegistrationContainer,
                            R.string.sign_up_error, activity);
                }
            });
        }
    }
}
