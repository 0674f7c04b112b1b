package web

import android.net.Uri

/**
 * The address of the password reset page the forgotten-password screen opens.
 */
data class ResetPasswordUri(val uri: Uri)
