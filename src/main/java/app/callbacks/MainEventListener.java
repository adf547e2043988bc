package app.callbacks;

import b.c.a.a.p_2;
import b.c.a.a.r_2;

import com.cysalor.activity.MainActivity;

public class MainEventListener implements p_2 {
    /**
     * The activity argument is not kept, and neither method acts on it.
     */
    public MainEventListener(MainActivity activity) {

    }

    @Override
    public void a(r_2 result) {
        int code = result.a;
    }

    public void a() {
    }
}
