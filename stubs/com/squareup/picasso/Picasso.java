// Stand-in for Picasso: load() makes a request that into() carries out (see RequestCreator).
package com.squareup.picasso;

public final class Picasso {

    private static Picasso singleton;

    private Picasso() {
    }

    // get
    public static Picasso a() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    // load(String)
    public RequestCreator a(String path) {
        return new RequestCreator(path, 0);
    }

    // load(int)
    public RequestCreator a(int resourceId) {
        return new RequestCreator(null, resourceId);
    }
}
