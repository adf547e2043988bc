package n.a.o;

import java.util.concurrent.Callable;

import n.a.m.g.n_2;
import n.a.m.g.o_2;

/**
 * The default scheduler a_4 is built once, when this class is initialized.
 */
public final class b_2 {
    public static final n.a.h_2 a_4;

    static {
        // Each default scheduler callable is passed through its init hook when one is installed.
        h_2 firstCallable = new h_2();
        n.a.m.b.b_2.a(firstCallable, "Scheduler Callable can't be null");
        // A null handler selects the one-argument call; a set handler is passed along with the
        // callable.
        n.a.l.d_2 firstHandler = b.o.e.e_2.g;
        if (firstHandler == null) {
            b.o.e.e_2.a(firstCallable);
        } else {
            b.o.e.e_2.a(firstHandler, firstCallable);
        }
        b_3 secondCallable = new b_3();
        n.a.m.b.b_2.a(secondCallable, "Scheduler Callable can't be null");
        n.a.l.d_2 secondHandler = b.o.e.e_2.f;
        if (secondHandler == null) {
            b.o.e.e_2.a(secondCallable);
        } else {
            b.o.e.e_2.a(secondHandler, secondCallable);
        }
        c_2 defaultCallable = new c_2();
        n.a.m.b.b_2.a(defaultCallable, "Scheduler Callable can't be null");
        n.a.l.d_2 defaultHandler = b.o.e.e_2.h;
        // Only this result is kept; it becomes the value that a() starts from.
        a_4 = defaultHandler == null ? b.o.e.e_2.a(defaultCallable) : b.o.e.e_2.a(defaultHandler, defaultCallable);
        o_2 instance = o_2.b_4;
        f_2 lastCallable = new f_2();
        n.a.m.b.b_2.a(lastCallable, "Scheduler Callable can't be null");
        n.a.l.d_2 lastHandler = b.o.e.e_2.i;
        if (lastHandler == null) {
            b.o.e.e_2.a(lastCallable);
        } else {
            b.o.e.e_2.a(lastHandler, lastCallable);
        }
    }

    /**
     * Returns the default scheduler, passed through the installed hook if there is one.
     */
    public static n.a.h_2 a() {
        // The handler is read on every call, so one set after class load still applies; with none,
        // a_4 is returned as is.
        n.a.h_2 scheduler = b_2.a_4;
        n.a.l.d_2 handler = b.o.e.e_2.j;
        return handler != null ? (n.a.h_2) b.o.e.e_2.b(handler, scheduler) : scheduler;
    }

    public static final class b_3 implements Callable {
        @Override
        public Object call() throws Exception {
            return a.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return d_2.a;
        }
    }

    /**
     * A holder's field is created when that holder class is initialized, no earlier than the first
     * read of the field.
     */
    public static final class e_2 {
        public static final n.a.h_2 a = new n.a.m.g.e_2();
    }

    public static final class d_2 {
        public static final n.a.h_2 a = new n.a.m.g.d_2();
    }

    public static final class a {
        public static final n.a.h_2 a = new n.a.m.g.b_2();
    }

    public static final class g_2 {
        public static final n.a.h_2 a = new n_2();
    }
}
