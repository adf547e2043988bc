package app.messages.listeners;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Return true if the fragment consumes the back button event
     */
    public boolean consumesBackPress() {
        // By default every back press is consumed. A subclass that should let it pass must
        // override this and return false.
        return true;
    }
}
