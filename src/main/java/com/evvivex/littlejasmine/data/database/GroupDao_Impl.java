/*
 * Implements GroupDao on a RoomDatabase. Writes go through three entity adapters and one shared
 * statement built in the constructor. Each write is wrapped in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception before the success mark rolls the
 * work back. Reads acquire a RoomSQLiteQuery, bind their arguments by position, turn each cursor
 * row into a Group through the Group(kid, userId) constructor plus five setters, and release
 * cursor and query in finally. Every nullable String argument or field is bound with bindNull or
 * bindString, since bindString rejects null.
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

/**
 * Data access for the group_enterprise table, which holds the Group entity keyed by kid. The SQL
 * in GroupDao names the table `Group`; the statements here use group_enterprise, the name
 * AppDatabase_Impl creates. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // The database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once here and used by both insert and insertAll.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Binds only kid, so a row is deleted whenever its kid matches, whatever the other fields of the
  // passed Group hold.
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  // Binds the seven columns in the SET list and then kid again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Holds deleteAll's statement, which is acquired and released around each call rather than built
  // anew.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each holder pairs its SQL text from createQuery with a bind method that fills the ? slots by
  // 1-based position.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same kid instead of failing.
        return "INSERT OR REPLACE INTO `group_enterprise`(`parent_id`,`name`,`logo`,`fullName`,`companyId`,`kid`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      // Slot numbers follow the column list in createQuery, from 1 for parent_id through 7 for
      // userId. Changing the order in one place and not the other stores values in the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getParent_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParent_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyId());
        }
        if (value.getKid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_enterprise` WHERE `kid` = ?";
      }

      // A Group with a null kid binds NULL, and kid = NULL matches nothing, so such a delete
      // removes no row and counts 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict throw. Inside updateAll that exception skips
    // setTransactionSuccessful, so the whole batch is rolled back.
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Slot 8 repeats kid for the WHERE clause and must carry the same value as slot 6.
        return "UPDATE OR ABORT `group_enterprise` SET `parent_id` = ?,`name` = ?,`logo` = ?,`fullName` = ?,`companyId` = ?,`kid` = ?,`userId` = ? WHERE `kid` = ?";
      }

      // Slots 1 to 7 bind exactly as in the insertion adapter; only slot 8 is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getParent_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParent_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyId());
        }
        if (value.getKid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        // Slots 6 and 8 read the same getter, so an update can never move a row to a different
        // kid. A Group whose kid is not stored changes no row.
        if (value.getKid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKid());
        }
      }
    };
    // Not an entity adapter: it carries only SQL, and deleteAll binds its one argument itself.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limited to one user's rows despite the name.
        final String _query = "DELETE FROM group_enterprise WHERE userId = ?";
        return _query;
      }
    };
  }

  // A Group whose kid is already stored replaces that row instead of adding a second one.
  @Override
  public void insert(final Group enterprise) {
    __db.beginTransaction();
    try {
      // The adapter acquires its own shared statement, binds the Group through the bind method
      // above and runs the insert.
      __insertionAdapterOfGroup.insert(enterprise);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only after setTransactionSuccessful. An exception from the insert
      // skips that mark, so nothing is written.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Group> list) {
    // One transaction covers the whole list, so if any row throws, none of the list is kept.
    __db.beginTransaction();
    try {
      // The list overload repeats bind and execute for each element; an empty list commits a
      // transaction that changed nothing.
      __insertionAdapterOfGroup.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A kid that matches no row updates nothing and raises no error; the row count from handle is
  // dropped.
  @Override
  public void update(final Group enterprise) {
    __db.beginTransaction();
    try {
      // handle binds the Group with the update adapter's bind method and runs the statement once.
      __updateAdapterOfGroup.handle(enterprise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Group> list) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element, all inside this one
      // transaction.
      __updateAdapterOfGroup.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no row has the group's kid.
  @Override
  public int delete(final Group group) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction is ended and committed
      // before the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count. For example, three groups of which one has no stored row give 2. A
  // group listed twice counts once, because the second delete finds no row.
  @Override
  public int deleteGroups(final List<Group> groups) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-element counts, and that sum is then added to _total.
      _total +=__deletionAdapterOfGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    // The statement is released in finally after endTransaction, so it goes back to its holder
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId binds NULL, and userId = NULL is never true in SQL, so nothing is deleted.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // The number of rows removed is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every group stored for one user, in no set order, as a new list.
  @Override
  public List<Group> getAllGroupEnterprises(final String userId) {
    final String _sql = "SELECT * FROM group_enterprise WHERE userId = ?";
    // The second argument is the number of ? slots, 1 here; the query object is returned by
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteAll, a null userId matches no row, so the result is an empty list rather than
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs straight away, and all rows are copied into Groups before the cursor is
    // closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, not per row; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // Sized from the row count, and empty when nothing matches.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // kid and userId are read first because Group's constructor takes them; the other five
        // columns follow through setters.
        _item = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        // getString gives null for a NULL column, so the setters may receive null.
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only the first row in cursor order, with no ORDER BY. Returns null when nothing matches.
  @Override
  public Group getGroupEnterpriseByUserId(final String userId) {
    // The same SQL as getAllGroupEnterprises; only the mapping into a single Group differs.
    final String _sql = "SELECT * FROM group_enterprise WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Group _result;
      // Any further matching rows are left unread.
      if(_cursor.moveToFirst()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _result.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches kid, the primary key. Returns null when nothing matches.
  @Override
  public Group getGroupEnterpriseById(final String companyId) {
    // The argument named companyId is compared with the kid column, and there is no userId
    // condition.
    final String _sql = "SELECT * FROM group_enterprise WHERE kid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Group _result;
      // At most one row can match a primary key, so taking the first one drops nothing.
      if(_cursor.moveToFirst()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _result.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // GroupDao asks for the IGNORE_DIACRITIC_CASE collation, which nothing registers; NOCASE is used
  // instead and folds ASCII case only.
  @Override
  public List<Group> getGroupEnterpriseByParentId(final String parentId, final String userId) {
    // Both arguments must match, so a null parentId gives no rows, since parent_id = NULL is never
    // true. Ordering example: "apple", "Banana", "cherry" keep that order under NOCASE, whereas
    // plain binary order would put "Banana" first.
    final String _sql = "SELECT * FROM group_enterprise WHERE parent_id = ? AND userId = ? ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Indexes follow the order of ? in the SQL: 1 is parent_id, 2 is userId.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is filled in the order SQLite returns the rows, which here is the NOCASE name
      // order.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A null companyId or userId gives an empty list, since = NULL never matches.
  @Override
  public List<Group> getGroupByCompanyId(final String companyId, final String userId) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM group_enterprise WHERE companyId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> getGroupEnterpriseByParentIdAndDepartName(final String parentId,
      final String departName, final String userId) {
    // name is compared with = and no COLLATE clause, unlike the NOCASE ordering in
    // getGroupEnterpriseByParentId. Several siblings sharing a name all come back.
    final String _sql = "SELECT * FROM group_enterprise WHERE parent_id = ? AND name = ? AND userId = ?";
    // Three ? slots, so acquire is told 3, and each slot is bound in the order it appears in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    if (departName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departName);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The contact table has no parent_id or deleted column, so the contact's group_id is used. The
  // outer query does not filter on userId.
  @Override
  public List<Group> getGroupByContactId(final String contactId, final String userId) {
    // When no contact matches, the subquery gives NULL and the result is empty. Since kid is the
    // key, at most one group comes back.
    final String _sql = "SELECT * FROM group_enterprise WHERE kid = (SELECT group_id FROM contact WHERE kid = ? AND userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // A list is returned although it holds zero or one Group.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Group(_tmpKid,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
