// Stand-in for AndroidX Lifecycle's Lifecycle: keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {

    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    // addObserver
    public void a(LifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
