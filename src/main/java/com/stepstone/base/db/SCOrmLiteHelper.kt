/*
 * Opens the ORMLite SQLite database, whose name comes from NamedColumns.tableName, at schema
 * version 21. When the database is first created, it drops and then recreates the entity tables
 * inside retry. On upgrade, it tells SCDatabaseUpgradeHelper about every version after the old one
 * up to the new one. It then runs the SQL statements that helper returns, one at a time, each in
 * its own transaction. The init block swaps in a GuardedConnectionSource that wraps this helper,
 * so table creation and dropping run through that wrapper.
 */
package com.stepstone.base.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.ui.noOp
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.SearchKeyword
import data.db.GuardedConnectionSource
import data.db.NamedColumns
import javax.inject.Singleton
import app.log.Logger
import retry.retry
import toothpick.InjectConstructor

/**
 * Database's helper.
 */
@Singleton
@InjectConstructor
class SCOrmLiteHelper(
    context: Application,
    databaseLocationProvider: NamedColumns,
    private val upgradeHelper: SCDatabaseUpgradeHelper)
    : OrmLiteSqliteOpenHelper(context, databaseLocationProvider.tableName, null, DATABASE_VERSION) {

    /**
     * Tables are created one entity at a time in this order, and each call uses the connection
     * source returned by getConnectionSource.
     */
    private fun createTables() {
        TableUtils.createTable(getConnectionSource(), SavedSearch::class.java)
        TableUtils.createTable(getConnectionSource(), Favourite::class.java)
        TableUtils.createTable(getConnectionSource(), SCListing::class.java)
        TableUtils.createTable(getConnectionSource(), Alert::class.java)
        TableUtils.createTable(getConnectionSource(), SearchFilter::class.java)
        TableUtils.createTable(getConnectionSource(), FilterItem::class.java)
        TableUtils.createTable(getConnectionSource(), FilterSection::class.java)
        TableUtils.createTable(getConnectionSource(), ApplyStatus::class.java)
        TableUtils.createTable(getConnectionSource(), SearchKeyword::class.java)
    }

    /**
     * The true flag tells ORMLite to ignore errors, so dropping a table that does not exist yet
     * does not throw.
     */
    private fun dropTables() {
        TableUtils.dropTable<SavedSearch, Any>(getConnectionSource(), SavedSearch::class.java, true)
        TableUtils.dropTable<JobListing, Any>(getConnectionSource(), JobListing::class.java, true)
        TableUtils.dropTable<Favourite, Any>(getConnectionSource(), Favourite::class.java, true)
        TableUtils.dropTable<Alert, Any>(getConnectionSource(), Alert::class.java, true)
        TableUtils.dropTable<SearchFilter, Any>(getConnectionSource(), SearchFilter::class.java, true)
        TableUtils.dropTable<FilterItem, Any>(getConnectionSource(), FilterItem::class.java, true)
        TableUtils.dropTable<FilterSection, Any>(getConnectionSource(), FilterSection::class.java, true)
        TableUtils.dropTable<ApplyStatus, Any>(getConnectionSource(), ApplyStatus::class.java, true)
        TableUtils.dropTable<SearchKeyword, Any>(getConnectionSource(), SearchKeyword::class.java, true)
    }

    /**
     * Dropping before creating means the pair can run again on a database where some or all tables
     * already exist, without createTable failing on an existing table.
     */
    fun recreateDatabaseAsync() {
        retry {
            dropTables()
            createTables()
        }
    }

    /**
     * This runs after the superclass constructor, so the guarded wrapper replaces the default
     * source before any table work goes through getConnectionSource.
     */
    init {
        this.connectionSource = GuardedConnectionSource(this)
    }

    override fun getConnectionSource(): ConnectionSource {
        noOp()

        return super.getConnectionSource()
    }

    /**
     * The start and end of onCreate are both logged with the thread and the instance, so a trace
     * shows which helper created the schema and where it finished.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        Logger.printer.log("onCreate on thread: %s, instance: %s", Thread.currentThread().toString(), this)

        recreateDatabaseAsync()

        Logger.printer.log("onCreate END on thread: %s, instance: %s", Thread.currentThread().toString(), this)
    }

    override fun onUpgrade(db: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        Logger.printer.log("onUpgrade, oldVersion=[%s], newVersion=[%s]", oldVersion, newVersion)

        // Register every version after the old one up to the new one
        for (version in oldVersion + 1..newVersion) {
            // For example, going from oldVersion 19 to newVersion 21 registers 20 and 21. If the
            // two versions are equal, the range is empty and nothing is registered.
            upgradeHelper.addUpgradeVersion(version)
        }

        // Statements run in the order loadUpgradeStatements returns them.
        for (stmt in upgradeHelper.loadUpgradeStatements()) {
            Logger.printer.log("execute SQL statement : %s", stmt)

            // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls back
            // that statement. The exception then leaves onUpgrade and the remaining statements do
            // not run.
            db.beginTransaction()

            try {
                db.execSQL(stmt)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * DATABASE_VERSION is passed to the superclass constructor. Raising it makes existing installs
     * go through onUpgrade.
     */
    companion object {

        // Database info
        const val DATABASE_VERSION = 21
    }
}
