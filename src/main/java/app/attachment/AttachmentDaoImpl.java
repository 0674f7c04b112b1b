/*
 * Stores and reads Attachment rows in the SCAttachment table of a Room database. The constructor
 * prepares the write paths: an INSERT OR REPLACE adapter, a delete-by-uid adapter, an UPDATE OR
 * ABORT adapter and two shared DELETE statements, all bound by position against the same 13
 * columns. Each write wraps one adapter or statement in a transaction that commits only if the
 * statement returns normally; most writes are deferred inside a Completable or Single, so nothing
 * touches the database until subscription. Reads select rows, locate every column by name and
 * rebuild each Attachment field by field, using the shared converter for the type column and 1/0
 * integers for the three flags.
 */
package app.attachment;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.sc.Attachment;
import app.model.sc.EnumOrdinalConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AttachmentRepository on one RoomDatabase; every adapter, statement and query below
 * runs against the same __db.
 */
public final class AttachmentDaoImpl implements AttachmentRepository {

	/**
	 * Set once by the constructor and shared by all adapters, so every transaction opened here is
	 * on this database.
	 */
	private final RoomDatabase __db;

	/**
	 * Maps Attachment.AttachmentType to the integer stored in attachment_type and back; writers
	 * and readers use this one instance, so the mapping is the same in both directions.
	 */
	private final EnumOrdinalConverter converter = new EnumOrdinalConverter();

	/**
	 * Writes whole entities with INSERT OR REPLACE, so a row that conflicts on a key is replaced
	 * rather than making the insert fail.
	 */
	private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;
	/**
	 * Deletes by the entity's uid alone; none of the other fields of the passed Attachment affect
	 * which row is removed.
	 */
	private final EntityDeletionOrUpdateAdapter<Attachment> __deletionAdapterOfAttachment;
	/**
	 * Deletes the row whose uid equals the bound argument; acquire() hands out a cached compiled
	 * statement, which must be released after each use.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteByListingId;
	/**
	 * Deletes every row of SCAttachment and takes no argument.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDelete;
	/**
	 * Rewrites all 13 columns of the row found by the entity's uid; with ABORT, a constraint
	 * violation fails the statement.
	 */
	private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

