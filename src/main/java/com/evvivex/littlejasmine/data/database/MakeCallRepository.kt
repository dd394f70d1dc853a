package com.evvivex.littlejasmine.data.database

import android.util.Log

/**
 * Wraps the tb_makecall DAO behind one shared instance. Read methods return the DAO result
 * unchanged. Each write method runs the DAO call first and then logs the argument at error level
 * under the tag "LittleJasmine". If the DAO throws, nothing is logged. The log line is written
 * even when the write affected no rows, for example a duplicate insert or an update of a missing
 * kid.
 */
class MakeCallRepository private constructor(private val dao: MakeCallDao) {

    fun getAllMakeCalls() = dao.getAllMakeCalls()

    fun getMakeCallByUserId(userId: String) = dao.getMakeCallByUserId(userId)

    /**
     * The DAO ignores duplicates, so a row with an existing kid is logged here but is not stored.
     */
    fun insert(makeCall: MakeCall) {
        dao.insert(makeCall)
        Log.e("LittleJasmine", "insert MakeCall $makeCall")
    }

    fun insertAll(listData: List<MakeCall>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll MakeCall $listData")
    }

    fun update(makeCall: MakeCall) {
        dao.update(makeCall)
        Log.e("LittleJasmine", "update MakeCall $makeCall")
    }

    fun updateAll(listData: List<MakeCall>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll MakeCall $listData")
    }

    /**
     * The row is matched by its kid primary key.
     */
    fun delete(makeCall: MakeCall) {
        dao.delete(makeCall)
        Log.e("LittleJasmine", "deleteByMakeCallId $makeCall")
    }

    fun deleteByContactId(contactId: String) {
        dao.deleteByContactId(contactId)
        Log.e("LittleJasmine", "deleteByContactId $contactId")
    }

    fun deleteByContactIds(contactIds: List<String>) {
        dao.deleteByContactIds(contactIds)
        Log.e("LittleJasmine", "deleteByContactIds $contactIds")
    }

    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll MakeCall")
    }


    companion object {

        @Volatile
        private var instance: MakeCallRepository? = null

        /**
         * Same double-checked singleton as for locations: only the first DAO passed is ever used.
         */
        fun getInstance(dao: MakeCallDao) =
            instance ?: synchronized(this) {
                instance ?: MakeCallRepository(dao).also { instance = it }
            }
    }
}
