/*
 * Declares two callbacks, a and b, that each take a w0 item.
 */
package app.realm.proxy;

public interface a {

    void a(w0 item);

    void b(w0 item);
}
