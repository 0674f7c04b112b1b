/*
 * Implements the Room database declared by SCRoomDatabase. It builds the SQLite open helper that
 * creates, validates and opens a version-6 schema of four tables, and it hands out lazily built
 * DAOs. When the file is opened, RoomOpenHelper checks the stored identity hash and either
 * migrates or calls createAllTables; onValidateSchema then compares each live table with its
 * expected TableInfo, and onOpen switches on foreign keys and starts the invalidation tracker. The
 * five DAO getters share one lock on this instance and cache their objects in volatile fields.
 * clearAllTables empties every table in one transaction.
 */
package com.stepstone.base.db;

import app.attachment.AttachmentDaoImpl;
import app.attachment.AttachmentRepository;
import app.attachment.SkillDao_Impl;
import app.attachment.SkillRepository;

import events.tracking.BaseEventDao;
import events.tracking.EventInsertRepository;
import events.tracking.EventUserDao;
import events.tracking.UserEventAttributeDaoImpl;
import events.tracking.UserEventDaoImpl;
import events.tracking.UserEventEmbeddedDaoImpl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SCRoomDatabase_Impl extends SCRoomDatabase {
  /**
   * Each DAO field starts null and is set once by its getter. Being volatile lets the getter's
   * unlocked first read see an instance that was written inside the synchronized block.
   */
  private volatile SkillRepository skillDao;

  private volatile AttachmentRepository attachmentDao;

  /**
   * Holds the UserEventEmbeddedDaoImpl built by userEventEmbeddedDao(), typed as BaseEventDao.
   */
  private volatile BaseEventDao userEventEmbeddedDao;

  /**
   * Holds the UserEventDaoImpl built by userEventDao(), typed as EventInsertRepository.
   */
  private volatile EventInsertRepository userEventDao;

  /**
   * Holds the UserEventAttributeDaoImpl built by userEventAttributeDao(), typed as EventUserDao.
   */
  private volatile EventUserDao userEventAttributeDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The tracker watches the four
    // entity tables listed, and a write to one of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SCSkill", "SCAttachment","SCUserEventEmbedded","SCUserEventAttribute");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The helper is named after config.name and wrapped in a RoomOpenHelper whose delegate carries
    // schema version 6. The last two strings passed below are the identity hash and a legacy hash,
    // which RoomOpenHelper compares with room_master_table to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Configuration _openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {
            // IF NOT EXISTS lets this run on a file that already has some of the tables without
            // failing. server_id is nullable, and SQLite treats NULLs as distinct in a unique
            // index, so several rows may lack a server_id.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SCSkill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `skill_name` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL)");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCSkill_server_id` ON `SCSkill` (`server_id`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL, `generated_listing_id` TEXT, `selected_for_listing` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`uid`))");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL)");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)");
            // Deleting or re-keying an SCUserEventEmbedded row cascades to its attribute rows, but
            // only while foreign keys are enabled, which onOpen does.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, FOREIGN KEY(`user_event_id`) REFERENCES `SCUserEventEmbedded`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)");
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)");
            // Room compares this fixed row against the identity hash handed to RoomOpenHelper on
            // later opens, so the two strings must stay identical.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30d184e9f83ffb8abee3427be1da384a')");
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops every table the schema creates except room_master_table, then reports the
            // destructive migration to each registered callback.
            _db.execSQL("DROP TABLE IF EXISTS `SCSkill`");
            _db.execSQL("DROP TABLE IF EXISTS `SCAttachment`");
            _db.execSQL("DROP TABLE IF EXISTS `SCUserEventEmbedded`");
            _db.execSQL("DROP TABLE IF EXISTS `SCUserEventAttribute`");
            // The callback list may be null, hence the guard; the index loop visits callbacks in
            // list order.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          public void onCreate(SupportSQLiteDatabase _db) {
            // Runs after a fresh create and passes the new database to each callback in turn.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            // Stores the opened connection on this database object before the tracker and
            // callbacks use it.
            mDatabase = _db;
            // SQLite leaves foreign key enforcement off on each new connection, so without this
            // the CASCADE rules on SCUserEventAttribute would not fire.
            _db.execSQL("PRAGMA foreign_keys = ON");
            // Prepares the invalidation tracker on this connection before the callbacks run.
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes any FTS sync triggers before migrations change the schema.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }

          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsSCSkill = new HashMap<String, TableInfo.Column>(4);
            // Each Column gives the name, declared type, NOT NULL flag, primary key position (0
            // when not in the key) and default. Here id is a nullable INTEGER at key position 1,
            // matching the AUTOINCREMENT column created above.
            _columnsSCSkill.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCSkill.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCSkill.put("skill_name", new TableInfo.Column("skill_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCSkill.put("marked_as_deleted", new TableInfo.Column("marked_as_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSCSkill = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSCSkill = new HashSet<TableInfo.Index>(1);
            _indicesSCSkill.add(new TableInfo.Index("index_SCSkill_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
            final TableInfo _infoSCSkill = new TableInfo("SCSkill", _columnsSCSkill, _foreignKeysSCSkill, _indicesSCSkill);
            // TableInfo.read inspects the live table, and equals compares columns, foreign keys
            // and indices, so a changed NOT NULL flag or a different index fails validation.
            final TableInfo _existingSCSkill = TableInfo.read(_db, "SCSkill");
            if (! _infoSCSkill.equals(_existingSCSkill)) {
              // The first mismatched table ends validation. The message names the table and its
              // entity class and prints the expected and found TableInfo.
              return new RoomOpenHelper.ValidationResult(false, "SCSkill(com.stepstone.base.db.entity.SCSkill).\n"
                      + " Expected:\n" + _infoSCSkill + "\n"
                      + " Found:\n" + _existingSCSkill);
            }
            final HashMap<String, TableInfo.Column> _columnsSCAttachment = new HashMap<String, TableInfo.Column>(13);
            // uid is TEXT NOT NULL and the sole primary key column (position 1), unlike the
            // integer ids of the other three tables.
            _columnsSCAttachment.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("marked_as_deleted", new TableInfo.Column("marked_as_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // generated_listing_id is the only nullable column here; every other SCAttachment
            // column must be NOT NULL in the live schema.
            _columnsSCAttachment.put("generated_listing_id", new TableInfo.Column("generated_listing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("selected_for_listing", new TableInfo.Column("selected_for_listing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCAttachment.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSCAttachment = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSCAttachment = new HashSet<TableInfo.Index>(1);
            _indicesSCAttachment.add(new TableInfo.Index("index_SCAttachment_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
            final TableInfo _infoSCAttachment = new TableInfo("SCAttachment", _columnsSCAttachment, _foreignKeysSCAttachment, _indicesSCAttachment);
            final TableInfo _existingSCAttachment = TableInfo.read(_db, "SCAttachment");
            if (! _infoSCAttachment.equals(_existingSCAttachment)) {
              return new RoomOpenHelper.ValidationResult(false, "SCAttachment(com.stepstone.base.db.entity.SCAttachment).\n"
                      + " Expected:\n" + _infoSCAttachment + "\n"
                      + " Found:\n" + _existingSCAttachment);
            }
            final HashMap<String, TableInfo.Column> _columnsSCUserEventEmbedded = new HashMap<String, TableInfo.Column>(3);
            _columnsSCUserEventEmbedded.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCUserEventEmbedded.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCUserEventEmbedded.put("event_date", new TableInfo.Column("event_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSCUserEventEmbedded = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSCUserEventEmbedded = new HashSet<TableInfo.Index>(1);
            _indicesSCUserEventEmbedded.add(new TableInfo.Index("index_SCUserEventEmbedded_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
            final TableInfo _infoSCUserEventEmbedded = new TableInfo("SCUserEventEmbedded", _columnsSCUserEventEmbedded, _foreignKeysSCUserEventEmbedded, _indicesSCUserEventEmbedded);
            final TableInfo _existingSCUserEventEmbedded = TableInfo.read(_db, "SCUserEventEmbedded");
            if (! _infoSCUserEventEmbedded.equals(_existingSCUserEventEmbedded)) {
              return new RoomOpenHelper.ValidationResult(false, "SCUserEventEmbedded(com.stepstone.base.db.entity.SCUserEventEmbedded).\n"
                      + " Expected:\n" + _infoSCUserEventEmbedded + "\n"
                      + " Found:\n" + _existingSCUserEventEmbedded);
            }
            final HashMap<String, TableInfo.Column> _columnsSCUserEventAttribute = new HashMap<String, TableInfo.Column>(4);
            _columnsSCUserEventAttribute.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCUserEventAttribute.put("user_event_id", new TableInfo.Column("user_event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCUserEventAttribute.put("attribute_name", new TableInfo.Column("attribute_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSCUserEventAttribute.put("attribute_value", new TableInfo.Column("attribute_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSCUserEventAttribute = new HashSet<TableInfo.ForeignKey>(1);
            // The expected foreign key is user_event_id referencing SCUserEventEmbedded.id, with
            // CASCADE on both delete and update, as in the CREATE TABLE statement.
            _foreignKeysSCUserEventAttribute.add(new TableInfo.ForeignKey("SCUserEventEmbedded", "CASCADE", "CASCADE", Arrays.asList("user_event_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesSCUserEventAttribute = new HashSet<TableInfo.Index>(2);
            _indicesSCUserEventAttribute.add(new TableInfo.Index("index_SCUserEventAttribute_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
            // This index is non-unique because many attribute rows can share one user_event_id.
            _indicesSCUserEventAttribute.add(new TableInfo.Index("index_SCUserEventAttribute_user_event_id", false, Arrays.asList("user_event_id"), Arrays.asList("ASC")));
            final TableInfo _infoSCUserEventAttribute = new TableInfo("SCUserEventAttribute", _columnsSCUserEventAttribute, _foreignKeysSCUserEventAttribute, _indicesSCUserEventAttribute);
            final TableInfo _existingSCUserEventAttribute = TableInfo.read(_db, "SCUserEventAttribute");
            if (! _infoSCUserEventAttribute.equals(_existingSCUserEventAttribute)) {
              return new RoomOpenHelper.ValidationResult(false, "SCUserEventAttribute(com.stepstone.base.db.entity.SCUserEventAttribute).\n"
                      + " Expected:\n" + _infoSCUserEventAttribute + "\n"
                      + " Found:\n" + _existingSCUserEventAttribute);
            }
            // Reached only when all four tables match their expected definitions.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "30d184e9f83ffb8abee3427be1da384a", "5398ee0f6fe59ff808823e9f7725c887"))
        .build();
    // The factory from the configuration builds the concrete SQLite helper around the callback
    // assembled above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_openHelperConfiguration);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the deletes, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked only at commit, so the tables can be emptied in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `SCSkill`");
      _db.execSQL("DELETE FROM `SCAttachment`");
      _db.execSQL("DELETE FROM `SCUserEventEmbedded`");
      _db.execSQL("DELETE FROM `SCUserEventAttribute`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends even if a delete throws; if setTransactionSuccessful was not reached,
      // the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint writes the committed deletions back into the main database file
      // before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the map of specs passed in is not consulted.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each key is a DAO type exposed by the getters below, mapped to the converter classes its
    // implementation reports. Room uses this map to check that the required converters were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
    _dependencies.put(SkillRepository.class, SkillDao_Impl.getRequiredConverters());
    _dependencies.put(AttachmentRepository.class, AttachmentDaoImpl.getRequiredConverters());
    _dependencies.put(BaseEventDao.class, UserEventEmbeddedDaoImpl.getRequiredConverters());
    _dependencies.put(EventInsertRepository.class, UserEventDaoImpl.getRequiredConverters());
    _dependencies.put(EventUserDao.class, UserEventAttributeDaoImpl.getRequiredConverters());
    return _dependencies;
  }

  @Override
  public AttachmentRepository attachmentDao() {
    // Double-checked locking: the unlocked read returns an already built DAO without contention,
    // and the re-check under the lock stops two threads from each constructing one.
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          // The DAO is built once over this database and shared by all later callers.
          attachmentDao = new AttachmentDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  @Override
  public SkillRepository skillDao() {
    // Same lazy pattern as attachmentDao, here producing SkillDao_Impl.
    if (skillDao != null) {
      return skillDao;
    } else {
      synchronized(this) {
        if(skillDao == null) {
          skillDao = new SkillDao_Impl(this);
        }
        return skillDao;
      }
    }
  }

  @Override
  public EventUserDao userEventAttributeDao() {
    if (userEventAttributeDao != null) {
      return userEventAttributeDao;
    } else {
      // Every getter locks on this same instance, so building one DAO briefly blocks first calls
      // to the others.
      synchronized(this) {
        if(userEventAttributeDao == null) {
          userEventAttributeDao = new UserEventAttributeDaoImpl(this);
        }
        return userEventAttributeDao;
      }
    }
  }

  @Override
  public BaseEventDao userEventEmbeddedDao() {
    if (userEventEmbeddedDao != null) {
      return userEventEmbeddedDao;
    } else {
      // Same lazy pattern, producing UserEventEmbeddedDaoImpl on first use.
      synchronized(this) {
        if(userEventEmbeddedDao == null) {
          userEventEmbeddedDao = new UserEventEmbeddedDaoImpl(this);
        }
        return userEventEmbeddedDao;
      }
    }
  }

  @Override
  public EventInsertRepository userEventDao() {
    if (userEventDao != null) {
      return userEventDao;
    } else {
      // Same lazy pattern, producing UserEventDaoImpl on first use.
      synchronized(this) {
        if(userEventDao == null) {
          userEventDao = new UserEventDaoImpl(this);
        }
        return userEventDao;
      }
    }
  }
}
