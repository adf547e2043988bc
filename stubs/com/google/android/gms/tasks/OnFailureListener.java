// Stand-in for Play services Tasks' OnFailureListener (a() is the obfuscated name of onFailure; implement one of the two).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    default void onFailure(Exception e) { a(e); }
    default void a(Exception e) { onFailure(e); }
}
