/*
 * Maps TagContactAttr objects to and from the tag_contact_attr table through Room. Writes go
 * through an insertion adapter, an update adapter and three shared delete statements, all built
 * once in the constructor. Reads bind their filters into a pooled RoomSQLiteQuery and copy each
 * cursor row into a new TagContactAttr. All five columns are handled as strings, and any null
 * field or argument is bound as SQL NULL. Each write runs in its own transaction that is marked
 * successful only after the statement finishes, so a thrown exception leaves that write rolled
 * back.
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

public final class TagContactAttrDao_Impl implements TagContactAttrDao {
  /**
   * Database that owns every adapter and statement below; all reads and transactions go through
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagContactAttr> __insertionAdapterOfTagContactAttr;

  private final EntityDeletionOrUpdateAdapter<TagContactAttr> __updateAdapterOfTagContactAttr;

  /**
   * The shared delete statements are compiled on first use and reused, so each acquire must be
   * paired with a release before the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagContactAttrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagContactAttr = new EntityInsertionAdapter<TagContactAttr>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is removed and the new
        // one written, so insert also serves as an upsert. Placeholders 1 to 5 follow the bind
        // order below.
        return "INSERT OR REPLACE INTO `tag_contact_attr`(`kid`,`contact_id`,`filed_name`,`filed_text`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContactAttr value) {
        // Each nullable getter is bound with bindNull instead of passing null to bindString, which
        // does not accept null.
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
    this.__updateAdapterOfTagContactAttr = new EntityDeletionOrUpdateAdapter<TagContactAttr>(__db) {
      @Override
      public String createQuery() {
        // SET kid and WHERE kid receive the same value, so a row's kid never changes here. An
        // object whose kid matches no row updates nothing and inserts nothing. OR ABORT makes a
        // constraint clash throw.
        return "UPDATE OR ABORT `tag_contact_attr` SET `kid` = ?,`contact_id` = ?,`filed_name` = ?,`filed_text` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContactAttr value) {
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
        // Placeholder 6 is the WHERE kid. A null kid gives kid = NULL, which is never true in SQL,
        // so the update touches no row.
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
        final String _query = "DELETE FROM tag_contact_attr WHERE contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag_contact_attr WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limited to rows of the given userId, the same filter as the deleteByUid statement, not
        // the whole table.
        final String _query = "DELETE FROM tag_contact_attr WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TagContactAttr attr) {
    // The transaction begins before the adapter call. If insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagContactAttr.insert(attr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TagContactAttr> attrs) {
    __db.beginTransaction();
    try {
      // All rows share one transaction: if the third of five rows fails, the first two are rolled
      // back as well.
      __insertionAdapterOfTagContactAttr.insert(attrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TagContactAttr attr) {
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE once; the count of changed rows it returns is dropped
      // here.
      __updateAdapterOfTagContactAttr.handle(attr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<TagContactAttr> attrs) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element inside this single transaction, so one
      // abort undoes every earlier update in the list.
      __updateAdapterOfTagContactAttr.handleMultiple(attrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByContactId(String contact_id) {
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null contact_id binds NULL, and contact_id = NULL never matches, so nothing is deleted.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contact_id);
      }
      // The deleted-row count is discarded; callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContactId.release(_stmt);
    }
  }

  @Override
  public void deleteByUid(String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null uid matches no row, for the same SQL NULL reason as in deleteByContactId.
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId deletes nothing, because userId = NULL is never true.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TagContactAttr> getAllTagContactAttrs(String userId) {
    final String _sql = "SELECT * FROM tag_contact_attr WHERE userId = ?";
    // Borrows a query object from Room's pool with room for one argument; the finally block
    // returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The read runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, throwing if a column is missing, then reused
      // for every row.
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // Sized to the row count up front. With no matching rows the method returns an empty list,
      // never null.
      final List<TagContactAttr> _result = new ArrayList<TagContactAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagContactAttr _item;
        // getString returns null for a NULL column, so any field of the built object may be null.
        final String _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new TagContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TagContactAttr getTagContactAttrByUserId(String userId) {
    final String _sql = "SELECT * FROM tag_contact_attr WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final TagContactAttr _result;
      // Only the first matching row is read, even if the user has several, and the query has no
      // ORDER BY, so which row comes first is not fixed. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new TagContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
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
  public List<TagContactAttr> getTagContactAttrByContactId(String contactId, String userId) {
    // Both filters must match. A null on either side compares against NULL, matches no row and
    // yields an empty list.
    final String _sql = "SELECT * FROM tag_contact_attr WHERE contact_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    // Argument indices are 1-based and follow the order of the ? marks, so contactId is 1 and
    // userId is 2.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfFiledName = _cursor.getColumnIndexOrThrow("filed_name");
      final int _cursorIndexOfFiledText = _cursor.getColumnIndexOrThrow("filed_text");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<TagContactAttr> _result = new ArrayList<TagContactAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagContactAttr _item;
        final String _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpFiled_name = _cursor.getString(_cursorIndexOfFiledName);
        final String _tmpFiled_text = _cursor.getString(_cursorIndexOfFiledText);
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new TagContactAttr(_tmpKid,_tmpContact_id,_tmpFiled_name,_tmpFiled_text,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
