/*
 * On a click, calls b() on the fragment's existing selectionDialog when countryDetails is already
 * set. Otherwise it requests the country list with the app's API value from MainApp, shows a
 * progress dialog and lets CountryListCallback build the selection.
 */
package app.currentuser.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.cysalor.MainApp;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;
import com.cysalor.object.geonamesresult.GeoNamesCountry;

import retrofit2.Call;

public class CountryPickerClickListener implements View.OnClickListener {

    public final ProfileSettingsFragment fragment;

    public CountryPickerClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // CountryListCallback assigns countryDetails before building selectionDialog, so a
        // non-null countryDetails is taken to mean selectionDialog has been built.
        if (fragment.countryDetails != null) {
            fragment.selectionDialog.b();
        } else {
            Call<GeoNamesCountry> callbackGeoCountry =
                    fragment.geoNamesService.getCountryInfo(MainApp.instance.getGeoNamesAPI());
            AppHelper.showProgressDialog(fragment.getContext());
            callbackGeoCountry.enqueue(new CountryListCallback(fragment));
        }
    }
}
