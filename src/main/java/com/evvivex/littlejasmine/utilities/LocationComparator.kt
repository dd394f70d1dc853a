/*
 * Orders Location objects by name_py using String.compareTo, which compares character codes
 * case-sensitively.
 */
package com.evvivex.littlejasmine.utilities

import com.evvivex.littlejasmine.data.database.Location

import java.util.Comparator

class LocationComparator : Comparator<Location> {
    override fun compare(location1: Location, location2: Location): Int {
        return location1.name_py.compareTo(location2.name_py)
    }
}
