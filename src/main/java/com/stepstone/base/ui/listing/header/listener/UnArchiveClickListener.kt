package com.stepstone.base.ui.listing.header.listener

/**
 * Click on an archived listing's header to take its application out of the archive.
 */
interface UnArchiveClickListener {
    fun onUnArchiveClicked(applicationId: Int?)
}
