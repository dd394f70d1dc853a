/*
 * Reads and writes the tags table through Room, where each tag has a kid, a tag_name, a userId and
 * optional parent_id and server_id values. Writes go through an insertion adapter, a delete
 * adapter and an update adapter that match by kid, and a shared statement that deletes all tags of
 * one user. Each write commits only if its statement returns without throwing. Reads filter by
 * userId, and optionally by parent and name, then rebuild each row with the three-argument Tags
 * constructor plus setters for the parent and server ids.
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
public final class TagsDao_Impl implements TagsDao {
  // Shared by every adapter and statement below, and the source of all transactions and cursors in
  // this class.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a tag whose key already exists overwrites the
  // stored row instead of failing.
  private final EntityInsertionAdapter<Tags> __insertionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter<Tags> __deletionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter<Tags> __updateAdapterOfTags;

  // Compiled once and reused; each acquire in deleteAll is paired with a release in its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tags`(`parent_id`,`server_id`,`kid`,`tag_name`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        // Placeholder order must follow the column list in createQuery: parent_id 1, server_id 2,
        // kid 3, tag_name 4, userId 5. Null values are stored as SQL NULL.
        if (value.getParent_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParent_id());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServer_id());
        }
        if (value.getKid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKid());
        }
        if (value.getTag_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag_name());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tags` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        if (value.getKid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKid());
        }
      }
    };
    this.__updateAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the five SET columns, then the WHERE kid. kid is written back to the
        // value it is matched on, so update cannot change a tag's kid.
        return "UPDATE OR ABORT `tags` SET `parent_id` = ?,`server_id` = ?,`kid` = ?,`tag_name` = ?,`userId` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        if (value.getParent_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParent_id());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServer_id());
        }
        if (value.getKid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKid());
        }
        if (value.getTag_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag_name());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // Placeholder 6 is the WHERE kid, bound from the same getter as placeholder 3.
        if (value.getKid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of the given user, leaving other users' tags in place.
        final String _query = "DELETE FROM tags WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Tags tag) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTags.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Tags> tag) {
    __db.beginTransaction();
    try {
      // The list is written inside one transaction, so either every tag is stored or, on any
      // failure, none are.
      __insertionAdapterOfTags.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Tags tag) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no tag has this kid.
      _total +=__deletionAdapterOfTags.handle(tag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Tags tag) {
    __db.beginTransaction();
    try {
      // The row count is dropped, so updating an unknown kid changes nothing and raises no error.
      __updateAdapterOfTags.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Tags> tag) {
    __db.beginTransaction();
    try {
      // Every element is updated inside this one transaction, so one failure rolls back the
      // others.
      __updateAdapterOfTags.handleMultiple(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String userId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId binds NULL, and userId = NULL is never true, so nothing is deleted.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // The number of deleted rows is dropped; callers cannot tell whether the user had any tags.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Tags> getAllTags(String userId) {
    final String _sql = "SELECT * FROM tags WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails before any
      // row is read.
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfServer_id = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_name = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is sized from the row count; a user with no tags gets an empty list, not null.
      final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tags _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_name;
        _tmpTag_name = _cursor.getString(_cursorIndexOfTag_name);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The constructor takes only kid, tag_name and userId. parent_id and server_id are filled
        // in afterwards through setters, so Tags must keep those two setters.
        _item = new Tags(_tmpKid,_tmpTag_name,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpServer_id;
        _tmpServer_id = _cursor.getString(_cursorIndexOfServer_id);
        _item.setServer_id(_tmpServer_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both resources even if
      // building a Tags throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tags getTagsByUserId(String userId) {
    // Same SQL as getAllTags, but only one row is turned into a Tags.
    final String _sql = "SELECT * FROM tags WHERE userId = ?";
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
      final int _cursorIndexOfServer_id = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_name = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Tags _result;
      // moveToFirst is false on an empty result, which gives null. With several matching rows,
      // only the first one is used, and since there is no ORDER BY, which row comes first is not
      // fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_name;
        _tmpTag_name = _cursor.getString(_cursorIndexOfTag_name);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new Tags(_tmpKid,_tmpTag_name,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _result.setParent_id(_tmpParent_id);
        final String _tmpServer_id;
        _tmpServer_id = _cursor.getString(_cursorIndexOfServer_id);
        _result.setServer_id(_tmpServer_id);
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
  public List<Tags> getTagsByParentId(String parentId, String userId) {
    // parent_id = ? never matches a NULL parent_id, so passing null finds no tags rather than the
    // tags that have no parent.
    final String _sql = "SELECT * FROM tags WHERE parent_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // userId is always bound at index 2 so that results stay limited to one user's tags.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfServer_id = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_name = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tags _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_name;
        _tmpTag_name = _cursor.getString(_cursorIndexOfTag_name);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Tags(_tmpKid,_tmpTag_name,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpServer_id;
        _tmpServer_id = _cursor.getString(_cursorIndexOfServer_id);
        _item.setServer_id(_tmpServer_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tags> getTagsByParentIdAndTagName(String parentId, String tag_name,
      String userId) {
    // tag_name is used as a LIKE pattern, so the caller supplies any % or _ wildcards. SQLite's
    // default LIKE ignores ASCII case. For example, "work" matches "Work" but not "Workshop",
    // while "work%" matches both.
    final String _sql = "SELECT * FROM tags WHERE parent_id = ? AND tag_name LIKE ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    if (tag_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_name);
    }
    // Index 3 must match the userId placeholder, the last of the three in the SQL.
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParent_id = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfServer_id = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfKid = _cursor.getColumnIndexOrThrow("kid");
      final int _cursorIndexOfTag_name = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // A result with no matching rows gives an empty list, never null.
      final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tags _item;
        final String _tmpKid;
        _tmpKid = _cursor.getString(_cursorIndexOfKid);
        final String _tmpTag_name;
        _tmpTag_name = _cursor.getString(_cursorIndexOfTag_name);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new Tags(_tmpKid,_tmpTag_name,_tmpUserId);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
        _item.setParent_id(_tmpParent_id);
        final String _tmpServer_id;
        _tmpServer_id = _cursor.getString(_cursorIndexOfServer_id);
        _item.setServer_id(_tmpServer_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
