/*
 * Drives ContactEditActivity under Robolectric against a local server started once for the class,
 * checking what each flow stores in the database and what the screens then show. Each test signs
 * in or logs in through DirectoryKit, opens the editor either from an intent another screen
 * started or directly with a Contact extra, types into rows found by their title, and presses the
 * completion menu item before reading the database and the lists back. The controller of every
 * editor is kept in a map, so that addField and the photo tests can pause the editor and resume it
 * around child screens such as AddInformationActivity, the camera, the crop and the gallery.
 * DirectoryKit.endTest runs after each test to wait out dialogs and close every launched screen.
 */
package com.evvivex.littlejasmine.directory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.AddInformationActivity
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.ContactEditActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.directory.DirectoryKit.backToFront
import com.evvivex.littlejasmine.directory.DirectoryKit.contact
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.dialogTitle
import com.evvivex.littlejasmine.directory.DirectoryKit.latestDialog
import com.evvivex.littlejasmine.directory.DirectoryKit.row
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.directory.DirectoryKit.settle
import com.evvivex.littlejasmine.directory.DirectoryKit.toBackground
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** ContactEditActivity (and AddInformationActivity): create, edit, custom fields, avatar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class ContactEditTest {
    /**
     * The application context that database() and grantPermissions use before any screen has been
     * launched.
     */
    private val application = AppHost.start()

    companion object {
        // @JvmStatic is needed because JUnit 4 only runs @BeforeClass and @AfterClass methods that
        // are static, and a companion member alone is not.
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * Runs after every test, whether it passed or failed, so that one test's dialogs and open
     * screens do not reach into the next.
     */
    @After
    fun endTest() = DirectoryKit.endTest()

    /**
     * Maps each editor to the controller that launched it; addField looks the controller up with
     * !!, so an editor not opened through open() would make it throw.
     */
    private val screens = HashMap<Activity, ActivityController<*>>()

    /**
     * Launches through DirectoryKit so that endTest closes this screen as well, and records the
     * controller under the activity it returns.
     */
    private fun open(intent: Intent): ContactEditActivity {
        val screen = DirectoryKit.launch(ContactEditActivity::class.java, intent)
        return screen.get().also { screens[it] = screen }
    }

    /** Opens the editor as the detail's 编辑 does. */
    private fun edit(contact: Contact): ContactEditActivity {
        // Stored before launch, as a contact opened from its detail already is; unlike the
        // new-contact tests, no newCreate extra is passed.
        database(application).groupContactDao().insert(contact)
        return open(Intent(application, ContactEditActivity::class.java).putExtra("contact", contact))
    }

    /**
     * The editor lists its fields in a RecyclerView with the same id the detail screen uses.
     */
    private fun list(edit: ContactEditActivity) = edit.findViewById<RecyclerView>(R.id.rv_contact_detail)

    private fun field(edit: ContactEditActivity, title: String): EditText {
        // The result of rows() is discarded: it is called for its settle(), so that pending layout
        // has bound the rows before row() searches the children; row() throws
        // NoSuchElementException if no row shows the title.
        rows(list(edit))
        return row(list(edit), title).findViewById(R.id.et_content)
    }

    /**
     * Takes any Activity because AddInformationActivity's completion item has the same id; the
     * settle lets saving, finishing and any dialog happen before the caller asserts.
     */
    private fun complete(activity: Activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_complete)
        settle()
    }

    /** 添加 on the directory, a name, a number and an added field, 完成: the contact is stored and listed. */
    @Test
    fun aNewContactIsSavedAndListed() {
        // A real login rather than signIn; the queries below read user 1001's contacts, so the
        // session must belong to that id.
        DirectoryKit.logIn()
        // Granted before MainActivity launches, as openDirectory in DirectoryBrowseTest does by
        // default.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // One stored contact, so the list already has rows before the new one is added.
        database(application).groupContactDao().insert(contact("k1", "王芳", "13800000003"))
        val mainScreen = DirectoryKit.launch(MainActivity::class.java)
        val main = mainScreen.get()
        // The menu item only records a started activity; the test pauses MainActivity and launches
        // the recorded intent itself.
        shadowOf(main).clickMenuItem(R.id.menu_add)
        mainScreen.toBackground()
        val edit = open(shadowOf(main).nextStartedActivity)
        // A new contact's editor offers these eight rows in this order and no custom row; first()
        // of each row's texts is its title.
        assertEquals(listOf("姓名", "手机", "座机", "公司", "微信", "QQ", "邮箱", "备注"), rows(list(edit)).map { it.first() })
        field(edit, "姓名").setText("赵六")
        field(edit, "手机").setText("13700000000")
        // The 工作 row only appears after AddInformationActivity's result is delivered back to the
        // editor.
        addField(edit) { it.findViewById<View>(R.id.cl_work).performClick() }
        field(edit, "工作").setText("茉莉科技")
        complete(edit)
        // Resumed before the checks, as when the user returns to the directory, so the list
        // assertion reads the screen in front.
        mainScreen.backToFront()

        assertTrue(edit.isFinishing)
        // single() fails if the name is stored zero times or twice, so this also checks that the
        // save happened once.
        val saved = database(edit).groupContactDao().getGroupContactsByUserId("1001").single { it.name == "赵六" }
        // The type is compared as text next to the mobile so one assertion reports both; the 2 is
        // the type that MainActivity's new-contact intent carries, checked in DirectoryBrowseTest.
        assertEquals(listOf("13700000000", "2"), listOf(saved.mobile, "${saved.type}"))
        // Exactly one attribute is stored under the new kid for user 1001, and filed_text holds
        // the typed 工作 text.
        assertEquals(listOf("茉莉科技"), database(edit).groupContactAttrDao().getGroupContactAttrByContactId(saved.kid, "1001").map { it.filed_text })
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, since the value comes from the clock.
        assertTrue(saved.createDate.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Some row of the main list shows the new name and number together.
        assertTrue(rows(main.findViewById(R.id.rv_container)).any { it.containsAll(listOf("赵六", "13700000000")) })
    }

    /** A new contact's rules: an empty name is refused with "姓名不能为空."; a contact made in a department gets its relation. */
    @Test
    fun anEmptyNameIsRefusedAndADepartmentContactIsRelated() {
        // signIn is enough because nothing in this test calls the server.
        DirectoryKit.signIn()
        // group_id, companyId and departName describe a contact made inside a department; group_id
        // is the relation checked at the end.
        val contact = Contact("k9", "1001").apply { group_id = "d12"; companyId = "c1"; departName = "茉莉科技有限公司/研发部" }
        // newCreate with a contact that is not in the database, so the empty-name refusal is
        // tested on an unsaved contact.
        val edit = open(Intent(application, ContactEditActivity::class.java).putExtra("contact", contact).putExtra("newCreate", true))
        complete(edit)
        assertEquals("姓名不能为空.", dialogTitle())
        assertFalse(edit.isFinishing)
        assertNull(database(edit).groupContactDao().getGroupContactByKId("k9"))

        // Only the name is filled in; the other fields may stay empty.
        field(edit, "姓名").setText("赵六")
        complete(edit)
        assertEquals("赵六", database(edit).groupContactDao().getGroupContactByKId("k9")!!.name)
        // After the save, k9 has exactly one relation, to d12.
        assertEquals(listOf("d12"), database(edit).contactRelationDao().getContactRelationByContactId("k9").map { it.group_id })
    }

    /** 编辑 on the detail, a new number and a remark, 完成: the store and the detail show them, and the new number can be called. */
    @Test
    fun anEditedContactIsStoredAndShownOnItsDetail() {
        DirectoryKit.signIn()
        // Only name and email are set, so the detail shows just those two rows: empty fields are
        // left off it.
        val alice = contact("k3", "Alice").apply { email = "alice@example.com" }
        database(application).groupContactDao().insert(alice)
        // tagId is an empty string, the same extra the directory list passes when a row is
        // clicked.
        val detailScreen = DirectoryKit.launch(ContactDetailActivity::class.java,
            Intent(application, ContactDetailActivity::class.java).putExtra("tagId", "").putExtra("contact", alice))
        val detail = detailScreen.get()
        val detailList = detail.findViewById<RecyclerView>(R.id.rv_contact_detail)
        assertEquals(listOf("姓名", "邮箱"), rows(detailList).map { it.first() })
        shadowOf(detail).clickMenuItem(R.id.menu_edit)
        detailScreen.toBackground()
        // The detail starts the editor for a result, so its intent is read from
        // nextStartedActivityForResult.
        val edit = open(shadowOf(detail).nextStartedActivityForResult.intent)
        field(edit, "手机").setText("13911112222")
        field(edit, "备注").setText("同事")
        complete(edit)
        // Brought back to the front so that the detail shows the edited contact, with the rows in
        // the editor's field order and 备注 last.
        detailScreen.backToFront()

        val saved = database(edit).groupContactDao().getGroupContactByKId("k3")!!
        // The name and email are kept although the test never touched them.
        assertEquals(listOf("Alice", "13911112222", "alice@example.com", "同事"), listOf(saved.name, saved.mobile, saved.email, saved.remarks))
        assertEquals(listOf(listOf("姓名", "Alice"), listOf("手机", "13911112222"), listOf("邮箱", "alice@example.com"), listOf("备注", "同事")),
            rows(detailList))
        // The row is found by its new number; the action icon beside a number is shown, and
        // clicking it opens a dialog titled with that number.
        val call = row(detailList, "13911112222").findViewById<View>(R.id.icon_action)
        assertEquals(View.VISIBLE, call.visibility)
        call.performClick()
        assertEquals("13911112222", dialogTitle())
    }

    /** Adds a field through AddInformationActivity, as 添加信息 does, by clicking the given row or by a custom label. */
    private fun addField(edit: ContactEditActivity, choose: (AddInformationActivity) -> Unit) {
        // Pauses the editor, launches the requested AddInformationActivity itself and lets choose
        // act on it, then hands the child's result code and intent back and resumes the editor, in
        // the order Android follows around a result.
        edit.findViewById<View>(R.id.cl_add).performClick()
        screens[edit]!!.toBackground()
        val request = shadowOf(edit).nextStartedActivityForResult
        // Checks that the click asked for AddInformationActivity before launching it with that
        // same intent.
        assertEquals(AddInformationActivity::class.java.name, request.intent.component!!.className)
        val add = DirectoryKit.launch(AddInformationActivity::class.java, request.intent).get()
        choose(add)
        // choose must make the child finish, or this assertion fails.
        assertTrue(add.isFinishing)
        // receiveResult matches the request's intent to the startActivityForResult call, so the
        // editor's onActivityResult receives the child's own code and data.
        shadowOf(edit).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        screens[edit]!!.backToFront()
    }

    /** 工作 adds a row whose text is saved with the contact; swiping a stored field's 删除 removes it at once. */
    @Test
    fun customFieldsAreAddedAndRemoved() {
        DirectoryKit.signIn()
        // An attribute already stored for k3 and user 1001, so the editor opens with a 家庭 row
        // holding 重庆.
        database(application).groupContactAttrDao().insert(ContactAttr("a1", "k3", "家庭", "重庆", "1001"))
        val edit = edit(contact("k3", "Alice", "13911112222"))
        assertEquals("重庆", field(edit, "家庭").text.toString())
        addField(edit) { it.findViewById<View>(R.id.cl_work).performClick() }
        field(edit, "工作").setText("茉莉科技")

        // Deleting a stored field removes it from the database at once, before 完成 is pressed.
        row(list(edit), "家庭").findViewById<View>(R.id.ll_delete).performClick()
        assertTrue(rows(list(edit)).none { it.first() == "家庭" })
        assertTrue(database(edit).groupContactAttrDao().getGroupContactAttrByContactId("k3", "1001").isEmpty())
        complete(edit)
        // After 完成 only the added field is stored, compared as name and text pairs.
        assertEquals(listOf("工作" to "茉莉科技"),
            database(edit).groupContactAttrDao().getGroupContactAttrByContactId("k3", "1001").map { it.filed_name to it.filed_text })
    }

    /** Custom fields' rules: a custom label must not be empty ("请输入自定义信息"); a field added and removed before 完成 is never stored. */
    @Test
    fun aCustomLabelNeedsTextAndAnUnsavedFieldLeavesNoTrace() {
        DirectoryKit.signIn()
        val edit = edit(contact("k3", "Alice", "13911112222"))
        addField(edit) { add ->
            complete(add)
            assertEquals("请输入自定义信息", dialogTitle())
            assertFalse(add.isFinishing)
            add.findViewById<EditText>(R.id.et_custom).setText("生日")
            complete(add)
            assertEquals(AddInformationActivity.CUSTOM, shadowOf(add).resultCode)
        }
        // The custom result adds a row titled with the label and with empty text.
        assertEquals("", field(edit, "生日").text.toString())
        row(list(edit), "生日").findViewById<View>(R.id.ll_delete).performClick()
        assertTrue(rows(list(edit)).none { it.first() == "生日" })
        complete(edit)
        // The field added and removed before 完成 leaves no attribute behind.
        assertTrue(database(edit).groupContactAttrDao().getGroupContactAttrByContactId("k3", "1001").isEmpty())
    }

    /**
     * Clicks the avatar, then the given action of the bottom dialog it opens, and settles so that
     * any permission dialog or started activity has happened.
     */
    private fun choosePhoto(edit: ContactEditActivity, action: Int) {
        edit.findViewById<View>(R.id.icon_header).performClick()
        latestDialog()!!.findViewById<View>(action).performClick()
        settle()
    }

    /** 拍照, the camera's picture cropped, uploaded ("上传成功！") and saved as the contact's photo. */
    @Test
    fun aCameraPhotoIsCroppedUploadedAndSaved() {
        // A real login, since the picture is uploaded; both storage permissions are granted so no
        // consent dialog appears.
        DirectoryKit.logIn()
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val edit = edit(contact("k3", "Alice", "13911112222"))
        choosePhoto(edit, R.id.tv_bottom_dialog_take_photo)
        val camera = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes to the path in the EXTRA_OUTPUT Uri that the editor put into the
        // capture intent, so the test writes its bytes there.
        val file = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        // The bytes that the end of the test expects to download unchanged.
        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        file.parentFile!!.mkdirs() // FileUtils.init() made the folder after the storage consent at login
        file.writeBytes(picture)
        // No data intent is needed because the picture is already at the output path.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)

        val crop = shadowOf(edit).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        assertEquals(Uri.fromFile(file), crop.intent.data)
        // The crop reads from and writes back to the same file.
        assertEquals(Uri.fromFile(file), crop.intent.getParcelableExtra<Uri>("output"))
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // waitUntil polls for the success title instead of asserting at once.
        assertTrue(waitUntil { dialogTitle() == "上传成功！" })
        assertEquals(View.GONE, edit.findViewById<View>(R.id.tv_header).visibility)

        complete(edit)
        val photo = database(edit).groupContactDao().getGroupContactByKId("k3")!!.photo
        // Passing photo as the message shows the stored path when it does not match.
        assertTrue(photo, photo.matches(Regex("/jasmine/upload/\\d+\\.png")))
        // getPhotoUrl turns the stored path into a URL; the downloaded bytes must equal those
        // written.
        assertArrayEquals(picture, URL(StringUtils.getPhotoUrl(photo)).readBytes())
    }

    /**
     * The avatar's gate and the gallery: without the storage permission the first 从相册选择 asks for
     * consent, 同意 asks Android, its grant opens the gallery and the picked picture goes to the crop;
     * Android's denial, and a later try, only tell the user.
     */
    @Test
    fun theGalleryAsksForStorageFirst() {
        DirectoryKit.signIn()
        val edit = edit(contact("k3", "Alice", "13911112222"))
        choosePhoto(edit, R.id.tv_bottom_dialog_pick_photo)
        assertEquals("用户授权", dialogTitle())
        DirectoryKit.confirm()
        val asked = shadowOf(edit).lastRequestedPermission
        // Consumes Robolectric's record of the permission dialog, so the later reads see only the
        // gallery and the crop.
        shadowOf(edit).nextStartedActivityForResult // Android's permission dialog
        assertEquals(1009, asked.requestCode)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())

        // The test answers the request by calling the callback itself; both denied shows a toast
        // and starts nothing.
        edit.onRequestPermissionsResult(1009, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("权限不足,请到设置界面开启相应权限，您仍可以使用APP其他功能.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(edit).nextStartedActivityForResult)

        // Answering with both granted opens the gallery with request code 1.
        edit.onRequestPermissionsResult(1009, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val gallery = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        assertEquals(1, gallery.requestCode)
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picked Uri becomes the crop intent's data.
        assertEquals(picked, shadowOf(edit).nextStartedActivityForResult.intent.data)

        // The app was never granted the permissions, since only the callback was called, so a
        // second try finds them missing; having asked once, the editor now only shows a toast.
        choosePhoto(edit, R.id.tv_bottom_dialog_pick_photo)
        assertEquals("权限不足,请到设置界面开启相应权限，否则部分功能可能受限.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(edit).nextStartedActivityForResult)
    }
}
