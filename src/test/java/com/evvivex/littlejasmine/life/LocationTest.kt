/*
 * Checks the city shown on the life tab and the city picker LocationActivity under Robolectric,
 * with CityGeocoder installed as a shadow whose addresses each test sets, and shadows for the
 * location manager, permissions and dialogs. The city shown is kept in default shared preferences
 * under "location"; the consent answer is kept under location_permission and a time in
 * milliseconds under location_permission_times. A picked city goes back by setResult: the test
 * opens LocationActivity from the intent the tab started for a result, then passes that screen's
 * result intent to MainActivity with receiveResult. The list tests first wait for the cities to be
 * seeded in the database.
 */
package com.evvivex.littlejasmine.life

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LocationActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The current city from the location stand-in, and picking a city from the seeded list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class LocationTest {
    /**
     * JUnit builds a new instance for each test method, so this runs again before every test.
     */
    private val application = AppHost.start()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(application)

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    @After
    fun close() = closeScreens()

    @Before
    fun logIn() {
        logInThroughServer()
        // addresses is set on CityGeocoder itself and would carry over from an earlier test;
        // emptied here, a fix resolves to no address unless a test sets one.
        CityGeocoder.addresses = emptyList()
    }

    /** The device's last fix, from its GPS, at Chongqing. */
    private fun lastFixAtChongqing() {
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is turned on and given a fix stamped with the current time, so the fix
        // is recent.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 29.56
            longitude = 106.55
            time = System.currentTimeMillis()
        })
    }

    private fun location(main: MainActivity) = lifeTab(main).findViewById<TextView>(R.id.tv_location).text.toString()

    @Test
    fun theLifeTabShowsTheCityWhereTheDeviceIs() {
        // With both permissions granted, the tab locates without asking the user first.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        lastFixAtChongqing()
        CityGeocoder.addresses = CityGeocoder.city("重庆市")

        val main = openLifeTab().get()
        // The fix is turned into a city asynchronously, so the check polls.
        assertTrue(waitUntil { location(main) == "重庆市" })
        assertEquals("重庆市", preferences.getString("location", null))
    }

    @Test
    fun theSavedCityShowsWhileLocatingAndAFixWithoutACityClearsIt() {
        preferences.edit().putString("location", "北京市").apply()
        val first = openLifeTab()
        // Read right away with no wait: the saved city is shown before any locating is done.
        assertEquals("北京市", location(first.get()))
        // Destroying the first screen keeps its fragment from answering while the second start
        // locates.
        first.pause().stop().destroy()

        // The next start: a fix now, but the geocoder knows no address for it.
        lastFixAtChongqing()
        val again = openLifeTab().get()
        assertTrue(waitUntil { location(again).isEmpty() })
        // The value becomes an empty string rather than being removed, so the read gets "" and not
        // the default null.
        assertEquals("", preferences.getString("location", null))
    }

    /** Waits for LocationDatabaseWorker to seed the cities, as the first start of the app does. */
    private fun citiesSeeded() =
        assertTrue(waitUntil(20000) { AppDatabase.getInstance(application).locationDao().getAllCities().isNotEmpty() })

    private fun openCities(): LocationActivity =
        open(LocationActivity::class.java, Intent(application, LocationActivity::class.java))

    private fun LocationActivity.cities() = findViewById<RecyclerView>(R.id.rv_container)

    private fun LocationActivity.letters() = findViewById<QuickSideBarView>(R.id.quickSideBarView).letters

    /** Touches the side bar on a letter and lifts the finger; the letters are spread evenly over its middle. */
    private fun LocationActivity.touchLetter(letter: String) {
        val bar = findViewById<QuickSideBarView>(R.id.quickSideBarView)
        // Each letter's height is the smaller of 20dp and an even share of the bar; for example a
        // 1000px bar at density 2 with 17 letters gives min(40, 58.8) = 40px each, a block of
        // 680px starting 160px down, so S (index 11) is touched at 160 + 11.5 × 40 = 620px.
        val item = minOf(20 * bar.resources.displayMetrics.density, bar.height / bar.letters.size.toFloat())
        val y = (bar.height - item * bar.letters.size) / 2 + (bar.letters.indexOf(letter) + 0.5f) * item
        // The down event picks the letter and the up event lifts the finger; idle between them
        // runs what the down posts.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        idle()
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, y, 0))
        idle()
    }

    private fun LocationActivity.search(text: String) {
        val box = findViewById<View>(R.id.include_search).findViewById<EditText>(R.id.et_search_content)
        box.setText(text)
        // The editor's search action is sent, as the keyboard's search key would send it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun aCityPickedFromTheListBecomesTheLifeTabsCity() {
        // The cities must be in the database before the picker opens, or its list starts empty.
        citiesSeeded()
        val controller = openLifeTab()
        val main = controller.get()
        lifeTab(main).findViewById<View>(R.id.cl_location).performClick()
        // Recorded as started for a result, so its intent can later be handed back through
        // receiveResult.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, started.intent.component!!.className)

        controller.pause().stop()
        val cities = open(LocationActivity::class.java, started.intent)
        // First the consent for the location permission.
        val consent = ShadowDialog.getLatestDialog()
        assertEquals("用户授权", consent.findViewById<TextView>(R.id.tv_simple_dialog_title).text.toString())
        consent.findViewById<TextView>(R.id.tv_simple_dialog_right_action).apply { assertEquals("同意", text.toString()) }.performClick()
        val asked = shadowOf(cities).lastRequestedPermission
        // Coarse comes before fine, and the request code is 10000.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions)
        assertEquals(10000, asked.requestCode)

        // Nothing follows the label because no city has been saved or located.
        assertEquals("当前城市：", cities.findViewById<TextView>(R.id.tv_location_now).text.toString())
        // names reads only the rows currently laid out, so this checks what is visible, not what
        // the adapter holds.
        assertFalse("上海市" in names(cities.cities()))
        // Touching S scrolls the list to the cities under that letter.
        cities.touchLetter("S")
        assertTrue("上海市" in names(cities.cities()))
        cities.cities().row("上海市").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(cities).resultCode)
        assertEquals("上海市", shadowOf(cities).resultIntent.getStringExtra("location"))
        assertTrue(cities.isFinishing)

        // MainActivity is resumed again before the result is delivered, as on a real return.
        controller.start().resume()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(cities).resultIntent)
        idle()
        assertEquals("上海市", location(main))
        assertEquals("上海市", preferences.getString("location", null))
    }

    @Test
    fun theConsentIsAskedUntilAgreedAndAgainOnlyFortyEightHoursAfterARefusal() {
        val first = openCities()
        val refused = ShadowDialog.getLatestDialog()
        refused.findViewById<TextView>(R.id.tv_simple_dialog_left_action).apply { assertEquals("不同意", text.toString()) }.performClick()
        // A refusal requests no permission at all.
        assertNull(shadowOf(first).lastRequestedPermission)
        // The default of true means false can only come from a stored refusal.
        assertFalse(preferences.getBoolean("location_permission", true))

        openCities()
        // The same dialog instance means no new dialog was shown within 48 hours of the refusal.
        assertSame(refused, ShadowDialog.getLatestDialog())

        // 49 × 3600 × 1000 = 176,400,000 ms ago, an hour past the 48-hour window, so the consent
        // is asked again.
        preferences.edit().putLong("location_permission_times", System.currentTimeMillis() - 49 * 3600 * 1000L).apply()
        openCities()
        val askedAgain = ShadowDialog.getLatestDialog()
        assertNotSame(refused, askedAgain)
        askedAgain.findViewById<TextView>(R.id.tv_simple_dialog_right_action).performClick()
        assertTrue(preferences.getBoolean("location_permission", false))

        openCities()
        // Once the user has agreed, the consent is not asked again.
        assertSame(askedAgain, ShadowDialog.getLatestDialog())

        // Never agreed here, but the permission is granted in the system's settings.
        preferences.edit().clear().apply()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openCities()
        // Still the same dialog: a permission already granted skips the consent.
        assertSame(askedAgain, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theCitiesAreSortedByPinyinWithTheirLettersAndTheSearchNarrowsThem() {
        citiesSeeded()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A saved city with a granted permission shows that city on the picker's label.
        preferences.edit().putString("location", "北京市").apply()
        val controller = openLifeTab()
        val main = controller.get()
        lifeTab(main).findViewById<View>(R.id.cl_location).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        controller.pause().stop()
        val cities = open(LocationActivity::class.java, started.intent)

        assertEquals("当前城市：北京市", cities.findViewById<TextView>(R.id.tv_location_now).text.toString())
        // Sorted by pinyin, so the C cities follow the B city.
        assertEquals(listOf("北京市", "长春市", "长沙市"), names(cities.cities()).take(3))
        val all = listOf("B", "C", "D", "F", "G", "H", "J", "K", "L", "N", "Q", "S", "T", "W", "X", "Y", "Z")
        // Only letters that have cities appear, seventeen in all.
        assertEquals(all, cities.letters())

        cities.search("京")
        assertEquals(listOf("北京市", "南京市"), names(cities.cities()))
        // The side bar is rebuilt from the filtered cities, so it keeps only their letters.
        assertEquals(listOf("B", "N"), cities.letters())
        cities.search("纽约")
        assertEquals(emptyList<String>(), names(cities.cities()))
        assertEquals(emptyList<String>(), cities.letters())
        // An empty search brings back the full list and all its letters.
        cities.search("")
        assertEquals(all, cities.letters())

        // Back without a pick keeps the tab's city.
        cities.onBackPressed()
        // Back without a pick sets RESULT_CANCELED, and the tab keeps its saved city.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cities).resultCode)
        controller.start().resume()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("北京市", location(main))
        assertEquals("北京市", preferences.getString("location", null))
    }
}
