/*
 * Supplies the two database names from ConfigRepository through NamedColumns, reading them on each
 * access. tableName is the ORMLite database name that SCOrmLiteHelper opens. columnName is the
 * Room database name.
 */
package com.stepstone.base.db

import app.data.repository.ConfigRepository
import data.db.NamedColumns
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDatabaseLocationProviderImpl(
    private val configRepository: ConfigRepository
) : NamedColumns {
    override val tableName: String get() = configRepository.getDatabaseName()
    override val columnName: String get() = configRepository.getRoomDatabaseName()
}
