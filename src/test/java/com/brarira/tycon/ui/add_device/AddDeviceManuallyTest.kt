/*
 * Drives the add-device form opened from the drawer. Valid input must resolve whichever of IP or
 * host is missing, save exactly one device and return to Home. An address that does not resolve
 * must save nothing. Each invalid field must give its own toast.
 */
package com.brarira.tycon.ui.add_device

import com.brarira.tycon.AppTest
import com.brarira.tycon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

class AddDeviceManuallyTest : AppTest() {

    @Before
    fun openTheScreen() {
        startApp()
        openFromDrawer(R.id.nav_add_device_manually)
        assertEquals("Add device manually", title)
    }

    /**
     * Fills all four fields, so each call replaces whatever an earlier case left in the form.
     */
    private fun add(ip: String, host: String, port: String, name: String) {
        type(R.id.edit_text_ip, ip)
        type(R.id.edit_text_host, host)
        type(R.id.edit_text_port, port)
        type(R.id.edit_text_name, name)
        click(R.id.button_add)
    }

    @Test
    fun addingByIpLooksUpTheHost() {
        add("127.0.0.1", "", "8080", "Router")
        waitUntil { title == "Home" }

        assertEquals("Device saved", ShadowToast.getTextOfLatestToast())
        val device = deviceDao.getAll().single()
        assertEquals(listOf("Router", "127.0.0.1", InetAddress.getByName("127.0.0.1").hostName, "8080"),
            listOf(device.name, device.ip, device.host, device.port))
    }

    @Test
    fun addingByHostLooksUpTheIp() {
        add("", "localhost", "80", "Local")
        waitUntil { title == "Home" }

        val device = deviceDao.getAll().single()
        assertEquals(listOf("localhost", InetAddress.getByName("localhost").hostAddress),
            listOf(device.host, device.ip))
    }

    @Test
    fun aHostThatDoesNotResolveSavesNothing() {
        // Square brackets make the host unresolvable. The wait keys on the toast, because the
        // screen stays open and the title never changes.
        add("", "[nowhere]", "80", "Lost")
        waitUntil { ShadowToast.getTextOfLatestToast() == "The address could not be resolved" }

        assertTrue(activity.requireViewById<android.view.View>(R.id.button_add).isEnabled)
        assertEquals(emptyList<Any>(), deviceDao.getAll())
    }

    @Test
    fun rejectsEachBadFieldInTurn() {
        // All cases run on one open screen: none of them saves, so the form stays and the next
        // case overwrites it. Each row has one bad field: an empty IP and host or both filled, a
        // 256 octet, a port that is empty, not a number or above 65535, and a one-letter name.
        listOf(
            listOf("", "", "80", "Router") to "Enter either an IP address or a host, not both",
            listOf("127.0.0.1", "localhost", "80", "Router") to "Enter either an IP address or a host, not both",
            listOf("127.0.0.256", "", "80", "Router") to "Invalid input for IP address",
            listOf("127.0.0.1", "", "", "Router") to "Invalid input for Port",
            listOf("127.0.0.1", "", "80a", "Router") to "Invalid input for Port",
            listOf("127.0.0.1", "", "65536", "Router") to "Invalid input for Port",
            listOf("127.0.0.1", "", "80", "R") to "Invalid input for Name",
        ).forEach { (fields, message) ->
            add(fields[0], fields[1], fields[2], fields[3])
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertEquals(emptyList<Any>(), deviceDao.getAll())
    }
}
