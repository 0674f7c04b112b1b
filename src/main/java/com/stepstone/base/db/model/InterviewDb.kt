package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * Stored in "interviews": the local copy of one interview of an application. id is the local key
 * (0 until ORMLite generates it); remoteId/serverId hold the server's id once it is known.
 * isDirty marks a row changed locally, isDeleted a row the user removed that the server still
 * has, and toBeDeleted a server removal that still has to be sent.
 */
@DatabaseTable(tableName = "interviews")
data class InterviewDb(
    @DatabaseField(generatedId = true, columnName = "id")
    val id: Int = 0,
    @DatabaseField(columnName = "location")
    val location: String? = null,
    @DatabaseField(columnName = "date")
    val date: Long = 0L,
    @DatabaseField(columnName = "time")
    val time: String? = null,
    @DatabaseField(columnName = "contact_name")
    val contactName: String? = null,
    @DatabaseField(columnName = "contact_phone")
    val contactPhone: String? = null,
    @DatabaseField(columnName = "application_id", foreign = true, foreignAutoRefresh = true)
    val application: Application? = null,
    @DatabaseField(columnName = "remote_id")
    val remoteId: String? = null,
    @DatabaseField(columnName = "server_id")
    val serverId: String? = remoteId,
    @DatabaseField(columnName = "title")
    val title: String? = null,
    @DatabaseField(columnName = "notes")
    val notes: String? = null,
    @DatabaseField(columnName = "status")
    val status: String? = null,
    @DatabaseField(columnName = "url")
    val url: String? = null,
    @DatabaseField(columnName = "version")
    val version: Int = 0,
    @DatabaseField(columnName = "active")
    val isActive: Boolean = true,
    @DatabaseField(columnName = "dirty")
    val isDirty: Boolean = false,
    @DatabaseField(columnName = "deleted")
    val isDeleted: Boolean = false,
    @DatabaseField(columnName = "to_be_deleted")
    val toBeDeleted: Boolean = false
) : Serializable
