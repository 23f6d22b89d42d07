package com.brarira.tycon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarira.tycon.data.AppDatabase
import com.brarira.tycon.data.Device
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun emptyDatabase() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    @Test
    fun startsAtHomeWithTheDrawerEntries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("Home", activity.supportActionBar?.title.toString())
        val menu = activity.requireViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu
        assertEquals(
            listOf(
                "Home", "Device discovery", "Add device manually", "Autonomy calculator",
                "Backup time calculator", "Solar calculator", "Solar panel tilt calculator"
            ),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun homeListsTheSavedDevices() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).deviceDao().insertAll(
            Device(name = "Router", host = "localhost", ip = "127.0.0.1"),
            Device(name = "Camera", host = "camera", ip = "127.0.0.2", port = "8080")
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
        assertEquals(2, list.childCount)
        val rows = (0 until 2).map { row ->
            val item = list.getChildAt(row)
            listOf(R.id.text_device_name, R.id.text_device_host, R.id.text_device_ip)
                .map { item.requireViewById<TextView>(it).text.toString() }
        }
        assertEquals(listOf(listOf("Router", "localhost", "127.0.0.1"), listOf("Camera", "camera", "127.0.0.2")), rows)
    }
}
