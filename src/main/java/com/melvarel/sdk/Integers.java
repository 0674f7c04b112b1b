package com.melvarel.sdk;

/**
 * Copies of the generated integer ids this library uses, read from R at class load.
 */
public final class Integers {
    public static int google_play_services_version = R.integer.google_play_services_version;
    public static int sm_permission_request_location = R.integer.sm_permission_request_location;
}
