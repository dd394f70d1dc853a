/*
 * Process-wide facade over GroupDao whose reads forward straight to the DAO and so inherit its
 * current-user default for userId. Every write except delete and deleteGroups also writes an
 * error-level log line after the DAO call. Obtain it through getInstance; all calls run
 * synchronously on the caller's thread.
 */
package com.evvivex.littlejasmine.data.database

import android.util.Log

class GroupRepository private constructor(private val dao: GroupDao) {
    fun getAllGroupEnterprises() = dao.getAllGroupEnterprises()

    fun getGroupEnterpriseByUserId(userId: String) = dao.getGroupEnterpriseByUserId(userId)

    fun getGroupEnterpriseById(companyId: String) = dao.getGroupEnterpriseById(companyId)

    fun getGroupEnterpriseByParentId(parentId: String) = dao.getGroupEnterpriseByParentId(parentId)

    fun getGroupByCompanyId(companyId: String) = dao.getGroupByCompanyId(companyId)

    fun getGroupEnterpriseByParentIdAndDepartName(
        parentId: String,
        departName: String) = dao.getGroupEnterpriseByParentIdAndDepartName(parentId, departName)

    fun getGroupByContactId(contactId: String) = dao.getGroupByContactId(contactId)

    /**
     * The log line is written only after the insert returns, so if Room throws nothing is logged.
     */
    fun insert(enterprise: Group) {
        dao.insert(enterprise)
        Log.e("LittleJasmine", "insert contact $enterprise")}

    fun insertAll(listData: List<Group>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll listData $listData")}

    fun update(enterprise: Group) {
        dao.update(enterprise)
        Log.e("LittleJasmine", "update enterprise $enterprise")}

    fun updateAll(listData: List<Group>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll enterprise $listData")}

    fun delete(group: Group) = dao.delete(group)

    fun deleteGroups(groups: List<Group>) = dao.deleteGroups(groups)

    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll enterprise")}

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: GroupRepository? = null

        fun getInstance(dao: GroupDao) =
            instance ?: synchronized(this) {
                instance ?: GroupRepository(dao).also { instance = it }}}}
