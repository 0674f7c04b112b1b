/*
 * Builds the Room database named by the injected NamedColumns' columnName. It registers the full
 * array from DatabaseMigrations, so schema upgrades run through those migrations. Its singleton
 * annotations let Toothpick reuse the built instance rather than creating another database object.
 */
package com.stepstone.base.db.di

import android.app.Application
import androidx.room.Room
import com.stepstone.base.db.SCRoomDatabase
import data.db.DatabaseMigrations
import data.db.NamedColumns
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCRoomDatabaseProvider(
    private val application: Application,
    private val databaseLocationProvider: NamedColumns
) :
    Provider<SCRoomDatabase> {

    override fun get(): SCRoomDatabase {
        return Room.databaseBuilder(
            application,
            SCRoomDatabase::class.java,
            databaseLocationProvider.columnName
        )
            .addMigrations(*DatabaseMigrations.getMigrations())
            .build()
    }
}
