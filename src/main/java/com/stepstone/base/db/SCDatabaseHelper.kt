/*
 * Gives access to the app's ORMLite data through a single shared instance. Each DAO is built with
 * this helper on first use and then reused. ListingDao is the only DAO that also gets the date
 * provider. The connection source and the readable database come from SCOrmLiteHelper on every
 * read. The manual clear, close, create and insert operations always throw and never touch the
 * database.
 */
package com.stepstone.base.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.attachment.AlertDao
import app.attachment.SearchFilterDao
import app.attachment.SearchKeywordDao
import app.attachment.ApplyStatusDao
import app.attachment.CriteriaRepository
import app.attachment.FavouriteDao
import app.attachment.ItemDao
import app.attachment.ListingDao
import app.attachment.SearchHistoryDao
import app.attachment.SectionDao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDatabaseHelper(
    private val ormLiteHelper: SCOrmLiteHelper,
    private val dateProvider: @JvmSuppressWildcards SCDateProvider) {

    /**
     * Kotlin's default lazy is synchronized, so if several threads ask for the same DAO at once,
     * only one instance is built.
     */
    private val alertDaoLazy = lazy { AlertDao(this) }
    private val searchFilterDaoLazy = lazy { SearchFilterDao(this) }
    private val criteriaRepositoryLazy = lazy { CriteriaRepository(this) }
    private val favouriteDaoLazy = lazy { FavouriteDao(this) }
    private val sectionDaoLazy = lazy { SectionDao(this) }
    private val itemDaoLazy = lazy { ItemDao(this) }
    private val searchHistoryDaoLazy = lazy { SearchHistoryDao(this) }
    private val listingDaoLazy = lazy { ListingDao(this, dateProvider) }
    private val applyStatusDaoLazy = lazy { ApplyStatusDao(this) }
    private val searchKeywordDaoLazy = lazy { SearchKeywordDao(this) }

    /**
     * This is read from ormLiteHelper on each access and not cached, so it returns whatever source
     * that helper holds at the time.
     */
    val connectionSource: ConnectionSource
        get() = ormLiteHelper.connectionSource

    /**
     * error() throws IllegalStateException with this message, so any call fails and the Unit
     * result is never produced.
     */
    fun clearDatabase(): Unit = error("clearDatabase cannot be used for release builds!")

    fun closeDatabase(): Unit = error("Manual closing of DB cannot be used for release builds!")

    fun createAndCloseDatabase(): Unit = error("Manual creation of DB cannot be used for release builds!")

    val alertDao: AlertDao
        get() = alertDaoLazy.value

    val criteriaRepository: CriteriaRepository
        get() = criteriaRepositoryLazy.value

    val favouriteDao: FavouriteDao
        get() = favouriteDaoLazy.value

    val itemDao: ItemDao
        get() = itemDaoLazy.value

    val searchFilterDao: SearchFilterDao
        get() = searchFilterDaoLazy.value

    val sectionDao: SectionDao
        get() = sectionDaoLazy.value

    val searchHistoryDao: SearchHistoryDao
        get() = searchHistoryDaoLazy.value

    val listingDao: ListingDao
        get() = listingDaoLazy.value

    val applyStatusDao: ApplyStatusDao
        get() = applyStatusDaoLazy.value

    val searchKeywordDao: SearchKeywordDao
        get() = searchKeywordDaoLazy.value

    /**
     * Like the other manual operations, this throws IllegalStateException every time, so the
     * declared Long is never returned and no row is written.
     */
    fun insert(table: String, contentValues: ContentValues): Long =
        error("Manual inserting data into DB cannot be used for release builds!")

    /**
     * This delegates to the open helper on every access, which may open the database file on its
     * first use.
     */
    val readableDatabase: SQLiteDatabase
        get() {
            return ormLiteHelper.readableDatabase
        }
}
