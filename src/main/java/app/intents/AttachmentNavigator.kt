/*
 * Creates an Intent for an attachment type. The listing id may be null.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface AttachmentNavigator {
    fun createAttachmentIntent(context: Context, attachmentType: String, listingId: String?): Intent
}
