/*
 * Seeds the contact directory: seed() parses the DIRECTOR_DATA_FILENAME asset and inserts the list
 * through groupContactDao, and any exception fails the work.
 */
package com.evvivex.littlejasmine.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.utilities.DIRECTOR_DATA_FILENAME
import com.google.gson.reflect.TypeToken

/**
 * 通讯录：把 assets 里的 directory.json 写入数据库，在城市列表之后运行
 */
class SeedDatabaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * The anonymous TypeToken subclass keeps List<Contact> at runtime, so Gson yields Contact
     * objects instead of maps.
     */
    override fun doWork(): Result = seed(applicationContext, DIRECTOR_DATA_FILENAME, object : TypeToken<List<Contact>>() {}) {
        AppDatabase.getInstance(applicationContext).groupContactDao().insertAll(it)
    }
}
