/*
 * Handles a tap on the country picker. While fragment.countries is null it fetches the country
 * list from GeoNames. Once GeoNamesCountryCallback has filled countries and built selectionDialog,
 * a tap calls b() on that dialog instead.
 */
package app.messages.listeners;

import android.view.View;

import app.util.AppHelper;

import com.cysalor.MainApp;
import com.cysalor.fragment.RegisterLastStepFragment;
import com.cysalor.object.geonamesresult.GeoNamesCountry;

import retrofit2.Call;

public class CountryPickerClickListener implements View.OnClickListener {

    public final RegisterLastStepFragment fragment;

    public CountryPickerClickListener(RegisterLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.countries == null)
            fetchCountries(fragment);
        else
            fragment.selectionDialog.b();
    }

    private void fetchCountries(RegisterLastStepFragment fragment) {
        final Call<GeoNamesCountry> all = fragment.geoNamesService.getCountryInfo(MainApp.instance.getGeoNamesAPI());
        // Shown before the call is enqueued; GeoNamesCountryCallback dismisses it on success, on
        // an error response and on failure. After a failure countries stays null, so the next tap
        // fetches again.
        AppHelper.showProgressDialog(fragment.getContext());
        all.enqueue(new GeoNamesCountryCallback(fragment));
    }
}
