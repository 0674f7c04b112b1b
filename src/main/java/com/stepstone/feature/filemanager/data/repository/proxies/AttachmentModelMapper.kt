/*
 * Maps each local file record to its attachment model, one to one in the same order, and is passed
 * to map as a function object.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel

object AttachmentModelMapper : (List<FileInfoPresentationModel>) -> List<AttachmentModel> {

    override fun invoke(fileInfoPresentationModel: List<FileInfoPresentationModel>): List<AttachmentModel> = fileInfoPresentationModel.map {
        it.userAttachmentModel
    }
}
