package com.melvarel.sdk;

/**
 * Copies of the generated string ids this library uses, read from R at class load.
 */
public final class Strings {
    public static int sm_error_registration = R.string.sm_error_registration;
    public static int sm_gcm_registering = R.string.sm_gcm_registering;
    public static int sm_gcm_token = R.string.sm_gcm_token;
    public static int sm_permission_explanation_location = R.string.sm_permission_explanation_location;
}
