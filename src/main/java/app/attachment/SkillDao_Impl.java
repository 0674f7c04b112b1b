/*
 * Reads and writes SkillItem rows in the SCSkill table through a RoomDatabase, offering both
 * blocking methods and RxJava-wrapped ones. The constructor builds two insert adapters, one that
 * replaces and one that ignores conflicting rows, plus shared statements that are prepared once
 * and reused. Each write follows the same steps: acquire the statement, bind its arguments, run it
 * in a transaction, then end the transaction and release the statement. Each read maps the cursor
 * columns id, server_id, skill_name and marked_as_deleted into SkillItem. The Rx-wrapped methods
 * do no database work until they are subscribed, and the work runs again on every subscription.
 */
package app.attachment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.sc.SkillItem;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkillDao_Impl implements SkillRepository {
  private final RoomDatabase database;
  /**
   * INSERT OR REPLACE: a row that conflicts with a stored one replaces it. Used by saveSkills and
   * insertSkill.
   */
  private final EntityInsertionAdapter<SkillItem> insertionAdapterOfSkill;
  /**
   * INSERT OR IGNORE: a conflicting row is skipped and the stored row is kept. Used by
   * insertSkills.
   */
  private final EntityInsertionAdapter<SkillItem> insertionAdapterOfSkillIgnore;
  /**
   * Shared by deleteById and countById, so both run the same DELETE by id.
   */
  private final SharedSQLiteStatement preparedStmtDeleteById;
  private final SharedSQLiteStatement preparedStmtDeleteAll;
  /**
   * Used by deleteBySkillName: it renames skills found by server_id rather than deleting them.
   */
  private final SharedSQLiteStatement preparedStmtUpdateName;
  private final SharedSQLiteStatement preparedStmtUpdateServerId;
  private final SharedSQLiteStatement preparedStmtMarkDeleted;

  public SkillDao_Impl(RoomDatabase database) {
    this.database = database;
    insertionAdapterOfSkill = new EntityInsertionAdapter<SkillItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillItem skill) {
        // The placeholders follow the column list in createQuery: 1 is id, 2 is server_id, 3 is
        // skill_name and 4 is marked_as_deleted. Nullable fields bind NULL instead of a value.
        if (skill.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, skill.getLocalId());
        }
        if (skill.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, skill.getServerId());
        }
        if (skill.getSkillName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, skill.getSkillName());
        }
        // The flag is stored as 1 or 0. The readers turn any non-zero value back into true.
        statement.bindLong(4, (long) (skill.getMarkedAsDeleted() ? 1 : 0));
      }
    };
    insertionAdapterOfSkillIgnore = new EntityInsertionAdapter<SkillItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillItem skill) {
        if (skill.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, skill.getLocalId());
        }
        if (skill.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, skill.getServerId());
        }
        if (skill.getSkillName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, skill.getSkillName());
        }
        statement.bindLong(4, (long) (skill.getMarkedAsDeleted() ? 1 : 0));
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out through
    // acquire. It must be given back with release before another caller can reuse it.
    preparedStmtDeleteById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM SCSkill WHERE id = ?";
      }
    };
    preparedStmtDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM SCSkill";
      }
    };
    preparedStmtUpdateName = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE SCSkill SET skill_name = ? WHERE server_id = ?";
      }
    };
    preparedStmtUpdateServerId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE SCSkill SET server_id = ? WHERE id = ?";
      }
    };
    preparedStmtMarkDeleted = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE SCSkill SET marked_as_deleted = ? WHERE id = ?";
      }
    };
  }

  /**
   * SkillItem's columns are all plain types, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> countSkills() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Despite the name, this runs DELETE FROM SCSkill and emits the number of rows removed.
        // Each subscription clears the table again.
        SupportSQLiteStatement statement = preparedStmtDeleteAll.acquire();
        database.beginTransaction();
        Integer result;
        try {
          result = statement.executeUpdateDelete();
          // Only a transaction marked successful is committed. If executeUpdateDelete throws,
          // endTransaction rolls it back, and release in the finally block still returns the
          // shared statement.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          preparedStmtDeleteAll.release(statement);
        }
        return result;
      }
    });
  }

  @Override
  public int deleteById(long id) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = preparedStmtDeleteById.acquire();
    // Arguments are bound before the transaction starts. The statement is shared, so it must stay
    // acquired until release below.
    statement.bindLong(1, id);
    database.beginTransaction();
    int result;
    try {
      result = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtDeleteById.release(statement);
    }
    // Number of rows deleted: 0 when no row has that id.
    return result;
  }

  @Override
  public Completable saveSkills(final List<SkillItem> skills) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // All skills are written in one transaction, so either the whole list is stored or, if
          // one insert fails, none of it is.
          insertionAdapterOfSkill.insert(skills);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<Integer> markDeleted(final long id, final boolean markedAsDeleted) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        SupportSQLiteStatement statement = preparedStmtMarkDeleted.acquire();
        // For example, markDeleted(7, true) sets marked_as_deleted to 1 on the row with id 7 and
        // emits 1, or emits 0 if no such row exists.
        statement.bindLong(1, (long) (markedAsDeleted ? 1 : 0));
        statement.bindLong(2, id);
        database.beginTransaction();
        Integer result;
        try {
          result = statement.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          preparedStmtMarkDeleted.release(statement);
        }
        return result;
      }
    });
  }

  @Override
  public Single<Integer> countById(final long id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Binds the id into the shared DELETE statement, so subscribing removes that row. The
        // emitted value is the number of rows deleted, not a count of the rows that remain.
        SupportSQLiteStatement statement = preparedStmtDeleteById.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        Integer result;
        try {
          result = statement.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          preparedStmtDeleteById.release(statement);
        }
        return result;
      }
    });
  }

  @Override
  public Single<List<SkillItem>> getActiveSkills() {
    // The query is taken from Room's pool when this method is called, not on subscription. It is
    // handed back in finalize below. This reader returns the rows whose marked_as_deleted is 1.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCSkill WHERE marked_as_deleted = 1", 0);
    return RxRoom.createSingle(new Callable<List<SkillItem>>() {
      @Override
      public List<SkillItem> call() {
        // Runs the query on the calling thread with no cancellation signal. The false argument
        // asks Room not to copy the cursor into memory first.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SkillItem> list;
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // instead of reading the wrong field.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
          int skillNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skill_name");
          int markedAsDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marked_as_deleted");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // isNull is checked first because reading a NULL column with getLong or getString
            // would not give null. For getLong, SQLite gives 0.
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
            String skillName = cursor.isNull(skillNameIndex) ? null : cursor.getString(skillNameIndex);
            boolean markedAsDeleted = cursor.getInt(markedAsDeletedIndex) != 0;
            list.add(new SkillItem(id, serverId, skillName, markedAsDeleted));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      // Returns the pooled query to Room once the callable is garbage-collected, because the
      // Single may be subscribed more than once.
      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public Observable<List<SkillItem>> observeSkills() {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCSkill WHERE marked_as_deleted = 0", 0);
    // Watching the "SCSkill" table makes the Observable rerun the query and emit a fresh list
    // after each change to that table, starting with one emission on subscribe. Only rows whose
    // marked_as_deleted is 0 are included.
    return RxRoom.createObservable(database, false, new String[]{"SCSkill"}, new Callable<List<SkillItem>>() {
      @Override
      public List<SkillItem> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SkillItem> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
          int skillNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skill_name");
          int markedAsDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marked_as_deleted");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
            String skillName = cursor.isNull(skillNameIndex) ? null : cursor.getString(skillNameIndex);
            boolean markedAsDeleted = cursor.getInt(markedAsDeletedIndex) != 0;
            list.add(new SkillItem(id, serverId, skillName, markedAsDeleted));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public Single<List<SkillItem>> getAll() {
    // Every row, whatever its server_id or marked_as_deleted values.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCSkill", 0);
    return RxRoom.createSingle(new Callable<List<SkillItem>>() {
      @Override
      public List<SkillItem> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SkillItem> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
          int skillNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skill_name");
          int markedAsDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marked_as_deleted");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
            String skillName = cursor.isNull(skillNameIndex) ? null : cursor.getString(skillNameIndex);
            boolean markedAsDeleted = cursor.getInt(markedAsDeletedIndex) != 0;
            list.add(new SkillItem(id, serverId, skillName, markedAsDeleted));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public int deleteBySkillName(String serverId, String skillName) {
    database.assertNotSuspendingTransaction();
    // Runs the UPDATE that sets skill_name where server_id matches. Binding index 1 is the new
    // name and index 2 is the server id. Because "= NULL" never matches in SQL, a null serverId
    // changes 0 rows. The returned int is the number of rows renamed.
    SupportSQLiteStatement statement = preparedStmtUpdateName.acquire();
    if (skillName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, skillName);
    }
    if (serverId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, serverId);
    }
    database.beginTransaction();
    int result;
    try {
      result = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtUpdateName.release(statement);
    }
    return result;
  }

  @Override
  public int updateServerId(long id, String serverId) {
    database.assertNotSuspendingTransaction();
    // For example, updateServerId(3, "abc") gives row 3 a server_id, so it moves from
    // getPendingSkills to getLocalSkills. Binding null moves it back.
    SupportSQLiteStatement statement = preparedStmtUpdateServerId.acquire();
    if (serverId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, serverId);
    }
    statement.bindLong(2, id);
    database.beginTransaction();
    int result;
    try {
      result = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtUpdateServerId.release(statement);
    }
    return result;
  }

  @Override
  public Single<List<SkillItem>> getPendingSkills() {
    // Rows that have no server_id yet.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCSkill WHERE server_id is null", 0);
    return RxRoom.createSingle(new Callable<List<SkillItem>>() {
      @Override
      public List<SkillItem> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SkillItem> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
          int skillNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skill_name");
          int markedAsDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marked_as_deleted");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
            String skillName = cursor.isNull(skillNameIndex) ? null : cursor.getString(skillNameIndex);
            boolean markedAsDeleted = cursor.getInt(markedAsDeletedIndex) != 0;
            list.add(new SkillItem(id, serverId, skillName, markedAsDeleted));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public List<Long> insertSkills(List<SkillItem> skills) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    List<Long> ids;
    try {
      // Returns one row id per input skill, in the same order. A skill that is skipped by OR
      // IGNORE gets -1, because on Android the insert reports -1 when no row was written.
      ids = insertionAdapterOfSkillIgnore.insertAndReturnIdsList(skills);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return ids;
  }

  @Override
  public Single<Long> insertSkill(final SkillItem skill) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Row id of the inserted row. If an existing row was replaced, it is the id of the new
          // row.
          long id = insertionAdapterOfSkill.insertAndReturnId(skill);
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<SkillItem>> getLocalSkills() {
    // Rows that already have a server_id, whatever their marked_as_deleted value.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCSkill WHERE server_id is not null", 0);
    return RxRoom.createSingle(new Callable<List<SkillItem>>() {
      @Override
      public List<SkillItem> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SkillItem> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
          int skillNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skill_name");
          int markedAsDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marked_as_deleted");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
            String skillName = cursor.isNull(skillNameIndex) ? null : cursor.getString(skillNameIndex);
            boolean markedAsDeleted = cursor.getInt(markedAsDeletedIndex) != 0;
            list.add(new SkillItem(id, serverId, skillName, markedAsDeleted));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }
}
