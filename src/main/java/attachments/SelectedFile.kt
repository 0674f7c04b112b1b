/*
 * Pairs an Android Uri with a name string for one file.
 */
package attachments

import android.net.Uri

data class SelectedFile(val uri: Uri, val name: String)
