/*
 * Converts attachments between API files, the domain model and the stored profile Attachment. API
 * files get a fresh local id from SCIdGenerator, while stored attachments keep their uuid in both
 * directions.
 */
package com.stepstone.base.data.mapper

import app.listing2.AttachmentModel
import com.stepstone.base.api.FileApi
import com.stepstone.base.core.common.SCIdGenerator
import profile.model.Attachment
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCUserAttachmentMapper(private val idGenerator: SCIdGenerator) {

    fun toAttachmentModelFromApi(attachmentApi: FileApi): AttachmentModel {
        with(attachmentApi) {
            // A new id is generated on each call, so mapping the same file twice gives two
            // different ids. A null server id or label becomes an empty string.
            return AttachmentModel(idGenerator.generateId(), id.orEmpty(), label.orEmpty(), type, createdTime, mimeType, size)
        }
    }

    fun toAttachmentModelFromData(attachmentDataModel: Attachment): AttachmentModel {
        with(attachmentDataModel) {
            return AttachmentModel(uuid, serverId, label, type, createdTime, mimeType, size)
        }
    }

    fun toAttachmentModels(userAttachmentApiList: List<FileApi>?): List<AttachmentModel> {
        // Null input and empty input both give an empty list.
        return if (userAttachmentApiList.isNullOrEmpty()) {
            listOf()
        } else {
            userAttachmentApiList.map { toAttachmentModelFromApi(it) }
        }
    }

    fun toAttachmentDataModel(attachmentModel: AttachmentModel): Attachment {
        with(attachmentModel) {
            return Attachment(uuid, serverId, label, type, createdTime, mimeType, size)
        }
    }

    /**
     * Fills the same fields as toAttachmentModelFromApi, including a freshly generated id.
     */
    fun toNewAttachmentModel(attachmentApi: FileApi): AttachmentModel {
        with(attachmentApi) {
            return AttachmentModel(idGenerator.generateId(), id.orEmpty(), label.orEmpty(), type, createdTime, mimeType, size)
        }
    }
}
