/*
 * Collects the last registration details (gender, birth date, country, a region when the country
 * is the United Kingdom, and a city), checks them, and submits them. onCreateView sets up the
 * click handlers, a spinner date picker and two API services. Country picks arrive at
 * onCountrySelected, which fetches regions or cities from the GeoNames service; loadCities then
 * attaches a city dialog to the city view. The finish button checks the shown texts, writes a
 * server timestamp and hands the Firebase references to RegistrationTimeListener. uploadUser sends
 * a MongoUser built from the same views and from age, which the date callback sets, and reports
 * success through listener.
 */
package com.cysalor.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import app.generated.outline.support.LogBuilders;
import app.messages.listeners.BaseFragment;
import app.messages.listeners.CityDialogClickListener;
import app.messages.listeners.CountryPickerClickListener;
import app.messages.listeners.GeoNamesCityCallback;
import app.messages.listeners.RegistrationTimeListener;
import app.network.ApiService;
import app.ui.recycler.OffsetLocationListener;
import app.ui.recycler.OffsetListener;
import app.util.AppHelper;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.object.geonamesresult.GeoNamesCity;
import com.cysalor.object.geonamesresult.GeoNamesCityDetails;
import com.cysalor.object.geonamesresult.GeoNamesCountryDetails;
import com.cysalor.object.mongo.MongoResponse;
import com.cysalor.object.mongo.MongoUser;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import m.a.a.d_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class is responsible for loading gender, birth date, country, city&state(if UK)
 */

