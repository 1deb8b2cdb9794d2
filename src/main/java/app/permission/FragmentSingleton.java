/*
 * Lazily finds or creates the PermissionFragment under PermissionHelper.TAG in the given
 * FragmentManager and caches it, so every getFragment call after the first returns the same
 * instance.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

public class FragmentSingleton
        implements PermissionHelper.ValueProvider<PermissionFragment> {

    public final PermissionHelper helper;
    public final FragmentManager fragmentManager;
    public PermissionFragment fragment;

    public FragmentSingleton(PermissionHelper helper,
                             FragmentManager fragmentManager) {
        this.helper = helper;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public PermissionFragment getFragment() {
        // Synchronizing on this keeps two concurrent first calls from each adding a fragment.
        synchronized (this) {
            if (fragment == null) {
                String tag = PermissionHelper.TAG;
                PermissionFragment found = (PermissionFragment) fragmentManager.findFragmentByTag(tag);
                // No fragment under the tag yet: add one right away
                if (found == null) {
                    found = new PermissionFragment();
                    // commitNow adds the fragment synchronously, so it is attached under the tag
                    // before this method returns.
                    fragmentManager.beginTransaction().add(found, tag).commitNow();
                }
                fragment = found;
            }
            return fragment;
        }
    }
}
