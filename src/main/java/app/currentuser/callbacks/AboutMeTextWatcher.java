/*
 * Keeps the about-me character counter in ProfilePicturesEditFragment up to date as the user
 * types. Only afterTextChanged does any work. After each edit it reads the whole text, picks the
 * counter colour and writes the remaining count out of 200 into that same TextView.
 */
package app.currentuser.callbacks;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class AboutMeTextWatcher implements TextWatcher {

    public final ProfilePicturesEditFragment fragment;

    public AboutMeTextWatcher(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView counter;
        Resources resources;
        int colorId;
        // Red is used only when the text holds exactly 200 characters; every other length, shorter
        // or longer, gets light gray.
        if(s.toString().length()==200) {
            counter = fragment.textViewAboutMeCounter;
            resources = fragment.getResources();
            colorId = R.color.colorRed;
        } else {
            counter = fragment.textViewAboutMeCounter;
            resources = fragment.getResources();
            colorId = R.color.colorLightGray;
        }
        counter.setTextColor(resources.getColor(colorId));
        // The remaining count is 200 minus the length, so 150 typed characters show "50/200".
        fragment.textViewAboutMeCounter.setText(200-s.toString().length()+"/200");
    }
}
