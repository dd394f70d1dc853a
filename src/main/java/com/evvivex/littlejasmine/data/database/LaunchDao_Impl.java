/*
 * Stores Launch records in the SQLite table launch through Room and reads them back as Launch
 * objects. The constructor builds one insertion adapter over the shared RoomDatabase; save and
 * insertAll both reuse it. Each runs its insert inside a transaction that commits only once
 * setTransactionSuccessful is reached. The three readers acquire a pooled query and find the
 * column positions by name. They copy each row into a new Launch, and in finally they close the
 * cursor and release the query. The two single-row readers return null when no row matches.
 */
package com.evvivex.littlejasmine.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchDao_Impl implements LaunchDao {
  private final RoomDatabase db;

  // One prepared INSERT OR REPLACE statement is shared by save and insertAll, and the adapter
  // rebinds it for every entity it writes.
  private final EntityInsertionAdapter<Launch> __insertionAdapterOfLaunch;

  public LaunchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLaunch = new EntityInsertionAdapter<Launch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of a launch id of 0, which lets SQLite pick the id when
        // the column is an integer primary key. Any non-zero id is stored as given, and under OR
        // REPLACE it overwrites the row that already has that id.
        return "INSERT OR REPLACE INTO `launch`(`id`,`appVersion`,`launchTime`,`adsUrl`,`adsInterval`,`log`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Launch value) {
        // id and adsInterval are bound as longs with no null check, while every string column
        // binds SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getLaunchId());
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
        if (value.getLaunchTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLaunchTime());
        }
        if (value.getAdsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdsUrl());
        }
        stmt.bindLong(5, value.getAdsInterval());
        if (value.getLog() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLog());
        }
      }
    };
  }

  @Override
  public void save(Launch goods) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back, so no partial row is left.
    this.db.beginTransaction();
    try {
      __insertionAdapterOfLaunch.insert(goods);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Launch> goodsList) {
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row lands or, if one insert
      // throws, none does. An empty list commits nothing.
      __insertionAdapterOfLaunch.insert(goodsList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Launch> getLaunchInfo() {
    // appVersion is bound as a string, so unless the column has numeric affinity the rows come
    // back in text order, for example "10" before "9".
    final String _sql = "SELECT * FROM launch ORDER BY appVersion";
    // acquire takes a pooled query object with zero arguments, and the release in finally hands it
    // back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the result set lacks the
      // named column, rather than returning -1.
      final int _cursorIndexOfLaunchId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfLaunchTime = _cursor.getColumnIndexOrThrow("launchTime");
      final int _cursorIndexOfAdsUrl = _cursor.getColumnIndexOrThrow("adsUrl");
      final int _cursorIndexOfAdsInterval = _cursor.getColumnIndexOrThrow("adsInterval");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log");
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<Launch> _result = new ArrayList<Launch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Launch _item;
        final int _tmpLaunchId;
        _tmpLaunchId = _cursor.getInt(_cursorIndexOfLaunchId);
        final String _tmpAppVersion;
        // getString returns null for a NULL column, and that null is passed through into the
        // Launch.
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpLaunchTime;
        _tmpLaunchTime = _cursor.getString(_cursorIndexOfLaunchTime);
        final String _tmpAdsUrl;
        _tmpAdsUrl = _cursor.getString(_cursorIndexOfAdsUrl);
        final int _tmpAdsInterval;
        _tmpAdsInterval = _cursor.getInt(_cursorIndexOfAdsInterval);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item = new Launch(_tmpLaunchId,_tmpAppVersion,_tmpLaunchTime,_tmpAdsUrl,_tmpAdsInterval,_tmpLog);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Launch getLastLaunchInfo() {
    // The row with the largest id is treated as the latest launch, and LIMIT 1 keeps only that
    // row.
    final String _sql = "SELECT * FROM launch ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfLaunchId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfLaunchTime = _cursor.getColumnIndexOrThrow("launchTime");
      final int _cursorIndexOfAdsUrl = _cursor.getColumnIndexOrThrow("adsUrl");
      final int _cursorIndexOfAdsInterval = _cursor.getColumnIndexOrThrow("adsInterval");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log");
      final Launch _result;
      // moveToFirst is false on an empty result, which is the only case that gives a null return.
      if(_cursor.moveToFirst()) {
        final int _tmpLaunchId;
        _tmpLaunchId = _cursor.getInt(_cursorIndexOfLaunchId);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpLaunchTime;
        _tmpLaunchTime = _cursor.getString(_cursorIndexOfLaunchTime);
        final String _tmpAdsUrl;
        _tmpAdsUrl = _cursor.getString(_cursorIndexOfAdsUrl);
        final int _tmpAdsInterval;
        _tmpAdsInterval = _cursor.getInt(_cursorIndexOfAdsInterval);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result = new Launch(_tmpLaunchId,_tmpAppVersion,_tmpLaunchTime,_tmpAdsUrl,_tmpAdsInterval,_tmpLog);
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
  public Launch getLaunchInfo(int goods_id) {
    final String _sql = "SELECT * FROM launch WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // goods_id fills the single placeholder as a long. An id with no row falls through to the null
    // result below.
    _statement.bindLong(_argIndex, goods_id);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfLaunchId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfLaunchTime = _cursor.getColumnIndexOrThrow("launchTime");
      final int _cursorIndexOfAdsUrl = _cursor.getColumnIndexOrThrow("adsUrl");
      final int _cursorIndexOfAdsInterval = _cursor.getColumnIndexOrThrow("adsInterval");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log");
      final Launch _result;
      if(_cursor.moveToFirst()) {
        final int _tmpLaunchId;
        _tmpLaunchId = _cursor.getInt(_cursorIndexOfLaunchId);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpLaunchTime;
        _tmpLaunchTime = _cursor.getString(_cursorIndexOfLaunchTime);
        final String _tmpAdsUrl;
        _tmpAdsUrl = _cursor.getString(_cursorIndexOfAdsUrl);
        final int _tmpAdsInterval;
        _tmpAdsInterval = _cursor.getInt(_cursorIndexOfAdsInterval);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result = new Launch(_tmpLaunchId,_tmpAppVersion,_tmpLaunchTime,_tmpAdsUrl,_tmpAdsInterval,_tmpLog);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
