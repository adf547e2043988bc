/*
 * Resets MainActivity's exitPressed flag to false when run; when that happens depends on whoever
 * schedules it.
 */
package app.callbacks;

import com.cysalor.activity.MainActivity;

public class MainResetFlagTask implements Runnable {

    private final MainActivity activity;

    public MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }
}
