/*
 * Android ORMLite connection source that calls noOp before handing out each read-only or
 * read-write connection, and otherwise delegates unchanged to its parent.
 */
package data.db

import android.database.sqlite.SQLiteOpenHelper
import app.ui.noOp
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.support.DatabaseConnection

class GuardedConnectionSource(helper: SQLiteOpenHelper) : AndroidConnectionSource(helper) {

    override fun getReadOnlyConnection(tableName: String?): DatabaseConnection {
        noOp()
        return super.getReadOnlyConnection(tableName)
    }

    override fun getReadWriteConnection(tableName: String?): DatabaseConnection {
        noOp()
        return super.getReadWriteConnection(tableName)
    }

}
