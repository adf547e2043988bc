/*
 * Builds the new user's profile from the form fields once the server time snapshot arrives, and
 * reuses that time, negated, as the Location entry's "t". A snapshot whose a() is false, or whose
 * "current time" value is null, leads to no writes and no message. When hasCities is false nothing
 * is written, and the invalid country or city error is shown.
 */
package app.messages.listeners;

import app.util.AppHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.R;
import com.cysalor.fragment.RegisterLastStepFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration chain, run once the server time has been read back: the user info write, the
 * Location entry write and the sub write run in sequence, each only after the previous succeeds.
 * Any failure dismisses the progress dialog and shows an error; success ends in
 * submitRegistration.
 */
public class RegistrationTimeListener implements ValueEventListener {

    public final RegisterLastStepFragment fragment;
    public final String birthDate;
    /**
     * userInfoRef receives the profile map as is, locationRef is a parent whose child is chosen
     * from the signed-in user, and subRef is written directly.
     */
    public final DatabaseReference userInfoRef;
    public final DatabaseReference locationRef;
    public final DatabaseReference subRef;

    public RegistrationTimeListener(RegisterLastStepFragment fragment,
                                    String birthDate,
                                    DatabaseReference userInfoRef,
                                    DatabaseReference locationRef,
                                    DatabaseReference subRef) {
        this.fragment    = fragment;
        this.birthDate   = birthDate;
        this.userInfoRef = userInfoRef;
        this.locationRef = locationRef;
        this.subRef      = subRef;
    }

    @Override
    public void a(DataSnapshot timeSnapshot) {
        if (timeSnapshot.a() && timeSnapshot.a("current time").e() != null) {
            Map<String, Object> userInfoDetail = new HashMap<>();
            Map<String, Object> locationValues = new HashMap<>();
            Map<String, Object> subValues = new HashMap<>();

            if (fragment.hasCities) {
                userInfoDetail.put("birth date", birthDate);

                userInfoDetail.put("age", fragment.age);

                userInfoDetail.put("sex", fragment.selectedGenderButton.getTag().toString());

                // Preferred sex is the opposite of the gender button's tag. A tag of "male" in any
                // letter case gives "female"; any other tag, "female" included, gives "male".
                String prefGender;
                if (fragment.selectedGenderButton.getTag().toString().equalsIgnoreCase("male"))
                    prefGender = "female";
                else
                    prefGender = "male";

                userInfoDetail.put("preferred sex", prefGender);
                // The age range starts at the fixed strings "18" and "60".
                userInfoDetail.put("min age", "18");
                userInfoDetail.put("max age", "60");
                // Country and city come from the text views' current text; GeoNamesCityCallback
                // sets the city view to "-".
                userInfoDetail.put("country",
                        fragment.textViewEditCountryPreference.getText().toString());
                userInfoDetail.put("city",
                        fragment.textViewEditCityPreference.getText().toString());

                final Task userInfoWrite = userInfoRef.a(userInfoDetail, null);

                userInfoWrite.a((OnCompleteListener<Object>) task -> {
                    // When task.e() is false, the dialog is dismissed, the generic error is shown
                    // and the location write never starts.
                    if (!task.e()) {
                        AppHelper.dismissDialog();
                        AppHelper.showErrorSnackbar(
                                fragment.linearLayoutRegisterLastStepContainer,
                                R.string.error_occured,
                                fragment.getContext());
                    } else {
                        // The cast needs the stored value to be a Long, or a ClassCastException is
                        // thrown. Negating makes later times smaller: 1000 becomes -1000 and 2000
                        // becomes -2000.
                        final long negatedTime = (Long) timeSnapshot
                                .a("current time").e() * -1;

                        locationValues.put("t", negatedTime);

                        // The entry key is fragment.firebaseAuth.a().l(), and a null internalError
                        // is taken as success.
                        locationRef.a(fragment.firebaseAuth.a().l()).a(locationValues, (internalError, ddRef) -> {
                            if (internalError == null) {
                                // The sub write happens only after the Location entry write reports
                                // no error.
                                subValues.put("st", "default");

                                // Only a null error here reaches
                                // RegisterLastStepFragment.submitRegistration. On that path this
                                // listener does not dismiss the progress dialog itself.
                                subRef.a(subValues, (error, reference) -> {
                                    if (error == null) {
                                        RegisterLastStepFragment.submitRegistration(fragment);
                                    } else {
                                        AppHelper.dismissDialog();
                                        AppHelper.showErrorSnackbar(
                                                fragment.linearLayoutRegisterLastStepContainer,
                                                R.string.error_occured,
                                                fragment.getContext());
                                    }
                                });
                            } else {
                                AppHelper.dismissDialog();
                                AppHelper.showErrorSnackbar(
                                        fragment.linearLayoutRegisterLastStepContainer,
                                        R.string.error_occured,
                                        fragment.getContext());
                            }
                        });
                    }
                });

            } else {
                // None of the three writes runs on this path, and the message is
                // invalid_country_or_city instead of error_occured.
                AppHelper.dismissDialog();
                AppHelper.showErrorSnackbar(fragment.linearLayoutRegisterLastStepContainer, R.string.invalid_country_or_city, fragment.getContext());
            }
        }
    }

    @Override
    public void a(DatabaseError databaseError) {
        // A database error on the time read only dismisses the progress dialog; no snackbar is
        // shown.
        AppHelper.dismissDialog();
    }
}
