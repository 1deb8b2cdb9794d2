package app.permission;

import androidx.fragment.app.Fragment;

public class PermissionHelper {

    // Also the tag of the permission fragment
    public final static String TAG = "e";

    // Emitted when all requested permissions already have a pending request
    public final static Object LOCK = new Object();

    /**
     * Set once in the constructor. The fragment itself is only looked up or added on the first
     * getFragment call.
     */
    public ValueProvider<PermissionFragment> provider;

    public PermissionHelper(Fragment fragment) {
        provider = new FragmentSingleton(this, fragment.getChildFragmentManager());
    }

    @FunctionalInterface
    public interface ValueProvider<V> {
        V getFragment();
    }

}
