// Stand-in for Firebase Realtime Database's Query (a location with an order, end point and limit).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.ChildEventRegistration;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

public class Query {
    public final Repo a_4;
    public final Path b_4;
    public final QueryParams c;
    /** orderByCalled */
    public final boolean d_4;

    public Query(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        a_4 = repo;
        b_4 = path;
        c = params;
        d_4 = orderByCalled;
    }

    /** Calls the listener once, on the main looper, with the data as it is then. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(getRef(), a_4.getValue(a()))));
    }
    public void a(ValueEventListener listener) { addListenerForSingleValueEvent(listener); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        a(new ValueEventRegistration(a_4, listener, a()));
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        a(new ChildEventRegistration(a_4, listener, a()));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) { a_4.removeEventRegistrations(listener); }
    public void a(ChildEventListener listener) { removeEventListener(listener); }

    public void removeEventListener(ValueEventListener listener) { a_4.removeEventRegistrations(listener); }

    /** addEventRegistration */
    public void a(EventRegistration registration) { a_4.addEventRegistration(registration); }

    /** getSpec */
    public QuerySpec a() { return new QuerySpec(b_4, c); }

    public Query limitToLast(int limit) { return new Query(a_4, b_4, c.limitToLast(limit), d_4); }
    public Query b(int limit) { return limitToLast(limit); }

    /** validateQueryEndpoints: the end points this stand-in supports are always valid. */
    public void a(QueryParams params) {}

    /** validateLimit: the limits this stand-in supports are always valid. */
    public void b(QueryParams params) {}

    public DatabaseReference getRef() { return new DatabaseReference(a_4, b_4); }
}
