package app.permission;

import h.n.b.q;

/**
 * Finds or adds the PermissionFragment once and caches it. Every later call returns the cached
 * fragment.
 */
public class FragmentSingleton
        implements PermissionHelper.ValueProvider<PermissionFragment> {

    public final PermissionHelper helper;
    public final q fragmentManager;
    public PermissionFragment fragment;

    public FragmentSingleton(PermissionHelper helper,
                             q fragmentManager) {
        this.helper = helper;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public PermissionFragment getFragment() {
        // The lock stops two threads from each adding a fragment under the same tag.
        synchronized (this) {
            if (fragment == null) {
                String tag = PermissionHelper.TAG;
                PermissionFragment found = (PermissionFragment) fragmentManager.I(tag);
                // No fragment under the tag yet: add one right away
                if (found == null) {
                    found = new PermissionFragment();
                    h.n.b.a transaction = new h.n.b.a(fragmentManager);
                    transaction.f(0, found, tag, 1);
                    transaction.m();
                }
                // A fragment already found under TAG is reused, and its pendingRequests are kept.
                fragment = found;
            }
            return fragment;
        }
    }
}
