// Stand-in for AndroidX Fragment's Fragment: a plain object whose view a FragmentManager inflates into its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner {

    private final Lifecycle lifecycle = new Lifecycle();

    FragmentActivity host;
    Fragment parent;
    FragmentManagerImpl manager;
    FragmentManagerImpl childManager;
    View view;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    boolean resumed;
    boolean hasMenu;

    public FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Resources getResources() {
        // Throws NullPointerException without a host; the library's getResources throws
        // IllegalStateException when not attached.
        return host.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return host.getLayoutInflater();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public View getView() {
        return view;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManagerImpl(host, this);
        }
        return childManager;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        // Invalidates whenever a host is set; the library does so only when the value changes
        // while added and not hidden.
        this.hasMenu = hasMenu;
        if (host != null) {
            host.invalidateOptionsMenu();
        }
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Request codes above 16 bits are silently masked; the library throws
        // IllegalArgumentException for them.
        host.startActivityForResult(intent, host.fragments.requestCodeFor(this, requestCode));
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        host.requestPermissions(permissions, host.fragments.requestCodeFor(this, requestCode));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    void performResume() {
        if (resumed) {
            return;
        }
        resumed = true;
        onResume();
        if (childManager != null) {
            childManager.dispatchResume();
        }
    }

    void performPause() {
        if (!resumed) {
            return;
        }
        if (childManager != null) {
            childManager.dispatchPause();
        }
        resumed = false;
        onPause();
    }
}
