/*
 * Converts attachments in two steps: AttachmentModel to AttachmentReference, taking serverId as
 * the id, then AttachmentReference to the API's TypedIdApi, keeping id and type.
 */
package com.stepstone.feature.apply.data.mapper

import app.listing2.AttachmentModel

import com.stepstone.base.api.TypedIdApi

import jobapply.model.AttachmentReference

import javax.inject.Singleton

@Singleton
class SCAttachmentMapper {

    fun transform(userAttachmentModel: AttachmentModel) =
            AttachmentReference(id = userAttachmentModel.serverId, type = userAttachmentModel.type)

    fun transform(attachment: AttachmentReference) =
            TypedIdApi(id = attachment.id, type = attachment.type)

    /**
     * A null list maps to null, an empty list to an empty list, and element order is kept.
     */
    fun mapUserAttachmentModels(attachments: List<AttachmentModel>?): List<AttachmentReference>? {
        return attachments?.map { transform(it) }
    }

    fun mapAttachmentsToApi(attachments: List<AttachmentReference>?): List<TypedIdApi>? {
        return attachments?.map { transform(it) }
    }
}
