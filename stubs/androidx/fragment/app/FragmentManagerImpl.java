// Stand-in for AndroidX Fragment's FragmentManagerImpl: runs transactions by inflating fragment views into their
// containers (found in the activity, or in the parent fragment's view for a child manager) and keeps the back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManagerImpl extends FragmentManager {

    private static final Object POP = new Object();

    final FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    // Fragments created and not yet destroyed, with or without a view.
    private final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<Object> pending = new ArrayList<>();
    private final ArrayList<Fragment> requestFragments = new ArrayList<>();
    private boolean resumed;
    private boolean executing;
    private boolean scheduled;

    // back stack
    public ArrayList<BackStackRecord> j;

    FragmentManagerImpl(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    @Override
    public FragmentTransaction a() {
        return new BackStackRecord(this);
    }

    @Override
    public void d() {
        // As in the library, the pop runs on the main looper's next turn, not during the caller.
        pending.add(POP);
        schedule();
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        // Runs the record at once, inside commit, when its containers exist; the library's commit
        // only schedules it for the main looper.
        execPendingActions();
        schedule();
    }

    private void schedule() {
        if (!pending.isEmpty() && !scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                scheduled = false;
                execPendingActions();
            });
        }
    }

    void execPendingActions() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                Object action = pending.get(0);
                if (action == POP) {
                    pending.remove(0);
                    popRecord();
                } else {
                    BackStackRecord record = (BackStackRecord) action;
                    // A missing container holds this and every later record in the queue until a
                    // later run finds it; the library throws IllegalArgumentException instead.
                    if (!containersReady(record)) {
                        break;
                    }
                    pending.remove(0);
                    run(record);
                }
            }
        } finally {
            executing = false;
        }
    }

    private boolean containersReady(BackStackRecord record) {
        for (BackStackRecord.Op op : record.ops) {
            if ((op.cmd == FragmentTransaction.OP_ADD || op.cmd == FragmentTransaction.OP_REPLACE)
                    && op.containerId != 0 && findContainer(op.containerId) == null) {
                return false;
            }
        }
        return true;
    }

    private ViewGroup findContainer(int id) {
        if (parent != null) {
            return parent.view == null ? null : (ViewGroup) parent.view.findViewById(id);
        }
        return (ViewGroup) host.findViewById(id);
    }

    private void run(BackStackRecord record) {
        for (BackStackRecord.Op op : record.ops) {
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(op.fragment, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.containerId == op.containerId && old != op.fragment) {
                            op.removed.add(old);
                            removeFragment(old);
                            if (!record.h) {
                                destroyFragment(old);
                            }
                        }
                    }
                    if (!op.fragment.added) {
                        addFragment(op.fragment, op.containerId, op.tag);
                    }
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(op.fragment, true);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(op.fragment, false);
                    break;
            }
        }
        if (record.h) {
            if (j == null) {
                j = new ArrayList<>();
            }
            j.add(record);
        }
    }

    private void popRecord() {
        if (j == null || j.isEmpty()) {
            return;
        }
        BackStackRecord record = j.remove(j.size() - 1);
        for (int k = record.ops.size() - 1; k >= 0; k--) {
            BackStackRecord.Op op = record.ops.get(k);
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    removeFragment(op.fragment);
                    destroyFragment(op.fragment);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    removeFragment(op.fragment);
                    destroyFragment(op.fragment);
                    for (Fragment old : op.removed) {
                        addFragment(old, op.containerId, old.tag);
                    }
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(op.fragment, false);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(op.fragment, true);
                    break;
            }
        }
    }

    private void addFragment(Fragment fragment, int containerId, String tag) {
        fragment.host = host;
        fragment.parent = parent;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.added = true;
        // A fragment already added is added again here; the library throws IllegalStateException
        // for it.
        added.add(fragment);
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        ViewGroup container = containerId == 0 ? null : findContainer(containerId);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null && container != null) {
            container.addView(view);
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            }
        }
        if (fragment.childManager != null) {
            fragment.childManager.execPendingActions();
        }
        if (isResumed()) {
            fragment.performResume();
        }
    }

    /** Takes the fragment's view down (onDestroyView); the fragment itself stays until destroyFragment. */
    void removeFragment(Fragment fragment) {
        fragment.performPause();
        if (fragment.childManager != null) {
            // Child fragments are destroyed and the child manager dropped along with the view; in
            // the library they only lose their views and stay until the parent is destroyed.
            fragment.childManager.dispatchDestroy();
        }
        fragment.onDestroyView();
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
        fragment.childManager = null;
        fragment.added = false;
        added.remove(fragment);
    }

    private void setHidden(Fragment fragment, boolean hidden) {
        // Hiding or showing leaves the options menu as it is; the library invalidates it when the
        // fragment has a menu.
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isResumed() {
        return parent != null ? parent.resumed : resumed;
    }

    void dispatchResume() {
        resumed = true;
        execPendingActions();
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.performResume();
        }
    }

    private void destroyFragment(Fragment fragment) {
        if (active.remove(fragment)) {
            fragment.onDestroy();
        }
    }

    /** The host is destroyed: every fragment loses its view, then is destroyed. */
    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(active)) {
            if (fragment.added) {
                removeFragment(fragment);
            }
            destroyFragment(fragment);
        }
    }

    void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.performPause();
        }
    }

    int requestCodeFor(Fragment fragment, int requestCode) {
        int index = requestFragments.indexOf(fragment);
        if (index < 0) {
            requestFragments.add(fragment);
            index = requestFragments.size() - 1;
        }
        return ((index + 1) << 16) + (requestCode & 0xffff);
    }

    Fragment fragmentForRequest(int requestCode) {
        int index = (requestCode >> 16) - 1;
        return index >= 0 && index < requestFragments.size() ? requestFragments.get(index) : null;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.hidden) {
                continue;
            }
            if (fragment.hasMenu) {
                show = true;
                fragment.onCreateOptionsMenu(menu, inflater);
            }
            if (fragment.childManager != null) {
                show |= fragment.childManager.dispatchCreateOptionsMenu(menu, inflater);
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.hidden) {
                continue;
            }
            if (fragment.hasMenu) {
                show = true;
                fragment.onPrepareOptionsMenu(menu);
            }
            if (fragment.childManager != null) {
                show |= fragment.childManager.dispatchPrepareOptionsMenu(menu);
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.hidden) {
                continue;
            }
            if (fragment.hasMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
            if (fragment.childManager != null && fragment.childManager.dispatchOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
