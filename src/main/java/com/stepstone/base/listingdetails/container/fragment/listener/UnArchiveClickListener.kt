package com.stepstone.base.listingdetails.container.fragment.listener

/**
 * Told when the user takes an application out of the archive; the id is that of its apply status.
 */
interface UnArchiveClickListener {

    fun onUnArchiveClick(applyStatusId: Int?)
}
