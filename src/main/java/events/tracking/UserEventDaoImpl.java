package events.tracking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.sc.UserEventEmbedded;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the SCUserEventEmbedded table. The insert runs in its own transaction when the
 * returned Single is subscribed.
 */
public final class UserEventDaoImpl implements EventInsertRepository {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<UserEventEmbedded> insertionAdapterOfUserEvent;

  public UserEventDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR ABORT: a clashing row fails the insert rather than replacing the stored event.
    this.insertionAdapterOfUserEvent = new EntityInsertionAdapter<UserEventEmbedded>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SCUserEventEmbedded` (`id`,`event_name`,`event_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEventEmbedded event) {
        // A null id is bound as NULL so SQLite assigns the next autoincrement value.
        if (event.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, event.getId());
        }
        statement.bindString(2, event.getEventName());
        statement.bindLong(3, event.getEventDate());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insertUser(final UserEventEmbedded user) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          long id = insertionAdapterOfUserEvent.insertAndReturnId(user);
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
