// Stand-in for Picasso's Callback (the tree implements onSuccess as a()).
package com.squareup.picasso;

public interface Callback {

    // onSuccess
    void a();

    void onError(Exception e);
}
