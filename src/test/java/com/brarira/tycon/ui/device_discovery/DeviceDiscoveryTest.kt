/*
 * Runs the discovery screen against three DiscoveryDeviceStub devices on separate loopback
 * addresses. The tycon.discovery.host system property chooses where the screen's query goes. The
 * tests wait for the rows the RecyclerView shows and check that a repeated answer is not listed
 * twice, that the toolbar action restarts the list, and that tapping a row leads to an Edit device
 * form whose save reaches Home. They also check that leaving the screen stops the listening
 * threads and that a short reply is dropped.
 */
package com.brarira.tycon.ui.device_discovery

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brarira.tycon.AppTest
import com.brarira.tycon.R
import stubs.DiscoveryDeviceStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DeviceDiscoveryTest : AppTest() {
    private val stubs = mutableListOf<DiscoveryDeviceStub>()

    private val list get() = activity.requireViewById<RecyclerView>(R.id.discover_recycler_view)

    /**
     * Reads the rows laid out on screen as host then IP, so it reflects only what the main looper
     * has already applied.
     */
    private val listed: List<String>
        get() = (0 until list.childCount).map { row ->
            val item = list.getChildAt(row)
            item.requireViewById<TextView>(R.id.text_device_host).text.toString() + " " +
                item.requireViewById<TextView>(R.id.text_device_ip).text
        }

    private val fragment: DeviceDiscoveryFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as DeviceDiscoveryFragment

    @Before
    fun startDevices() {
        // The third device is built without a serial, and aReplyOfFewerThanFourLinesIsNotListed
        // expects it never to be listed.
        stubs += DiscoveryDeviceStub("127.0.0.2", "printer", "fw 2.1", "FLH-7", "SN: 12-34").start()
        stubs += DiscoveryDeviceStub("127.0.0.3", "camera", "fw 1.0", "FLH-9", "SN 5678").start()
        stubs += DiscoveryDeviceStub("127.0.0.4", "half", "fw 0.1", "FLH-0").start()
    }

    @After
    fun stopDevices() {
        stubs.forEach { it.close() }
        // Cleared so the address does not carry into another test in the same process.
        System.clearProperty("tycon.discovery.host")
    }

    private fun openDiscoveryAskingAt(address: String) {
        // Set before the screen opens, because opening it sends the first query.
        System.setProperty("tycon.discovery.host", address)
        startApp()
        openFromDrawer(R.id.nav_device_discovery)
    }

    /** Lets [address] answer a query sent from the open screen, then waits for [expected]. */
    private fun discover(address: String, expected: List<String>, send: () -> Unit) {
        System.setProperty("tycon.discovery.host", address)
        send()
        waitUntil { listed == expected }
    }

    @Test
    fun listsEachDeviceThatAnswersOnce() {
        openDiscoveryAskingAt("127.0.0.2")
        waitUntil { listed == listOf("printer 127.0.0.2") }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)

        val both = listOf("printer 127.0.0.2", "camera 127.0.0.3")
        discover("127.0.0.3", both) {
            fragment.startDiscovery()
            // The reply reaches the list on the UI thread, where the adapter reads it.
            Thread.sleep(300)
            assertEquals(1, list.adapter?.itemCount)
        }
        // A second answer from the same device is not listed again.
        discover("127.0.0.2", both) { fragment.startDiscovery() }
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(both, listed)

        // The toolbar's discover action starts over with the devices that answer then.
        discover("127.0.0.3", listOf("camera 127.0.0.3")) {
            val toolbar = activity.requireViewById<Toolbar>(R.id.toolbar)
            assertEquals("Discover", toolbar.menu.findItem(R.id.action_discover).title)
            toolbar.menu.performIdentifierAction(R.id.action_discover, 0)
        }
    }

    @Test
    fun tappingADeviceAddsItThroughEditDevice() {
        openDiscoveryAskingAt("127.0.0.3")
        waitUntil { listed.size == 1 }
        list.getChildAt(0).performClick()
        waitUntil { title == "Edit device" }

        // A device reached from discovery has no saved row to delete, and its host and IP, taken
        // from its reply, are locked.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.button_delete).visibility)
        assertFalse(activity.requireViewById<View>(R.id.edit_text_host).isEnabled)
        assertFalse(activity.requireViewById<View>(R.id.edit_text_ip).isEnabled)
        type(R.id.edit_text_name, "Lab camera")
        click(R.id.button_save)
        waitUntil { title == "Home" }

        val saved = deviceDao.getAll().single()
        // The reply carried no port, so the saved port is the default of 80.
        assertEquals(listOf("Lab camera", "camera", "127.0.0.3", "80"),
            listOf(saved.name, saved.host, saved.ip, saved.port))
        val home = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Lab camera", home.getChildAt(0).requireViewById<TextView>(R.id.text_device_name).text)
    }

    @Test
    fun leavingForEditDeviceStopsListening() {
        // Counts live threads with a receiveMessages frame on their stack. The count taken before
        // opening is the baseline, so threads left by other tests do not count.
        val listening = {
            Thread.getAllStackTraces().values.count { stack -> stack.any { it.methodName == "receiveMessages" } }
        }
        val before = listening()
        openDiscoveryAskingAt("127.0.0.3")
        waitUntil { listed.size == 1 }
        // A reply is in as the device is tapped; the UI thread gets to it once the list is gone.
        System.setProperty("tycon.discovery.host", "127.0.0.2")
        fragment.startDiscovery()
        Thread.sleep(300)
        list.getChildAt(0).performClick()
        // Commits the move to Edit device before the idle below runs the pending reply, so the
        // reply reaches a screen whose list is gone; noCrash then checks that nothing threw.
        changeScreenNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("Edit device", title)
        waitUntil { listening() <= before }
    }

    @Test
    fun aReplyOfFewerThanFourLinesIsNotListed() {
        openDiscoveryAskingAt("127.0.0.4")
        // There is no change to wait for, so a fixed pause gives the device time to answer before
        // the list is checked.
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), listed)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
    }
}
