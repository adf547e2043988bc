/*
 * Handles the GeoNames country list. On success it stores the list in fragment.countries, sorts it
 * by name, moves three countries to the front and copies the names into countryNames. It then
 * builds fragment.selectionDialog over those names, reporting picks to onCountrySelected, and
 * calls b() on it. An error response or a network failure shows the error snackbar through
 * showLoadError. Every path dismisses the progress dialog that CountryPickerClickListener showed.
 */
package app.messages.listeners;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.RegisterLastStepFragment;
import com.cysalor.object.geonamesresult.GeoNamesCountry;
import com.cysalor.object.geonamesresult.GeoNamesCountryDetails;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeoNamesCountryCallback implements Callback<GeoNamesCountry> {
    public final RegisterLastStepFragment fragment;

    public GeoNamesCountryCallback(RegisterLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GeoNamesCountry> call, Response<GeoNamesCountry> response) {
        if (response.isSuccessful()) {
            fragment.countries = response.body().getCountryDetails();

            // Sorts in place with String.compareTo, which is case-sensitive and compares by UTF-16
            // code units.
            Collections.sort(fragment.countries, (first, second) -> first.getCountryName().compareTo(second.getCountryName()));

            List<GeoNamesCountryDetails> countries = fragment.countries;
            // Each match is moved to index 0 as it is met in sorted order, so the last one met
            // ends up first. For example, [Canada, Mexico, United Kingdom, United States] becomes
            // [United States, United Kingdom, Canada, Mexico]. After a move, index i holds an
            // entry already visited, so no entry is skipped.
            for (int i = 0; i < countries.size(); i++) {
                GeoNamesCountryDetails countryDetail = countries.get(i);

                if (countryDetail.getCountryName().equals("United States")) {
                    fragment.countries.remove(countryDetail);
                    fragment.countries.add(0, countryDetail);
                }

                if (countryDetail.getCountryName().equals("United Kingdom")) {
                    fragment.countries.remove(countryDetail);
                    fragment.countries.add(0, countryDetail);
                }

                if (countryDetail.getCountryName().equals("Canada")) {
                    fragment.countries.remove(countryDetail);
                    fragment.countries.add(0, countryDetail);
                }
            }

            // Names follow the reordered list, so a position picked in the dialog is the same
            // position in fragment.countries when countryNames started empty.
            for (GeoNamesCountryDetails countryDetail : fragment.countries) {
                fragment.countryNames.add(countryDetail.getCountryName());
            }

            //making dialog for country selection
            fragment.selectionDialog = new m.a.a.d_2(fragment.getActivity(),
                    fragment.countryNames,
                    fragment.getString(R.string.select_or_search_country),
                    R.style.DialogAnimations_SmileWindow,
                    fragment.getString(R.string.close));

            fragment.selectionDialog.i = true;
            fragment.selectionDialog.j = false;
            fragment.selectionDialog.e = (item, position) -> fragment.onCountrySelected(item, position);

            // Calls b() here just as CountryPickerClickListener does on later taps, so the tap
            // that started the fetch gets the same result.
            fragment.selectionDialog.b();
        } else {
            showLoadError();
        }

        AppHelper.dismissDialog();
    }

    @Override
    public void onFailure(Call<GeoNamesCountry> call, Throwable t) {
        showLoadError();
        AppHelper.dismissDialog();
    }

    /**
     * Shows the snackbar only while getActivity() is non-null, because the activity is passed to
     * showErrorSnackbar.
     */
    private void showLoadError() {
        if (fragment.getActivity() != null) {
            AppHelper.showErrorSnackbar(fragment.linearLayoutRegisterLastStepContainer,
                    R.string.error_occured, fragment.getActivity());
        }
    }
}