	/**
	 * The constructor only builds the adapter objects; each one compiles its SQL from
	 * createQuery() when it is first used.
	 */
	public AttachmentDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		// Both the insertion adapter and the update adapter must bind the same 13 getters in the
		// same order as their column lists.
		this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
			@Override
			public String createQuery() {
				// The column order here fixes placeholder positions 1 to 13, which bind() below
				// must follow; the readers pass the same 13 values to the Attachment constructor
				// in this order.
				return "INSERT OR REPLACE INTO `SCAttachment` (`uid`,`server_id`,`name`,`attachment_type`,`mime_type`,`size`,`selected`,`date_added`,`uri`,`marked_as_deleted`,`generated_listing_id`,`selected_for_listing`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			// A nullable string goes through bindNull, because bindString does not accept null;
			// the type, size, date and flags are always bound. Example: an entity with a null mime
			// type and size 2048 binds NULL at 5 and 2048 at 6.
			@Override
			public void bind(SupportSQLiteStatement stmt, Attachment entity) {
				if (entity.getUid() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, entity.getUid());
				}
				if (entity.getServerId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, entity.getServerId());
				}
				if (entity.getName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, entity.getName());
				}
				// The type is stored as the converter's integer, not as text, so reading it back
				// depends on fromOrdinal inverting this value.
				stmt.bindLong(4, converter.toOrdinal(entity.getAttachmentType()));
				if (entity.getMimeType() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, entity.getMimeType());
				}
				stmt.bindLong(6, entity.getSize());
				// Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
				stmt.bindLong(7, entity.isSelected() ? 1L : 0L);
				stmt.bindLong(8, entity.getDateAdded());
				if (entity.getUri() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, entity.getUri());
				}
				stmt.bindLong(10, entity.isMarkedAsDeleted() ? 1L : 0L);
				if (entity.getGeneratedListingId() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, entity.getGeneratedListingId());
				}
				stmt.bindLong(12, entity.isSelectedForListing() ? 1L : 0L);
				if (entity.getContent() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, entity.getContent());
				}
			}
		};
		// Used by upsertAttachment; handle() runs this delete once per entity and returns the rows
		// affected.
		this.__deletionAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(
				__db) {
			@Override
			public String createQuery() {
				// A null uid binds NULL, and uid = NULL is never true in SQL, so deleting such an
				// entity removes nothing.
				return "DELETE FROM `SCAttachment` WHERE `uid` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Attachment entity) {
				if (entity.getUid() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, entity.getUid());
				}
			}
		};
		// The statement is fully bound from the entity each time, so every column is overwritten,
		// including those whose values did not change.
		this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(
				__db) {
			@Override
			public String createQuery() {
				// uid is both set (parameter 1) and used in WHERE (parameter 14), so the row is
				// located by the entity's own uid and keeps it.
				return "UPDATE OR ABORT `SCAttachment` SET `uid` = ?,`server_id` = ?,`name` = ?,`attachment_type` = ?,`mime_type` = ?,`size` = ?,`selected` = ?,`date_added` = ?,`uri` = ?,`marked_as_deleted` = ?,`generated_listing_id` = ?,`selected_for_listing` = ?,`content` = ? WHERE `uid` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Attachment entity) {
				if (entity.getUid() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, entity.getUid());
				}
				if (entity.getServerId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, entity.getServerId());
				}
				if (entity.getName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, entity.getName());
				}
				stmt.bindLong(4, converter.toOrdinal(entity.getAttachmentType()));
				if (entity.getMimeType() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, entity.getMimeType());
				}
				stmt.bindLong(6, entity.getSize());
				stmt.bindLong(7, entity.isSelected() ? 1L : 0L);
				stmt.bindLong(8, entity.getDateAdded());
				if (entity.getUri() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, entity.getUri());
				}
				stmt.bindLong(10, entity.isMarkedAsDeleted() ? 1L : 0L);
				if (entity.getGeneratedListingId() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, entity.getGeneratedListingId());
				}
				stmt.bindLong(12, entity.isSelectedForListing() ? 1L : 0L);
				if (entity.getContent() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, entity.getContent());
				}
				// Parameter 14 repeats the uid for the WHERE clause; parameters 1 to 13 mirror the
				// insert binding.
				if (entity.getUid() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, entity.getUid());
				}
			}
		};
		// Shared statement with a single parameter that deleteByListingId binds before each run.
		this.__preparedStmtOfDeleteByListingId = new SharedSQLiteStatement(
				__db) {
			@Override
			public String createQuery() {
				// The argument is compared with the uid column, not with generated_listing_id.
				final String query = "DELETE FROM SCAttachment WHERE uid = ?";
				return query;
			}
		};
		// Run by countAll, which returns the number of rows this statement removed.
		this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// No WHERE clause, so every row in the table is removed.
				final String query = "DELETE FROM SCAttachment";
				return query;
			}
		};
	}
	/**
	 * Reports an empty list of required type-converter classes.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	// Inserts or replaces the given attachment.
	@Override
	public Completable deleteAttachment(final Attachment attachment) {
		// fromCallable defers the insert until subscription, and the Completable completes with no
		// value; an exception from insert reaches the subscriber as an error.
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				// The transaction must be opened before insert and closed in finally; without
				// setTransactionSuccessful, endTransaction rolls the insert back.
				__db.beginTransaction();
				try {
					__insertionAdapterOfAttachment.insert(attachment);
					__db.setTransactionSuccessful();
					return null;
				} finally {
					__db.endTransaction();
				}
			}
		});
	}

	// Inserts or replaces all given attachments.
	@Override
	public Completable deleteAttachments(final List<Attachment> listing) {
		// Every list entry is inserted inside one transaction: if any insert throws,
		// setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
		// empty list commits a transaction that changed nothing.
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				__db.beginTransaction();
				try {
					__insertionAdapterOfAttachment.insert(listing);
					__db.setTransactionSuccessful();
					return null;
				} finally {
					__db.endTransaction();
				}
			}
		});
	}

	// Deletes the row whose uid matches.
	@Override
	public void deleteByListingId(final String uid) {
		// Unlike most writers here, this runs at once on the caller's thread; Room's assertion
		// rejects calls made inside a suspending transaction.
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListingId.acquire();
		// A null uid binds NULL; since uid = NULL is never true, no row is deleted.
		if (uid == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, uid);
		}
		// The transaction starts after binding, so a failure in executeUpdateDelete rolls back
		// without committing.
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			// endTransaction comes before release so the statement is returned only after the
			// transaction is closed, on success or failure.
			__db.endTransaction();
			__preparedStmtOfDeleteByListingId.release(_stmt);
		}
	}

	// Deletes every row and returns the number of rows removed.
	@Override
	public Single<Integer> countAll() {
			// Deferred until subscribed; executeUpdateDelete returns the affected row count, e.g.
			// 5 when the table held five rows and 0 when it was empty.
			return Single.fromCallable(new Callable<Integer>() {
				@Override
				public Integer call() throws Exception {
					// The statement is acquired per subscription, so repeated subscriptions each
					// run a fresh delete.
					final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
					__db.beginTransaction();
					try {
						final Integer __result = _stmt.executeUpdateDelete();
						__db.setTransactionSuccessful();
						return __result;
					} finally {
						__db.endTransaction();
						// Released in finally so a failed delete still hands the compiled
						// statement back for reuse.
						__preparedStmtOfDelete.release(_stmt);
					}
				}
			});
		}

	/**
	 * Blocking read of every row on the caller's thread; the list is presized from the cursor
	 * count and is empty when the table is empty.
	 */
	@Override
	public List<Attachment> getAttachments() {
		final String _sql = "SELECT * FROM SCAttachment";
		// The query object comes from Room's pool with zero arguments and must be released after
		// use.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		// false means the cursor is used as returned, without first copying it into memory; no
		// cancellation signal is passed.
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow
			// throws if a column is absent, so a table lacking any of the 13 columns fails here.
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
			final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
			final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
			final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
			final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
			final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
			final int _cursorIndexOfMarkedAsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
			final int _cursorIndexOfGeneratedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_listing_id");
			final int _cursorIndexOfSelectedForListing = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_for_listing");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final String _tmpUid;
				// Each nullable text column is checked with isNull first, so SQL NULL becomes Java
				// null.
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				} else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				final String _tmpServerId;
				if (_cursor.isNull(_cursorIndexOfServerId)) {
					_tmpServerId = null;
				} else {
					_tmpServerId = _cursor.getString(_cursorIndexOfServerId);
				}
				final String _tmpName;
				if (_cursor.isNull(_cursorIndexOfName)) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}
				final Attachment.AttachmentType _tmpAttachmentType;
				final int _tmp;
				// attachment_type is read as an int and mapped back by the same converter the
				// adapters used when writing.
				_tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
				_tmpAttachmentType = converter.fromOrdinal(_tmp);
				final String _tmpMimeType;
				if (_cursor.isNull(_cursorIndexOfMimeType)) {
					_tmpMimeType = null;
				} else {
					_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
				}
				final long _tmpSize;
				_tmpSize = _cursor.getLong(_cursorIndexOfSize);
				final boolean _tmpSelected;
				final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
				// Any nonzero value reads as true, matching the 1 or 0 the adapters write.
				_tmpSelected = _tmp_1 != 0;
				final long _tmpDateAdded;
				_tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
				final String _tmpUri;
				if (_cursor.isNull(_cursorIndexOfUri)) {
					_tmpUri = null;
				} else {
					_tmpUri = _cursor.getString(_cursorIndexOfUri);
				}
				final boolean _tmpMarkedAsDeleted;
				final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
				_tmpMarkedAsDeleted = _tmp_2 != 0;
				final String _tmpGeneratedListingId;
				if (_cursor.isNull(_cursorIndexOfGeneratedListingId)) {
					_tmpGeneratedListingId = null;
				} else {
					_tmpGeneratedListingId = _cursor.getString(_cursorIndexOfGeneratedListingId);
				}
				final boolean _tmpSelectedForListing;
				final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfSelectedForListing);
				_tmpSelectedForListing = _tmp_3 != 0;
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				// Argument order must match the Attachment constructor and follows the same column
				// order as the insert.
				_result.add(new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted,_tmpGeneratedListingId,_tmpSelectedForListing,_tmpContent));
			}
			return _result;
		} finally {
			// The cursor is closed in finally, so a failure while mapping rows still frees it.
			_cursor.close();
			// Released right after the single run, since this method never reuses the query.
			_statement.release();
		}
	}

	/**
	 * Unlike getAttachments, the query is built now but runs only on subscription, through
	 * RxRoom.createSingle.
	 */
	@Override
	public Single<List<Attachment>> getAll() {
		final String _sql = "SELECT * FROM SCAttachment";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The callable can run once per subscription, each time against the same acquired
		// statement.
		return RxRoom.createSingle(new Callable<List<Attachment>>() {
			@Override
			public List<Attachment> call() throws Exception {
				// The statement is reused across subscriptions, so call() closes only the cursor
				// and never releases the statement.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
					final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
					final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
					final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
					final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
					final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
					final int _cursorIndexOfMarkedAsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
					final int _cursorIndexOfGeneratedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_listing_id");
					final int _cursorIndexOfSelectedForListing = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_for_listing");
					final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
					final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _tmpUid;
						if (_cursor.isNull(_cursorIndexOfUid)) {
							_tmpUid = null;
						} else {
							_tmpUid = _cursor.getString(_cursorIndexOfUid);
						}
						final String _tmpServerId;
						if (_cursor.isNull(_cursorIndexOfServerId)) {
							_tmpServerId = null;
						} else {
							_tmpServerId = _cursor.getString(_cursorIndexOfServerId);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final Attachment.AttachmentType _tmpAttachmentType;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
						_tmpAttachmentType = converter.fromOrdinal(_tmp);
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						final long _tmpSize;
						_tmpSize = _cursor.getLong(_cursorIndexOfSize);
						final boolean _tmpSelected;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
						_tmpSelected = _tmp_1 != 0;
						final long _tmpDateAdded;
						_tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
						final String _tmpUri;
						if (_cursor.isNull(_cursorIndexOfUri)) {
							_tmpUri = null;
						} else {
							_tmpUri = _cursor.getString(_cursorIndexOfUri);
						}
						final boolean _tmpMarkedAsDeleted;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
						_tmpMarkedAsDeleted = _tmp_2 != 0;
						final String _tmpGeneratedListingId;
						if (_cursor.isNull(_cursorIndexOfGeneratedListingId)) {
							_tmpGeneratedListingId = null;
						} else {
							_tmpGeneratedListingId = _cursor.getString(_cursorIndexOfGeneratedListingId);
						}
						final boolean _tmpSelectedForListing;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfSelectedForListing);
						_tmpSelectedForListing = _tmp_3 != 0;
						final String _tmpContent;
						if (_cursor.isNull(_cursorIndexOfContent)) {
							_tmpContent = null;
						} else {
							_tmpContent = _cursor.getString(_cursorIndexOfContent);
						}
						_result.add(new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted,_tmpGeneratedListingId,_tmpSelectedForListing,_tmpContent));
					}
					return _result;
				} finally {
					// Only the cursor is closed per run; the statement stays acquired for later
					// subscriptions.
					_cursor.close();
				}
			}

			// The pooled statement returns to Room's pool only when this callable is
			// garbage-collected, which is why release is in finalize rather than in call().
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Single<List<Attachment>> getAttachmentsByType(
			final Attachment.AttachmentType attachmentType) {
		// Returns every row whose stored type integer equals the converted argument.
		final String _sql = "SELECT * FROM SCAttachment WHERE attachment_type = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// The type is converted and bound once, when this method is called, not at subscription;
		// every subscription reuses that binding.
		_statement.bindLong(1, converter.toOrdinal(attachmentType));
		return RxRoom.createSingle(new Callable<List<Attachment>>() {
			@Override
			public List<Attachment> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
					final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
					final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
					final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
					final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
					final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
					final int _cursorIndexOfMarkedAsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
					final int _cursorIndexOfGeneratedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_listing_id");
					final int _cursorIndexOfSelectedForListing = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_for_listing");
					final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
					final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _tmpUid;
						if (_cursor.isNull(_cursorIndexOfUid)) {
							_tmpUid = null;
						} else {
							_tmpUid = _cursor.getString(_cursorIndexOfUid);
						}
						final String _tmpServerId;
						if (_cursor.isNull(_cursorIndexOfServerId)) {
							_tmpServerId = null;
						} else {
							_tmpServerId = _cursor.getString(_cursorIndexOfServerId);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final Attachment.AttachmentType _tmpAttachmentType;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
						_tmpAttachmentType = converter.fromOrdinal(_tmp);
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						final long _tmpSize;
						_tmpSize = _cursor.getLong(_cursorIndexOfSize);
						final boolean _tmpSelected;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
						_tmpSelected = _tmp_1 != 0;
						final long _tmpDateAdded;
						_tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
						final String _tmpUri;
						if (_cursor.isNull(_cursorIndexOfUri)) {
							_tmpUri = null;
						} else {
							_tmpUri = _cursor.getString(_cursorIndexOfUri);
						}
						final boolean _tmpMarkedAsDeleted;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
						_tmpMarkedAsDeleted = _tmp_2 != 0;
						final String _tmpGeneratedListingId;
						if (_cursor.isNull(_cursorIndexOfGeneratedListingId)) {
							_tmpGeneratedListingId = null;
						} else {
							_tmpGeneratedListingId = _cursor.getString(_cursorIndexOfGeneratedListingId);
						}
						final boolean _tmpSelectedForListing;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfSelectedForListing);
						_tmpSelectedForListing = _tmp_3 != 0;
						final String _tmpContent;
						if (_cursor.isNull(_cursorIndexOfContent)) {
							_tmpContent = null;
						} else {
							_tmpContent = _cursor.getString(_cursorIndexOfContent);
						}
						_result.add(new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted,_tmpGeneratedListingId,_tmpSelectedForListing,_tmpContent));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// Same lifecycle as in getAll: the bound statement is released only when the callable
			// is collected.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Single<List<Attachment>> getLocalAttachments() {
		// Returns only rows whose selected flag was stored as 1; a row stored with 0 is left out.
		final String _sql = "SELECT * FROM SCAttachment WHERE selected = 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return RxRoom.createSingle(new Callable<List<Attachment>>() {
			@Override
			public List<Attachment> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
					final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
					final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
					final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
					final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
					final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
					final int _cursorIndexOfMarkedAsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
					final int _cursorIndexOfGeneratedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_listing_id");
					final int _cursorIndexOfSelectedForListing = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_for_listing");
					final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
					final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _tmpUid;
						if (_cursor.isNull(_cursorIndexOfUid)) {
							_tmpUid = null;
						} else {
							_tmpUid = _cursor.getString(_cursorIndexOfUid);
						}
						final String _tmpServerId;
						if (_cursor.isNull(_cursorIndexOfServerId)) {
							_tmpServerId = null;
						} else {
							_tmpServerId = _cursor.getString(_cursorIndexOfServerId);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final Attachment.AttachmentType _tmpAttachmentType;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
						_tmpAttachmentType = converter.fromOrdinal(_tmp);
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						final long _tmpSize;
						_tmpSize = _cursor.getLong(_cursorIndexOfSize);
						final boolean _tmpSelected;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
						_tmpSelected = _tmp_1 != 0;
						final long _tmpDateAdded;
						_tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
						final String _tmpUri;
						if (_cursor.isNull(_cursorIndexOfUri)) {
							_tmpUri = null;
						} else {
							_tmpUri = _cursor.getString(_cursorIndexOfUri);
						}
						final boolean _tmpMarkedAsDeleted;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
						_tmpMarkedAsDeleted = _tmp_2 != 0;
						final String _tmpGeneratedListingId;
						if (_cursor.isNull(_cursorIndexOfGeneratedListingId)) {
							_tmpGeneratedListingId = null;
						} else {
							_tmpGeneratedListingId = _cursor.getString(_cursorIndexOfGeneratedListingId);
						}
						final boolean _tmpSelectedForListing;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfSelectedForListing);
						_tmpSelectedForListing = _tmp_3 != 0;
						final String _tmpContent;
						if (_cursor.isNull(_cursorIndexOfContent)) {
							_tmpContent = null;
						} else {
							_tmpContent = _cursor.getString(_cursorIndexOfContent);
						}
						_result.add(new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted,_tmpGeneratedListingId,_tmpSelectedForListing,_tmpContent));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Single<List<Attachment>> getAttachmentsByListing(
			final String listingUid) {
		// Matches selected rows plus rows tied to the given listing and flagged for it. Example:
		// with listingUid "L1" it returns a row with selected 1 and any listing id, and a row with
		// selected 0, generated_listing_id "L1" and selected_for_listing 1, but not one with
		// selected_for_listing 0.
		final String _sql = "SELECT * FROM SCAttachment WHERE selected = 1 OR (generated_listing_id = ? AND selected_for_listing = 1)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// A null listingUid binds NULL, so the second branch never matches and only selected rows
		// come back.
		if (listingUid == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, listingUid);
		}
		return RxRoom.createSingle(new Callable<List<Attachment>>() {
			@Override
			public List<Attachment> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
					final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
					final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
					final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
					final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
					final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
					final int _cursorIndexOfMarkedAsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
					final int _cursorIndexOfGeneratedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_listing_id");
					final int _cursorIndexOfSelectedForListing = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_for_listing");
					final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
					final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _tmpUid;
						if (_cursor.isNull(_cursorIndexOfUid)) {
							_tmpUid = null;
						} else {
							_tmpUid = _cursor.getString(_cursorIndexOfUid);
						}
						final String _tmpServerId;
						if (_cursor.isNull(_cursorIndexOfServerId)) {
							_tmpServerId = null;
						} else {
							_tmpServerId = _cursor.getString(_cursorIndexOfServerId);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final Attachment.AttachmentType _tmpAttachmentType;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
						_tmpAttachmentType = converter.fromOrdinal(_tmp);
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						final long _tmpSize;
						_tmpSize = _cursor.getLong(_cursorIndexOfSize);
						final boolean _tmpSelected;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
						_tmpSelected = _tmp_1 != 0;
						final long _tmpDateAdded;
						_tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
						final String _tmpUri;
						if (_cursor.isNull(_cursorIndexOfUri)) {
							_tmpUri = null;
						} else {
							_tmpUri = _cursor.getString(_cursorIndexOfUri);
						}
						final boolean _tmpMarkedAsDeleted;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
						_tmpMarkedAsDeleted = _tmp_2 != 0;
						final String _tmpGeneratedListingId;
						if (_cursor.isNull(_cursorIndexOfGeneratedListingId)) {
							_tmpGeneratedListingId = null;
						} else {
							_tmpGeneratedListingId = _cursor.getString(_cursorIndexOfGeneratedListingId);
						}
						final boolean _tmpSelectedForListing;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfSelectedForListing);
						_tmpSelectedForListing = _tmp_3 != 0;
						final String _tmpContent;
						if (_cursor.isNull(_cursorIndexOfContent)) {
							_tmpContent = null;
						} else {
							_tmpContent = _cursor.getString(_cursorIndexOfContent);
						}
						_result.add(new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted,_tmpGeneratedListingId,_tmpSelectedForListing,_tmpContent));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// Released on collection so the listing argument bound above stays in place for every
			// subscription.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	// Deletes the attachment by uid and returns the number of rows removed.
	@Override
	public Single<Integer> upsertAttachment(final Attachment attachment) {
		// Deferred until subscribed; the Single emits the number of rows removed.
		return Single.fromCallable(new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				__db.beginTransaction();
				try {
					int _total = 0;
					// handle returns the rows affected for this entity, e.g. 1 when one row had
					// that uid and 0 when none did.
					_total += __deletionAdapterOfAttachment.handle(attachment);
					__db.setTransactionSuccessful();
					return _total;
				} finally {
					// Closing in finally rolls the delete back if handle threw before
					// setTransactionSuccessful.
					__db.endTransaction();
				}
			}
		});
	}
}
