package app.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import h.n.b.n_2;
import h.n.b.q;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives permission results and completes the matching pending subjects.
 */
public class PermissionFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    // Contains all the current permission requests.
    // Once granted or denied, they are removed from it.
    public Map<String, k.a.k0.a<Permission>> pendingRequests = new HashMap<>();

    @Override
    public void e0(Bundle savedInstanceState) {
        super.e0(savedInstanceState);
        // Registers this fragment with its fragment manager, or flags it until it has one
        B = true;
        q fragmentManager = s_3;
        if (fragmentManager != null) {
            fragmentManager.c(this);
        } else {
            C = true;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void s0(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Other request codes are ignored, so requests must use 42.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Rationale flags are gathered for every permission before any subject completes. A
            // null t_2 gives false.
            boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

            for (int i = 0; i < permissions.length; i++) {
                n_2 host = t_2;
                shouldShowRequestPermissionRationale[i] = (host != null) &&
                        (host.l(permissions[i]));
            }

            // grantResults is read at the same index as permissions, so both arrays must have the
            // same length. An empty permissions array emits nothing and leaves every subject
            // pending.
            for (int i = 0, size = permissions.length; i < size; i++) {
                // Find the corresponding subject in the map.
                String permission = permissions[i];
                k.a.k0.a<Permission> subject = pendingRequests.get(permissions[i]);
                if (subject == null) {
                    // The subject wasn't found in the map.
                    Log.e(PermissionHelper.TAG, "RxPermissions.onRequestPermissionsResult invoked but didn't find the "
                            + "corresponding permission request.");
                    // A missing subject stops the loop, so later permissions in this result are
                    // not delivered.
                    return;
                }
                // The subject is removed before emitting, so a later request for this permission
                // creates a fresh subject.
                pendingRequests.remove(permissions[i]);
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
                subject.onComplete();
            }
        }
    }
}
