package com.stepstone.feature.filemanager.data.repository

import app.attachment.AttachmentRepository
import io.reactivex.Completable
import io.reactivex.Single
import app.data.repository.FileManagerRepository
import app.listing2.FileInfoPresentationModel
import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFileManagerRepositoryImpl
@Inject
constructor(
    private val attachmentsDao: AttachmentRepository,
    private val mapper: SCDbAttachmentMapper
) : FileManagerRepository {

    override fun insert(file: FileInfoPresentationModel): Completable {
        // The converted record is handed to deleteAttachment, and that Completable is returned
        // unchanged.
        return attachmentsDao.deleteAttachment(mapper.toDb(file))
    }

    override fun insertAll(attachments: List<FileInfoPresentationModel>): Completable {
        return attachmentsDao.deleteAttachments(mapper.toDbList(attachments))
    }

    override fun deleteById(id: String) {
        attachmentsDao.deleteByListingId(id)
    }

    override fun count(file: FileInfoPresentationModel): Single<Int> {
        // The Single comes straight from upsertAttachment on the converted record.
        return attachmentsDao.upsertAttachment(mapper.toDb(file))
    }

    override fun watchFilesByType(
        type: String,
        listingId: String?
    ): Single<List<FileInfoPresentationModel>> {
        // listingId is not used here, so the filter is by type alone. An unknown type string
        // throws before any query is made.
        val attachmentType = mapper.typeFromString(type)
        return attachmentsDao.getAttachmentsByType(attachmentType)
            .map { mapper.toDomainList(it) }
    }

    override fun watchSelectedFiles(listingId: String?): Single<List<FileInfoPresentationModel>> {

        // With a listing id, that listing's attachments are read. When the id is null, local
        // attachments are read instead.
        val attachmentsSource = listingId?.let {
            attachmentsDao.getAttachmentsByListing(it)
        } ?: attachmentsDao.getLocalAttachments()

        return attachmentsSource
            .map { mapper.toDomainList(it) }
    }

    override fun listAllLocal(): List<FileInfoPresentationModel> {
        // Runs synchronously: the returned list is mapped item by item on the calling thread.
        return attachmentsDao.getAttachments().map { mapper.toDomain(it) }
    }

    override fun getAll(): Single<List<FileInfoPresentationModel>> {
        return attachmentsDao.getAll().map { mapper.toDomainList(it) }
    }
}
