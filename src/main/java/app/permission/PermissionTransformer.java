/*
 * Turns each upstream item into a permission request pass and emits one Boolean per pass: true
 * when every requested permission is granted, false otherwise. Each pass goes through
 * PermissionRequestFunction, which yields one Permission per name, and buffer regroups those by
 * the number of names.
 */
package app.permission;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class PermissionTransformer implements ObservableTransformer<Object, Boolean> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionTransformer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> o) {
        // Throws IllegalArgumentException when the array is null or empty, before the fragment is
        // touched.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at "
                    + "least one input permission");
        }

        // Emits LOCK only when every permission already has a pending request
        boolean allPending = true;
        for (String p : permissions) {
            if (!helper.provider.getFragment().pendingRequests.containsKey(p)) {
                allPending = false;
                break;
            }
        }
        // When every permission is already pending, one extra LOCK item starts a pass that reuses
        // the pending subjects rather than issuing a new system request.
        Observable<Object> pendingTrigger = allPending ? Observable.just(PermissionHelper.LOCK) : Observable.empty();

        // Example: with two names, one pass emits two Permission objects, which buffer(2) turns
        // into a single two-item list.
        return Observable.merge(o, pendingTrigger)
                .flatMap(new PermissionRequestFunction(helper, permissions))
                .buffer(permissions.length)
                .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<Permission> permissions) throws Exception {
                        if (permissions.isEmpty()) {
                            return Observable.empty();
                        } else {
                            // Return true if all permissions are granted.
                            for (Permission p : permissions) {
                                // The first denied entry ends the check with false; for example
                                // [granted, denied] gives false.
                                if (!p.granted) {
                                    return Observable.just(false);
                                }
                            }
                            return Observable.just(true);
                        }
                    }
                });
    }
}
