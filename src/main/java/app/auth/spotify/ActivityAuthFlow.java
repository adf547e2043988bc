/*
 * Authorization flow that starts an activity through AuthActivityLauncher and closes it on stop;
 * any callback passed to setCallback is ignored.
 */
package app.auth.spotify;

import android.app.Activity;
import android.util.Log;

public class ActivityAuthFlow implements AuthFlow {
    public AuthActivityLauncher delegate;

    public ActivityAuthFlow() {
    }

    @Override
    public boolean start(Activity activity, AuthRequest request) {
        Log.d("l", "start");
        this.delegate = new AuthActivityLauncher(activity, request);
        // The boolean from launch decides whether AuthFlowManager keeps this flow or tries the
        // next one.
        return this.delegate.launch();
    }

    @Override
    public void setCallback(AuthCallback callback) {
    }

    @Override
    public void stop() {
        Log.d("l", "stop");
        if (this.delegate != null) {
            // finishActivity only closes an activity that was started for result with this same
            // request code; stop before start does nothing.
            this.delegate.activity.finishActivity(1138);
        }

    }
}
