package com.melvarel.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runtime permissions for the SDK screens. When the system says an explanation is due, it is shown
 * in a snackbar on the anchor view and the request follows from its action; otherwise the request
 * is made at once. The answer arrives in the activity's onRequestPermissionsResult.
 */
class PermissionHelper {
    private final Activity activity;

    PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** True when at least one of the permissions is granted (e.g. coarse or fine location). */
    boolean ensurePermissions(View anchor, int explanation, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (isGranted(permission)) {
                return true;
            }
        }
        ask(anchor, explanation, permissions, requestCode);
        return false;
    }

    /** True when all the permissions are granted. */
    boolean requestPermission(View anchor, int explanation, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                ask(anchor, explanation, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(View anchor, int explanation, final String[] permissions, final int requestCode) {
        boolean explain = false;
        for (String permission : permissions) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain && anchor != null) {
            Snackbar.make(anchor, explanation, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        }
                    }).show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
