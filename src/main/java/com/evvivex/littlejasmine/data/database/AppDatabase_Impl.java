/*
 * Defines and opens an SQLite database holding eleven tables through Room, and hands out one
 * data-access object per table group. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and checks every table, then passes it to the configured helper factory, which
 * opens the file lazily. On each open, the delegate stores the handle and starts the invalidation
 * tracker that createInvalidationTracker set up over the same table list. clearAllTables empties
 * every table in one transaction and then compacts the file. Each DAO accessor builds its
 * implementation on first call and caches it for all later callers.
 */
package com.evvivex.littlejasmine.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once, inside a synchronized block in its
   * accessor. It is volatile so that the unsynchronized first check in the accessor sees a fully
   * built object once another thread has published it.
   */
  private volatile LaunchDao _launchDao;

  private volatile TagContactDao _tagContactDao;

  private volatile ContactDao _contactDao;

  private volatile ContactAttrDao _contactAttrDao;

  private volatile GroupDao _groupDao;

  private volatile MakeCallDao _makeCallDao;

  private volatile TagsDao _tagsDao;

  private volatile LocationDao _locationDao;

  private volatile ContactRelationDao _contactRelationDao;

  private volatile TagContactRelationDao _tagContactRelationDao;

  private volatile TagContactAttrDao _tagContactAttrDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash and the legacy hash. On later opens RoomOpenHelper compares them with the row in
    // room_master_table to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables only runs on a database that has no schema yet. It must produce exactly
        // the columns that validateMigration expects below, or a later migration check on the same
        // layout would fail. Only `launch` uses an INTEGER AUTOINCREMENT key, so SQLite assigns
        // its ids and never reuses them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appVersion` TEXT NOT NULL, `launchTime` TEXT NOT NULL, `adsUrl` TEXT NOT NULL, `adsInterval` INTEGER NOT NULL, `log` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_contact` (`type` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `mobile` TEXT NOT NULL, `email` TEXT NOT NULL, `wx` TEXT NOT NULL, `photo` TEXT NOT NULL, `companyId` TEXT NOT NULL, `companyName` TEXT NOT NULL, `departId` TEXT NOT NULL, `departName` TEXT NOT NULL, `address` TEXT NOT NULL, `qq` TEXT NOT NULL, `createDate` TEXT NOT NULL, `kid` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        // `group_id` is the only column of `contact` without NOT NULL, so a contact row may exist
        // with no group. Every other table except `launch` and `location` is keyed by the text
        // column `kid`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`group_id` TEXT, `type` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `mobile` TEXT NOT NULL, `email` TEXT NOT NULL, `wx` TEXT NOT NULL, `photo` TEXT NOT NULL, `companyId` TEXT NOT NULL, `companyName` TEXT NOT NULL, `departId` TEXT NOT NULL, `departName` TEXT NOT NULL, `address` TEXT NOT NULL, `createDate` TEXT NOT NULL, `qq` TEXT NOT NULL, `isLocalContact` INTEGER NOT NULL, `kid` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_attr` (`kid` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `filed_name` TEXT NOT NULL, `filed_text` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        // `fullName` and `companyId` are the only nullable columns here. The matching TableInfo
        // columns below pass false for notNull so the migration check agrees.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_enterprise` (`parent_id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `fullName` TEXT, `companyId` TEXT, `kid` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `make_call` (`kid` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `make_date` TEXT NOT NULL, `call_type` INTEGER NOT NULL, `call_name` TEXT NOT NULL, `call_number` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`parent_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `kid` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        // `location` is keyed by `adcode` instead of `kid`, so inserting a second row with the
        // same adcode conflicts on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`adcode` TEXT NOT NULL, `citycode` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `name` TEXT NOT NULL, `name_py` TEXT NOT NULL, PRIMARY KEY(`adcode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_relation` (`kid` TEXT NOT NULL, `group_id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        // Unlike `contact_relation`, this table has no `userId` column. It links a tag to a
        // contact only by their ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_contacts_relation` (`kid` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_contact_attr` (`kid` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `filed_name` TEXT NOT NULL, `filed_text` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row,
        // so the stored hash always becomes the one written here. That literal is the same one
        // passed to RoomOpenHelper as the identity hash, so the check on the next open finds a
        // match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9b5744d4e2de0b99819be2011482eb36\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // dropAllTables removes every entity table but leaves room_master_table in place. Room
        // calls it for destructive recreation, after which createAllTables rebuilds the tables and
        // rewrites the hash row.
        _db.execSQL("DROP TABLE IF EXISTS `launch`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_attr`");
        _db.execSQL("DROP TABLE IF EXISTS `group_enterprise`");
        _db.execSQL("DROP TABLE IF EXISTS `make_call`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_contacts_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_contact_attr`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no database callbacks were registered in the builder. Each
        // callback receives the newly created database in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialised, and callbacks run last. This
        // order lets callback code that queries through this database, or relies on change
        // tracking, find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // validateMigration runs after a migration or version change. It rebuilds the expected shape
      // of each table and compares it with what TableInfo.read finds in the file. The first table
      // that differs throws, and the error message prints both shapes. TableInfo.Column takes
      // name, type, notNull and primary-key position: 1 marks the first key column, 0 means the
      // column is not part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLaunch = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks `id` as the sole primary-key column of `launch`, matching PRIMARY KEY
        // AUTOINCREMENT in the CREATE statement.
        _columnsLaunch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLaunch.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0));
        _columnsLaunch.put("launchTime", new TableInfo.Column("launchTime", "TEXT", true, 0));
        _columnsLaunch.put("adsUrl", new TableInfo.Column("adsUrl", "TEXT", true, 0));
        _columnsLaunch.put("adsInterval", new TableInfo.Column("adsInterval", "INTEGER", true, 0));
        _columnsLaunch.put("log", new TableInfo.Column("log", "TEXT", true, 0));
        // No foreign keys or indices are declared for any table, so every expected set is empty
        // with capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaunch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaunch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaunch = new TableInfo("launch", _columnsLaunch, _foreignKeysLaunch, _indicesLaunch);
        final TableInfo _existingLaunch = TableInfo.read(_db, "launch");
        // TableInfo equality compares the table name, the column map and the foreign-key set. For
        // example, a migration that left `adsInterval` nullable would read back with notNull
        // false, the comparison would fail, and the database would not open.
        if (! _infoLaunch.equals(_existingLaunch)) {
          throw new IllegalStateException("Migration didn't properly handle launch(com.evvivex.littlejasmine.data.database.Launch).\n"
                  + " Expected:\n" + _infoLaunch + "\n"
                  + " Found:\n" + _existingLaunch);
        }
        // The capacity of 17 equals the number of columns in `tag_contact`. It lists the same
        // fields as `contact` except `group_id` and `isLocalContact`.
        final HashMap<String, TableInfo.Column> _columnsTagContact = new HashMap<String, TableInfo.Column>(17);
        _columnsTagContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsTagContact.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0));
        _columnsTagContact.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTagContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsTagContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0));
        _columnsTagContact.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsTagContact.put("wx", new TableInfo.Column("wx", "TEXT", true, 0));
        _columnsTagContact.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        _columnsTagContact.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0));
        _columnsTagContact.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0));
        _columnsTagContact.put("departId", new TableInfo.Column("departId", "TEXT", true, 0));
        _columnsTagContact.put("departName", new TableInfo.Column("departName", "TEXT", true, 0));
        _columnsTagContact.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsTagContact.put("qq", new TableInfo.Column("qq", "TEXT", true, 0));
        _columnsTagContact.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0));
        // `kid` has key position 1 even though it is the sixteenth column. Key position is
        // independent of column order.
        _columnsTagContact.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsTagContact.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagContact = new TableInfo("tag_contact", _columnsTagContact, _foreignKeysTagContact, _indicesTagContact);
        final TableInfo _existingTagContact = TableInfo.read(_db, "tag_contact");
        if (! _infoTagContact.equals(_existingTagContact)) {
          throw new IllegalStateException("Migration didn't properly handle tag_contact(com.evvivex.littlejasmine.data.database.TagContact).\n"
                  + " Expected:\n" + _infoTagContact + "\n"
                  + " Found:\n" + _existingTagContact);
        }
        // `contact` has 19 columns; the two it adds over `tag_contact` are `group_id` and
        // `isLocalContact`.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(19);
        // notNull is false here to match the nullable `group_id` in createAllTables.
        _columnsContact.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        _columnsContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsContact.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsContact.put("wx", new TableInfo.Column("wx", "TEXT", true, 0));
        _columnsContact.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        _columnsContact.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0));
        _columnsContact.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0));
        _columnsContact.put("departId", new TableInfo.Column("departId", "TEXT", true, 0));
        _columnsContact.put("departName", new TableInfo.Column("departName", "TEXT", true, 0));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsContact.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0));
        _columnsContact.put("qq", new TableInfo.Column("qq", "TEXT", true, 0));
        // `isLocalContact` is stored as an INTEGER NOT NULL column.
        _columnsContact.put("isLocalContact", new TableInfo.Column("isLocalContact", "INTEGER", true, 0));
        _columnsContact.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsContact.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle contact(com.evvivex.littlejasmine.data.database.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // `contact_attr` and `tag_contact_attr` have identical column sets but are checked as
        // separate tables, so a migration must keep both in step.
        final HashMap<String, TableInfo.Column> _columnsContactAttr = new HashMap<String, TableInfo.Column>(5);
        _columnsContactAttr.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsContactAttr.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0));
        _columnsContactAttr.put("filed_name", new TableInfo.Column("filed_name", "TEXT", true, 0));
        _columnsContactAttr.put("filed_text", new TableInfo.Column("filed_text", "TEXT", true, 0));
        _columnsContactAttr.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactAttr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactAttr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactAttr = new TableInfo("contact_attr", _columnsContactAttr, _foreignKeysContactAttr, _indicesContactAttr);
        final TableInfo _existingContactAttr = TableInfo.read(_db, "contact_attr");
        if (! _infoContactAttr.equals(_existingContactAttr)) {
          throw new IllegalStateException("Migration didn't properly handle contact_attr(com.evvivex.littlejasmine.data.database.ContactAttr).\n"
                  + " Expected:\n" + _infoContactAttr + "\n"
                  + " Found:\n" + _existingContactAttr);
        }
        // `group_enterprise` has 7 columns, two of them nullable.
        final HashMap<String, TableInfo.Column> _columnsGroupEnterprise = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupEnterprise.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0));
        _columnsGroupEnterprise.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsGroupEnterprise.put("logo", new TableInfo.Column("logo", "TEXT", true, 0));
        _columnsGroupEnterprise.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsGroupEnterprise.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0));
        _columnsGroupEnterprise.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsGroupEnterprise.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEnterprise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEnterprise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupEnterprise = new TableInfo("group_enterprise", _columnsGroupEnterprise, _foreignKeysGroupEnterprise, _indicesGroupEnterprise);
        final TableInfo _existingGroupEnterprise = TableInfo.read(_db, "group_enterprise");
        if (! _infoGroupEnterprise.equals(_existingGroupEnterprise)) {
          throw new IllegalStateException("Migration didn't properly handle group_enterprise(com.evvivex.littlejasmine.data.database.Group).\n"
                  + " Expected:\n" + _infoGroupEnterprise + "\n"
                  + " Found:\n" + _existingGroupEnterprise);
        }
        // `make_call` stores `call_type` as INTEGER, and all its other columns as TEXT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMakeCall = new HashMap<String, TableInfo.Column>(7);
        _columnsMakeCall.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsMakeCall.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0));
        _columnsMakeCall.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsMakeCall.put("make_date", new TableInfo.Column("make_date", "TEXT", true, 0));
        _columnsMakeCall.put("call_type", new TableInfo.Column("call_type", "INTEGER", true, 0));
        _columnsMakeCall.put("call_name", new TableInfo.Column("call_name", "TEXT", true, 0));
        _columnsMakeCall.put("call_number", new TableInfo.Column("call_number", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMakeCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMakeCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMakeCall = new TableInfo("make_call", _columnsMakeCall, _foreignKeysMakeCall, _indicesMakeCall);
        final TableInfo _existingMakeCall = TableInfo.read(_db, "make_call");
        if (! _infoMakeCall.equals(_existingMakeCall)) {
          throw new IllegalStateException("Migration didn't properly handle make_call(com.evvivex.littlejasmine.data.database.MakeCall).\n"
                  + " Expected:\n" + _infoMakeCall + "\n"
                  + " Found:\n" + _existingMakeCall);
        }
        // `tags` holds both `parent_id` and `server_id` alongside its own `kid` key.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(5);
        _columnsTags.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0));
        _columnsTags.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0));
        _columnsTags.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsTags.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 0));
        _columnsTags.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          throw new IllegalStateException("Migration didn't properly handle tags(com.evvivex.littlejasmine.data.database.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // `latitude` and `longitude` are declared TEXT, so a migration that converted them to REAL
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(6);
        _columnsLocation.put("adcode", new TableInfo.Column("adcode", "TEXT", true, 1));
        _columnsLocation.put("citycode", new TableInfo.Column("citycode", "TEXT", true, 0));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsLocation.put("name_py", new TableInfo.Column("name_py", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle location(com.evvivex.littlejasmine.data.database.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // `contact_relation` carries `userId`, while `tag_contacts_relation` below does not. The
        // expected column maps must mirror that difference.
        final HashMap<String, TableInfo.Column> _columnsContactRelation = new HashMap<String, TableInfo.Column>(4);
        _columnsContactRelation.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsContactRelation.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0));
        _columnsContactRelation.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0));
        _columnsContactRelation.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactRelation = new TableInfo("contact_relation", _columnsContactRelation, _foreignKeysContactRelation, _indicesContactRelation);
        final TableInfo _existingContactRelation = TableInfo.read(_db, "contact_relation");
        if (! _infoContactRelation.equals(_existingContactRelation)) {
          throw new IllegalStateException("Migration didn't properly handle contact_relation(com.evvivex.littlejasmine.data.database.ContactRelation).\n"
                  + " Expected:\n" + _infoContactRelation + "\n"
                  + " Found:\n" + _existingContactRelation);
        }
        // The capacity of 3 equals this table's column count: `kid`, `tag_id` and `contact_id`.
        final HashMap<String, TableInfo.Column> _columnsTagContactsRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsTagContactsRelation.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsTagContactsRelation.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 0));
        _columnsTagContactsRelation.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagContactsRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagContactsRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagContactsRelation = new TableInfo("tag_contacts_relation", _columnsTagContactsRelation, _foreignKeysTagContactsRelation, _indicesTagContactsRelation);
        final TableInfo _existingTagContactsRelation = TableInfo.read(_db, "tag_contacts_relation");
        if (! _infoTagContactsRelation.equals(_existingTagContactsRelation)) {
          throw new IllegalStateException("Migration didn't properly handle tag_contacts_relation(com.evvivex.littlejasmine.data.database.TagContactsRelation).\n"
                  + " Expected:\n" + _infoTagContactsRelation + "\n"
                  + " Found:\n" + _existingTagContactsRelation);
        }
        // `tag_contact_attr` is the last table checked. If it passes, validateMigration returns
        // and the open continues.
        final HashMap<String, TableInfo.Column> _columnsTagContactAttr = new HashMap<String, TableInfo.Column>(5);
        _columnsTagContactAttr.put("kid", new TableInfo.Column("kid", "TEXT", true, 1));
        _columnsTagContactAttr.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0));
        _columnsTagContactAttr.put("filed_name", new TableInfo.Column("filed_name", "TEXT", true, 0));
        _columnsTagContactAttr.put("filed_text", new TableInfo.Column("filed_text", "TEXT", true, 0));
        _columnsTagContactAttr.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagContactAttr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagContactAttr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagContactAttr = new TableInfo("tag_contact_attr", _columnsTagContactAttr, _foreignKeysTagContactAttr, _indicesTagContactAttr);
        final TableInfo _existingTagContactAttr = TableInfo.read(_db, "tag_contact_attr");
        if (! _infoTagContactAttr.equals(_existingTagContactAttr)) {
          throw new IllegalStateException("Migration didn't properly handle tag_contact_attr(com.evvivex.littlejasmine.data.database.TagContactAttr).\n"
                  + " Expected:\n" + _infoTagContactAttr + "\n"
                  + " Found:\n" + _existingTagContactAttr);
        }
      }
    }, "9b5744d4e2de0b99819be2011482eb36", "f27933254c1e756d81dc47d861d0accc");
    // The file name and the delegate callback come from the Room configuration. In
    // SupportSQLiteOpenHelper, a null name produces an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory only builds the helper. The database file is opened, and the callback's create
    // or open logic runs, on the first call to getWritableDatabase or getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches exactly the eleven entity tables. A table left out here would never
    // notify observers when its rows change.
    return new InvalidationTracker(this, "launch","tag_contact","contact","contact_attr","group_enterprise","make_call","tags","location","contact_relation","tag_contacts_relation","tag_contact_attr");
  }

  @Override
  public void clearAllTables() {
    // The call throws when made on the main thread, unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if this is the first access, which runs the create or
    // open path of the delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven DELETEs run in one transaction. If any of them throws, the transaction is never
      // marked successful, endTransaction rolls it back, and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `launch`");
      _db.execSQL("DELETE FROM `tag_contact`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `contact_attr`");
      _db.execSQL("DELETE FROM `group_enterprise`");
      _db.execSQL("DELETE FROM `make_call`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `contact_relation`");
      _db.execSQL("DELETE FROM `tag_contacts_relation`");
      _db.execSQL("DELETE FROM `tag_contact_attr`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies write-ahead-log pages back into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction leaves it active, so the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each accessor uses the same double-checked pattern. The unsynchronized read serves the common
   * case, and the second check under the lock keeps two racing threads from building two
   * instances. The implementation receives this database, so its queries share the same helper and
   * invalidation tracker.
   */
  @Override
  public LaunchDao launchDao() {
    if (_launchDao != null) {
      return _launchDao;
    } else {
      synchronized(this) {
        if(_launchDao == null) {
          _launchDao = new LaunchDao_Impl(this);
        }
        return _launchDao;
      }
    }
  }

  /**
   * Returns the cached TagContactDao_Impl, creating it under the database lock on first use.
   */
  @Override
  public TagContactDao tagContactDao() {
    if (_tagContactDao != null) {
      return _tagContactDao;
    } else {
      synchronized(this) {
        if(_tagContactDao == null) {
          _tagContactDao = new TagContactDao_Impl(this);
        }
        return _tagContactDao;
      }
    }
  }

  /**
   * Backed by the `_contactDao` field and ContactDao_Impl, although the accessor is named
   * groupContactDao.
   */
  @Override
  public ContactDao groupContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Backed by the `_contactAttrDao` field and ContactAttrDao_Impl, although the accessor is named
   * groupContactAttrDao.
   */
  @Override
  public ContactAttrDao groupContactAttrDao() {
    if (_contactAttrDao != null) {
      return _contactAttrDao;
    } else {
      synchronized(this) {
        if(_contactAttrDao == null) {
          _contactAttrDao = new ContactAttrDao_Impl(this);
        }
        return _contactAttrDao;
      }
    }
  }

  /**
   * Returns GroupDao_Impl, cached in `_groupDao`, through the accessor named groupEnterpriseDao.
   */
  @Override
  public GroupDao groupEnterpriseDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Builds MakeCallDao_Impl once and returns the same instance on every later call.
   */
  @Override
  public MakeCallDao makeCallDao() {
    if (_makeCallDao != null) {
      return _makeCallDao;
    } else {
      synchronized(this) {
        if(_makeCallDao == null) {
          _makeCallDao = new MakeCallDao_Impl(this);
        }
        return _makeCallDao;
      }
    }
  }

  /**
   * Builds TagsDao_Impl once; a concurrent first call waits on the lock and then reuses that
   * instance.
   */
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  /**
   * Builds LocationDao_Impl once and returns the same instance on every later call.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Builds ContactRelationDao_Impl once and returns the same instance on every later call.
   */
  @Override
  public ContactRelationDao contactRelationDao() {
    if (_contactRelationDao != null) {
      return _contactRelationDao;
    } else {
      synchronized(this) {
        if(_contactRelationDao == null) {
          _contactRelationDao = new ContactRelationDao_Impl(this);
        }
        return _contactRelationDao;
      }
    }
  }

  /**
   * Builds TagContactRelationDao_Impl once and returns the same instance on every later call.
   */
  @Override
  public TagContactRelationDao tagContactRelationDao() {
    if (_tagContactRelationDao != null) {
      return _tagContactRelationDao;
    } else {
      synchronized(this) {
        if(_tagContactRelationDao == null) {
          _tagContactRelationDao = new TagContactRelationDao_Impl(this);
        }
        return _tagContactRelationDao;
      }
    }
  }

  /**
   * Builds TagContactAttrDao_Impl once and returns the same instance on every later call, like the
   * other accessors.
   */
  @Override
  public TagContactAttrDao tagContactAttrDao() {
    if (_tagContactAttrDao != null) {
      return _tagContactAttrDao;
    } else {
      synchronized(this) {
        if(_tagContactAttrDao == null) {
          _tagContactAttrDao = new TagContactAttrDao_Impl(this);
        }
        return _tagContactAttrDao;
      }
    }
  }
}
