package app.auth.spotify;

/**
 * One sign-in request handed to an AuthFlow: the app's client id, the response type ("token"),
 * the redirect URI the answer comes to and the scopes asked for.
 */
public class AuthRequest {
    public final String clientId;
    public final String responseType;
    public final String redirectUri;
    public final String[] scopes;

    public AuthRequest(String clientId, String responseType, String redirectUri, String[] scopes) {
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
    }
}
