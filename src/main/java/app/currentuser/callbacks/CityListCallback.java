/*
 * Handles the reply to a region lookup for ProfileSettingsFragment. On success it stores the
 * returned details, appends each name to stateNames and builds a d_2 over that list with the state
 * title and done label. It binds that d_2 to the state text view through DialogOpenClickListener.
 * When selectedCountry is non-empty it shows the matching name in the state view and calls
 * loadCities for the details whose getAdminName1 equals it.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;
import com.cysalor.object.geonamesresult.GeoNamesCity;
import com.cysalor.object.geonamesresult.GeoNamesCityDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityListCallback implements Callback<GeoNamesCity> {

    public final ProfileSettingsFragment fragment;

    public CityListCallback(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GeoNamesCity> call,
                  Response<GeoNamesCity> response) {
        if (response.isSuccessful()) {
            fragment.stateDetails = response.body().getCityDetails();
            for (GeoNamesCityDetails details : fragment.stateDetails) {
                // Names are appended, not replaced, so stateNames keeps whatever it already held.
                fragment.stateNames.add(details.getName());
            }
            fragment.textViewEditCityPreference.setText("City");


            m.a.a.d_2 stateDialog = new m.a.a.d_2(fragment.getActivity(),
                    fragment.stateNames, fragment.getString(R.string.select_or_search_state),
                    R.style.DialogAnimations_SmileWindow, fragment.getString(R.string.done));
            stateDialog.i = true;
            stateDialog.j = false;
            // A selection made in the d_2 is forwarded to fragment.onStateSelected with both of
            // its arguments.
            stateDialog.e = (v, i) -> fragment.onStateSelected(v, i);
            fragment.textViewEditStatePreference.
                    setOnClickListener(new DialogOpenClickListener(fragment, stateDialog));

            if (!fragment.selectedCountry.equals("")) {
                // temp stays 0 when nothing matches, so the first name is shown: with stateNames
                // [A, B, C], selectedCountry "B" shows B and "Z" shows A.
                int temp = 0;
                for (int i = 0; i < fragment.stateNames.size(); i++) {
                    if (fragment.stateNames.get(i).equals(fragment.selectedCountry)) {
                        temp = i;
                        break;
                    }
                }

                fragment.textViewEditStatePreference.setText(fragment.stateNames.get(temp));
                fragment.textViewEditCityPreference.setText("City");
            }

            if (!fragment.selectedCountry.equals("")) {
                // There is no break, so every matching detail triggers its own loadCities call.
                for (GeoNamesCityDetails details : fragment.stateDetails) {
                    if (details.getAdminName1().equals(fragment.selectedCountry)) {
                        fragment.loadCities(details.getGeonameId());
                    }
                }
            }
        }
        // Runs for unsuccessful responses too, so the dialog closes even when nothing was loaded.
        AppHelper.dismissDialog();
    }

    @Override
    public void onFailure(Call<GeoNamesCity> call, Throwable throwable) {
        AppHelper.dismissDialog();
    }
}
