package com.evvivex.littlejasmine.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Location
import com.evvivex.littlejasmine.utilities.LOCATION_DATA_FILENAME
import com.evvivex.littlejasmine.utilities.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 城市列表：把 assets 里的 location.json 写入数据库
 */
class LocationDatabaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result = seed(applicationContext, LOCATION_DATA_FILENAME, object : TypeToken<List<Location>>() {}) {
        AppDatabase.getInstance(applicationContext).locationDao().insertAll(it)
    }
}

/**
 * Reads a JSON list from the assets and hands it to insert; a missing or broken file fails the work.
 */
internal fun <T> seed(context: Context, fileName: String, type: TypeToken<List<T>>, insert: (List<T>) -> Unit): Result {
    return try {
        context.assets.open(fileName).reader().use {
            insert(Gson().fromJson(it, type.type))
        }
        Result.success()
    } catch (e: Exception) {
        LogUtil.e("LittleJasmine", "seed $fileName: " + e.message)
        Result.failure()
    }
}
