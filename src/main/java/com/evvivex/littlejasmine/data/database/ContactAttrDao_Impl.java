/*
 * Implements ContactAttrDao on a Room database by mapping ContactAttr objects to rows of the
 * contact_attr table, which has five text columns, with kid used as the update key. Writes go
 * through adapters and shared prepared statements that the constructor builds once. Each read
 * acquires a pooled RoomSQLiteQuery, binds its arguments, walks the cursor and builds one
 * ContactAttr per row. Every write runs inside a transaction that is marked successful only after
 * the statement runs and is ended in a finally block, so an exception rolls the change back.
 */
package com.evvivex.littlejasmine.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactAttrDao_Impl implements ContactAttrDao {
  // Every adapter, shared statement, transaction and query in this class runs against this one
  // database.
  private final RoomDatabase __db;

  // Builds and binds the upsert used by insert and insertAll. The statement is compiled once and
  // reused for each entity passed in.
  private final EntityInsertionAdapter<ContactAttr> __insertionAdapterOfContactAttr;

  // Builds and binds the UPDATE used by update and updateAll. It is matched on each entity's kid.
  private final EntityDeletionOrUpdateAdapter<ContactAttr> __updateAdapterOfContactAttr;

  // Shared statements are acquired for one call and released afterwards, so the compiled SQL is
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  // Despite the DeleteAll name, this statement removes only the rows whose userId matches the
  // bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactAttrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactAttr = new EntityInsertionAdapter<ContactAttr>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique constraint and
        // then writes the new one. The column order here fixes bind indexes 1 to 5 below, so the
        // two must change together.
        return "INSERT OR REPLACE INTO `contact_attr`(`kid`,`contact_id`,`filed_name`,`filed_text`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactAttr value) {
        // Each getter may return null, and a null value is bound as SQL NULL because bindString
        // rejects null. The same pattern repeats for every column.
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_id());
        }
        if (value.getFiled_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiled_name());
        }
        if (value.getFiled_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFiled_text());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfContactAttr = new EntityDeletionOrUpdateAdapter<ContactAttr>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement. kid is both
        // set and matched, so the row keeps its key.
        return "UPDATE OR ABORT `contact_attr` SET `kid` = ?,`contact_id` = ?,`filed_name` = ?,`filed_text` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactAttr value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_id());
        }
        if (value.getFiled_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiled_name());
        }
        if (value.getFiled_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFiled_text());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // Index 6 is the WHERE kid placeholder. An entity whose kid is null matches no row,
        // because kid = NULL is never true in SQL, so nothing is updated.
        if (value.getKid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKid());
        }
      }
    };
    this.__preparedStmtOfDeleteByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When the bound contact_id is null, the delete removes nothing, because the comparison
        // with NULL never holds.
        final String _query = "DELETE FROM contact_attr WHERE contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_attr WHERE kid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All attribute rows of one user are removed, whatever their contact_id.
        final String _query = "DELETE FROM contact_attr WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactAttr pContactAttr) {
    __db.beginTransaction();
    try {
      // The adapter binds the entity and runs the upsert. The row change only persists once
      // setTransactionSuccessful is reached.
      __insertionAdapterOfContactAttr.insert(pContactAttr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ContactAttr> pContactAttrs) {
    __db.beginTransaction();
    try {
      // The whole list is written inside the one transaction, so an exception on any element rolls
      // back every element. An empty list commits nothing.
      __insertionAdapterOfContactAttr.insert(pContactAttrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactAttr pContactAttr) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it, so callers cannot
      // tell whether a row with that kid existed.
      __updateAdapterOfContactAttr.handle(pContactAttr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ContactAttr> pContactAttrs) {
    __db.beginTransaction();
    try {
      // Each element is updated by its own kid inside this single transaction. Elements with no
      // matching row are skipped silently.
      __updateAdapterOfContactAttr.handleMultiple(pContactAttrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByContactId(final String pContactId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That order means the shared statement is returned for reuse even when
    // binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactId.acquire();
    __db.beginTransaction();
    try {
      if (pContactId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, pContactId);
      }
      // The count of deleted rows is ignored, so deleting for an unknown contact_id succeeds
      // quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContactId.release(_stmt);
    }
  }

  @Override
  public void deleteByUid(final String pId) {
    // Deletes by kid, the same column the update adapter matches on.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    __db.beginTransaction();
    try {
      if (pId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, pId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String pUserId) {
    // Reuses the userId-scoped statement. A null pUserId deletes nothing, for the same
    // NULL-comparison reason.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      if (pUserId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, pUserId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContactAttr> getAllGroupContactArrts(final String pUserId) {
    final String _sql = "SELECT * FROM contact_attr WHERE userId = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pUserId);
    }
    // Runs outside any explicit transaction. The cursor must be closed in finally, whether mapping
    // succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is presized to the row count. A query with no matching rows returns an empty
      // list, never null.
      final List<ContactAttr> _result = new ArrayList<ContactAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactAttr _item;
        final String _tmpKid;
        // getString yields null for a NULL column, so every ContactAttr field may be null.
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name;
        _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text;
        _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactAttr getGroupContactAttrByUserId(final String pUserId) {
    // Uses the same SQL as getAllGroupContactArrts but keeps at most one row.
    final String _sql = "SELECT * FROM contact_attr WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final ContactAttr _result;
      // Only the first row is read. With several rows for this userId, whichever row SQLite
      // returns first wins, since there is no ORDER BY, and no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name;
        _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text;
        _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new ContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactAttr> getGroupContactAttrByContactId(final String pContactId,
      final String pUserId) {
    // Both conditions must hold, so one contact's attributes are scoped to one user.
    final String _sql = "SELECT * FROM contact_attr WHERE contact_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pContactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pContactId);
    }
    // Placeholders are 1-based and follow the order of the SQL, so contact_id is bound first and
    // userId second.
    _argIndex = 2;
    if (pUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // For example, a contact with three attribute rows for this user gives a list of three. A
      // different userId gives an empty list.
      final List<ContactAttr> _result = new ArrayList<ContactAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactAttr _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name;
        _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text;
        _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
