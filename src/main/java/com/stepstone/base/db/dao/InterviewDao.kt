package com.stepstone.base.db.dao

import app.attachment.OrmDao
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.TableUtils
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Application
import com.stepstone.base.db.model.InterviewDb

/**
 * The app stepper's local storage: the "interviews" rows and the "applications" rows they belong to
 * (step, step date and archived flag). Both tables are created on first use.
 */
class InterviewDao(
    databaseHelper: SCDatabaseHelper
) : OrmDao<InterviewDb, Int>(databaseHelper.connectionSource, InterviewDb::class.java) {

    val applicationDao: Dao<Application, Int> = DaoManager.createDao(connectionSource, Application::class.java)

    init {
        TableUtils.createTableIfNotExists(connectionSource, Application::class.java)
        TableUtils.createTableIfNotExists(connectionSource, InterviewDb::class.java)
    }

    /**
     * The stored application with this id, or a new one when none is stored yet.
     */
    fun findApplication(applicationId: Int): Application =
        applicationDao.queryForId(applicationId) ?: Application(id = applicationId)

    fun findByApplicationId(applicationId: Int): List<InterviewDb> =
        queryBuilder().where().eq("application_id", applicationId).query()

    fun deleteByApplicationId(applicationId: Int): Int =
        deleteBuilder().apply { where().eq("application_id", applicationId) }.delete()

    /** Stores the interview, and its application row too when the application's sync state changed with it. */
    fun saveLocal(interview: InterviewDb, applicationSyncStateChanged: Boolean) {
        createOrUpdate(interview)
        if (applicationSyncStateChanged) interview.application?.let { applicationDao.createOrUpdate(it) }
    }
}
