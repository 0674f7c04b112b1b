/*
 * Compare the device's SDK_INT with the Q, S and Tiramisu codes; each check is true on that
 * release or later.
 */
package app.ui

import android.os.Build

fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isAndroidSOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun isAndroidTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
