package app.currentuser.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.cysalor.MainApp;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;
import com.cysalor.object.geonamesresult.GeoNamesCountry;

import u.b_2;

public class CountryPickerClickListener implements View.OnClickListener {

    public final ProfileSettingsFragment fragment;

    public CountryPickerClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Countries are fetched only while countryDetails is null. Once CountryListCallback fills
        // it, the existing dialog is reopened instead.
        if (fragment.countryDetails != null) {
            fragment.selectionDialog.b();
        } else {
            b_2<GeoNamesCountry> callbackGeoCountry =
                    fragment.geoNamesService.getCountries(MainApp.instance.getGeoNamesAPI());
            AppHelper.showProgressDialog(fragment.getContext());
            callbackGeoCountry.a(new CountryListCallback(fragment));
        }
    }
}
