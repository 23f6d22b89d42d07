/*
 * Checks the first screen after launch: the Home title, the seven drawer entries in menu order,
 * and an empty saved list showing its message.
 */
package com.brarira.tycon

import android.view.View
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
        // AppTest cleared the database, so no device is listed: the empty-list text shows and the
        // list is gone.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.text_no_devices_found).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.recycler_view).visibility)
    }
}
