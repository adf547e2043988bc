package app.auth.spotify;

/**
 * One sign-in request handed to an AuthFlow. Nothing reads its contents yet.
 */
public class AuthRequest {
}
