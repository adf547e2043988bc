/*
 * Handles the reply to the country list request that CountryPickerClickListener enqueues. On
 * success it stores the details, sorts them by name, moves three named countries to the front and
 * appends every name to unusedList. It then builds the fragment's selectionDialog over those names
 * and calls b() on it; later clicks reuse that object once countryDetails is set. An error status
 * or a failure shows an error snackbar if the fragment is still attached, and both dismiss the
 * progress dialog.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;
import com.cysalor.object.geonamesresult.GeoNamesCountry;
import com.cysalor.object.geonamesresult.GeoNamesCountryDetails;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryListCallback implements Callback<GeoNamesCountry> {

    public final ProfileSettingsFragment fragment;

    public CountryListCallback(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call <GeoNamesCountry> call,
                  Response <GeoNamesCountry>
                          response) {

        if (response.isSuccessful()) {
            fragment.countryDetails = response.body().getCountryDetails();
            // String.compareTo orders by UTF-16 code units, not by locale, so every uppercase
            // letter sorts before any lowercase one.
            Collections.sort(fragment.countryDetails,
                    (lhs, rhs) -> lhs.getCountryName().compareTo(rhs.getCountryName()));

            // Move favored countries to top of the list
            List<GeoNamesCountryDetails> countries = fragment.countryDetails;
            // Each match is removed and reinserted at index 0, so the last one moved ends on top:
            // from the sorted order Canada, United Kingdom, United States the front becomes United
            // States, United Kingdom, Canada.
            for (int i = 0; i < countries.size(); i++) {
                GeoNamesCountryDetails details = countries.get(i);
                if (details.getCountryName().equals("United States")) {
                    fragment.countryDetails.remove(details);
                    fragment.countryDetails.add(0, details);
                }
                if (details.getCountryName().equals("United Kingdom")) {
                    fragment.countryDetails.remove(details);
                    fragment.countryDetails.add(0, details);
                }
                if (details.getCountryName().equals("Canada")) {
                    fragment.countryDetails.remove(details);
                    fragment.countryDetails.add(0, details);
                }
            }
            for (GeoNamesCountryDetails details : fragment.countryDetails) {
                // Names are appended in the reordered sequence, so when unusedList starts empty,
                // index n in it matches countryDetails.get(n).
                fragment.unusedList.add(details.getCountryName());
            }

            fragment.selectionDialog = new m.a.a.d_2(fragment.getActivity(),
                    fragment.unusedList, fragment.getString(R.string.select_or_search_country),
                    R.style.DialogAnimations_SmileWindow, fragment.getString(R.string.done));
            fragment.selectionDialog.i = true;
            fragment.selectionDialog.j = false;
            // A selection made in selectionDialog is forwarded to fragment.onCountrySelected with
            // both arguments.
            fragment.selectionDialog.e = (v, v1) -> fragment.onCountrySelected(v, v1);
            fragment.selectionDialog.b();
        } else {
            showLoadError();
        }
        AppHelper.dismissDialog();
    }

    @Override
    public void onFailure(Call <GeoNamesCountry> call, Throwable throwable) {
        showLoadError();
        AppHelper.dismissDialog();
    }

    private void showLoadError() {
        // getActivity() is null once the fragment is detached, and then no snackbar is attempted.
        if (fragment.getActivity() != null) {
            AppHelper.showErrorSnackbar(fragment.linearLayoutProfileSettingsContainer,
                    R.string.error_occured, fragment.getActivity());
        }
    }
}
