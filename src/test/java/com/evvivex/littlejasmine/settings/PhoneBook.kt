package com.evvivex.littlejasmine.settings

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentResolver
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/**
 * The phone's contacts as Robolectric's content resolver serves them: a cursor set for each URI,
 * answering each query by its selection; what the app writes is read back from the batches and
 * deletes the resolver recorded.
 */
object PhoneBook {

    /** Puts [people] (name to numbers) in the phone's contacts. */
    fun fill(resolver: ContentResolver, people: List<Pair<String, List<String>>>) {
        shadowOf(resolver).setCursor(ContactsContract.Contacts.CONTENT_URI, Answer {
            MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                people.forEachIndexed { i, (name, _) -> addRow(arrayOf<Any>((i + 1).toString(), name)) }
            }
        })
        shadowOf(resolver).setCursor(Phone.CONTENT_URI, Answer { selection ->
            val id = selection!!.substringAfter("=").trim().toInt()
            MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.NUMBER)).apply {
                people[id - 1].second.forEach { addRow(arrayOf<Any>(id, it)) }
            }
        })
    }

    /** The contacts the app wrote to the phone, as (name, number), from the batches it applied. */
    fun written(resolver: ContentResolver): List<Pair<String, String>> {
        val operations: List<ContentProviderOperation> = shadowOf(resolver).getContentProviderOperations(ContactsContract.AUTHORITY)
        val results = Array(operations.size) { ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/${it + 1}")) }
        val values = operations.map { it.resolveValueBackReferences(results, operations.size) }
        val names = values.filter { it.getAsString("mimetype") == "vnd.android.cursor.item/name" }
        val phones = values.filter { it.getAsString("mimetype") == "vnd.android.cursor.item/phone_v2" }
        return names.map { name ->
            name.getAsString("data1") to phones.single { it.getAsLong("raw_contact_id") == name.getAsLong("raw_contact_id") }.getAsString("data1")
        }
    }

    private class Answer(private val rows: (String?) -> Cursor) : BaseCursor() {
        private var cursor: Cursor = MatrixCursor(arrayOf())
        override fun setQuery(uri: Uri?, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) {
            cursor = rows(selection)
        }
        override fun getCount() = cursor.count
        override fun moveToNext() = cursor.moveToNext()
        override fun getColumnIndex(columnName: String?) = cursor.getColumnIndex(columnName)
        override fun getString(columnIndex: Int): String? = cursor.getString(columnIndex)
        override fun close() = cursor.close()
        override fun isClosed() = cursor.isClosed
    }
}
