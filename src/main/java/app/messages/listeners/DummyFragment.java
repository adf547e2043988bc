/*
 * A fragment with no logic of its own: it only inflates fragment_dummy, without attaching it to
 * the container, because the fragment manager does that itself.
 */
package app.messages.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cysalor.R;

public class DummyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_dummy, container, false);

    }

}
