// Stand-in for android-permissions' DeniedPermission (com.intentfilter:android-permissions is not on
// Maven Central): one missing permission, and whether the system asks for a rationale to be shown
// for it (only an activity can tell; from any other context there is none).
package com.intentfilter.androidpermissions.models;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ActivityCompat;

public class DeniedPermission {

    private final Context context;
    private final String permission;

    public DeniedPermission(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    public boolean shouldShowRationale() {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return ActivityCompat.shouldShowRequestPermissionRationale((Activity) current, permission);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return false;
    }
}
