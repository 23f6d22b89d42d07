/*
 * Robolectric tests of the saved-device screens. Before each test, two devices are stored in
 * deviceDao and only then is the app started, so every test opens on a home list holding both.
 * Each test drives the UI with click, type and waitUntil, then checks the result both on screen
 * and in deviceDao.
 */
package com.brarira.tycon.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarira.tycon.AppTest
import com.brarira.tycon.R
import com.brarira.tycon.data.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SavedDevicesTest : AppTest() {

    /**
     * This is a getter, so every use looks up the RecyclerView again in the current activity
     * rather than keeping one from an earlier screen.
     */
    private val rows get() = activity.requireViewById<RecyclerView>(R.id.recycler_view)

    @Before
    fun saveTwoDevicesAndStart() {
        // The devices are inserted before startApp, so the first home load already sees both rows
        // in this order. Router gives no port, and the tap test expects its URL to carry none.
        deviceDao.insertAll(
            Device(name = "Router", host = "localhost", ip = "127.0.0.1"),
            Device(name = "Camera", host = "camera", ip = "127.0.0.2", port = "8080")
        )
        startApp()
    }

    @Test
    fun homeListsTheSavedDevices() {
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
        // Reads name, host and IP from each laid-out row; the expected list fixes the order to
        // insertion order, Router then Camera.
        val shown = (0 until rows.childCount).map { row ->
            listOf(R.id.text_device_name, R.id.text_device_host, R.id.text_device_ip)
                .map { rows.getChildAt(row).requireViewById<TextView>(it).text.toString() }
        }
        assertEquals(
            listOf(listOf("Router", "localhost", "127.0.0.1"), listOf("Camera", "camera", "127.0.0.2")),
            shown
        )
    }

    @Test
    fun tappingADeviceOpensItsAddress() {
        rows.getChildAt(1).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the read after the
        // second click sees only that click's intent.
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(Uri.parse("http://127.0.0.2:8080"), browse.data)

        // Port 80 is left out.
        rows.getChildAt(0).performClick()
        assertEquals(Uri.parse("http://127.0.0.1"), shadowOf(activity).nextStartedActivity.data)
    }

    private fun editRow(row: Int) {
        rows.getChildAt(row).requireViewById<View>(R.id.button_edit).performClick()
        // Waiting for the editor's title keeps callers from typing into fields before the edit
        // screen is shown.
        waitUntil { title == "Edit device" }
    }

    @Test
    fun editingSavesTheChangedDevice() {
        editRow(1)
        assertEquals(listOf("Camera", "camera", "127.0.0.2", "8080"),
            listOf(R.id.edit_text_name, R.id.edit_text_host, R.id.edit_text_ip, R.id.edit_text_port).map(::text))

        type(R.id.edit_text_name, "Front camera")
        type(R.id.edit_text_port, "8081")
        click(R.id.button_save)
        waitUntil { title == "Home" }

        assertEquals("Device saved", ShadowToast.getTextOfLatestToast())
        val camera = deviceDao.getAll().single { it.ip == "127.0.0.2" }
        assertEquals("Front camera" to "8081", camera.name to camera.port)
        // There are still two devices, so saving an edited device updates it rather than adding a
        // copy.
        assertEquals(2, deviceDao.getAll().size)
    }

    @Test
    fun leavingRightAfterSavingKeepsTheChange() {
        editRow(1)
        type(R.id.edit_text_name, "Front camera")
        click(R.id.button_save)
        Thread.sleep(700)
        // The back press comes shortly after saving; idling the main looper afterwards runs any
        // queued main-thread tasks before the checks.
        activity.onBackPressedDispatcher.onBackPressed()
        changeScreenNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Home", title)
        assertEquals("Front camera", deviceDao.getAll().single { it.ip == "127.0.0.2" }.name)
    }

    @Test
    fun deletingRemovesTheDevice() {
        editRow(0)
        click(R.id.button_delete)
        waitUntil { title == "Home" }

        assertEquals("Device deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Camera"), deviceDao.getAll().map { it.name })
        // The adapter's count drops too, so the visible list follows the deletion, not only the
        // database.
        assertEquals(1, rows.adapter?.itemCount)
    }

    @Test
    fun editingRejectsEachBadFieldInTurn() {
        editRow(0)
        listOf(
            R.id.edit_text_host to "" to "Invalid input for Host",
            R.id.edit_text_ip to "" to "Invalid input for IP address",
            R.id.edit_text_ip to "127.0.0.256" to "Invalid input for IP address",
            R.id.edit_text_port to "70000" to "Invalid input for Port",
            R.id.edit_text_port to "99999999999" to "Invalid input for Port",
            R.id.edit_text_name to "A" to "Invalid input for Name",
        ).forEach { (input, message) ->
            val (field, value) = input
            // The old text is typed back after each case, so only one field is bad at a time; for
            // example, the empty host becomes "localhost" again before the IP cases.
            val before = text(field)
            type(field, value)
            click(R.id.button_save)
            waitUntil { ShadowToast.getTextOfLatestToast() == "The device could not be saved" }
            assertTrue(message, ShadowToast.showedToast(message))
            // Clearing Robolectric's toast record stops the next case's wait and showedToast check
            // from passing on this case's toasts.
            ShadowToast.reset()
            type(field, before)
        }
        assertEquals("Router", deviceDao.getAll().single { it.ip == "127.0.0.1" }.name)
    }
}
