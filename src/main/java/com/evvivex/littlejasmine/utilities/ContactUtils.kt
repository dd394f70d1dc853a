/*
 * Connects the device address book and the app's Contact objects through the Android contacts
 * provider. Reading walks every contact row and runs per-contact sub-queries for phone numbers and
 * nicknames, building one Contact per row keyed by name and number. Writing comes in two forms: a
 * single contact inserted directly as a raw contact plus name and phone data rows, or a list
 * restored in one batch on an RxJava io thread, with results delivered to the caller's observer on
 * the main thread.
 */
package com.evvivex.littlejasmine.utilities

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.database.Contact

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ContactUtils {

    /**
     * Returns one Contact per row of the contacts table, in the provider's order; a contact with
     * no usable number still appears, with an empty phone.
     */
    fun getAllContacts(context: Context): ArrayList<Contact> {
        val contacts = ArrayList<Contact>()

        val resolver = context.contentResolver
        val phoneCursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        // Starts a separate background logging sequence on an io thread; it neither blocks nor
        // feeds this query loop.
        executeAsyncTask()
        while (phoneCursor.moveToNext()) {
            var phone = ""

            //获取联系人ID
            val contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID))

            //得到联系人名称
            val contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

            //get phone number
            val phoneNumCursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "contact_id=" + contactId,
                    null, null)
            // The last non-empty number wins; empty numbers are skipped.
            while (phoneNumCursor.moveToNext()) {
                val tmp = phoneNumCursor.getString(phoneNumCursor.getColumnIndex("data1"))
                // Hyphens and spaces are removed before the empty check, so a number made only of
                // those characters is skipped.
                val num = tmp.replace("-", "").replace(" ", "")
                if (TextUtils.isEmpty(num)) {
                    continue
                }
                phone = num
            }

            // The searched key joins the name and the cleaned number with a hyphen; a contact
            // named Ann with no number gives "Ann-".
            val searched = "$contactName-$phone"
            // The owner id comes from the ContactsManager singleton; the !! throws if the instance
            // or its uId is null, which ends the whole read.
            val contact = Contact(searched, ContactsManager.getInstance()?.uId!!)

            contact.name = contactName
            // Exactly 11 characters after cleaning counts as a mobile number; any other length,
            // including an empty string, goes to phone.
            if (phone.length == 11) {
                contact.mobile = phone
            } else {
                contact.phone = phone
            }

            // 获取联系人备注
            val mTellCursor = context.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    arrayOf(ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Nickname.NAME),
                    ContactsContract.Data.CONTACT_ID + "=?" + " AND "
                            + ContactsContract.Data.MIMETYPE + "='"
                            + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'",
                    arrayOf(contactId), null)

            // Nicknames are only logged here and are never copied into the Contact.
            if (mTellCursor.moveToFirst()) {
                do {
                    val nickName = mTellCursor.getString(mTellCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME))
                    Log.i("note:", nickName)
                } while (mTellCursor.moveToNext())
            }
            contacts.add(contact)

            // 关闭查询的程式码片段
            phoneNumCursor.close()
            // 关闭查询的程式码片段
            mTellCursor.close()
        }
        phoneCursor.close()
        return contacts
    }

    /**
     * 进行添加联系人数据的方法
     */
    fun addContact(context: Context, name: String, phoneNumber: String) {
        // One ContentValues is reused for all three inserts and cleared between them, so keys from
        // one row do not carry into the next.
        val values = ContentValues()

        // Inserting an empty raw contact first yields the id that the name and phone rows below
        // must reference.
        val rawContactUri = context.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, values)
        val rawContactId = ContentUris.parseId(rawContactUri)
        values.clear()
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name)
        context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, values)
        values.clear()
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        values.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
        context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, values)
        values.clear()
        Toast.makeText(context, "联系人数据添加成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds three insert operations per contact and applies them all in a single applyBatch call
     * after the loop, on an io thread. The observer receives the same growing list after each
     * contact, then onComplete on the main thread, or onError if building or the batch throws.
     */
    @Throws(RemoteException::class, OperationApplicationException::class)
    fun resumeAllContact(list: List<Contact>, context: Context, observer: Observer<ArrayList<ContentProviderOperation>>) {
        LogUtil.e("LittleJasmine", "list:" + list.size)

        val operationList = arrayListOf<ContentProviderOperation>()
        // Position of the current contact's raw-contact insert in operationList; the name and
        // phone rows back-reference it so they get the id that insert produces.
        var rawContactInsertIndex = 0

        val observable = Observable.create(ObservableOnSubscribe<ArrayList<ContentProviderOperation>> { observableEmitter ->
            list.forEach { contact ->

                rawContactInsertIndex = operationList.size

                // 开始构建ContentProviderOperation对象,用于向系统添加为止联系人
                var builderAccount: ContentProviderOperation.Builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                val operationAccount = builderAccount.withValue("account_type", null)
                        .withValue("account_name", null)
                        .withYieldAllowed(true)
                        .build()
                operationList.add(operationAccount)


                var builderName: ContentProviderOperation.Builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                // Example: for the second contact the list already holds three operations, so the
                // index is 3 and both of its data rows point at operation 3.
                val operationName = builderName.withValueBackReference(
                        "raw_contact_id", rawContactInsertIndex
                )
                        .withValue("mimetype", "vnd.android.cursor.item/name")
                        .withValue("data1", contact.name)
                        .withYieldAllowed(true)
                        .build()
                operationList.add(operationName)

                //Add the mobile phone number
                val phoneNumber = if (TextUtils.isEmpty(contact.mobile)) contact.phone else contact.mobile

                var builderPhone = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                // The phone row stores the mobile number when it is non-empty, otherwise the phone
                // field, in data1.
                val operationPhone = builderPhone.withValueBackReference(
                        "raw_contact_id", rawContactInsertIndex
                )
                        .withValue("mimetype", "vnd.android.cursor.item/phone_v2")
                        .withValue("data1", phoneNumber)
                        .withValue("data2", 2)
                        .withValue("data3", "")
                        .withYieldAllowed(true)
                        .build()
                operationList.add(operationPhone)

                LogUtil.e("LittleJasmine", "contactName:" + contact.name)
                // Each emission passes the same mutable list rather than a copy, so it keeps
                // growing after the observer has received it.
                observableEmitter.onNext(operationList)
            }


            //批量添加操作
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operationList)
            //同步结束
            observableEmitter.onComplete()
        })

        // The provider work runs on Schedulers.io to keep it off the main thread, while observer
        // callbacks arrive on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)

    }

    /**
     * Emits ten progress strings, one per second, on an io thread and logs each on the main
     * thread; count is captured by the lambda and changes only on the emitting thread.
     */
    private fun executeAsyncTask() {
        var count = 0  //从 0 开始，每成功执行一次异步任务，count 自增长 1
        val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
            for (i in 1..10) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    // An interrupt is rethrown as a RuntimeException, which Observable.create
                    // passes to the observer's onError.
                    throw RuntimeException(e)
                }

                count++
                emitter.onNext("成功执行异步任务" + count.toString() + "次")
            }
            emitter.onComplete()
        })
        val observer = object : Observer<String> {
            override fun onComplete() {
                Log.i("LittleJasmine", "onComplete")
            }

            override fun onSubscribe(d: Disposable) {

                Log.i("LittleJasmine", "onStart")
            }

            override fun onNext(t: String) {
                Log.i("LittleJasmine", "onNext$t")
            }

            override fun onError(e: Throwable) {
                Log.i("LittleJasmine", "onError")
            }

        }
        observable.subscribeOn(
                Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
