/*
 * Reads and writes make_call rows, keyed by kid, through Room. The constructor builds five
 * reusable helpers over one RoomDatabase: an insert-or-replace adapter, a delete adapter and an
 * update adapter, plus two shared DELETE statements. The delete and update adapters both match on
 * kid; the shared statements delete by contact_id and delete everything. Every write runs between
 * beginTransaction and endTransaction, so a throw before setTransactionSuccessful rolls it back.
 * Shared statements are acquired before the transaction and released in finally, after it ends.
 * deleteByContactIds instead compiles a fresh statement on each call, with one placeholder per id.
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

public final class MakeCallDao_Impl implements MakeCallDao {
  private final RoomDatabase db;

  /**
   * Shared by insert and insertAll; OR REPLACE means a row whose kid already exists is
   * overwritten, not rejected.
   */
  private final EntityInsertionAdapter<MakeCall> __insertionAdapterOfMakeCall;

  /**
   * Matches rows by kid only; the other fields of the passed MakeCall are ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<MakeCall> __deletionAdapterOfMakeCall;

  /**
   * Overwrites all seven columns of the row whose kid equals the entity's kid.
   */
  private final EntityDeletionOrUpdateAdapter<MakeCall> __updateAdapterOfMakeCall;

  /**
   * Compiled once and reused, with the contact id rebound on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MakeCallDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMakeCall = new EntityInsertionAdapter<MakeCall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `make_call`(`kid`,`contact_id`,`userId`,`make_date`,`call_type`,`call_name`,`call_number`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeCall value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getMake_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake_date());
        }
        stmt.bindLong(5, value.getCall_type());
        if (value.getCall_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCall_name());
        }
        if (value.getCall_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCall_number());
        }
      }
    };
    this.__deletionAdapterOfMakeCall = new EntityDeletionOrUpdateAdapter<MakeCall>(__db) {
      @Override
      public String createQuery() {
        // A null kid binds NULL, and kid = NULL matches no row, so such an entity deletes nothing.
        return "DELETE FROM `make_call` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeCall value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    this.__updateAdapterOfMakeCall = new EntityDeletionOrUpdateAdapter<MakeCall>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, and the exception reaches
        // the caller's transaction, which then rolls back.
        return "UPDATE OR ABORT `make_call` SET `kid` = ?,`contact_id` = ?,`userId` = ?,`make_date` = ?,`call_type` = ?,`call_name` = ?,`call_number` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeCall value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getMake_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake_date());
        }
        stmt.bindLong(5, value.getCall_type());
        if (value.getCall_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCall_name());
        }
        if (value.getCall_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCall_number());
        }
        // kid is bound twice: slot 1 sets the column and slot 8 selects the row. The key therefore
        // keeps its value, and a kid with no row updates nothing without error.
        if (value.getKid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKid());
        }
      }
    };
    this.__preparedStmtOfDeleteByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM make_call WHERE contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of make_call with no condition.
        final String _query = "DELETE FROM make_call";
        return _query;
      }
    };
  }

  @Override
  public void insert(MakeCall makeCall) {
    this.db.beginTransaction();
    try {
      __insertionAdapterOfMakeCall.insert(makeCall);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<MakeCall> makeCalls) {
    this.db.beginTransaction();
    try {
      __insertionAdapterOfMakeCall.insert(makeCalls);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(MakeCall makeCall) {
    this.db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so a missing kid is not
      // reported.
      __deletionAdapterOfMakeCall.handle(makeCall);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(MakeCall makeCall) {
    this.db.beginTransaction();
    try {
      __updateAdapterOfMakeCall.handle(makeCall);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<MakeCall> makeCalls) {
    this.db.beginTransaction();
    try {
      // All updates share one transaction; if any row triggers the ABORT, none of the list's
      // updates are kept.
      __updateAdapterOfMakeCall.handleMultiple(makeCalls);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByContactId(String contactId) {
    // Acquired before the transaction begins and released only after endTransaction in finally, so
    // the shared statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactId.acquire();
    this.db.beginTransaction();
    try {
      int _argIndex = 1;
      if (contactId == null) {
        // A null contactId binds NULL; contact_id = NULL is never true, so nothing is deleted.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contactId);
      }
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteByContactId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MakeCall> getAllMakeCalls() {
    // No ORDER BY here, so callers get rows in whatever order SQLite yields.
    final String _sql = "SELECT * FROM make_call";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfMakeDate = _cursor.getColumnIndexOrThrow("make_date");
      final int _cursorIndexOfCallType = _cursor.getColumnIndexOrThrow("call_type");
      final int _cursorIndexOfCallName = _cursor.getColumnIndexOrThrow("call_name");
      final int _cursorIndexOfCallNumber = _cursor.getColumnIndexOrThrow("call_number");
      final List<MakeCall> _result = new ArrayList<MakeCall>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeCall _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMake_date;
        _tmpMake_date = _cursor.getString(_cursorIndexOfMakeDate);
        final int _tmpCall_type;
        _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
        final String _tmpCall_name;
        _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        final String _tmpCall_number;
        _tmpCall_number = _cursor.getString(_cursorIndexOfCallNumber);
        _item = new MakeCall(_tmpKid,_tmpContact_id,_tmpUserId,_tmpMake_date,_tmpCall_type,_tmpCall_name,_tmpCall_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MakeCall> getMakeCallByUserId(String userId) {
    // make_date is bound as a string, so DESC sorts by text. That puts the newest first only for
    // year-first formats, not day-first ones.
    final String _sql = "SELECT * FROM make_call WHERE userId = ? ORDER BY make_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      // A null userId binds NULL, and userId = NULL matches nothing, giving an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contact_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfMakeDate = _cursor.getColumnIndexOrThrow("make_date");
      final int _cursorIndexOfCallType = _cursor.getColumnIndexOrThrow("call_type");
      final int _cursorIndexOfCallName = _cursor.getColumnIndexOrThrow("call_name");
      final int _cursorIndexOfCallNumber = _cursor.getColumnIndexOrThrow("call_number");
      final List<MakeCall> _result = new ArrayList<MakeCall>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeCall _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMake_date;
        _tmpMake_date = _cursor.getString(_cursorIndexOfMakeDate);
        final int _tmpCall_type;
        _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
        final String _tmpCall_name;
        _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        final String _tmpCall_number;
        _tmpCall_number = _cursor.getString(_cursorIndexOfCallNumber);
        _item = new MakeCall(_tmpKid,_tmpContact_id,_tmpUserId,_tmpMake_date,_tmpCall_type,_tmpCall_name,_tmpCall_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByContactIds(List<String> contactIds) {
    // Builds the SQL on each call with one ? per id, so three ids give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM make_call WHERE contact_id IN (");
    // A null list throws NullPointerException here. An empty list yields IN (), which SQLite
    // accepts as matching no row.
    final int _inputSize = contactIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count varies, so this statement is not
    // pooled.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : contactIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Placeholders are numbered from 1 in the same order as the list, and a null id binds NULL
      // and matches nothing.
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building and binding the statement happen
    // before it starts.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
