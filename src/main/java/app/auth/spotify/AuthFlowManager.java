/*
 * Tries a fixed list of authorization flows in order and tracks the one that is running. start
 * gives each flow a result sender bound to this manager, then asks the flow to start, and the
 * first flow that returns true becomes currentFlow. Ending a run clears inProgress, detaches the
 * flow's callback and stops it. The response then goes to the listener once, and the listener is
 * then cleared.
 */
package app.auth.spotify;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AuthFlowManager {
    public final Activity activity;
    public List<AuthFlow> flows = new ArrayList();
    public boolean inProgress;
    public AuthFlow currentFlow;
    public AuthFlowManager.AuthFlowListener listener;

    public AuthFlowManager(Activity activity) {
        this.activity = activity;
        // The order of these adds is the order start tries them: activity flow first, then
        // fallback, then last resort.
        this.flows.add(new ActivityAuthFlow());
        this.flows.add(new FallbackAuthFlow());
        this.flows.add(new LastResortAuthFlow());
    }

    /**
     * Starts the first flow, in order, that can start, each with its result sender; the result
     * comes through finishWith.
     */
    public void start(AuthRequest request) {
        for (AuthFlow flow : this.flows) {
            // The callback is set before start, so the flow already holds its sender when it
            // starts; if no flow returns true, inProgress stays false and currentFlow is left
            // unchanged.
            flow.setCallback(new AuthResultSender(this, flow));
            if (flow.start(this.activity, request)) {
                this.currentFlow = flow;
                this.inProgress = true;
                return;
            }
        }
    }

    public void finishWith(AuthResponse response) {
        AuthFlow flow = this.currentFlow;
        this.inProgress = false;
        this.stopFlow(flow);
        if (this.listener != null) {
            this.listener.onResult(response);
            // Clearing the listener means a second result from any path finds null and is dropped.
            this.listener = null;
        }
    }

    public final void stopFlow(AuthFlow flow) {
        if (flow != null) {
            // The callback is detached before stop, so the stopped flow no longer holds a sender
            // for this manager.
            flow.setCallback((AuthFlow.AuthCallback)null);
            flow.stop();
        }

    }

    public final void stopAndFinish(AuthFlow flow, AuthResponse response) {
        this.inProgress = false;
        this.stopFlow(flow);
        if (this.listener != null) {
            this.listener.onResult(response);
            this.listener = null;
        }

    }

    public interface AuthFlowListener {
        void onEmpty();

        void onResult(AuthResponse response);
    }
}
