// Stand-in for SwipeCards' FlingCardListener: flings the top card out to the left or right and reports the exit.
package b.n.a;

import android.view.View;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public class b_2 {

    /** The card is flying out. */
    public boolean u;
    /** Card's y position. */
    public float d;

    private final View frame;
    private final Object dataObject;
    private final SwipeFlingAdapterView.c_2 flingListener;
    private final Runnable onCardExited;

    public b_2(View frame, Object dataObject, SwipeFlingAdapterView.c_2 flingListener, Runnable onCardExited) {
        this.frame = frame;
        this.dataObject = dataObject;
        this.flingListener = flingListener;
        this.onCardExited = onCardExited;
        d = frame != null ? frame.getY() : 0;
    }

    /** Flings the card out to the right. */
    public void n() {
        a(false, d, 200L);
    }

    /** Flings the card out to the left or the right, leaving at exitY. */
    public void a(boolean isLeft, float exitY, long duration) {
        if (frame == null || u) {
            return;
        }
        u = true;
        frame.setVisibility(View.GONE);
        u = false;
        if (flingListener != null) {
            flingListener.removeFirstObjectInAdapter();
            if (isLeft) {
                flingListener.onLeftCardExit(dataObject);
            } else {
                flingListener.onRightCardExit(dataObject);
            }
        }
        onCardExited.run();
    }
}
