/*
 * Builds the intent for the file manager screen, carrying the attachment type and the listing id
 * when one is known.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.AttachmentNavigator
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerIntentFactoryImpl : AttachmentNavigator {

    override fun createAttachmentIntent(
        context: Context,
        attachmentType: String,
        listingId: String?
    ): Intent {
        return Intent(context, SCFileManagerActivity::class.java).apply {

            putExtra("attachmentType", attachmentType)
            // A null listingId leaves the key out, so the receiver must treat a missing key as no
            // listing.
            listingId?.let { putExtra("listingId", it) }

        }

    }

}
