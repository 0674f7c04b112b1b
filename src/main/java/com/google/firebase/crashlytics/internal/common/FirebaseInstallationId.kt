package com.google.firebase.crashlytics.internal.common

/**
 * Class that represents the FID and the Auth Token for a Firebase installation.
 */
data class FirebaseInstallationId(val fid: String?, val authToken: String?)
