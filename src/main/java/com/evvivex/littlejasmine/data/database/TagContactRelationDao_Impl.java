/*
 * Reads and writes the tag_contacts_relation table through Room, where each row links one tag_id
 * to one contact_id and is identified by kid. The constructor builds an insertion adapter, a
 * delete adapter and an update adapter that both match rows by kid, and two reusable delete
 * statements, all bound to the one RoomDatabase. Each write method opens a transaction, marks it
 * successful only after its statement returns, and ends it in finally, so a throw rolls the write
 * back. Each read binds its arguments into a pooled RoomSQLiteQuery and copies every cursor row
 * into a new TagContactsRelation. It then closes the cursor and releases the query even if mapping
 * fails.
 */
package com.evvivex.littlejasmine.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagContactRelationDao_Impl implements TagContactRelationDao {
  // Shared by every adapter and statement below, and the source of all transactions and cursors in
  // this class.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a new row that clashes with an existing key or unique value
  // deletes the old row instead of failing.
  private final EntityInsertionAdapter<TagContactsRelation> __insertionAdapterOfTagContactsRelation;

  private final EntityDeletionOrUpdateAdapter<TagContactsRelation> __deletionAdapterOfTagContactsRelation;

  private final EntityDeletionOrUpdateAdapter<TagContactsRelation> __updateAdapterOfTagContactsRelation;

  // Compiled once and reused across calls; each acquire must be paired with a release, or later
  // calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTagIdAndContactId;

  public TagContactRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagContactsRelation = new EntityInsertionAdapter<TagContactsRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tag_contacts_relation`(`kid`,`tag_id`,`contact_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContactsRelation value) {
        // Placeholders are 1-based and must follow the column list in createQuery: kid 1, tag_id
        // 2, contact_id 3. A null getter value becomes SQL NULL rather than an empty string.
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getTag_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag_id());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_id());
        }
      }
    };
    this.__deletionAdapterOfTagContactsRelation = new EntityDeletionOrUpdateAdapter<TagContactsRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tag_contacts_relation` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContactsRelation value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    this.__updateAdapterOfTagContactsRelation = new EntityDeletionOrUpdateAdapter<TagContactsRelation>(__db) {
      @Override
      public String createQuery() {
        // The SET writes kid back to the same value the WHERE matches on, so update never moves a
        // row to a new kid. OR ABORT makes a constraint clash throw and undo only this statement.
        return "UPDATE OR ABORT `tag_contacts_relation` SET `kid` = ?,`tag_id` = ?,`contact_id` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContactsRelation value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getTag_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag_id());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_id());
        }
        // Placeholder 4 is the WHERE kid, bound from the same getter as placeholder 1.
        if (value.getKid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKid());
        }
      }
    };
    this.__preparedStmtOfDeleteByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag_contacts_relation WHERE contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTagIdAndContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag_contacts_relation WHERE tag_id = ? AND contact_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TagContactsRelation tagContactsRelation) {
    // The single insert still runs in its own transaction, so a failed bind or insert leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagContactsRelation.insert(tagContactsRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TagContactsRelation> tagContactsRelation) {
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so it is stored completely or, if any
      // row throws, not at all.
      __insertionAdapterOfTagContactsRelation.insert(tagContactsRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TagContactsRelation tagContactsRelation) {
    // handle returns the number of rows removed, which is 0 when no row has this kid.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTagContactsRelation.handle(tagContactsRelation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TagContactsRelation tagContactsRelation) {
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating a kid that is not in the table changes
      // nothing and raises no error.
      __updateAdapterOfTagContactsRelation.handle(tagContactsRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<TagContactsRelation> tagContactsRelation) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this one transaction, so a clash on
      // any element rolls back the earlier ones too.
      __updateAdapterOfTagContactsRelation.handleMultiple(tagContactsRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByContactId(String contactId) {
    // The statement is acquired before the transaction begins. It is released in finally only
    // after endTransaction, so it goes back for reuse even when the bind or delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding NULL makes the SQL read contact_id = NULL, which is never true, so a null id
      // deletes nothing and returns 0.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contactId);
      }
      // executeUpdateDelete returns how many rows were removed. For example, a contact tagged
      // three times gives 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContactId.release(_stmt);
    }
  }

  @Override
  public int deleteByTagIdAndContactId(String tagId, String contactId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagIdAndContactId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tagId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagId);
      }
      // Both placeholders must match on the same row; a relation is removed only if it joins
      // exactly this tag and this contact.
      _argIndex = 2;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contactId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagIdAndContactId.release(_stmt);
    }
  }

  @Override
  public List<TagContactsRelation> getAllTagContactRelation() {
    final String _sql = "SELECT * FROM tag_contacts_relation";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside any transaction, so rows written by another thread while the cursor is
    // open may or may not appear.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks a column, which exposes a schema mismatch
      // before any row is read.
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_id = _cursor.getColumnIndexOrThrow("tag_id");
      final int _cursorIndexOfContact_id = _cursor.getColumnIndexOrThrow("contact_id");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<TagContactsRelation> _result = new ArrayList<TagContactsRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagContactsRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_id;
        _tmpTag_id = _cursor.getString(_cursorIndexOfTag_id);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        _item = new TagContactsRelation(_tmpKid,_tmpTag_id,_tmpContact_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both resources even if
      // building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagContactsRelation> getTagContactRelationByTagId(String tagId) {
    final String _sql = "SELECT * FROM tag_contacts_relation WHERE tag_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the deletes, a null tagId binds NULL and matches no row, so the result is an empty
    // list.
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_id = _cursor.getColumnIndexOrThrow("tag_id");
      final int _cursorIndexOfContact_id = _cursor.getColumnIndexOrThrow("contact_id");
      final List<TagContactsRelation> _result = new ArrayList<TagContactsRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagContactsRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_id;
        _tmpTag_id = _cursor.getString(_cursorIndexOfTag_id);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        _item = new TagContactsRelation(_tmpKid,_tmpTag_id,_tmpContact_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagContactsRelation> getTagContactRelationByTagIdList(List<String> tagId_list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tag_contacts_relation WHERE tag_id in (");
    // The list's size fixes the SQL text; a null list throws here, before any query is built.
    final int _inputSize = tagId_list.size();
    // One placeholder per element. For example, ["a","b","c"] yields "... tag_id in (?,?,?)" with
    // _argCount 3, and the loop binds a, b and c to indexes 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tagId_list) {
      // A null element binds NULL, which matches nothing, while the other elements still match
      // normally.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_id = _cursor.getColumnIndexOrThrow("tag_id");
      final int _cursorIndexOfContact_id = _cursor.getColumnIndexOrThrow("contact_id");
      final List<TagContactsRelation> _result = new ArrayList<TagContactsRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final TagContactsRelation _item_1;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_id;
        _tmpTag_id = _cursor.getString(_cursorIndexOfTag_id);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        _item_1 = new TagContactsRelation(_tmpKid,_tmpTag_id,_tmpContact_id);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagContactsRelation> getTagContactRelationByContactId(String contactId) {
    final String _sql = "SELECT * FROM tag_contacts_relation WHERE contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId matches no row and yields an empty list.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_id = _cursor.getColumnIndexOrThrow("tag_id");
      final int _cursorIndexOfContact_id = _cursor.getColumnIndexOrThrow("contact_id");
      final List<TagContactsRelation> _result = new ArrayList<TagContactsRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagContactsRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_id;
        _tmpTag_id = _cursor.getString(_cursorIndexOfTag_id);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        _item = new TagContactsRelation(_tmpKid,_tmpTag_id,_tmpContact_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByContactIds(List<String> contactId_list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tag_contacts_relation WHERE contact_id IN (");
    final int _inputSize = contactId_list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list size, so it is compiled fresh on each call rather than kept as a
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound before the transaction begins; only the execution is inside it.
    for (String _item : contactId_list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The count covers all listed ids together. For example, ids "x" with 2 relations and "y"
      // with 1 give 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
