// Stand-in for AndroidX Fragment's BackStackRecord: the concrete transaction, a list of ops run by its manager.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction {

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    final FragmentManagerImpl manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean committed;

    BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void a(int containerViewId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Op(opcmd, fragment, containerViewId, tag));
    }

    @Override
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        // A zero container id is taken here; the library's replace throws IllegalArgumentException
        // for it.
        a(containerViewId, fragment, null, OP_REPLACE);
        return this;
    }

    @Override
    public FragmentTransaction c(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, 0, null));
        return this;
    }

    @Override
    public FragmentTransaction e(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, 0, null));
        return this;
    }

    @Override
    public int a() {
        return commitInternal();
    }

    @Override
    public int b() {
        return commitInternal();
    }

    private int commitInternal() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // the index this record takes on the back stack, allocated at commit even when it runs later
        int index = h ? (manager.j == null ? 0 : manager.j.size()) : -1;
        manager.enqueue(this);
        return index;
    }
}
