package app.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Receives permission results and completes the matching pending subjects.
 */
public class PermissionFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    // Contains all the current permission requests.
    // Once granted or denied, they are removed from it.
    public Map<String, PublishSubject<Permission>> pendingRequests = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment, and so its pending requests, across configuration changes
        setRetainInstance(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Other request codes are ignored, so requests must use 42.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Rationale flags are gathered for every permission before any subject completes. A
            // fragment without a host gives false.
            boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

            for (int i = 0; i < permissions.length; i++) {
                shouldShowRequestPermissionRationale[i] =
                        shouldShowRequestPermissionRationale(permissions[i]);
            }

            // grantResults is read at the same index as permissions, so both arrays must have the
            // same length. An empty permissions array emits nothing and leaves every subject
            // pending.
            for (int i = 0, size = permissions.length; i < size; i++) {
                // Find the corresponding subject in the map.
                String permission = permissions[i];
                PublishSubject<Permission> subject = pendingRequests.get(permissions[i]);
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
