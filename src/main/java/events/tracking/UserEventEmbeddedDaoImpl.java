/*
 * Reads stored user events from SCUserEventEmbedded with their SCUserEventAttribute rows, and runs
 * the base class's inserts in a transaction. queryEvents and observeEvent bind the name into a
 * one-argument query and defer the read to subscription. Both then call readEvents, which maps
 * each event row and fetches that event's attributes through readAttributes inside one
 * transaction.
 */
package events.tracking;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.sc.UserEventAttribute;
import app.model.sc.UserEventEmbedded;
import app.model.sc.UserEventWithAttributes;
import com.stepstone.base.db.SCRoomDatabase;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO reading user events with their attributes. Each read runs in one transaction so an
 * event and its attributes come from the same state of the database; inserts of an event and its
 * attributes run in one transaction too.
 */
public final class UserEventEmbeddedDaoImpl extends BaseEventDao {
  private final SCRoomDatabase database;

  public UserEventEmbeddedDaoImpl(SCRoomDatabase database) {
    super(database);
    this.database = database;
  }

  /**
   * Empty, because every column read here is a long or a string, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected List<Long> insertTransaction(UserEventWithAttributes... events) {
    // If the base insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back, so none of the rows written in this call are kept.
    database.beginTransaction();
    try {
      List<Long> result = super.insertTransaction(events);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<UserEventWithAttributes>> queryEvents(String eventName) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCUserEventEmbedded WHERE event_name = ?", 1);
    bindName(query, eventName);
    // The query is bound now, but readEvents runs only when the Single is subscribed, and it runs
    // again on every new subscription.
    return RxRoom.createSingle(new Callable<List<UserEventWithAttributes>>() {
      @Override
      public List<UserEventWithAttributes> call() {
        return readEvents(query);
      }
    });
  }

  @Override
  public Maybe<UserEventWithAttributes> observeEvent(String eventName) {
    // Latest occurrence only; completes empty when the event was never stored.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
        "SELECT * FROM SCUserEventEmbedded WHERE event_name = ? ORDER BY event_date DESC LIMIT 1", 1);
    bindName(query, eventName);
    return Maybe.fromCallable(new Callable<UserEventWithAttributes>() {
      @Override
      public UserEventWithAttributes call() {
        List<UserEventWithAttributes> events = readEvents(query);
        return events.isEmpty() ? null : events.get(0);
      }
    });
  }

  /**
   * A null name is bound as SQL NULL. Because event_name = NULL is never true in SQL, queryEvents
   * then yields an empty list and observeEvent completes empty.
   */
  private static void bindName(RoomSQLiteQuery query, String eventName) {
    if (eventName == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, eventName);
    }
  }

  private List<UserEventWithAttributes> readEvents(RoomSQLiteQuery query) {
    // setTransactionSuccessful is reached only after every row has been mapped. An exception while
    // mapping skips it, and endTransaction then ends the transaction without committing.
    database.beginTransaction();
    try {
      Cursor cursor = DBUtil.query(database, query, false, null);
      List<UserEventWithAttributes> list;
      try {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_date");
        list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
          UserEventEmbedded event = new UserEventEmbedded(id, cursor.getString(nameIndex), cursor.getLong(dateIndex));
          // A row with a NULL id gets an empty list without a query. Otherwise each event costs
          // one more query, so 3 events take 4 queries in all.
          List<UserEventAttribute> attributes = id == null ? new ArrayList<UserEventAttribute>() : readAttributes(id);
          list.add(new UserEventWithAttributes(event, attributes));
        }
      } finally {
        cursor.close();
      }
      database.setTransactionSuccessful();
      return list;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Called only from readEvents, so it runs inside that transaction. NULL ids and parent ids stay
   * null in the result.
   */
  private List<UserEventAttribute> readAttributes(long eventId) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCUserEventAttribute WHERE user_event_id = ?", 1);
    query.bindLong(1, eventId);
    Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_event_id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribute_name");
      int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribute_value");
      List<UserEventAttribute> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        Long parentId = cursor.isNull(eventIdIndex) ? null : Long.valueOf(cursor.getLong(eventIdIndex));
        list.add(new UserEventAttribute(id, parentId, cursor.getString(nameIndex), cursor.getString(valueIndex)));
      }
      return list;
    } finally {
      cursor.close();
      // Returns the query to Room's pool once its cursor is closed; the query must not be used
      // after this.
      query.release();
    }
  }
}
