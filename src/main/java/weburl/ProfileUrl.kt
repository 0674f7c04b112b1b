package weburl

import android.net.Uri

/**
 * Address of the profile web page the app opens.
 */
data class ProfileUrl(
    val uri: Uri,
)
