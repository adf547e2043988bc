/*
 * Turns an authorization redirect URI into an immutable result and carries that result across
 * Parcels. fromUri checks an error query parameter first, then a code query parameter, then
 * key=value pairs in the URI fragment for a token. A null URI gives EMPTY, and a URI with none of
 * these stays UNKNOWN. Values are collected in AuthResponseBuilder, and build copies them into the
 * final fields. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package app.auth.spotify;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class AuthResponse implements Parcelable {
    public final AuthResponse.ResponseType type;
    public final String code;
    public final String accessToken;
    public final String state;
    public final int expiresIn;
    public final String error;
    public static final Creator<AuthResponse> CREATOR = new Creator<AuthResponse>() {
        @Override
        public AuthResponse createFromParcel(Parcel source) {
            return new AuthResponse(source);
        }

        @Override
        public AuthResponse[] newArray(int size) {
            return new AuthResponse[size];
        }
    };

    public static AuthResponse fromUri(Uri uri) {
        // This stays UNKNOWN when the URI has no error, no code, and a missing or empty fragment.
        AuthResponse.ResponseType responseType = AuthResponse.ResponseType.UNKNOWN;
        AuthResponse.AuthResponseBuilder builder = new AuthResponse.AuthResponseBuilder();
        if (uri == null) {
            responseType = AuthResponse.ResponseType.EMPTY;
        } else {
            String error = uri.getQueryParameter("error");
            String code;
            String state;
            if (error != null) {
                responseType = AuthResponse.ResponseType.ERROR;
                // In this branch the local named code holds the state value, not a code.
                code = uri.getQueryParameter("state");
                builder.error = error;
                builder.state = code;
            } else {
                code = uri.getQueryParameter("code");
                if (code != null) {
                    responseType = AuthResponse.ResponseType.CODE;
                    state = uri.getQueryParameter("state");
                    builder.code = code;
                    builder.state = state;
                } else {
                    // token flow: values are carried in the URI fragment
                    String fragment = uri.getEncodedFragment();
                    // Example: the fragment access_token=abc&state=xyz&expires_in=3600 gives
                    // accessToken abc, state xyz and expiresIn 3600.
                    if (fragment != null && fragment.length() > 0) {
                        state = null;
                        String expiresIn = null;
                        String[] pairs = fragment.split("&");

                        for (String pair : pairs) {
                            // A pair must split into exactly two parts, so a pair such as key=
                            // (one part) or a=b=c (three parts) is skipped.
                            String[] kv = pair.split("=");
                            if (kv.length == 2) {
                                // Keys match by prefix, so any key beginning with access_token
                                // counts, and a later matching pair overwrites an earlier one.
                                if (kv[0].startsWith("access_token")) {
                                    // The local code is reused here to hold the decoded access
                                    // token.
                                    code = Uri.decode(kv[1]);
                                }

                                if (kv[0].startsWith("state")) {
                                    state = Uri.decode(kv[1]);
                                }

                                if (kv[0].startsWith("expires_in")) {
                                    expiresIn = Uri.decode(kv[1]);
                                }
                            }
                        }

                        // TOKEN is chosen for any non-empty fragment, even one with no
                        // access_token pair, in which case accessToken stays null.
                        responseType = AuthResponse.ResponseType.TOKEN;
                        builder.accessToken = code;
                        builder.state = state;
                        if (expiresIn != null) {
                            try {
                                // If expires_in is not a valid int, the builder keeps its default
                                // of 0.
                                builder.expiresIn = Integer.parseInt(expiresIn);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
            }
        }

        builder.type = responseType;
        return builder.build();
    }

    public AuthResponse(ResponseType type, String code, String accessToken, String state, String error, int expiresIn) {
        // A null type becomes UNKNOWN, so writeToParcel can always call ordinal on it.
        this.type = type == null ? ResponseType.UNKNOWN : type;
        this.code = code;
        this.accessToken = accessToken;
        this.state = state;
        this.error = error;
        this.expiresIn = expiresIn;
    }

    public AuthResponse(Parcel in) {
        // These reads mirror the writes in writeToParcel, one for one and in the same order;
        // changing one side alone misreads every later field.
        this.expiresIn = in.readInt();
        this.error = in.readString();
        this.state = in.readString();
        this.accessToken = in.readString();
        this.code = in.readString();
        // The type travels as its ordinal, so both ends need the same order of enum constants; an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        this.type = ResponseType.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.expiresIn);
        dest.writeString(this.error);
        dest.writeString(this.state);
        dest.writeString(this.accessToken);
        dest.writeString(this.code);
        dest.writeInt(this.type.ordinal());
    }

    public static class AuthResponseBuilder {
        public AuthResponse.ResponseType type;
        public String state;
        /**
         * This stays 0 unless fromUri parses an expires_in value.
         */
        public int expiresIn;
        public String error;
        public String code;
        public String accessToken;

        public AuthResponseBuilder() {
        }

        public AuthResponse build() {
            AuthResponse response = new AuthResponse(this.type, this.code, this.accessToken, this.state, this.error, this.expiresIn);
            return response;
        }
    }

    /**
     * Each constant holds a lowercase name, and toString returns it in place of the constant name,
     * for example TOKEN prints as token.
     */
    public enum ResponseType {
        CODE("code"),
        TOKEN("token"),
        ERROR("error"),
        EMPTY("empty"),
        UNKNOWN("unknown");

        public final String value;

        ResponseType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
