/*
 * Lets the current user edit match preferences and reach account actions from a settings screen.
 * onResume reads a UserInfo object through a Realm query on userId, shows its country, city,
 * preferred sex and age range, and keeps copies in the saved fields. onCountrySelected starts a
 * GeoNames request for the country's cities, or for the United Kingdom its states first. The
 * results fill name and detail lists that index each other by position. saveProfilePreferences
 * compares the screen with the saved copies, passes changes to userInfoReference, and after a
 * completion without error sends country and city to the Mongo service.
 */
package com.cysalor.fragment.currentuserprofile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.AgeRangeChangeListener;
import app.currentuser.callbacks.CancelDialogListener;
import app.currentuser.callbacks.ConsentUpdateListener;
import app.currentuser.callbacks.CityListCallback;
import app.currentuser.callbacks.CountryPickerClickListener;
import app.currentuser.callbacks.DialogShowClickListener;
import app.currentuser.callbacks.NoOpCheckedChangeListener;
import app.currentuser.callbacks.PasswordChangeListener;
import app.currentuser.callbacks.ProfileMainFragment;
import app.currentuser.callbacks.ProfileUpdateCallback;
import app.currentuser.callbacks.SettingsClickListener;
import app.network.ApiService;
import app.util.AppHelper;
import app.generated.outline.support.LogBuilders;

import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.TermsAndPrivacyPolicyActivity;
import com.cysalor.object.UserInfo;
import com.cysalor.object.geonamesresult.GeoNamesCity;
import com.cysalor.object.geonamesresult.GeoNamesCityDetails;
import com.cysalor.object.geonamesresult.GeoNamesCountryDetails;
import com.cysalor.object.mongo.MongoUser;