public class RegisterLastStepFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Snackbar anchor for every error this fragment shows; set and cleared by
     * RegisterLastStepFragment_ViewBinding along with the other view fields below.
     */
    public LinearLayout linearLayoutRegisterLastStepContainer;
    public RadioGroup radioGroupGender;
    public LinearLayout linearLayoutRegisterBirthDate;
    public TextView textViewRegisterBirthDate;
    public Button buttonFinishRegistrationSecondStep;
    public TextView textViewEditCountryPreference;
    public LinearLayout linearLayoutPreferenceState;
    public TextView textViewEditStatePreference;
    public TextView textViewEditCityPreference;

    /**
     * Null until a date is picked; once set, onClick reopens the picker at this date instead of
     * the builder's default.
     */
    public Calendar birthDate;
    public FirebaseAuth firebaseAuth;
    public SimpleDateFormat dateFormat;
    /**
     * Whole years as a decimal string, written only by the date callback; uploadUser parses it
     * with Integer.valueOf, so a date must be picked before upload.
     */
    public String age;
    public View rootView;
    /**
     * Holds the builder rather than a dialog: onClick builds a fresh dialog from it on each tap,
     * so date changes made to the builder take effect the next time.
     */
    public com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder datePickerDialog;

    /**
     * Resolved from the radio group only when the finish button passes validation; uploadUser
     * reads its tag as the gender, so it must be set first.
     */
    public RadioButton selectedGenderButton;

    public d_2 selectionDialog;

    /**
     * onCountrySelected indexes this with the picker position, so its order must match the country
     * names the picker shows.
     */
    public List<GeoNamesCountryDetails> countries;
    /**
     * Parallel to stateNames: onStateSelected reads the geoname id at the same position whose name
     * it displays.
     */
    public List<GeoNamesCityDetails> stateDetails;
    /**
     * Replaced by each successful city response in loadCities.
     */
    public List<GeoNamesCityDetails> cityDetails;

    /**
     * Each name list lines up position by position with its details list; the pick handlers rely
     * on that.
     */
    public ArrayList<String> countryNames;
    public ArrayList<String> stateNames;
    public ArrayList<String> cityNames;

    /**
     * Both are reset to empty by clearSelection at the start of every pick; loadCities shows
     * selectedCity again if the new list contains it.
     */
    public String selectedRegion = "";
    public String selectedCity = "";
    /**
     * True only after a city response with at least one entry; an empty or missing list sets it
     * back to false.
     */
    public boolean hasCities = false;
    public ApiService geoNamesService;
    public ApiService mongoService;
    /**
     * Notified only when the user-creation call answers with HTTP 200.
     */
    public RegistrationListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_last_step, container, false);
        ButterKnife.a(this, view);
        rootView = view;

        //Init
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        firebaseAuth = FirebaseAuth.getInstance();

        //On click
        linearLayoutRegisterBirthDate.setOnClickListener(this);
        buttonFinishRegistrationSecondStep.setOnClickListener(this);
        textViewEditCountryPreference.setOnClickListener(this);

        //Number picker initialization for birth date
        Calendar calendar = Calendar.getInstance();
        com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder datePicker = new com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder();
        datePicker.a(getContext());
        datePicker.a(this);
        datePicker.a(R.style.NumberPickerStyle);
        datePicker.b(true);
        datePicker.a(true);
        datePicker.a(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.b(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.c(1940, 1, 1);
        datePickerDialog = datePicker;

        countryNames = new ArrayList<>();
        stateNames = new ArrayList<>();
        cityNames = new ArrayList<>();

        //Api
        geoNamesService = AppHelper.createGeonamesApi();
        mongoService = AppHelper.createMongoApi();

        //Set dialog picker countries
        textViewEditCountryPreference.setOnClickListener(new CountryPickerClickListener(this));

        return view;
    }

    /**
     * Single callback used by uploadUser to report a finished registration to the host.
     */
    public interface RegistrationListener {
        void onRegistrationSuccess();
    }

    @Override
    public void onClick(View view) {
        // Only the birth-date row and the finish button are handled; other ids fall through with
        // no effect.
        switch (view.getId()) {

            //Open date dialog
            case R.id.linearLayoutRegisterBirthDate: {
                // Restores the last chosen date so the picker reopens where the user left it.
                if (birthDate != null) {
                    int year = birthDate.get(Calendar.YEAR);
                    int month = birthDate.get(Calendar.MONTH);
                    int day = birthDate.get(Calendar.DAY_OF_MONTH);
                    datePickerDialog.a(year, month, day);
                }
                datePickerDialog.a().show();
            }
            break;

            //On click finish submit information
            case R.id.buttonFinishRegistrationSecondStep: {
                //Check if data was ok
                if (!textViewRegisterBirthDate.getText().toString().equalsIgnoreCase("-")
                        && !textViewRegisterBirthDate.getText().toString().trim().equals("")) {
                    if (!textViewEditCountryPreference.getText().toString().equalsIgnoreCase("-")
                            && !textViewEditCountryPreference.getText().toString().trim().equals("")) {
                        // The region is required only when the country text equals "United
                        // Kingdom" ignoring case; for any other country the first condition is
                        // already true, so a region of "-" passes.
                        if (!textViewEditCountryPreference.getText().toString().equalsIgnoreCase("United Kingdom") ||
                                !textViewEditStatePreference.getText().toString().equalsIgnoreCase("-")) {
                            // The checks run in the order birth date, country, region, city, and
                            // only the first failing one shows its error.
                            if (!textViewEditCityPreference.getText().toString().equalsIgnoreCase("-")
                                    && !textViewEditCityPreference.getText().toString().trim().equals("")) {
                                //All data correct
                                int checkedRadioButtonId = radioGroupGender.getCheckedRadioButtonId();
                                // With no radio button checked, getCheckedRadioButtonId returns -1
                                // and findViewById finds no view, so the null check below skips
                                // submission without a message.
                                selectedGenderButton = (RadioButton) rootView.findViewById(checkedRadioButtonId);
                                String birthDateText = textViewRegisterBirthDate.getText().toString();
                                if (selectedGenderButton != null && !birthDateText.isEmpty()) {
                                    // The progress dialog stays open here; the write-error branch
                                    // below dismisses it.
                                    AppHelper.showProgressDialog(getContext());
                                    // The Firebase paths use the shown texts as keys:
                                    // Users/<id>/user info, Location/<country>/<city>/<gender tag>
                                    // and Users/<id>/sub, where <id> comes from
                                    // firebaseAuth.a().l(), the same value uploadUser sends as the
                                    // user id.
                                    DatabaseReference userInfoRef = LogBuilders.reference("Users").a(firebaseAuth.a().l()).a("user info");
                                    DatabaseReference locationRef = LogBuilders.reference("Location")
                                            .a(textViewEditCountryPreference.getText().toString())
                                            .a(textViewEditCityPreference.getText().toString())
                                            .a(selectedGenderButton.getTag().toString());
                                    DatabaseReference subRef = LogBuilders.reference("Users").a(firebaseAuth.a().l()).a("sub");
                                    DatabaseReference timeRef = LogBuilders.reference("Time");
                                    Map<String, Object> timeValues = new HashMap<>();
                                    timeValues.put("current time", ServerValue.a);
                                    //Write the server time first, then read it back to continue the registration
                                    timeRef.a(timeValues, (error, reference) -> {
                                        if (error == null) {
                                            // The three references and the birth-date text are
                                            // captured here, so the follow-up work uses the values
                                            // shown at tap time.
                                            timeRef.a(new RegistrationTimeListener(this, birthDateText, userInfoRef, locationRef, subRef));
                                        } else {
                                            // On a failed timestamp write the flow stops: it shows
                                            // an error and closes the progress dialog.
                                            AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.error_occured, getContext());
                                            AppHelper.dismissDialog();
                                        }
                                    });
                                }
                            } else {
                                AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.city_error, getContext());
                            }
                        } else {
                            AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.state_error, getContext());
                        }
                    } else {
                        AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.country_error, getContext());
                    }
                } else {
                    AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.birthday_error, getContext());
                }
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 99 are handled; any other code is ignored.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before the location calls, which need it.
                if (androidx.core.content.ContextCompat.a(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                    //Client last known location
                    Location lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (lastKnownLocationGPS != null) {
                        Double latitude = lastKnownLocationGPS.getLatitude();
                        Double longitude = lastKnownLocationGPS.getLongitude();
                    } else {
                        Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null) {
                            Double latitude = loc.getLatitude();
                            Double longitude = loc.getLongitude();
                        } else {
                            /*
                            Location manager callback
                             */
                            OffsetListener gpsCallback = location -> {
                                float lat = location.offsetX;
                                float lon = location.offsetY;
                            };

                            /*
                            Get current location from the network provider with fallback to GPS
                             */
                            LocationListener locationListener;
                            Criteria criteria;
                            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                            //Use the network provider if it is enabled
                            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                locationListener = new OffsetLocationListener(gpsCallback);
                                criteria = new Criteria();
                                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                                // A null Looper makes the update arrive on the calling thread's
                                // Looper.
                                manager.requestSingleUpdate(criteria, locationListener, null);

                            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) { //Otherwise try to use GPS
                                locationListener = new OffsetLocationListener(gpsCallback);
                                criteria = new Criteria();
                                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                                manager.requestSingleUpdate(criteria, locationListener, null);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(DatePicker view, int year, int month, int day) {
        // Months are zero-based as in Calendar, so the picker's month feeds GregorianCalendar
        // unchanged.
        birthDate = new GregorianCalendar(year, month, day);
        textViewRegisterBirthDate.setText(dateFormat.format(birthDate.getTime()));

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // dob keeps the current time of day, and only the year, month and day fields are compared
        // below.
        dob.set(year, month, day);

        // Counts whole years and subtracts one if this year's birthday has not come yet. Born on
        // 20 July and today is 30 May of a year 30 years later: 30 - 1 = 29.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Stored as a string; uploadUser turns it back into an Integer.
        this.age = new Integer(age).toString();
    }

    /**
     * Make a complete registration and send data to Mongo
     * @param fragment current fragment
     */
    public static void submitRegistration(RegisterLastStepFragment fragment) {
        // Relies on state set earlier in onClick and the date callback: selectedGenderButton and
        // age must both be set.
        fragment.uploadUser();
    }

    public void onCountrySelected(String country, int position) {
        // Any change of country forgets the remembered region and city and resets both texts to
        // "-", so finishing fails until a new city is picked.
        clearSelection();
        textViewEditCountryPreference.setText(country);
        textViewEditStatePreference.setText("-");
        textViewEditCityPreference.setText("-");

        // This compares the name from countries at the picked position exactly, while the finish
        // check compares the shown text ignoring case.
        if (countries.get(position).getCountryName().equals("United Kingdom")) {

            linearLayoutPreferenceState.setVisibility(View.VISIBLE);
            // For the United Kingdom the children fetched are regions, which the
            // GeoNamesCityCallback handles; the city view loses its listener so an old city dialog
            // cannot open meanwhile.
            int geonamesUkId = this.countries.get(position).getGeonameId();
            Call<GeoNamesCity> action = geoNamesService.getChildCities(geonamesUkId, MainApp.instance.getGeoNamesAPI());
            stateNames = new ArrayList<>();
            cityNames = new ArrayList<>();
            textViewEditCityPreference.setOnClickListener(null);
            AppHelper.showProgressDialog(getContext());
            action.enqueue(new GeoNamesCityCallback(this));
        } else {
            // Other countries skip the region level and load cities directly under the country's
            // geoname id.
            linearLayoutPreferenceState.setVisibility(View.GONE);
            int geonameCountryId = this.countries.get(position).getGeonameId();
            this.loadCities(geonameCountryId);
        }
    }

    public void onStateSelected(String state, int position) {
        clearSelection();
        // The position must index stateDetails and stateNames alike; the request starts before the
        // texts change, but its response comes later, so the order has no effect.
        int geonamesStateId = this.stateDetails.get(position).getGeonameId();
        this.loadCities(geonamesStateId);
        textViewEditStatePreference.setText(this.stateNames.get(position));
        textViewEditCityPreference.setText("-");
    }

    public void onCityPicked(String city, int position) {
        clearSelection();
        // The name is read from cityNames at the position rather than from the city argument.
        textViewEditCityPreference.setText(this.cityNames.get(position));
    }

    public final void loadCities(int parentId) {
        Call<GeoNamesCity> action = this.geoNamesService.getChildCities(parentId, MainApp.instance.getGeoNamesAPI());
        // Replaced before the request, because the response appends to this list. The city view
        // opens no earlier list, whose positions would index the new one.
        this.cityNames = new ArrayList<>();
        // The city view has no listener until a non-empty response installs a new dialog, so a
        // failed or empty load leaves the city unpickable.
        textViewEditCityPreference.setOnClickListener(null);
        // Closes any progress dialog a previous step left open, such as the one from the United
        // Kingdom region fetch, before showing a new one.
        AppHelper.dismissDialog();
        AppHelper.showProgressDialog(getContext());
        action.enqueue(new Callback<GeoNamesCity>() {
            @Override
            public void onResponse(Call<GeoNamesCity> action, Response<GeoNamesCity> response) {
                // A non-successful response only closes the progress dialog, and the city text
                // stays "-".
                if (response.isSuccessful()) {
                    GeoNamesCity geoNamesCity = response.body();
                    cityDetails = geoNamesCity.getCityDetails();

                    if (cityDetails != null && cityDetails.size() > 0) {
                        for (GeoNamesCityDetails details : cityDetails) {
                            cityNames.add(details.getName());
                        }

                        hasCities = true;
                        d_2 selectionDialog = new d_2(getActivity(), cityNames, getString(R.string.select_or_search_city),
                                R.style.DialogAnimations_SmileWindow, getString(R.string.close));

                        selectionDialog.i = true;
                        selectionDialog.j = false;
                        // The lambda stored in e forwards name and position to onCityPicked, which
                        // looks the name up in cityNames by that position.
                        selectionDialog.e = (name, position) -> onCityPicked(name, position);

                        textViewEditCityPreference.setOnClickListener(new CityDialogClickListener(RegisterLastStepFragment.this, selectionDialog));

                        // Shows selectedCity again if it appears in the new list; after
                        // clearSelection it is "", which matches only an empty name.
                        for (int i = 0; i < cityNames.size(); i++) {
                            if (cityNames.get(i).equals(selectedCity)) {
                                textViewEditCityPreference.setText(cityNames.get(i));
                                break;
                            }
                        }

                    } else {
                        // With no cities the region row is hidden and the city text stays "-", so
                        // the finish button then reports the city error.
                        hasCities = false;
                        linearLayoutPreferenceState.setVisibility(View.GONE);
                    }
                }
                AppHelper.dismissDialog();
            }

            @Override
            public void onFailure(Call<GeoNamesCity> action, Throwable t) {
                // A network failure only closes the progress dialog; the city view keeps no click
                // listener.
                AppHelper.dismissDialog();
            }
        });
    }

    /**
     * Clear the remembered region and city selection
     */
    public final void clearSelection() {
        // Each pick handler calls this first, so a remembered name never outlives a change higher
        // in the country, region, city chain.
        selectedRegion = "";
        selectedCity = "";
    }

    /**
     * Create and send request to upload user to Mongo
     */
    public final void uploadUser() {
        // Every value comes from the current view texts, so edits made after the finish tap would
        // be sent.
        MongoUser mongoUserClient = new MongoUser();
        mongoUserClient.setUserFirebaseId(firebaseAuth.a().l());
        mongoUserClient.setCountry(textViewEditCountryPreference.getText().toString());
        mongoUserClient.setCity(textViewEditCityPreference.getText().toString());
        mongoUserClient.setGender(selectedGenderButton.getTag().toString());
        // Integer.valueOf throws NumberFormatException when age is null, so a birth date must have
        // been picked before this runs.
        mongoUserClient.setAge(Integer.valueOf(age));

        //Request from Mongo to make new user on server
        Call<MongoResponse> request = mongoService.createUser(mongoUserClient);
        request.enqueue(new Callback<MongoResponse>() {
            @Override
            public void onResponse(Call<MongoResponse> call, Response<MongoResponse> response) {
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // closes the progress dialog and shows the generic error.
                if (response.code() == 200) {
                    listener.onRegistrationSuccess();
                } else {
                    AppHelper.dismissDialog();
                    AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.error_occured, getContext());
                }
            }

            @Override
            public void onFailure(Call<MongoResponse> call, Throwable t) {
                AppHelper.dismissDialog();
                AppHelper.showErrorSnackbar(linearLayoutRegisterLastStepContainer, R.string.error_occured, getContext());
            }
        });
    }
}
