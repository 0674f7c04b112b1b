/*
 * Room insert of attribute rows: a conflicting row aborts the call, and otherwise a row id is
 * returned for each row.
 */
package events.tracking

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.model.sc.UserEventAttribute

interface EventUserDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(vararg user: UserEventAttribute): List<Long>
}
