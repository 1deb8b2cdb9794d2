package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Maps any trigger to the results for all permissions, joined in order. The input item itself is
 * ignored.
 */
public class PermissionRequestFunction implements Function<Object, ObservableSource<Permission>> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionRequestFunction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object o) throws Exception {

        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {

            // Makes sure the permission fragment has been added
            helper.provider.getFragment();
            // Below API 23 every permission counts as granted, and revocation by policy is never
            // checked.
            int sdk = Build.VERSION.SDK_INT;

            boolean granted;
            if (sdk >= 23) {
                Activity activity = helper.provider.getFragment().getActivity();
                // A null from getActivity() aborts the whole request with IllegalStateException.
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                // Zero is PackageManager.PERMISSION_GRANTED.
                granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = true;
            }

            if (granted) {
                // Already granted, or not Android M
                // Return a granted Permission object.
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            boolean revoked;
            if (sdk >= 23) {
                Fragment fragment = helper.provider.getFragment();
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                // A permission revoked by policy is reported as denied with no rationale and is
                // never requested.
                revoked = activity.getPackageManager()
                        .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName());
            } else {
                revoked = false;
            }

            if (revoked) {
                // Revoked by a policy, return a denied Permission object.
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // Reusing a pending subject keeps one system request per permission. Later callers
            // wait on the same result.
            PublishSubject<Permission> subject = helper.provider.getFragment().pendingRequests.get(permission);
            // Create a new subject if not exists
            if (subject == null) {
                // Only permissions that have no pending subject are requested below.
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                helper.provider.getFragment().pendingRequests.put(permission, subject);
            }

            list.add(subject);
        }

        // If every permission was granted, revoked or already pending, no request is made.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            // The joined text is not used
            Fragment fragment = helper.provider.getFragment();
            // The request code 42 must match PERMISSIONS_REQUEST_CODE in PermissionFragment, or
            // the result is ignored there. A fragment not attached to an activity throws.
            fragment.requestPermissions(unrequestedPermissionsArray, 42);
        }

        // concat keeps the results in the input order of the permissions.
        return Observable.concat(Observable.fromIterable(list));
    }
}
