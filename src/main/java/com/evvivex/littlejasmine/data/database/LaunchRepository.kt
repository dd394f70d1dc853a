/*
 * Singleton wrapper over LaunchDao whose reads run on the caller's thread, while addLaunchInfo
 * writes in the background.
 */
package com.evvivex.littlejasmine.data.database

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class LaunchRepository private constructor(private val launchDao: LaunchDao) {
    fun getLaunchInfo() = launchDao.getLaunchInfo()

    fun getLastLaunchInfo() = launchDao.getLastLaunchInfo()

    fun getLaunchInfo(launchId: Int) = launchDao.getLaunchInfo(launchId)

    /**
     * Returns at once; save runs on an RxJava io thread, so a read made right after may not yet
     * see the new row.
     */
    fun addLaunchInfo(launch: Launch) {
        Flowable.just(launch)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribe { launchDao.save(launch) }
    }

    companion object {
        @Volatile
        private var instance: LaunchRepository? = null

        fun getInstance(launchDao: LaunchDao) = instance ?: synchronized(this) {
            instance ?: LaunchRepository(launchDao).also { instance = it }
        }
    }
}