import io.realm.RealmQuery;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSettingsFragment extends BaseFragment implements View.OnClickListener {
    public Toolbar toolBarProfileSettings;
    public TextView textViewEditCountryPreference;
    public LinearLayout linearLayoutPreferenceState;
    public TextView textViewEditStatePreference;
    public TextView textViewEditCityPreference;
    public CrystalRangeSeekbar rangeSeekbarAge;
    public TextView textViewAgeRangeValues;
    public RadioGroup radioGroupPrefferedGender;
    public LinearLayout linearLayoutUserChangePassword;
    public CardView cardViewLogout;
    public LinearLayout linearLayoutProfileSettingsContainer;
    public CardView cardViewUserChangeAdConsent;
    public CardView cardViewPrivacyPolicy;
    public CardView cardViewTerms;
    /**
     * cityNames is built from cityDetails in the same order, so a dialog position i picks both the
     * shown name and cityDetails.get(i).
     */
    public List<GeoNamesCityDetails> cityDetails;
    /**
     * onStateSelected indexes this list with the state dialog's position, so it must line up with
     * stateNames, which supplies the shown text.
     */
    public List<GeoNamesCityDetails> stateDetails;
    public List<GeoNamesCountryDetails> countryDetails;
    public ArrayList<String> stateNames;
    public ArrayList<String> cityNames;
    public ArrayList<String> unusedList;
    public FirebaseAuth firebaseAuth;
    public String userId;
    /**
     * Each selection handler resets both to empty; loadCities compares each new city name with
     * selectedCity.
     */
    public String selectedCountry = "", selectedCity = "";
    /**
     * A snapshot of the stored preferences taken in onResume; saveProfilePreferences skips the
     * write when the screen still matches all five values.
     */
    public String savedCountry = "", savedCity = "", savedPreferredSex = "", savedMinAge = "", savedMaxAge = "";
    public Realm realm;
    public SettingsController settingsController;
    public m.a.a.d_2 selectionDialog;
    public com.google.firebase.database.DatabaseReference userInfoReference;
    public ApiService geoNamesService;
    public ApiService mongoUserService;
    /**
     * Set by a successful loadCities response: true when the list had at least one city, false
     * when it was null or empty.
     */
    public boolean hasCities;
    public SharedPreferences userPrefs;
    /**
     * One editor shared by the ad-consent writes; each put is followed by apply.
     */
    public SharedPreferences.Editor prefsEditor;
    public ConsentForm consentForm;

    public ProfileSettingsFragment() {

    }

    /**
     * Asks geoNamesService.getChildCities for the places under the given GeoNames id and rebuilds
     * the city picker from the reply. cityNames is replaced before the request, so until the
     * response arrives it is empty. The progress dialog stays up until either callback dismisses
     * it, whether the response succeeded or not.
     */
    public final void loadCities(int stateId) {
        Call<GeoNamesCity> callGetCitiesCall = geoNamesService.getChildCities(stateId, MainApp.instance.getGeoNamesAPI());
        cityNames = new ArrayList<>();
        // The city field opens no earlier list, whose positions would index the new cityNames.
        textViewEditCityPreference.setOnClickListener(null);
        AppHelper.dismissDialog();
        AppHelper.showProgressDialog(getContext());
        callGetCitiesCall.enqueue(new Callback<GeoNamesCity>() {
            @Override
            public void onResponse(Call<GeoNamesCity> callGetCities, Response<GeoNamesCity> response) {
                // An unsuccessful HTTP response changes nothing here; only the progress dialog is
                // dismissed below.
                if(response.isSuccessful()) {
                    cityDetails = response.body().getCityDetails();
                    if(cityDetails != null && cityDetails.size() > 0) {
                        // Names are added in cityDetails order, so position i in the dialog
                        // matches both cityDetails.get(i) and cityNames.get(i).
                        for(GeoNamesCityDetails city : cityDetails) {
                            cityNames.add(city.getName());
                        }
                        hasCities = true;
                        // A new dialog is built for each response from the fresh cityNames and
                        // attached to the city field, replacing the listener cleared above. The
                        // lambda stored in e passes its two arguments to onCitySelected.
                        m.a.a.d_2 citiesDialog = new m.a.a.d_2(getActivity(), cityNames, getString(R.string.select_or_search_city), R.style.DialogAnimations_SmileWindow, getString(R.string.done));
                        citiesDialog.i = true;
                        citiesDialog.j = false;
                        citiesDialog.e = (selectedData, selectedItemIndex) -> {
                            onCitySelected(selectedData, selectedItemIndex);
                        };
                        textViewEditCityPreference.setOnClickListener(new DialogShowClickListener(ProfileSettingsFragment.this, citiesDialog));
                        // Only the first name equal to selectedCity is copied into the city field;
                        // with no match, the field keeps its text, such as the "City" placeholder
                        // set by the selection handlers.
                        for(int i = 0; i < cityNames.size(); i++) {
                            if(cityNames.get(i).equals(selectedCity)) {
                                textViewEditCityPreference.setText(cityNames.get(i));
                                break;
                            }
                        }
                    }
                    else {
                        // With no cities, the state row is hidden and the city field keeps no
                        // listener, so its placeholder stays and saving is refused.
                        hasCities = false;
                        linearLayoutPreferenceState.setVisibility(View.GONE);
                    }
                }
                AppHelper.dismissDialog();
            }
            @Override
            public void onFailure(Call<GeoNamesCity> callGetCities, Throwable t) {
                AppHelper.dismissDialog();
            }
        });
    }

    /**
     * Each selection handler calls this first, so every pick starts from empty selected values.
     */
    public final void clearSelections() {
        selectedCountry = "";
        selectedCity = "";
    }

    /**
     * Handles a pick from the country list; selectedItemPosition must index countryDetails in the
     * order the list was shown. The state and city fields get the "State" and "City" placeholders,
     * so saveProfilePreferences refuses to save until a city is picked again.
     */
    public void onCountrySelected(String countryName, int selectedItemPosition) {
        clearSelections();
        textViewEditCountryPreference.setText(countryName);
        textViewEditStatePreference.setText("State");
        textViewEditCityPreference.setText("City");
        // the United Kingdom is browsed by state before city
        if(countryDetails.get(selectedItemPosition).getCountryName().equals("United Kingdom")) {
            linearLayoutPreferenceState.setVisibility(View.VISIBLE);
            int ukGeoNameId = countryDetails.get(selectedItemPosition).getGeonameId();
            // The UK's own id goes to the same getChildCities endpoint, but the reply is handled
            // by CityListCallback with this fragment, not by loadCities.
            Call<GeoNamesCity> callGetUkStates = geoNamesService.getChildCities(ukGeoNameId, MainApp.instance.getGeoNamesAPI());
            stateNames = new ArrayList<>();
            cityNames = new ArrayList<>();
            // Until a state is chosen, the city field has no listener and both name lists are
            // empty.
            textViewEditCityPreference.setOnClickListener(null);
            AppHelper.showProgressDialog(getContext());
            callGetUkStates.enqueue(new CityListCallback(this));
        }
        else {
            linearLayoutPreferenceState.setVisibility(View.GONE);
            // Other countries skip the state row and load cities directly under the country's id.
            loadCities(countryDetails.get(selectedItemPosition).getGeonameId());
        }
    }

    /**
     * The shown text comes from cityNames at the dialog position, not from cityName, so the
     * position must belong to the cityNames built by the same loadCities call that built the
     * dialog.
     */
    public void onCitySelected(String cityName, int selectedItemPosition) {
        clearSelections();
        textViewEditCityPreference.setText(cityNames.get(selectedItemPosition));
    }

    public void onStateSelected(String stateName, int selectedItemPosition) {
        clearSelections();
        // loadCities returns once its request is enqueued, so the state text below is set before
        // any city list arrives; the city placeholder forces a fresh city pick before saving.
        loadCities(stateDetails.get(selectedItemPosition).getGeonameId());
        textViewEditStatePreference.setText(stateNames.get(selectedItemPosition));
        textViewEditCityPreference.setText("City");
    }

    public void saveProfilePreferences() {
        // Any checked id other than radioButtonMale, including no selection, counts as female.
        String currentUserPreferredSex = radioGroupPrefferedGender.getCheckedRadioButtonId()
                == R.id.radioButtonMale ? "male" : "female";
        // A placeholder left by the selection handlers is refused, compared ignoring case.
        if(textViewEditCountryPreference.getText().toString().equalsIgnoreCase("Country") || textViewEditCityPreference.getText().toString().equalsIgnoreCase("City")) {
            AppHelper.showErrorSnackbar(linearLayoutProfileSettingsContainer, R.string.invalid_country_or_city, getActivity());
            return;
        }
        // The age label is expected as "min - max": for "18 - 60", split(" ")[0] gives "18" and
        // split("- ")[1] gives "60", while text without "- " has no element 1 and throws. When all
        // five values equal the saved ones, ignoring case, nothing is written and
        // finishChildEditing(false) ends editing.
        if(textViewEditCountryPreference.getText().toString().equalsIgnoreCase(savedCountry)
        && textViewEditCityPreference.getText().toString().equalsIgnoreCase(savedCity)
        && currentUserPreferredSex.equalsIgnoreCase(savedPreferredSex)
        && textViewAgeRangeValues.getText().toString().split(" ")[0].equalsIgnoreCase(savedMinAge)
        && textViewAgeRangeValues.getText().toString().split("- ")[1].equalsIgnoreCase(savedMaxAge)) {
            ((ProfileMainFragment) settingsController).finishChildEditing(false);
            return;
        }
        // From here the progress dialog is up; the error branch below dismisses it.
        AppHelper.showProgressDialog(getContext());
        // Keys are the stored field names and every value is a string, including both ages.
        Map<String, Object> userInfoMap = new HashMap<>();
        String currentUserMinPreferredAge = textViewAgeRangeValues.getText().toString().split(" ")[0];
        String currentUserMaxPreferredAge = textViewAgeRangeValues.getText().toString().split("- ")[1];
        userInfoMap.put("country", textViewEditCountryPreference.getText().toString());
        userInfoMap.put("city", textViewEditCityPreference.getText().toString());
        userInfoMap.put("min age", currentUserMinPreferredAge);
        userInfoMap.put("max age", currentUserMaxPreferredAge);
        userInfoMap.put("preferred sex", radioGroupPrefferedGender.getCheckedRadioButtonId() == R.id.radioButtonMale ? "male" : "female");
        // The completion lambda picks the next step: a null databaseError continues with the Mongo
        // update, while any error shows a snackbar and calls finishChildEditing(true).
        userInfoReference.a(userInfoMap, (databaseError, databaseReference) -> {
            if(databaseError == null) {
                //update it in mongodb
                MongoUser mongoUser = new MongoUser();
                mongoUser.setUserFirebaseId(firebaseAuth.a().l());
                mongoUser.setCountry(textViewEditCountryPreference.getText().toString());
                mongoUser.setCity(textViewEditCityPreference.getText().toString());
                mongoUserService.createUser(mongoUser).enqueue(new ProfileUpdateCallback(this));
            }
            else {
                AppHelper.dismissDialog();
                AppHelper.showErrorSnackbar(linearLayoutProfileSettingsContainer, R.string.error_occured_try_again, getActivity());
                ((ProfileMainFragment) settingsController).finishChildEditing(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields through ProfileSettingsFragment_ViewBinding, so
        // it must run before any listener below is set on them.
        View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);
        ButterKnife.bind(this, view);
        firebaseAuth = FirebaseAuth.getInstance();
        // The editor is taken once and reused by the consent code in onClick and showConsentForm.
        userPrefs = getActivity().getApplicationContext().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        prefsEditor = userPrefs.edit();
        userId = firebaseAuth.b();
        // Built from "Users", the userId and "user info"; saveProfilePreferences sends its map
        // through this reference.
        userInfoReference = LogBuilders.reference("Users").a(userId).a("user info");
        cardViewLogout.setOnClickListener(this);
        cardViewUserChangeAdConsent.setOnClickListener(this);
        cardViewPrivacyPolicy.setOnClickListener(this);
        cardViewTerms.setOnClickListener(this);
        toolBarProfileSettings.setNavigationOnClickListener(new SettingsClickListener(this));
        // A View keeps one click listener, so CountryPickerClickListener set below replaces this
        // one and onClick never receives the country field.
        textViewEditCountryPreference.setOnClickListener(this);
        linearLayoutUserChangePassword.setOnClickListener(this);
        unusedList = new ArrayList<>();
        stateNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        geoNamesService = AppHelper.createGeonamesApi();
        mongoUserService = AppHelper.createMongoApi();
        rangeSeekbarAge.setOnRangeSeekbarChangeListener(new AgeRangeChangeListener(this));
        textViewEditCountryPreference.setOnClickListener(new CountryPickerClickListener(this));
        radioGroupPrefferedGender.setOnCheckedChangeListener(new NoOpCheckedChangeListener(this));
        ((MainActivity) getActivity()).hideTabs();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored preferences are reloaded on each resume, so the saved snapshot and the screen
        // both follow the local record.
        realm = Realm.s();
        RealmQuery userInfoQuery = LogBuilders.where(realm, realm, UserInfo.class);
        userInfoQuery.a("userId", userId);
        UserInfo userInfo = (UserInfo) userInfoQuery.b();
        savedCountry = userInfo.getCurrentUserCountry();
        savedCity = userInfo.getCurrentUserCity();
        savedPreferredSex = userInfo.getCurrentUserPreferredSex();
        // Ages are kept as text, so they can be compared with the strings parsed from the age
        // label in saveProfilePreferences.
        savedMinAge = String.valueOf(userInfo.getCurrentUserMinPreferredAge());
        savedMaxAge = String.valueOf(userInfo.getCurrentUserMaxPreferredAge());
        textViewEditCountryPreference.setText(userInfo.getCurrentUserCountry());
        textViewEditCityPreference.setText(userInfo.getCurrentUserCity());
        // Only the exact value "female" checks the female button; any other value checks male.
        radioGroupPrefferedGender.check(userInfo.getCurrentUserPreferredSex().equals("female") ? R.id.radioButtonFemale : R.id.radioButtonMale);
        // A stored age of 0 is shown as 18 for the minimum and 60 for the maximum.
        rangeSeekbarAge.c(userInfo.getCurrentUserMinPreferredAge() == 0 ? 18 : userInfo.getCurrentUserMinPreferredAge());
        rangeSeekbarAge.b(userInfo.getCurrentUserMaxPreferredAge() == 0 ? 60 : userInfo.getCurrentUserMaxPreferredAge());
        rangeSeekbarAge.a();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch(v.getId()) {
            case R.id.cardViewLogout:
                 ((ProfileMainFragment) settingsController).callbacks.onDone();
                 break;
            case R.id.cardViewUserChangeAdConsent:
                prefsEditor.putInt("IS_FIRST_RUN", 44);
                prefsEditor.apply();
                ConsentInformation consentInformation = ConsentInformation.getInstance(getContext());
                String[] publisherIds = { "pub-0000000000000000" };
                // The reply to the consent request arrives through ConsentUpdateListener, which
                // holds this fragment.
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
                break;
            case R.id.cardViewPrivacyPolicy:
                // Both legal cards open the same activity and differ only in the PRIVACY_OR_TERMS
                // extra: 444 here and 555 for the terms card.
                intent = new Intent(getActivity(), TermsAndPrivacyPolicyActivity.class);
                intent.putExtra("PRIVACY_OR_TERMS", 444);
                startActivity(intent);
                break;
            case R.id.cardViewTerms:
                intent = new Intent(getActivity(), TermsAndPrivacyPolicyActivity.class);
                intent.putExtra("PRIVACY_OR_TERMS", 555);
                startActivity(intent);
                break;
            case R.id.linearLayoutUserChangePassword:
                // A new dialog view is inflated on each click, so the three password fields start
                // empty every time; they are handed to PasswordChangeListener together with this
                // fragment.
                View changePasswordDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_password, null);
                // The ContextThemeWrapper applies R.style.AlertDialogTheme to the dialog.
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(new android.view.ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                builder.b(changePasswordDialogView);
                EditText oldPassword = (EditText) changePasswordDialogView.findViewById(R.id.editTextOldPassword);
                EditText newPassword = (EditText) changePasswordDialogView.findViewById(R.id.editTextNewPassword);
                EditText newPasswordAgain = (EditText) changePasswordDialogView.findViewById(R.id.editTextNewPasswordAgain);
                String changePasswordTitle = getString(R.string.change_password);
                AlertController.AlertParams alertParams = builder.a;
                alertParams.f = changePasswordTitle;
                alertParams.r = false;
                builder.b_5(getString(R.string.change), new PasswordChangeListener(this, oldPassword, newPassword, newPasswordAgain));
                builder.a_5(getString(R.string.cancel), new CancelDialogListener(this));
                builder.a().show();
                break;
        }
    }

    /**
     * Builds a consent form around the privacy policy URL and records the user's choice under
     * IS_PERSONALIZED.
     */
    public final void showConsentForm() {
        URL privacyUrl = null;
        try {
            // If the resource is not a valid URL, the exception is dropped and the builder
            // receives null.
            privacyUrl = new URL(getString(R.string.privacy_policy_url));
        }
        catch(MalformedURLException ignored) {

        }
        consentForm = new ConsentForm.Builder(getContext(), privacyUrl).withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                // Only PERSONALIZED stores true; every other status stores false.
                if(status.equals(ConsentStatus.PERSONALIZED)) {
                    prefsEditor.putBoolean("IS_PERSONALIZED", true);
                    prefsEditor.apply();
                }
                else {
                    prefsEditor.putBoolean("IS_PERSONALIZED", false);
                    prefsEditor.apply();
                }
            }
            @Override
            public void a() {
                consentForm.b();
            }
            @Override
            public void onConsentFormError(String errorDescription) {
                // An error only shows a warning, and IS_PERSONALIZED keeps its previous value.
                AppHelper.showWarningSnackbar(linearLayoutProfileSettingsContainer, R.string.consent_form_error, getContext());
            }
            @Override
            public void b() {
            }
        }).c().b().a();
        consentForm.a();
    }

    /**
     * A static entry point that calls showConsentForm on the given fragment.
     */
    public static void openAdConsent(ProfileSettingsFragment instance) {
        instance.showConsentForm();
    }

    /**
     * Callers cast the held object to ProfileMainFragment to reach callbacks.
     */
    public interface SettingsController {
        /**
         * saveProfilePreferences passes false when nothing changed and true after a database
         * error.
         */
        void finishChildEditing(boolean finishAction);
    }
}
