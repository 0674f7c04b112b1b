/*
 * Lists the Room migrations that move the schema from version 1 to version 6, one version per
 * step, in order.
 */
package data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    /**
     * Creates the attachment table keyed by uid, with a unique index on it; IF NOT EXISTS lets
     * this run where the table already exists.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`uid`))")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)")
        }
    }

    /**
     * The empty-string default is required because SQLite refuses to add a NOT NULL column without
     * a default to a table that may hold rows.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `server_id` TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Existing attachment rows start with marked_as_deleted set to 0.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `marked_as_deleted` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Attributes point to events through user_event_id, so deleting an event, or changing its id,
     * cascades to its attributes.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY (`user_event_id`) REFERENCES SCUserEventEmbedded(`id`) ON DELETE CASCADE ON UPDATE CASCADE)")
            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)")
            database.execSQL("CREATE INDEX `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)")
        }
    }

    /**
     * generated_listing_id is nullable, while content and selected_for_listing get defaults so
     * that existing rows satisfy NOT NULL.
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `generated_listing_id` TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `content` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `selected_for_listing` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Kept in version order; Room chains steps by their start and end versions, so a database at
     * version 3 runs 3_4, then 4_5, then 5_6.
     */
    private val MIGRATIONS = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6
    )

    /**
     * Returns the shared array itself rather than a copy.
     */
    fun getMigrations() = MIGRATIONS

}
