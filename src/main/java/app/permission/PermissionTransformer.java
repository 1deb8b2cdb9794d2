package app.permission;

import java.util.List;

import k.a.n_2;
import k.a.s;
import k.a.t;

/**
 * Turns each upstream item into one Boolean, which is true only when every requested permission is
 * granted.
 */
public class PermissionTransformer implements t {
    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionTransformer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public s a(n_2 o) {
        // Null or empty input fails here, when the stream is assembled, before anything
        // subscribes.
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
        // The extra LOCK runs the request function once more with no upstream item, so callers of
        // an already pending request still get its result.
        n_2 pendingTrigger = allPending ? n_2.just(PermissionHelper.LOCK) : n_2.empty();

        // Each trigger yields one Permission per input permission, so buffer(length) groups them
        // per trigger. With three permissions, each list holds three.
        return n_2.merge(o, pendingTrigger)
                .flatMap(new PermissionRequestFunction(helper, permissions))
                .buffer(permissions.length)
                .flatMap(new k.a.e0.n_2() {
                    @Override
                    public Object b(Object t) throws Exception {
                        List<Permission> permissions = (List<Permission>) t;
                        // An empty list emits nothing rather than false.
                        if (permissions.isEmpty()) {
                            return n_2.empty();
                        } else {
                            // Return true if all permissions are granted.
                            for (Permission p : permissions) {
                                if (!p.granted) {
                                    return n_2.just(false);
                                }
                            }
                            return n_2.just(true);
                        }
                    }
                });
    }
}
