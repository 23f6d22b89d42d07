package com.brarira.tycon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarira.tycon.data.Device
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun startsAtHomeWithTheDrawerEntries() {
        startApp()

        assertEquals("Home", title)
        val menu = activity.requireViewById<NavigationView>(R.id.nav_view).menu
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
        deviceDao.insertAll(
            Device(name = "Router", host = "localhost", ip = "127.0.0.1"),
            Device(name = "Camera", host = "camera", ip = "127.0.0.2", port = "8080")
        )
        startApp()

        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
        val rows = (0 until list.childCount).map { row ->
            listOf(R.id.text_device_name, R.id.text_device_host, R.id.text_device_ip)
                .map { list.getChildAt(row).requireViewById<TextView>(it).text.toString() }
        }
        assertEquals(
            listOf(listOf("Router", "localhost", "127.0.0.1"), listOf("Camera", "camera", "127.0.0.2")),
            rows
        )
    }
}
