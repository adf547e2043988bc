package app.realm.proxy;

/**
 * Declares one callback that receives a Progress of transferred and transferable bytes.
 */
public interface b0 {

    void a(Progress progress);
}
