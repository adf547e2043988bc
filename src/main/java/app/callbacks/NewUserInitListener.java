/*
 * Value listener used during registration to create a new user's default database nodes. If the
 * snapshot's c() is 0, it writes placeholder maps under the passed reference (user info with the
 * registered name, four image url slots, favorite artists), under connections for userId (three
 * send times of 0, matches, received song by) and under Messages for userId (last messages). Any
 * other count shows an error snackbar on the login screen. Both paths then dismiss the dialog and
 * write the device token; a database error only dismisses the dialog.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ChooseLoginOrRegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class NewUserInitListener implements ValueEventListener {

    /**
     * Provides parent.name for the stored user name and parent.parent.activity for the screen used
     * in error feedback.
     */
    public final ChooseLoginOrRegisterActivity.RegisterCallback.NameCallback.TokenCallback activityWrapper;
    public final DatabaseReference databaseRef;
    public final String userId;
    public final String deviceToken;

    public NewUserInitListener (ChooseLoginOrRegisterActivity.RegisterCallback.NameCallback.TokenCallback activityWrapper, DatabaseReference databaseRef, String userId, String deviceToken) {
        this.activityWrapper = activityWrapper;
        this.databaseRef = databaseRef;
        this.userId = userId;
        this.deviceToken = deviceToken;
    }

    @Override
    public void a (DatabaseError databaseError) {
        AppHelper.dismissDialog();
    }

    @Override
    public void a (DataSnapshot dataSnapshot) {
        // Only a count of 0 initializes; any other value shows the error, yet the token is still
        // written below.
        if (dataSnapshot.c() == 0) {
            // Snapshot has no children. Init needed node values.
            Map<String, Object> userInfoMap;
            DatabaseReference databaseReference;

            databaseReference = databaseRef.a("user info");
            userInfoMap = new HashMap<>();
            userInfoMap.put("name", activityWrapper.parent.name);
            userInfoMap.put("answers", "default");
            databaseReference.a(userInfoMap, null);

            // Images node
            databaseReference = databaseRef.a("images");
            userInfoMap = new HashMap<>();
            userInfoMap.put("profile image url_0", "default");
            userInfoMap.put("profile image url_1", "default");
            userInfoMap.put("profile image url_2", "default");
            userInfoMap.put("profile image url_3", "default");
            databaseReference.a(userInfoMap, null);

            // Favorite artists node
            databaseReference = databaseRef.a("favorite artists");
            userInfoMap = new HashMap<>();
            userInfoMap.put("default", "default");
            databaseReference.a(userInfoMap, null);

            // Node for connections
            DatabaseReference connRef = FirebaseDatabase.c().b().a("connections").a(userId);

            databaseReference = connRef.a("last song send time");
            userInfoMap = new HashMap<>();
            userInfoMap.put("send time_1", 0);
            userInfoMap.put("send time_2", 0);
            userInfoMap.put("send time_3", 0);
            databaseReference.a(userInfoMap, null);

            databaseReference = connRef.a("matches");
            userInfoMap = new HashMap<>();
            // Matches uses false as its placeholder value while the other maps use the string
            // default; MatchChildListener skips a child keyed default.
            userInfoMap.put("default", false);
            databaseReference.a(userInfoMap, null);

            databaseReference = connRef.a("received song by");
            userInfoMap = new HashMap<>();
            userInfoMap.put("default", "default");
            databaseReference.a(userInfoMap, null);

            // last messages node
            databaseReference = FirebaseDatabase.c().b().a("Messages").a(userId).a("last messages");
            userInfoMap = new HashMap<>();
            userInfoMap.put("default", "default");
            databaseReference.a(userInfoMap, null);
        } else {
            ChooseLoginOrRegisterActivity activity = activityWrapper.parent.parent.activity;
            AppHelper.showErrorSnackbar(activity.linearLayoutContent, R.string.error_occured, activity);
        }

        AppHelper.dismissDialog();

        // Runs on both branches after the dialog closes, so the device token is recorded even when
        // the error snackbar was shown.
        databaseRef.a("device token").a((Object) deviceToken);
    }

}
