package app.messages.listeners;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.cysalor.fragment.MatchScreenFragment;

/**
 * Holds the fragment so other listeners can reach its references; a(int) does nothing.
 */
public class SwipeFlingListener implements SwipeFlingAdapterView.c_2 {

    public final MatchScreenFragment fragment;

    public SwipeFlingListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    public void a(int position) {

    }

}
