/*
 * Gives read-only access to location rows through one shared instance that passes each call
 * straight to the DAO.
 */
package com.evvivex.littlejasmine.data.database

class LocationRepository private constructor(private val dao: LocationDao) {

    fun getAllCities() = dao.getAllCities()

    fun getCitiesByName(name: String) = dao.getCitiesByName(name)

    companion object {

        @Volatile
        private var instance: LocationRepository? = null

        // Double-checked locking: the first DAO passed is kept, and the DAO passed on any later
        // call is ignored.
        fun getInstance(dao: LocationDao) =
            instance ?: synchronized(this) {
                instance ?: LocationRepository(dao).also { instance = it }
            }
    }
}
