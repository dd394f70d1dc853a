/*
 * Stores and reads contact rows in the SQLite table `contact` through Room, as the implementation
 * of ContactDao. The constructor prepares three entity adapters and one shared delete statement,
 * all tied to a single RoomDatabase. Each write method wraps its adapter or statement in a begin,
 * mark-successful, end transaction, so a failure rolls the whole call back. Each read method binds
 * its arguments into a pooled RoomSQLiteQuery and runs it with __db.query. It then turns every
 * cursor row into a Contact by passing kid and userId to the constructor and setting the other
 * seventeen columns through setters.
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
 * Contact columns travel through this class by 1-based parameter position. The nineteen-column
 * order in the INSERT and UPDATE strings, the bind calls in the adapters and the
 * getColumnIndexOrThrow names in the readers must therefore change together. If a column is added
 * to one place but not the others, values either bind into the wrong column or every read throws
 * IllegalArgumentException. The class keeps no per-call state: apart from the final fields set in
 * the constructor, every method works only on locals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // The one database that every adapter, shared statement and pooled query is tied to. Every
  // transaction begun here and every cursor opened here goes through it, so all methods share its
  // connection and transaction state.
  private final RoomDatabase __db;

  // Writes a whole Contact with INSERT OR REPLACE. insert hands it one Contact and insertAll hands
  // it a list, so both paths use the same SQL and the same nineteen bindings.
  private final EntityInsertionAdapter __insertionAdapterOfContact;

  // Deletes by kid alone and ignores the other eighteen fields of the Contact passed in. A partly
  // filled Contact therefore still removes the stored row that has the same kid.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContact;

  // Rewrites all nineteen columns of the row whose kid matches. It never inserts, so a Contact
  // whose kid is not in the table changes nothing.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContact;

  // Holds the delete-by-userId statement so that repeated deleteAll calls can reuse it. Every
  // acquire must be paired with a release, which deleteAll does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only builds the adapter and statement objects and runs no SQL itself. Each
  // object gets its SQL text from its own createQuery.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass: createQuery supplies the SQL text, and bind fills its nineteen
    // placeholders from one Contact each time the adapter runs.
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new row would break a uniqueness or primary-key constraint of
        // the table, SQLite deletes the conflicting stored row and writes this one instead of
        // throwing. insert and insertAll therefore overwrite on such a clash. Fields the Contact
        // leaves null overwrite stored values with NULL rather than keeping the old ones.
        return "INSERT OR REPLACE INTO `contact`(`group_id`,`type`,`remarks`,`name`,`phone`,`mobile`,`email`,`wx`,`photo`,`companyId`,`companyName`,`departId`,`departName`,`address`,`createDate`,`qq`,`isLocalContact`,`kid`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Every nullable String field follows this pattern. A Java null must go through bindNull,
        // because Android's statement bindString refuses null. The number is the field's slot in
        // the column list above, starting with group_id at 1.
        if (value.getGroup_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroup_id());
        }
        // type comes from a primitive int getter, so it has no null branch and this column always
        // receives a number. The int is widened to long for bindLong.
        stmt.bindLong(2, value.getType());
        if (value.getRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getWx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWx());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getDepartId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartId());
        }
        if (value.getDepartName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepartName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDate());
        }
        if (value.getQq() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQq());
        }
        final int _tmp;
        // SQLite has no boolean type, so isLocalContact is stored as the integer 1 for true and 0
        // for false. Every reader below turns it back with != 0.
        _tmp = value.isLocalContact() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // kid sits at slot 18, after the flag, matching its place near the end of the column list.
        // The readers feed kid, together with userId, to the Contact constructor instead of a
        // setter.
        if (value.getKid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
      }
    };
    // Deletion adapter: binds only kid, and handle returns how many rows the executed statement
    // removed.
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Backticks quote the table and column names. A Contact whose kid is null binds NULL, and
        // `kid` = NULL is never true in SQL, so such a delete removes nothing and reports 0.
        return "DELETE FROM `contact` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    // Update adapter: it repeats the nineteen bindings of the insert adapter, then binds kid once
    // more for the WHERE clause.
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its own changes and
        // throw. The transaction in update or updateAll then ends without being marked successful,
        // so the whole call rolls back. The SET list writes kid from the same Contact that
        // supplies the WHERE kid, so this statement cannot move a row to a different kid.
        return "UPDATE OR ABORT `contact` SET `group_id` = ?,`type` = ?,`remarks` = ?,`name` = ?,`phone` = ?,`mobile` = ?,`email` = ?,`wx` = ?,`photo` = ?,`companyId` = ?,`companyName` = ?,`departId` = ?,`departName` = ?,`address` = ?,`createDate` = ?,`qq` = ?,`isLocalContact` = ?,`kid` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getGroup_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroup_id());
        }
        stmt.bindLong(2, value.getType());
        if (value.getRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getWx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWx());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getDepartId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartId());
        }
        if (value.getDepartName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepartName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDate());
        }
        if (value.getQq() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQq());
        }
        final int _tmp;
        _tmp = value.isLocalContact() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getKid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
        // Slot 20 is the WHERE `kid` = ? placeholder and reads the same getter as slot 18. A
        // Contact with kid k rewrites the row whose kid is k and leaves its kid as k. A null kid
        // matches no row, so the update then changes nothing.
        if (value.getKid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKid());
        }
      }
    };
    // Shared statement for deleteAll. Unlike the adapters it has no bind method, so deleteAll
    // binds the single parameter itself after acquire.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose userId equals the bound value are removed, despite the method name
        // deleteAll. Contacts stored under any other userId remain.
        final String _query = "DELETE FROM contact WHERE userId = ?";
        return _query;
      }
    };
  }

  // Wraps the single insert in its own transaction. If the insert throws, setTransactionSuccessful
  // is skipped and endTransaction in the finally block rolls it back. The exception then
  // propagates to the caller.
  @Override
  public void insert(Contact contact) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All contacts go into one transaction, so the list is all-or-nothing. If the third of five rows
  // fails, the first two are rolled back as well. An empty list inserts nothing and simply commits
  // an empty transaction.
  @Override
  public void insertAll(List<Contact> contacts) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed for this Contact's kid, which is 0 when none matched. The
  // return statement sits inside try, but setTransactionSuccessful has already run. The finally
  // block therefore commits the delete before the value reaches the caller.
  @Override
  public int delete(Contact g_contact) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count that handle reports for the executed DELETE.
      _total += __deletionAdapterOfContact.handle(g_contact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Drops the changed-row count that handle returns. A caller therefore cannot tell from this
  // method whether any row had the Contact's kid.
  @Override
  public void update(Contact g_contact) {
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handle(g_contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE for each element inside one transaction. An abort on any
  // element also undoes the updates already made for earlier elements. Elements whose kid is
  // absent change nothing and raise no error, and the total count is dropped.
  @Override
  public void updateAll(List<Contact> contacts) {
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released only after
  // endTransaction. Because release sits in the finally block, the statement goes back for reuse
  // even when the delete throws.
  @Override
  public void deleteAll(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId binds NULL, and userId = NULL is never true, so the call then deletes
      // nothing.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // executeUpdateDelete returns the number of deleted rows, which this void method does not
      // pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads the whole table with no filter and no ORDER BY. Contacts of every userId come back, in
  // whatever order SQLite produces them. No transaction is opened for this or any other read.
  @Override
  public List<Contact> getAllGroupContacts() {
    final String _sql = "SELECT * FROM contact";
    // The query has no ? placeholders, which is why the pooled statement is acquired with an
    // argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor opened here belongs to this method and is closed in the finally block below. The
    // returned list holds plain Contact objects that stay valid after the cursor is gone.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once, before the loop, and reused for every row. If the
      // result lacks any of these nineteen names, getColumnIndexOrThrow throws
      // IllegalArgumentException, and the finally block still closes the cursor.
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // getCount presizes the list to the number of rows. An empty table therefore gives an empty
      // list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. Each pass builds a new Contact.
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // kid and userId go into the constructor and the other columns are set afterwards. A NULL
        // column reaches its setter as a Java null, because getString returns null for SQL NULL.
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        // type is read as a primitive int, so the Contact never receives null for it.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        // Any nonzero integer counts as true. A stored 1 becomes true and 0 becomes false, and a
        // value such as 2 written by other SQL would also read as true.
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      // Every one of the sixteen read methods repeats this row-to-Contact mapping. A new column
      // has to be read in each of them, not only here.
      return _result;
    } finally {
      // The cursor is closed first and then the pooled RoomSQLiteQuery is released for reuse. Both
      // steps run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL as getGroupContactsByUserId, but only one row is mapped. If several contacts share
  // this userId, which one comes back depends on SQLite's row order, since there is no ORDER BY.
  // Returns null when nothing matches.
  @Override
  public Contact getGroupContactByUserId(String userId) {
    final String _sql = "SELECT * FROM contact WHERE userId = ?";
    // The count passed to acquire must cover every index bound below; here it is the single
    // placeholder at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. userId = NULL is never true, so the lookup then finds no row
    // and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs without an enclosing transaction. It sees the committed state at the moment
    // the cursor is filled.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Contact _result;
      // moveToFirst returns false on an empty result, which selects the null branch. Matching rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        // The single mapped Contact becomes the result. Its fields are filled in the same order as
        // in the list readers.
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every contact stored under this userId. An unknown or null userId yields an empty
  // list, not null, which is where this method differs from getGroupContactByUserId.
  @Override
  public List<Contact> getGroupContactsByUserId(String userId) {
    final String _sql = "SELECT * FROM contact WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query carries only the userId filter and no ORDER BY. The list follows SQLite's row
    // order, not insertion time or name.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The result list is sized from the cursor, so a user with no contacts costs only an empty
      // ArrayList.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns this userId's contacts whose departId equals the literal in the SQL below. The mapping
  // loop is the same as in the other list readers.
  @Override
  public List<Contact> getGroupContactsByUserIdNoDepart(String userId) {
    // The departId condition is a fixed literal and takes no placeholder, so only one argument is
    // acquired and bound. A row whose departId is NULL fails the equality and is left out.
    final String _sql = "SELECT * FROM contact WHERE userId = ? AND departId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Both conditions must hold. A matching departId under another userId is not returned.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is presized from getCount, so the mapping loop adds rows without resizing.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns this userId's contacts whose name matches the caller's LIKE pattern. Rows with a NULL
  // name never match.
  @Override
  public List<Contact> getGroupContactsByUserIdAndContactName(String userId, String name) {
    // name is used as a LIKE pattern exactly as passed, and no % is added here. "Li" matches only
    // names equal to Li, ignoring ASCII case as SQLite's LIKE does by default, while "Li%" matches
    // names that start with Li. A % or _ inside the caller's text acts as a wildcard.
    final String _sql = "SELECT * FROM contact WHERE userId = ? AND name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // _argIndex is set to 2 because each placeholder's number is fixed by its place in the SQL:
    // userId fills the first ? and name the second.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // A null name binds NULL. name LIKE NULL is never true, so the list is then empty even for a
    // valid userId.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Java parameter order (type, userId) is the reverse of the SQL placeholder order, and
  // binding follows the SQL: userId goes to index 1 and type to index 2. For example,
  // getContactsByType(3, u) runs userId = u AND type = 3.
  @Override
  public List<Contact> getContactsByType(int type, String userId) {
    final String _sql = "SELECT * FROM contact WHERE userId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // type is a primitive int and has no null branch. It is widened to long for bindLong and
    // compared with the stored integer.
    _statement.bindLong(_argIndex, type);
    // The argument count given to acquire is 2, matching the two indices bound just above.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one contact by kid, the column the delete and update adapters also key on. Returns
  // the first matching row, or null when there is none or when kId is null.
  @Override
  public Contact getGroupContactByKId(String kId) {
    // Only the kid condition is applied. A contact with this kid is returned whatever its userId
    // is.
    final String _sql = "SELECT * FROM contact WHERE kid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kId);
    }
    // If several rows share this kid, only the first in SQLite's order is mapped below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Contact _result;
      // No row leads to the else branch and a null result. The caller must check for null before
      // using the Contact.
      if(_cursor.moveToFirst()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL is built at call time because the number of ? marks equals the list size. Three kIds
  // give SELECT * FROM contact WHERE kid in (?,?,?) with an argument count of 3. Passing a null
  // list throws NullPointerException at kIds.size().
  @Override
  public List<Contact> getGroupContactsByKIdList(List<String> kIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contact WHERE kid in (");
    final int _inputSize = kIds.size();
    // appendPlaceholders writes _inputSize question marks separated by commas. An empty list
    // leaves the parentheses empty and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the placeholders outside the list, of which this query has none. The
    // name-filtered variant uses 1 + _inputSize for its extra LIKE.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indices run from 1 to _inputSize in list order. A null element binds NULL, which no kid can
    // equal under IN, so it adds no rows. Duplicate kIds do not duplicate results, because each
    // row is tested once against the whole list.
    for (String _item : kIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each list element is a separate bound parameter, and SQLite caps the number of parameters in
    // one statement. A list past that cap makes the query throw rather than return part of the
    // rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // Results follow SQLite's scan order, not the order of kIds, since there is no ORDER BY. A
      // kid missing from the table simply yields fewer Contacts than the list had entries.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item_1;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1 = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item_1.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item_1.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item_1.setLocalContact(_tmpIsLocalContact);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same run-time IN list as getGroupContactsByKIdList, but matches against group_id. No
  // userId condition is added, so contacts of every userId in those groups are returned.
  @Override
  public List<Contact> getGroupContactsByGroupIds(List<String> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // If the two listed groups hold four rows and two rows, six Contacts come back in one list, in
    // SQLite's order rather than grouped by id.
    _stringBuilder.append("SELECT * FROM contact WHERE group_id in (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null group id binds NULL and matches no row, including rows whose group_id is itself NULL.
    for (String _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The argument count was taken from groupIds.size() before binding, so it matches the number
    // of indices bound in the loop.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item_1;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1 = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item_1.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item_1.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item_1.setLocalContact(_tmpIsLocalContact);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the listed ids against departId only. Unlike getContactByDepartId, companyId is not
  // consulted, and no userId filter is applied.
  @Override
  public List<Contact> getGroupContactsByDepartIds(List<String> departIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The closing parenthesis is appended after the placeholders, so the SQL stays well formed for
    // any list size, including zero.
    _stringBuilder.append("SELECT * FROM contact WHERE departId in (");
    final int _inputSize = departIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in iteration order, so the n-th departId fills the n-th ? of the IN list.
    for (String _item : departIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // A department that has no stored rows just adds nothing, so the result can be shorter than
      // the input list.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item_1;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1 = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item_1.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item_1.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item_1.setLocalContact(_tmpIsLocalContact);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the kid list with a LIKE filter on name. With kIds = [a, b] and contactName =
  // "%Wang%", the SQL becomes kid in (?,?) AND name LIKE ? with three arguments: a and b at
  // indices 1 and 2 and the pattern at 3.
  @Override
  public List<Contact> getGroupContactsByKIdListAndContactName(List<String> kIds,
      String contactName) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contact WHERE kid in (");
    final int _inputSize = kIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The LIKE placeholder is appended after the list, so its index depends on the list size and
    // has to be computed rather than fixed.
    _stringBuilder.append(" AND name LIKE ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 1 + _inputSize counts the list placeholders plus the one for the name pattern. Even an empty
    // kIds list still needs that one slot.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : kIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // _argIndex is set explicitly to 1 + _inputSize so the pattern always lands on the last
    // placeholder. After the loop the running value is already equal, for example 3 for two kIds.
    _argIndex = 1 + _inputSize;
    // A null contactName makes name LIKE NULL evaluate to NULL, so no row passes and the list is
    // empty.
    if (contactName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactName);
    }
    // Both filters apply at once: a row needs a listed kid and a name matching the pattern, and
    // the pattern is used without added wildcards.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item_1;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1 = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item_1.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item_1.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item_1.setLocalContact(_tmpIsLocalContact);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every contact in one group, across all userIds. A null groupId binds NULL and gives an
  // empty list, because group_id = NULL is never true, even for rows whose group_id is NULL.
  @Override
  public List<Contact> getContactByGroupId(String groupId) {
    final String _sql = "SELECT * FROM contact WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list holds one Contact per row with that group_id, in SQLite's order.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One id is matched against two columns. The same departId string is bound to both placeholders,
  // so a row is returned if either its departId or its companyId equals it. If the id is the
  // companyId of five rows and the departId of two others, seven rows come back. A row that has it
  // in both columns appears once.
  @Override
  public List<Contact> getContactByDepartId(String departId) {
    final String _sql = "SELECT * FROM contact WHERE departId = ? OR companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (departId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departId);
    }
    // Index 2 reuses departId because the second ? stands for companyId in the SQL, and there is
    // no separate company argument.
    _argIndex = 2;
    if (departId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departId);
    }
    // No userId filter is applied, so matching rows of every userId are included.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on departId alone, without consulting companyId as getContactByDepartId does, and adds
  // a LIKE pattern used exactly as given. A null for either argument yields an empty list.
  @Override
  public List<Contact> getGroupContactByDepartIdAndContactName(String departId, String contactName) {
    final String _sql = "SELECT * FROM contact WHERE departId = ? AND name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // departId fills the first placeholder, matching its place before the LIKE in the SQL.
    if (departId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departId);
    }
    _argIndex = 2;
    // contactName binds as a pattern. A plain name without % or _ matches only names equal to it,
    // ignoring ASCII case.
    if (contactName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns this userId's contacts whose name appears on more than one row of the table. The inner
  // SELECT groups the entire table, not just this userId's rows. If user A has one "Li" and user B
  // has another, the call for A still returns A's Li.
  @Override
  public List<Contact> checkContactWithTheSameName(String userId) {
    // All repeated rows come back unmerged, so two rows named Li under userId u give a two-element
    // list. A NULL name is never returned, because NULL is not found by IN.
    final String _sql = "SELECT * FROM contact WHERE userId = ? AND name in (SELECT name FROM contact GROUP BY name HAVING COUNT(*) > 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the outer query is bound to userId; the inner grouping has no placeholder.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list has no ORDER BY, so rows sharing a name need not be adjacent.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // As in getContactsByType, the SQL order differs from the parameter order. userId binds to index
  // 1 and companyId to index 2, even though companyId is the first Java parameter.
  @Override
  public List<Contact> getGroupContactsByCompanyId(String companyId, String userId) {
    final String _sql = "SELECT * FROM contact WHERE userId = ? AND companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Index 2 is companyId. A null companyId binds NULL and returns an empty list.
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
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
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfIsLocalContact = _cursor.getColumnIndexOrThrow("isLocalContact");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The mapping and list sizing are the same as in the other readers, so the two filters are
      // the only difference.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Contact(_tmpKid,_tmpUserId);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpRemarks;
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final boolean _tmpIsLocalContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalContact);
        _tmpIsLocalContact = _tmp != 0;
        _item.setLocalContact(_tmpIsLocalContact);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row whose kid is in the list, inside one transaction. The statement is compiled
  // from SQL built for this list size, so it is not shared as the deleteAll statement is. The
  // number of deleted rows is dropped, and a null list throws NullPointerException at kIds.size().
  @Override
  public void deleteContactByKIds(List<String> kIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one ? per element. Three kIds give DELETE FROM contact WHERE kid in
    // (?,?,?).
    _stringBuilder.append("DELETE FROM contact WHERE kid in (");
    final int _inputSize = kIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and all its arguments are bound before the transaction begins;
    // only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // As in the readers, null elements bind NULL and delete nothing, and an empty list binds no
    // parameter at all.
    for (String _item : kIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      // Either all listed rows are removed or none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
