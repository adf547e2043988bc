package app.callbacks;

import app.util.AppHelper;

import com.cysalor.activity.MainActivity;

public class MainStartupTask implements Runnable {

    private final MainActivity activity;

    public MainStartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only shows the progress dialog over the main activity when run.
        AppHelper.showProgressDialog(activity);
    }
}
