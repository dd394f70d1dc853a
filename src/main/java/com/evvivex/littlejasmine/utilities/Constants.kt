package com.evvivex.littlejasmine.utilities

/**
 * Changing this name opens a new, empty database file.
 */
const val DATABASE_NAME = "directory-db"

/**
 * Helper file to hold constants like the database name.
 */

//通讯录的数据文件
const val DIRECTOR_DATA_FILENAME = "directory.json"

//GPS坐标文件
const val LOCATION_DATA_FILENAME = "location.json"
