/*
 * Writes user event attribute rows: the constructor builds the insertion adapter's SQL and binding
 * once, and insertAll passes the whole batch to it in one transaction, returning the generated row
 * ids in input order.
 */
package events.tracking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.sc.UserEventAttribute;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the SCUserEventAttribute table. insertAll runs synchronously in one transaction.
 */
public final class UserEventAttributeDaoImpl implements EventUserDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<UserEventAttribute> insertionAdapterOfAttribute;

  public UserEventAttributeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfAttribute = new EntityInsertionAdapter<UserEventAttribute>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SCUserEventAttribute` (`id`,`user_event_id`,`attribute_name`,`attribute_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEventAttribute attribute) {
        // Nullable ids are bound as SQL NULL because bindLong takes a primitive; the name and
        // value are bound without a null check.
        if (attribute.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, attribute.getId());
        }
        if (attribute.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, attribute.getEventId());
        }
        statement.bindString(3, attribute.getAttributeName());
        statement.bindString(4, attribute.getAttributeValue());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(UserEventAttribute... user) {
    // Room throws here if the calling thread is inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> ids = insertionAdapterOfAttribute.insertAndReturnIdsList(user);
      // Reached only when every row was inserted; without this mark endTransaction rolls back, so
      // one failing row undoes the whole batch.
      database.setTransactionSuccessful();
      return ids;
    } finally {
      database.endTransaction();
    }
  }
}
