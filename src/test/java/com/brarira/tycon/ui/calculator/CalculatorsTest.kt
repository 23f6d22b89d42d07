/*
 * Covers the four calculator screens opened from the drawer. Each screen reads numbers from edit
 * texts. button_calculate either fills the result texts inside view_results and shows it, or
 * toasts the first bad field and hides the results. The battery radio buttons change which figure
 * is given. Worked cases check the exact formatted strings, and the reject tests probe each bound
 * from a known good state.
 */
package com.brarira.tycon.ui.calculator

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.brarira.tycon.AppTest
import com.brarira.tycon.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CalculatorsTest : AppTest() {

    @Before
    fun start() = startApp()

    /**
     * Only the listed fields are typed; the others keep what earlier calls left, which
     * assertRejects relies on.
     */
    private fun calculate(vararg inputs: Pair<Int, String>) {
        inputs.forEach { (field, value) -> type(field, value) }
        click(R.id.button_calculate)
    }

    private fun shown(vararg texts: Int) = texts.map { activity.requireViewById<TextView>(it).text.toString() }

    private val resultsVisible get() = activity.requireViewById<View>(R.id.view_results).visibility == View.VISIBLE

    /**
     * From inputs that give results, each case changes some of them and must give its toast and
     * hide the results.
     */
    private fun assertRejects(good: List<Pair<Int, String>>, vararg cases: Pair<List<Pair<Int, String>>, String>) {
        // The good inputs are typed again before each case, so a case changes only its own fields
        // and the toast must name that field. Checking that results are visible first proves that
        // the later hide comes from the rejection.
        cases.forEach { (inputs, message) ->
            calculate(*good.toTypedArray())
            assertEquals(true, resultsVisible)
            calculate(*inputs.toTypedArray())
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(false, resultsVisible)
        }
    }

    @Test
    fun autonomyOfABatteryBank() {
        openFromDrawer(R.id.nav_autonomy_calculator)
        assertEquals(false, resultsVisible)
        calculate(R.id.edit_text_load to "100", R.id.edit_text_12v_battery_capacity to "100")

        assertEquals(true, resultsVisible)
        val results = intArrayOf(R.id.text_average_power_consumption, R.id.text_daily_power_consumption,
            R.id.text_battery_capacity, R.id.text_hours_of_autonomy)
        // 2.40 kWh is 100 W over 24 hours; the battery capacity repeats the 100 Ah typed.
        assertEquals(listOf("Average power consumption: 100.00 W", "Daily power consumption: 2.40 kWh",
            "Battery capacity: 100.00 Ah", "Hours of autonomy (lithium): 8.00 h"), shown(*results))
        // Changing the radio alone does not redo the figures, so calculate is pressed again, and
        // the label names the chosen chemistry. With the same 100 Ah, lead-acid gives 6 h against
        // 8 h for lithium.
        click(R.id.radio_lead_acid)
        click(R.id.button_calculate)
        assertEquals("Hours of autonomy (lead-acid): 6.00 h", shown(R.id.text_hours_of_autonomy).single())
    }

    @Test
    fun autonomyRejects() {
        openFromDrawer(R.id.nav_autonomy_calculator)
        // Zero or empty load fails, as does an eleven-digit entry in either field.
        assertRejects(
            listOf(R.id.edit_text_load to "100", R.id.edit_text_12v_battery_capacity to "100"),
            listOf(R.id.edit_text_load to "0") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_load to "") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_12v_battery_capacity to "") to "Invalid input for 12 V battery capacity (Ah)",
            listOf(R.id.edit_text_load to "99999999999") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_12v_battery_capacity to "99999999999") to "Invalid input for 12 V battery capacity (Ah)",
        )
    }

    @Test
    fun backupTimeSizesTheBattery() {
        openFromDrawer(R.id.nav_backup_time_calculator)
        calculate(R.id.edit_text_load to "120", R.id.edit_text_backup_time_required to "5")

        val results = intArrayOf(R.id.text_average_power_consumption, R.id.text_daily_power_consumption,
            R.id.text_backup_time, R.id.text_minimum_battery_capacity)
        // 2.88 kWh is 120 W over 24 hours. Backup time echoes the 5 h with one decimal, and the
        // required capacity is a whole number of Ah.
        assertEquals(listOf("Average power consumption: 120.00 W", "Daily power consumption: 2.88 kWh",
            "Backup time: 5.0 h", "12 V battery capacity required: 67 Ah**"), shown(*results))
        // Lead-acid needs more capacity for the same load and time: 100 Ah against 67 Ah for
        // lithium.
        click(R.id.radio_lead_acid)
        click(R.id.button_calculate)
        assertEquals("12 V battery capacity required: 100 Ah**", shown(R.id.text_minimum_battery_capacity).single())
    }

    @Test
    fun backupTimeRejects() {
        openFromDrawer(R.id.nav_backup_time_calculator)
        assertRejects(
            listOf(R.id.edit_text_load to "120", R.id.edit_text_backup_time_required to "5"),
            listOf(R.id.edit_text_load to "") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_backup_time_required to "") to "Invalid input for Backup time required (h)",
            listOf(R.id.edit_text_load to "99999999999") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_backup_time_required to "99999999999") to "Invalid input for Backup time required (h)",
        )
    }

    @Test
    fun solarSizesTheArrayAndTheBattery() {
        openFromDrawer(R.id.nav_solar_calculator)
        // Lead-acid is chosen before the first calculation, so the first figures are for lead-acid
        // and lithium comes second.
        click(R.id.radio_lead_acid)
        calculate(R.id.edit_text_load to "100", R.id.edit_text_hours_of_operation to "10",
            R.id.edit_text_average_hours to "5", R.id.edit_text_extra_hours to "2")

        val results = intArrayOf(R.id.text_average_power_consumption, R.id.text_daily_power_consumption,
            R.id.text_minimum_size_needed, R.id.text_minimum_battery_capacity)
        // Daily use here is 100 W over the 10 operating hours, 1.000 kWh, shown to three decimals
        // unlike the other screens.
        assertEquals(listOf("Average power consumption: 100.00 W", "Daily power consumption: 1.000 kWh",
            "Minimum solar array size needed: 228 W*", "Minimum battery capacity: 200 Ah**"), shown(*results))
        click(R.id.radio_lithium)
        click(R.id.button_calculate)
        assertEquals("Minimum battery capacity: 134 Ah**", shown(R.id.text_minimum_battery_capacity).single())
    }

    @Test
    fun solarRejects() {
        openFromDrawer(R.id.nav_solar_calculator)
        val hours = "Invalid input for Hours of operation per day"
        val sun = "Invalid input for Average sun hours per day"
        // The good state puts operating hours at 24 and sun hours at 23, so 25 and 24 each go one
        // past an accepted value. Zero fails for both, and extra hours may be 0 but not empty.
        assertRejects(
            listOf(R.id.edit_text_load to "100", R.id.edit_text_hours_of_operation to "24",
                R.id.edit_text_average_hours to "23", R.id.edit_text_extra_hours to "0"),
            listOf(R.id.edit_text_load to "0") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_hours_of_operation to "0") to hours,
            listOf(R.id.edit_text_hours_of_operation to "25") to hours,
            listOf(R.id.edit_text_average_hours to "24") to sun,
            listOf(R.id.edit_text_average_hours to "0") to sun,
            listOf(R.id.edit_text_extra_hours to "") to "Invalid input for Extra hours of battery",
            listOf(R.id.edit_text_load to "99999999999") to "Invalid input for Load (W)",
            listOf(R.id.edit_text_extra_hours to "99999999999") to "Invalid input for Extra hours of battery",
        )
    }

    /**
     * Latitude, cities, then the three angles; tiltBandsByLatitude skips the latitude when it
     * destructures them.
     */
    private val tiltResults = intArrayOf(R.id.text_latitude, R.id.text_typical_cities, R.id.text_optimum_winter_angle,
        R.id.text_optimum_summer_angle, R.id.text_optimum_spring_autumn_angle)

    @Test
    fun tiltLooksUpAZipCode() {
        openFromDrawer(R.id.nav_tilt_calculator)
        // The same field takes a ZIP code: 80202 gives latitude 39.8, and each angle is 0.2 below
        // the one expected for latitude 40.
        calculate(R.id.edit_text_your_latitude to "80202")

        assertEquals(listOf("Latitude: 39.8 °", "Typical cities: Denver, Madrid", "Optimum winter angle: 54.8 °*",
            "Optimum summer angle: 24.8 °", "Optimum spring/autumn angle: 37.3 °"), shown(*tiltResults))
    }

    @Test
    fun tiltBandsByLatitude() {
        openFromDrawer(R.id.nav_tilt_calculator)
        // In this table the winter angle is the latitude plus 15 from 35 up, plus 6 at 27 and 28,
        // and the latitude itself at 24 and below. Summer is 15 below the latitude and spring 2.5
        // below it, each shown as 0.0 where that would be negative. 27 and 24 share their cities
        // but not their winter rule.
        mapOf(
            "60" to listOf("Not available", "75.0", "45.0", "57.5"),
            "50" to listOf("Winnipeg, Prague", "65.0", "35.0", "47.5"),
            "47" to listOf("Minneapolis, Milano", "62.0", "32.0", "44.5"),
            "40" to listOf("Denver, Madrid", "55.0", "25.0", "37.5"),
            "35" to listOf("Albuquerque, Tokyo", "50.0", "20.0", "32.5"),
            "28" to listOf("Houston, Cairo", "34.0", "13.0", "25.5"),
            "27" to listOf("Key West, Taipei", "33.0", "12.0", "24.5"),
            "24" to listOf("Key West, Taipei", "24.0", "9.0", "21.5"),
            "10" to listOf("Not available", "10.0", "0.0", "7.5"),
            "-30" to listOf("Not available", "-30.0", "0.0", "0.0"),
        ).forEach { (latitude, expected) ->
            calculate(R.id.edit_text_your_latitude to latitude)
            val (_, cities, winter, summer, spring) = shown(*tiltResults)
            assertEquals(latitude, listOf("Typical cities: ${expected[0]}", "Optimum winter angle: ${expected[1]} °*",
                "Optimum summer angle: ${expected[2]} °", "Optimum spring/autumn angle: ${expected[3]} °"),
                listOf(cities, winter, summer, spring))
        }
    }

    @Test
    fun tiltRejects() {
        openFromDrawer(R.id.nav_tilt_calculator)
        val message = "Invalid input for ZIP code or latitude"
        // -90 is accepted, so that end of the range is inclusive; 90.5 and -91 lie just outside
        // it, and empty input fails too.
        assertRejects(
            listOf(R.id.edit_text_your_latitude to "-90"),
            listOf(R.id.edit_text_your_latitude to "") to message,
            listOf(R.id.edit_text_your_latitude to "90.5") to message,
            listOf(R.id.edit_text_your_latitude to "-91") to message,
        )
    }

    @Test
    fun locationButtonToastsWhenDenied() {
        openFromDrawer(R.id.nav_tilt_calculator)
        click(R.id.button_location_access)

        // Robolectric records the permission request instead of showing a dialog, so the test
        // reads it back and answers it as denied.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Delivered with the recorded request code, as the system would after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Location access was denied", ShadowToast.getTextOfLatestToast())
    }
}
