/*
 * Handles the GeoNames reply listing a country's states. It fills fragment.stateDetails and
 * stateNames, builds a d_2 dialog over the names that reports picks to onStateSelected, and
 * attaches it to the state view through CountryDialogClickListener. When selectedRegion is already
 * set, it shows that state and asks loadCities for each state whose admin name matches. An
 * unsuccessful response changes nothing, and the progress dialog is dismissed on every path.
 */
package app.messages.listeners;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.RegisterLastStepFragment;
import com.cysalor.object.geonamesresult.GeoNamesCity;
import com.cysalor.object.geonamesresult.GeoNamesCityDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeoNamesCityCallback implements Callback<GeoNamesCity> {
    public final RegisterLastStepFragment fragment;

    public GeoNamesCityCallback(RegisterLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GeoNamesCity> call, Response<GeoNamesCity> response) {
        if (response.isSuccessful()) {
            fragment.stateDetails = response.body().getCityDetails();

            // Names are appended in response order, so index i in stateNames matches index i in
            // stateDetails only when stateNames started empty.
            for (GeoNamesCityDetails cityDetails : fragment.stateDetails) {
                fragment.stateNames.add(cityDetails.getName());
            }

            fragment.textViewEditCityPreference.setText("-");

            //making dialog for state selection
            final m.a.a.d_2 stateDialog = new m.a.a.d_2(fragment.getActivity(),
                    fragment.stateNames,
                    fragment.getString(R.string.select_or_search_state),
                    R.style.DialogAnimations_SmileWindow,
                    fragment.getString(R.string.close));

            stateDialog.i = true;
            stateDialog.j = false;
            // The dialog reports the chosen name and its index, which onStateSelected receives
            // unchanged.
            stateDialog.e = (item, position) -> fragment.onStateSelected(item, position);

            fragment.textViewEditStatePreference.setOnClickListener(new CountryDialogClickListener(fragment, stateDialog));

            if (!fragment.selectedRegion.equals("")) {
                // Takes the first name equal to selectedRegion, and regionPos stays 0 when none
                // matches. For example, names [A, B, C] with selectedRegion "B" give regionPos 1,
                // and "D" shows A.
                int regionPos = 0;
                for (int i = 0; i < fragment.stateNames.size(); i++) {
                    String name = fragment.stateNames.get(i);
                    if (name.equals(fragment.selectedRegion)) {
                        regionPos = i;
                        break;
                    }
                }

                fragment.textViewEditStatePreference.setText(fragment.stateNames.get(regionPos));
                fragment.textViewEditCityPreference.setText("-");
            }

            // This pass matches on getAdminName1(), not on the display name used above. It calls
            // loadCities with the geonameId of every state that matches, so two matches start two
            // loads.
            if (!fragment.selectedRegion.equals("")) {
                for (GeoNamesCityDetails stateDetail : fragment.stateDetails) {
                    String adminName = stateDetail.getAdminName1();

                    if (adminName.equals(fragment.selectedRegion)) {
                        fragment.loadCities(stateDetail.getGeonameId());
                    }

                }
            }
        }

        // Runs after both successful and unsuccessful responses.
        AppHelper.dismissDialog();
    }

    @Override
    public void onFailure(Call<GeoNamesCity> call, Throwable t) {
        AppHelper.dismissDialog();
    }
}
