/*
 * Static holder for the device's Android API level; not instantiable.
 */
package com.melvarel.sdk;

import android.os.Build;

final class DeviceInfo {
    private DeviceInfo() {
    }

    static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
