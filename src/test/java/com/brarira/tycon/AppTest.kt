/*
 * Base for the app's Robolectric tests. Each test starts from an empty database, launches
 * MainActivity through its full lifecycle, drives it through views found by id, and fails in
 * @After if any thread threw an uncaught exception. The helpers idle the main looper so posted
 * work runs, and waitUntil repeats that while background threads finish.
 */
package com.brarira.tycon

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.brarira.tycon.data.AppDatabase
import com.brarira.tycon.data.DeviceDao
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Starts the app as a person does, from MainActivity, on an empty database. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var activity: MainActivity

    /**
     * Goes through getDatabase, so it reads the same singleton the screens write to.
     */
    val deviceDao: DeviceDao
        get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).deviceDao()

    /** The toolbar's title: the label of the screen shown. */
    val title: String
        get() = activity.supportActionBar?.title.toString()

    /** What no code caught, on any thread: on a phone, each of these ends the app. */
    private val crashes = CopyOnWriteArrayList<Throwable>()

    @Before
    fun emptyDatabase() {
        // The database instance lives in a static field for the whole test process, so each test
        // clears its tables instead of getting a fresh database.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
        // Installed before the app starts, so a crash on a screen's background thread is recorded
        // for noCrash rather than lost.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun noCrash() = assertEquals(emptyList<Throwable>(), crashes.toList())

    fun startApp() {
        // setup() runs create, start and resume and makes the window visible, so the home screen
        // is showing when this returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens a screen through its drawer entry. */
    fun openFromDrawer(destination: Int) {
        activity.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destination, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the pending change of screen at once, ahead of what timers and threads have posted. */
    fun changeScreenNow() = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.executePendingTransactions()

    fun type(field: Int, text: String) = activity.requireViewById<EditText>(field).setText(text)

    fun click(view: Int) = activity.requireViewById<View>(view).performClick()

    fun text(field: Int): String = activity.requireViewById<EditText>(field).text.toString()

    /** Runs the main looper until [done] holds: the screens finish on timers and other threads. */
    fun waitUntil(done: () -> Boolean) {
        // The limit is ten seconds of wall time. The 20 ms sleep gives background threads time to
        // run, since idling only runs the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
