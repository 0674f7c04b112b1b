/*
 * Converts attachment records between the stored Attachment form and FileInfoPresentationModel,
 * one at a time or over whole lists. The list methods only map the single-item converters.
 * Attachment type travels as the exact strings "OTHER" and "CV". typeFromString and typeToString
 * reject anything else, including null, with IllegalArgumentException, so a conversion in either
 * direction fails on an unknown type. The stored selected flag and the presentation state are
 * tied: true reads as LoadingState, and LoadingState writes back as true.
 */
package com.stepstone.feature.filemanager.data.mapper

import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import app.model.sc.Attachment
import util.exhaustive
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDbAttachmentMapper
@Inject
constructor() {

    fun toDb(otherDocument: FileInfoPresentationModel): Attachment {
        return toDbAttachment(otherDocument)
    }

    fun toDomain(attachment: Attachment): FileInfoPresentationModel {
        // Nullable serverId, name and content become empty strings here, so the built model holds
        // no null in those three fields.
        val attachmentModel = AttachmentModel(
            attachment.uid,
            attachment.serverId.orEmpty(),
            attachment.name.orEmpty(),
            typeToString(attachment.attachmentType),
            attachment.dateAdded,
            attachment.mimeType,
            attachment.size,
            attachment.uri,
            attachment.markedAsDeleted,
            attachment.content.orEmpty(),
            attachment.generatedListingId,
            attachment.selectedForListing
        )
        // Any state other than LoadingState is written back by toDbAttachment as selected = false.
        // After a round trip it therefore returns as FailedState.
        val state: FileInfoPresentationModel.State = if (attachment.selected) {
            FileInfoPresentationModel.State.LoadingState
        } else FileInfoPresentationModel.State.FailedState
        // The third argument is always 0 here, whatever the stored record holds.
        return FileInfoPresentationModel(attachmentModel, state, 0)
    }

    fun typeFromString(type: String?): Attachment.AttachmentType {
        // Matching is exact, so "cv" in lower case throws just like an unknown value or null.
        return when (type) {
            "OTHER" -> Attachment.AttachmentType.OTHER
            "CV" -> Attachment.AttachmentType.CV
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive
    }

    fun toDbList(otherDocuments: List<FileInfoPresentationModel>): List<Attachment> {
        return otherDocuments.map { toDbAttachment(it) }
    }

    private fun toDbAttachment(otherDocument: FileInfoPresentationModel): Attachment {
        // A null mimeType or localUri is stored as an empty string, and a null createdTime as 0.
        // typeFromString runs first and can throw before any Attachment is built.
        return Attachment(
            otherDocument.userAttachmentModel.uuid,
            otherDocument.userAttachmentModel.serverId,
            otherDocument.userAttachmentModel.label,
            typeFromString(otherDocument.userAttachmentModel.type),
            otherDocument.userAttachmentModel.mimeType ?: "",
            otherDocument.userAttachmentModel.size,
            otherDocument.state == FileInfoPresentationModel.State.LoadingState,
            otherDocument.userAttachmentModel.createdTime ?: 0,
            otherDocument.userAttachmentModel.localUri ?: "",
            otherDocument.userAttachmentModel.markedAsDeleted,
            otherDocument.userAttachmentModel.generatedListingId,
            otherDocument.userAttachmentModel.selectedForListing,
            otherDocument.userAttachmentModel.content
        )
    }

    fun toDomainList(attachments: List<Attachment>): List<FileInfoPresentationModel> {
        return attachments.map { toDomain(it) }
    }

    private fun typeToString(type: Attachment.AttachmentType?): String {
        return when (type) {
            Attachment.AttachmentType.OTHER -> "OTHER"
            Attachment.AttachmentType.CV -> "CV"
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive
    }

}
