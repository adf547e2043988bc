/*
 * Callback handed to a single flow. It reports an empty or failed result for that flow through
 * AuthFlowManager.stopAndFinish, which stops the flow and notifies the listener.
 */
package app.auth.spotify;

public class AuthResultSender implements AuthFlow.AuthCallback {
    public final AuthFlowManager listener;
    public final AuthFlow flow;

    public AuthResultSender(AuthFlowManager listener, AuthFlow flow) {
        this.listener = listener;
        this.flow = flow;
    }

    public void sendEmpty() {
        this.listener.stopAndFinish(this.flow, new AuthResponse(AuthResponse.ResponseType.EMPTY, (String)null, (String)null, (String)null, (String)null, 0));
    }

    public void sendError(Throwable error) {
        // Only the Throwable's message is kept, and that message may be null.
        this.listener.stopAndFinish(this.flow, new AuthResponse(AuthResponse.ResponseType.ERROR, (String)null, (String)null, (String)null, error.getMessage(), 0));
    }
}
