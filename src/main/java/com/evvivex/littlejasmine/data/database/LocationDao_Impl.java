/*
 * Writes Location rows into the SQLite table location through Room and reads them back as Location
 * objects. The constructor builds one insertion adapter that binds six string columns, each NULL
 * when its getter returns null. insertAll sends a whole batch through that adapter inside one
 * transaction. getAllCities and getCitiesByName turn each cursor row into a new Location. Both
 * close the cursor and release the pooled query in finally.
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
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase db;

  // Reused for every batch; the adapter rebinds this one prepared INSERT OR REPLACE statement for
  // each Location in the list.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so adcode is stored as given. With OR REPLACE, a new row that
        // collides on a primary or unique key deletes the old row and takes its place.
        return "INSERT OR REPLACE INTO `location`(`adcode`,`citycode`,`latitude`,`longitude`,`name`,`name_py`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getAdcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdcode());
        }
        if (value.getCitycode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCitycode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          // Latitude and longitude are kept as strings on both write and read, so no numeric
          // conversion happens in this class.
          stmt.bindString(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getName_py() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_py());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Location> locations) {
    // All rows go in within one transaction: one failing insert rolls back the whole batch, and an
    // empty list commits nothing.
    this.db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(locations);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Location> getAllCities() {
    // There is no ORDER BY, so row order is whatever SQLite returns and must not be relied on.
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
      final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNamePy = _cursor.getColumnIndexOrThrow("name_py");
      // Sized from the row count; an empty table gives an empty list.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final String _tmpAdcode;
        _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
        final String _tmpCitycode;
        _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpName_py;
        _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        _item = new Location(_tmpAdcode,_tmpCitycode,_tmpLatitude,_tmpLongitude,_tmpName,_tmpName_py);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Location> getCitiesByName(String name) {
    // name goes to LIKE unchanged, so callers must add the % wildcards themselves, as in "%ang%",
    // to match part of a name. Without them, only whole names match, ignoring ASCII case.
    final String _sql = "SELECT * FROM location WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name binds SQL NULL, and name LIKE NULL is never true, so the result is an empty
      // list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
      final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNamePy = _cursor.getColumnIndexOrThrow("name_py");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final String _tmpAdcode;
        _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
        final String _tmpCitycode;
        _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpName_py;
        _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        _item = new Location(_tmpAdcode,_tmpCitycode,_tmpLatitude,_tmpLongitude,_tmpName,_tmpName_py);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object with its bound argument to Room's pool; it must not be
      // used after this.
      _statement.release();
    }
  }
}
