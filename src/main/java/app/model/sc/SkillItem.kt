package app.model.sc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A skill of the user's profile stored in the "SCSkill" table. localId is the row id; serverId stays
 * null until the skill is known to the server, and markedAsDeleted keeps a removed skill until the
 * server has been told.
 */
@Entity(tableName = "SCSkill")
data class SkillItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val localId: Long? = null,
    @ColumnInfo(name = "server_id")
    val serverId: String? = null,
    @ColumnInfo(name = "skill_name")
    val skillName: String,
    @ColumnInfo(name = "marked_as_deleted")
    val markedAsDeleted: Boolean = false
)
