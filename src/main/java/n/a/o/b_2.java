/*
 * Sets up RxJava's four default schedulers once, when b_2 is first loaded, and exposes the IO one.
 * Each default comes from a small Callable whose call() reads a static field of a holder class, so
 * a scheduler is constructed only when its holder is first initialized. The static block hands the
 * single, computation, IO and new-thread callables to the matching RxJavaPlugins init methods in
 * that order and keeps the IO result in a_4, which a() returns through the current IO hook if one
 * is set.
 */
package n.a.o;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class b_2 {
    /**
     * Set once in the static block to the IO scheduler returned by initIoScheduler and read only
     * by a().
     */
    public static final Scheduler a_4;

    static {
        // Each default scheduler callable is passed through its init hook when one is installed.
        h_2 firstCallable = new h_2();
        ObjectHelper.requireNonNull(firstCallable, "Scheduler Callable can't be null");
        Function firstHandler = RxJavaPlugins.getInitSingleSchedulerHandler();
        if (firstHandler == null) {
            RxJavaPlugins.initSingleScheduler(firstCallable);
        } else {
            RxJavaPlugins.initSingleScheduler(firstCallable);
        }
        b_3 secondCallable = new b_3();
        ObjectHelper.requireNonNull(secondCallable, "Scheduler Callable can't be null");
        Function secondHandler = RxJavaPlugins.getInitComputationSchedulerHandler();
        if (secondHandler == null) {
            RxJavaPlugins.initComputationScheduler(secondCallable);
        } else {
            RxJavaPlugins.initComputationScheduler(secondCallable);
        }
        c_2 defaultCallable = new c_2();
        ObjectHelper.requireNonNull(defaultCallable, "Scheduler Callable can't be null");
        Function defaultHandler = RxJavaPlugins.getInitIoSchedulerHandler();
        // This is the only init result the block stores, and it is what a() hands out.
        a_4 = defaultHandler == null ? RxJavaPlugins.initIoScheduler(defaultCallable) : RxJavaPlugins.initIoScheduler(defaultCallable);
        TrampolineScheduler instance = TrampolineScheduler.instance();
        f_2 lastCallable = new f_2();
        ObjectHelper.requireNonNull(lastCallable, "Scheduler Callable can't be null");
        Function lastHandler = RxJavaPlugins.getInitNewThreadSchedulerHandler();
        if (lastHandler == null) {
            RxJavaPlugins.initNewThreadScheduler(lastCallable);
        } else {
            RxJavaPlugins.initNewThreadScheduler(lastCallable);
        }
    }

    /**
     * Returns the default scheduler, passed through the installed hook if there is one.
     */
    public static Scheduler a() {
        Scheduler scheduler = b_2.a_4;
        // The hook is looked up on every call, so a handler installed after class loading still
        // applies.
        Function handler = RxJavaPlugins.getIoSchedulerHandler();
        return handler != null ? RxJavaPlugins.onIoScheduler(scheduler) : scheduler;
    }

    public static final class b_3 implements Callable {
        @Override
        public Object call() throws Exception {
            // Feeds initComputationScheduler with the ComputationScheduler held by the nested
            // holder a.
            return a.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public Object call() throws Exception {
            // Feeds initSingleScheduler with the SingleScheduler held by g_2.
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() throws Exception {
            // Feeds initNewThreadScheduler with the NewThreadScheduler held by e_2.
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public Object call() throws Exception {
            // Feeds initIoScheduler with the IoScheduler held by d_2.
            return d_2.a;
        }
    }

    public static final class e_2 {
        /**
         * Constructed when e_2 is first initialized, which happens the first time f_2.call reads
         * this field.
         */
        public static final Scheduler a = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    public static final class d_2 {
        /**
         * Constructed when d_2 is first initialized, which happens when initIoScheduler invokes
         * c_2.call during b_2's static block.
         */
        public static final Scheduler a = new io.reactivex.internal.schedulers.IoScheduler();
    }

    public static final class a {
        public static final Scheduler a = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static final class g_2 {
        public static final Scheduler a = new SingleScheduler();
    }
}
