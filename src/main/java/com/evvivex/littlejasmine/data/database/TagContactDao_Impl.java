/*
 * Stores TagContact objects in the tag_contact table through Room and reads them back. The
 * constructor builds an insert, a delete and an update adapter plus one reusable delete-everything
 * statement, all bound to the same RoomDatabase. Each write method runs its statement inside a
 * transaction that is ended in a finally block, so a thrown exception rolls the change back.
 * Deletes and updates match rows on kid. Reads map every column by name into a TagContact built
 * from kid and userId, with the remaining fields filled in through setters.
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

/**
 * The adapter fields are declared with raw types even though each is created for TagContact, which
 * is what the unchecked suppression covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagContactDao_Impl implements TagContactDao {
  // Shared by every adapter, statement and query here; all transactions begin and end on this one
  // database.
  private final RoomDatabase __db;

  // Writes all seventeen columns with INSERT OR REPLACE; both insert and insertAll use it.
  private final EntityInsertionAdapter __insertionAdapterOfTagContact;

  // Matches rows only on kid, so the other fields of the contact passed to delete play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTagContact;

  // Rewrites every column of the row whose kid matches.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTagContact;

  // Compiled once and handed out by acquire; each acquire must be paired with a release, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the query and the bind positions must stay in the same order: position 1
    // is type and position 17 is userId.
    this.__insertionAdapterOfTagContact = new EntityInsertionAdapter<TagContact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row breaks a uniqueness constraint, the conflicting
        // row is removed and the new one is stored, instead of the insert failing.
        return "INSERT OR REPLACE INTO `tag_contact`(`type`,`remarks`,`name`,`phone`,`mobile`,`email`,`wx`,`photo`,`companyId`,`companyName`,`departId`,`departName`,`address`,`qq`,`createDate`,`kid`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContact value) {
        // type is the only column bound with no null check; every string column below gets one.
        stmt.bindLong(1, value.getType());
        // Each string field that is null is stored as SQL NULL through bindNull and is never
        // passed to bindString; this pattern repeats for positions 2 to 17.
        if (value.getRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getWx() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWx());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyName());
        }
        if (value.getDepartId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartId());
        }
        if (value.getDepartName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getQq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQq());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDate());
        }
        if (value.getKid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfTagContact = new EntityDeletionOrUpdateAdapter<TagContact>(__db) {
      @Override
      public String createQuery() {
        // Because kid = NULL is never true in SQL, deleting a contact whose kid is null removes no
        // row.
        return "DELETE FROM `tag_contact` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContact value) {
        // Position 1 is the only parameter, and it carries the kid matched in the WHERE clause.
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    this.__updateAdapterOfTagContact = new EntityDeletionOrUpdateAdapter<TagContact>(__db) {
      @Override
      public String createQuery() {
        // There are eighteen parameters: the first seventeen are the SET values and the last is
        // the WHERE key. OR ABORT makes a constraint violation fail this statement instead of
        // replacing another row.
        return "UPDATE OR ABORT `tag_contact` SET `type` = ?,`remarks` = ?,`name` = ?,`phone` = ?,`mobile` = ?,`email` = ?,`wx` = ?,`photo` = ?,`companyId` = ?,`companyName` = ?,`departId` = ?,`departName` = ?,`address` = ?,`qq` = ?,`createDate` = ?,`kid` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContact value) {
        stmt.bindLong(1, value.getType());
        if (value.getRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getWx() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWx());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyName());
        }
        if (value.getDepartId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartId());
        }
        if (value.getDepartName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getQq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQq());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDate());
        }
        // kid is bound as a SET value here and again at position 18 with the same value. For kid
        // "k1", both positions get "k1", so the matched row keeps its key.
        if (value.getKid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserId());
        }
        // This is the WHERE key. A null kid binds NULL, which matches no row, so the update then
        // changes nothing.
        if (value.getKid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKid());
        }
      }
    };
    // Takes no parameters, so a single compiled statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag_contact";
        return _query;
      }
    };
  }

  @Override
  public void insert(TagContact tagContact) {
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in the
    // finally block then commits, or rolls back on failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagContact.insert(tagContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TagContact> tagContactList) {
    __db.beginTransaction();
    try {
      // Room binds and runs each element of the list in turn. Because they all share one
      // transaction, either every contact is stored or none is.
      __insertionAdapterOfTagContact.insert(tagContactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TagContact tagContact) {
    // handle returns the count of rows the DELETE affected. The total is 0 when no stored row has
    // this kid.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTagContact.handle(tagContact);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, and the transaction was already
      // marked successful, so the delete is committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TagContact tagContact) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating a contact that is not stored
      // fails silently.
      __updateAdapterOfTagContact.handle(tagContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<TagContact> tagContactList) {
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failure on any element rolls back the earlier ones
      // in the list.
      __updateAdapterOfTagContact.handleMultiple(tagContactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back to the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TagContact> getAllTagContact() {
    final String _sql = "SELECT * FROM tag_contact";
    // The second argument is the count of bind arguments, which is zero for this fixed query. The
    // pooled query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table has no column of that name.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfWx = _cursor.getColumnIndexOrThrow("wx");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfDepartId = _cursor.getColumnIndexOrThrow("departId");
      final int _cursorIndexOfDepartName = _cursor.getColumnIndexOrThrow("departName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<TagContact> _result = new ArrayList<TagContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // kid and userId are read first because the constructor needs them; every other column is
        // applied afterwards through a setter.
        final TagContact _item = new TagContact(_tmpKid,_tmpUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
        // A NULL string column comes back from getString as null, so the setters can receive null
        // for any string field.
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpWx;
        _tmpWx = _cursor.getString(_cursorIndexOfWx);
        _item.setWx(_tmpWx);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _item.setPhoto(_tmpPhoto);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpDepartId;
        _tmpDepartId = _cursor.getString(_cursorIndexOfDepartId);
        _item.setDepartId(_tmpDepartId);
        final String _tmpDepartName;
        _tmpDepartName = _cursor.getString(_cursorIndexOfDepartName);
        _item.setDepartName(_tmpDepartName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagContact> getTagContactByIds(List<String> contactIds) {
    // The SQL gets one placeholder per id. For example, three ids produce "SELECT * FROM
    // tag_contact WHERE kid in (?,?,?)". An empty list gets no placeholders at all.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tag_contact WHERE kid in (");
    final int _inputSize = contactIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 is the count of fixed parameters; all bind arguments come from the id list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the list order.
    for (String _item : contactIds) {
      // A null id binds NULL, which never equals any kid under IN, so it adds no row to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With no ORDER BY, row order is left to SQLite. Repeating an id in the list does not repeat
    // its row, because IN matches each row once.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfWx = _cursor.getColumnIndexOrThrow("wx");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfDepartId = _cursor.getColumnIndexOrThrow("departId");
      final int _cursorIndexOfDepartName = _cursor.getColumnIndexOrThrow("departName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<TagContact> _result = new ArrayList<TagContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The mapping is the same as in getAllTagContact: construct from kid and userId, then set
        // each remaining column.
        final TagContact _item_1 = new TagContact(_tmpKid,_tmpUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item_1.setRemarks(_tmpRemarks);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item_1.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item_1.setEmail(_tmpEmail);
        final String _tmpWx;
        _tmpWx = _cursor.getString(_cursorIndexOfWx);
        _item_1.setWx(_tmpWx);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _item_1.setPhoto(_tmpPhoto);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item_1.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpDepartId;
        _tmpDepartId = _cursor.getString(_cursorIndexOfDepartId);
        _item_1.setDepartId(_tmpDepartId);
        final String _tmpDepartName;
        _tmpDepartName = _cursor.getString(_cursorIndexOfDepartName);
        _item_1.setDepartName(_tmpDepartName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item_1.setQq(_tmpQq);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item_1.setCreateDate(_tmpCreateDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByContactIds(List<String> contactIds) {
    // The IN list is built the same way as in getTagContactByIds, one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tag_contact WHERE kid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, contactIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because the placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : contactIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The result counts rows actually deleted. For ids ["a","a","z"] where only "a" is stored,
      // it returns 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
