/*
 * Turns a load in watts and a battery capacity typed by the user into average power, daily energy
 * and hours of autonomy, shown in a results panel that starts hidden. A click on the calculate
 * button runs calculateResults, which calls inputsValid first and hides the panel on any
 * rejection. The Int properties re-read and re-parse the edit texts on every access, so each step
 * sees the current text. The lithium radio button only changes the divisor and the label of the
 * autonomy line.
 */
package com.brarira.tycon.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brarira.tycon.R
import com.brarira.tycon.databinding.FragmentCalculatorAutonomyBinding

class AutonomyCalculatorFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var _binding: FragmentCalculatorAutonomyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val loadInWattsString: String
    get() {
        return binding.editTextLoad.text.toString()
    }

    private val twelveVoltBatteryCapacityString: String
    get() {
        return binding.editText12vBatteryCapacity.text.toString()
    }

    private val loadInWatts: Int
    get() {
        // Empty text, or text too long for an Int, reads as 0, which inputsValid then rejects for
        // the load.
        return loadInWattsString.toIntOrNull() ?: 0
    }

    private val twelveVoltBatteryCapacity: Int
        get() {
            return twelveVoltBatteryCapacityString.toIntOrNull() ?: 0
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculatorAutonomyBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The panel stays hidden until a calculation passes validation.
        binding.viewResults.visibility = View.GONE

        binding.buttonCalculate.setOnClickListener(this)

        return root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The fragment itself is the listener; only the calculate button's id triggers work, and a
     * null view does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.button_calculate)
            calculateResults()
    }

    private fun calculateResults() {
        // Rejected input also hides the panel, so results from an earlier run are not left beside
        // values that no longer match them.
        if (!inputsValid()) {
            binding.viewResults.visibility = View.GONE
            return
        }

        binding.editTextLoad.clearFocus()
        binding.editText12vBatteryCapacity.clearFocus()

        binding.viewResults.visibility = View.VISIBLE

        val lithium = binding.radioLithium.isChecked

        val averagePowerConsumption = loadInWatts.toFloat()
        // Counts the load as running for 24 hours: 100 W gives 100 / 1000 * 24 = 2.4 kWh, shown as
        // 2.40.
        val dailyPowerConsumption = averagePowerConsumption / 1000 * 24
        // The load is above zero after validation, so the division is defined. With capacity 100
        // and a 100 W load, lithium gives 100 * 12 / 1.5 / 100 = 8.0 hours and the other type
        // gives 100 * 12 / 2 / 100 = 6.0 hours. The Double literals make the result a Double.
        val hoursOfAutonomy = if (lithium)
            twelveVoltBatteryCapacity.toFloat() * 12 / 1.5 / averagePowerConsumption
        else
            twelveVoltBatteryCapacity.toFloat() * 12 / 2 / averagePowerConsumption

        // Formatting without an explicit locale uses the device default, so the decimal separator
        // can differ between devices.
        val averagePowerConsumptionString = "%.2f".format(averagePowerConsumption)
        val dailyPowerConsumptionString = "%.2f".format(dailyPowerConsumption)
        val batteryCapacityString = "%.2f".format(twelveVoltBatteryCapacity.toFloat())
        val hoursOfAutonomyString = "%.2f".format(hoursOfAutonomy.toFloat())

        val averagePowerConsumptionDisplay = "${getString(R.string.calculator_average_power_consumption)} $averagePowerConsumptionString ${getString(R.string.watts)}"
        val dailyPowerConsumptionDisplay = "${getString(R.string.calculator_daily_power_consumption)} $dailyPowerConsumptionString ${getString(R.string.kilowatt_hours)}"
        val batteryCapacityDisplay = "${getString(R.string.calculator_battery_capacity)} $batteryCapacityString ${getString(R.string.amp_hours)}"
        val hoursOfAutonomyDisplay = if (lithium)
            "${getString(R.string.calculator_hours_of_autonomy_lithium)} $hoursOfAutonomyString ${getString(R.string.hours)}"
        else
            "${getString(R.string.calculator_hours_of_autonomy_lead_acid)} $hoursOfAutonomyString ${getString(R.string.hours)}"

        binding.textAveragePowerConsumption.text = averagePowerConsumptionDisplay
        binding.textDailyPowerConsumption.text = dailyPowerConsumptionDisplay
        binding.textBatteryCapacity.text = batteryCapacityDisplay
        binding.textHoursOfAutonomy.text = hoursOfAutonomyDisplay
    }

    private fun inputsValid() : Boolean {
        // The checks stop at the first failure, so one click shows at most one toast.
        if (loadInWatts <= 0) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_load).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }
        // Empty text or text too long for an Int is rejected; a capacity of 0 passes and yields 0
        // hours.
        if (twelveVoltBatteryCapacityString.toIntOrNull() == null) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_12v_battery_capacity).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
