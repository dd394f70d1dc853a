/*
 * Defines the app's Room database over ten entity tables and hands out one shared instance of it.
 * Callers go through getInstance, which builds the database on first use and returns the cached
 * object after that. DAOs are then reached through the abstract accessors that Room implements.
 * When the database file is first created, a callback queues two background workers in a fixed
 * order to fill it.
 */
package com.evvivex.littlejasmine.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.evvivex.littlejasmine.workers.LocationDatabaseWorker
import com.evvivex.littlejasmine.workers.SeedDatabaseWorker

/**
 * Every class listed here becomes a table. On open, Room compares this version number with the one
 * stored in the file, so changing any entity's columns requires raising it.
 */
@Database(
    entities = [
        Launch::class,
        Contact::class,
        ContactAttr::class,
        Group::class,
        Location::class,
        MakeCall::class,
        Tags::class,
        TagContact::class,
        TagContactAttr::class,
        TagContactRelation::class
    ], version = 5
)
/**
 * Room generates the subclass and the bodies of these accessors. The return type, not the method
 * name, tells which DAO each one gives.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun launchDao(): LaunchDao
    abstract fun groupContactDao(): ContactDao
    abstract fun groupContactAttrDao(): ContactAttrDao
    abstract fun contactRelationDao(): ContactRelationDao
    abstract fun groupEnterpriseDao(): GroupDao
    abstract fun locationDao(): LocationDao
    abstract fun makeCallDao(): MakeCallDao
    abstract fun tagsDao(): TagsDao
    abstract fun tagContactDao(): TagContactDao
    abstract fun tagContactAttrDao(): TagContactAttrDao
    abstract fun tagContactRelationDao(): TagContactRelationDao

    companion object {

        /**
         * Volatile, so a value written by one thread inside the lock is seen by threads that read
         * it without taking the lock.
         */
        @Volatile private var instance: AppDatabase? = null

        /**
         * Double-checked: once the database is built, the first read skips the lock. The second
         * check inside the lock stops two threads that both saw null from each building a
         * database. Only the first caller's context is used; contexts passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * Builds the file named directory-db. The builder also lets DAO calls run on the main
         * thread. If the stored version differs from the declared one and no migration is added to
         * this builder, Room drops and recreates all tables, and the stored rows are lost.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, "directory-db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on every open, so the
                    // seeding work is queued once for each fresh database.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Location data is seeded before the rest of the database
                        val request = OneTimeWorkRequestBuilder<LocationDatabaseWorker>().build()
                        val request2 = OneTimeWorkRequestBuilder<SeedDatabaseWorker>().build()
                        WorkManager.getInstance().run {
                            // then makes the seed worker wait for the location worker to succeed;
                            // if the location worker fails, the chained seed work does not run.
                            beginWith(request).then(request2).enqueue()
                        }
                    }
                })
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE contact ADD COLUMN qq TEXT")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE make_call ADD COLUMN call_type INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE make_call ADD COLUMN call_name TEXT")
                database.execSQL("ALTER TABLE make_call ADD COLUMN call_number TEXT")
            }
        }
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `tag_contact_temp` (`kid` TEXT, `userId` TEXT, `type` TEXT, `remarks` TEXT, `name` TEXT, `phone` TEXT, `mobile` TEXT, `email` TEXT, `wx` TEXT, `photo` TEXT, `companyId` TEXT, `companyName` TEXT, `departId` TEXT, `departName` TEXT, `address` TEXT, `qq` TEXT, `createDate` TEXT, PRIMARY KEY(`kid`))")
                database.execSQL("INSERT INTO `tag_contact_temp` (`kid`,`userId`,`type`,`remarks`,`name`,`phone`,`mobile`,`email`,`wx`,`photo`,`companyId`,`companyName`,`departId`,`departName`,`address`,`qq`,`createDate`) SELECT `kid`,`userId`,`type`,`remarks`,`name`,`phone`,`mobile`,`email`,`wx`,`photo`,`companyId`,`companyName`,`departId`,`departName`,`address`,`qq`,`createDate` FROM `tag_contact`")
                database.execSQL("DROP TABLE `tag_contact`")
                database.execSQL("ALTER TABLE `tag_contact_temp` RENAME TO `tag_contact`")

                database.execSQL("CREATE TABLE `tags_temp` (`kid` TEXT, `tag_name` TEXT, `userId` TEXT, `parent_id` TEXT, `server_id` TEXT, PRIMARY KEY(`kid`))")
                database.execSQL("INSERT INTO `tags_temp` (`kid`, `tag_name`, `userId`, `parent_id`, `server_id`) SELECT `kid`, `tag_name`, `userId`, `parent_id`, `server_id` FROM `tags`")
                database.execSQL("DROP TABLE `tags`")
                database.execSQL("ALTER TABLE `tags_temp` RENAME TO `tags`")

                database.execSQL("CREATE TABLE `tag_contact_relation` (`kid` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, PRIMARY KEY(`kid`))")

                database.execSQL("CREATE TABLE `tag_contact_attr` (`kid` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `filed_name` TEXT NOT NULL, `filed_text` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`kid`))")
            }
        }
    }

}
