/*
 * Implements ContactRelationDao on a Room database by storing ContactRelation objects as rows of
 * contact_relation, which links a group_id to a contact_id for a userId, with kid used as the row
 * key. The constructor builds three entity adapters (insert, delete and update) plus three shared
 * delete statements, and every write method wraps its statement in a transaction committed only on
 * success. The single-column and two-column deletes report how many rows they removed, except
 * deleteAll. Reads bind their filters into a pooled query and map each cursor row into a new
 * ContactRelation. deleteByContactIds compiles fresh SQL on each call, because its placeholder
 * count depends on the list size.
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
public final class ContactRelationDao_Impl implements ContactRelationDao {
  // Every adapter, shared statement, transaction and query in this class runs against this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactRelation> __insertionAdapterOfContactRelation;

  // Deletes one relation by its kid only. The other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<ContactRelation> __deletionAdapterOfContactRelation;

  // Rewrites all four columns of the row whose kid matches the entity's kid.
  private final EntityDeletionOrUpdateAdapter<ContactRelation> __updateAdapterOfContactRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactId;

  // Removes one contact from one group, leaving that contact's links to other groups in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdAndContactId;

  // Despite the DeleteAll name, this statement removes only the rows whose userId matches.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactRelation = new EntityInsertionAdapter<ContactRelation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces any existing row that conflicts on a unique constraint
        // instead of failing. Bind indexes 1 to 4 follow this column list.
        return "INSERT OR REPLACE INTO `contact_relation`(`kid`,`group_id`,`contact_id`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRelation value) {
        // Each getter may return null, and a null value is bound as SQL NULL because bindString
        // rejects null. The same pattern applies to every column.
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup_id());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfContactRelation = new EntityDeletionOrUpdateAdapter<ContactRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact_relation` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRelation value) {
        // Only the key is bound. A relation whose kid is null matches no row, since kid = NULL is
        // never true.
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    this.__updateAdapterOfContactRelation = new EntityDeletionOrUpdateAdapter<ContactRelation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws and undoes this statement on a constraint violation. kid is both
        // set and matched, so the key stays the same.
        return "UPDATE OR ABORT `contact_relation` SET `kid` = ?,`group_id` = ?,`contact_id` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRelation value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup_id());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // Index 5 is the WHERE kid placeholder, so the entity's own kid chooses which row is
        // rewritten.
        if (value.getKid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKid());
        }
      }
    };
    this.__preparedStmtOfDeleteByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_relation WHERE contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupIdAndContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_relation WHERE group_id = ? AND contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_relation WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactRelation pContactRelation) {
    __db.beginTransaction();
    try {
      // The upsert only persists once setTransactionSuccessful runs before endTransaction.
      __insertionAdapterOfContactRelation.insert(pContactRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ContactRelation> pRelations) {
    __db.beginTransaction();
    try {
      // All elements share one transaction, so an exception on any element rolls back the whole
      // list.
      __insertionAdapterOfContactRelation.insert(pRelations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ContactRelation pContactRelation) {
    __db.beginTransaction();
    try {
      // The counter starts at zero and takes handle's affected-row count. It returns 1 when a row
      // with that kid was deleted and 0 when none matched.
      int _total = 0;
      _total +=__deletionAdapterOfContactRelation.handle(pContactRelation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactRelation pContactRelation) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here, unlike in delete.
      __updateAdapterOfContactRelation.handle(pContactRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ContactRelation> pRelations) {
    __db.beginTransaction();
    try {
      // Each element is matched by its own kid inside one transaction. Elements with no matching
      // row are skipped without error.
      __updateAdapterOfContactRelation.handleMultiple(pRelations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByContactId(final String pContactId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement returns to reuse even if binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactId.acquire();
    __db.beginTransaction();
    try {
      if (pContactId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, pContactId);
      }
      // Returns the number of deleted rows. For example, a contact in three groups gives 3, and a
      // null pContactId gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContactId.release(_stmt);
    }
  }

  @Override
  public int deleteByGroupIdAndContactId(final String pGroupId, final String pContactId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupIdAndContactId.acquire();
    __db.beginTransaction();
    try {
      // Placeholders follow the order of the SQL, so group_id takes index 1 and contact_id takes
      // index 2.
      int _argIndex = 1;
      if (pGroupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pGroupId);
      }
      _argIndex = 2;
      if (pContactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pContactId);
      }
      // Returns 1 for one removed link and 0 when the contact was not in that group.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupIdAndContactId.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String pUserId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      if (pUserId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, pUserId);
      }
      // The deleted-row count is not returned, so callers cannot tell how many links were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContactRelation> getAllContactRelation() {
    // No WHERE clause, so this returns rows for every userId, not just the current one.
    final String _sql = "SELECT * FROM contact_relation";
    // The query is sized for zero bound arguments, so nothing is bound before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow throws if a
      // column is missing.
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ContactRelation> _result = new ArrayList<ContactRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactRelation(_tmpKid,_tmpGroup_id,_tmpContact_id,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactRelation> getContactRelationByUserId(final String pUserId) {
    // A null pUserId matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM contact_relation WHERE userId = ?";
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
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<ContactRelation> _result = new ArrayList<ContactRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactRelation(_tmpKid,_tmpGroup_id,_tmpContact_id,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactRelation> getContactRelationByGroupId(final String pGroupId) {
    // Returns every member link of one group, across all userIds.
    final String _sql = "SELECT * FROM contact_relation WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<ContactRelation> _result = new ArrayList<ContactRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactRelation(_tmpKid,_tmpGroup_id,_tmpContact_id,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactRelation> getContactRelationByContactId(final String pContactId) {
    // Returns every group link of one contact, across all userIds.
    final String _sql = "SELECT * FROM contact_relation WHERE contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pContactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pContactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<ContactRelation> _result = new ArrayList<ContactRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRelation _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new ContactRelation(_tmpKid,_tmpGroup_id,_tmpContact_id,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByContactIds(final List<String> pIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN clause with one placeholder per id. For example, three ids give "DELETE FROM
    // contact_relation WHERE contact_id IN (?,?,?)".
    _stringBuilder.append("DELETE FROM contact_relation WHERE contact_id IN (");
    // A null pIds list throws NullPointerException here, before any SQL is built.
    final int _inputSize = pIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of using a shared statement, because the placeholder
    // count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders start at 1 and advance once per element in list order. A null element is bound
    // as NULL and matches nothing.
    for (String _item : pIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The statement runs inside the transaction and returns the total number of deleted relation
      // rows across all the given contact ids.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
