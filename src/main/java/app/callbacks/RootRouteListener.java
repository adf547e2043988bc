/*
 * Routes the user from the root screen based on a user-info snapshot. Without a name, it
 * overwrites the device token with "empty". Once that write reports no error, it calls
 * activity.auth.c(), logs out of Facebook and opens the login-or-register screen. With answers
 * present and not "default" and sex present, it writes an active status and opens MainActivity; in
 * any other case it opens QuestionsActivity. Both of those routes finish the root activity at
 * once, while the no-name route finishes it only inside the completion listener.
 */
package app.callbacks;

import android.content.Intent;

import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.ServerValue;

import com.facebook.login.LoginManager;
import com.cysalor.activity.ChooseLoginOrRegisterActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.QuestionsActivity;
import com.cysalor.activity.RootActivity;

import java.util.HashMap;
import java.util.Map;
import app.generated.outline.support.LogBuilders;

public class RootRouteListener implements ValueEventListener
{
    public final RootActivity activity;

    public RootRouteListener(RootActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError databaseError) {}

    @Override
    public void a(DataSnapshot dataSnapshot)
    {
        //User info has no name: clearing device token and signing out
        if (dataSnapshot.a() && !dataSnapshot.b("name"))
        {
            // This branch is reached only when a() is true. A snapshot failing a() goes to the
            // else branch, fails its a() check too, and opens QuestionsActivity.
            DatabaseReference deviceTokenReference = LogBuilders.reference("Users").
                    a(activity.currentUserId).a("device token");

            // Sign-out and navigation run only here, after the token write completes. With a
            // non-null databaseError nothing happens and the root screen stays open.
            DatabaseReference.CompletionListener completionListener = (databaseError, databaseReference) ->
            {
                if (databaseError == null)
                {
                    activity.auth.c();
                    LoginManager.getInstance().logOut();
                    activity.startActivity(new Intent(activity,
                            ChooseLoginOrRegisterActivity.class));
                    activity.finish();
                }
            };

            deviceTokenReference.a("empty", PriorityUtilities.parsePriority(deviceTokenReference.b_4, (Object) null), completionListener);
        }

        /*
        If current user has answers and sex saved then go to main activity, otherwise
        go to questions activity as user have not yet completed the questions.
         */
        else
        {
            //Setting active status to the server timestamp
            if (dataSnapshot.a() && dataSnapshot.b("answers") &&
                    dataSnapshot.a("answers").e() != null &&
                    !dataSnapshot.a("answers").e().equals("default") &&
                    dataSnapshot.b("sex"))
            {
                Map<String, Object> activeStatusMap = new HashMap<>();
                activeStatusMap.put("active", ServerValue.a);

                FirebaseDatabase.c().b().a("Users").a(activity.currentUserId).
                        a("user info").a(activeStatusMap, null);

                Intent intent = new Intent(activity, MainActivity.class);

                // Notification extras are added only when type is non-null and non-empty. senderId
                // is copied alongside it even if sender is null.
                if (activity.type != null && !activity.type.equalsIgnoreCase(""))
                {
                    intent.putExtra("notificationType", activity.type);
                    intent.putExtra("senderId", activity.sender);
                }

                activity.startActivity(intent);
            }

            else
            {
                activity.startActivity(new Intent(activity, QuestionsActivity.class));
            }

            // Both routes out of this branch end here, so the root activity does not stay behind
            // MainActivity or QuestionsActivity.
            activity.finish();
        }
    }
}
