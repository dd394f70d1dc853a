package com.evvivex.littlejasmine.utilities

/**
 * Orders the side bar's letters ascending, so "#" comes first, as in ContactsComparator.
 */
class StringComparatorUp : Comparator<String> {
    override fun compare(left: String, right: String): Int {
        return left.compareTo(right)
    }
}
