/*
 * Sizes a solar setup from a load in watts, daily hours of operation, an average-hours figure and
 * extra hours. It shows the average power, the daily energy, a minimum array size in watts and a
 * minimum battery capacity in amp hours. A click on the calculate button runs calculateResults,
 * which calls inputsValid first and returns early on any rejection. The Int properties re-parse
 * their edit texts on every read. Daily energy here uses the entered hours of operation rather
 * than a full day, and the lithium radio button divides the battery figure by 1.5.
 */
package com.brarira.tycon.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brarira.tycon.R
import com.brarira.tycon.databinding.FragmentCalculatorSolarBinding
import kotlin.math.ceil

class SolarCalculatorFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentCalculatorSolarBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val loadInWattsString: String
    get() {
        return binding.editTextLoad.text.toString()
    }

    private val hoursOfOperationString: String
        get() {
            return binding.editTextHoursOfOperation.text.toString()
        }

    private val averageHoursString: String
        get() {
            return binding.editTextAverageHours.text.toString()
        }

    private val extraHoursString: String
        get() {
            return binding.editTextExtraHours.text.toString()
        }

    private val loadInWatts: Int
    get() {
        return loadInWattsString.toIntOrNull() ?: 0
    }

    private val hoursOfOperationPerDay: Int
    get() {
        // Empty text, or text too long for an Int, reads as 0, which inputsValid then rejects.
        return hoursOfOperationString.toIntOrNull() ?: 0
    }

    private val averageHours: Int
    get() {
        return averageHoursString.toIntOrNull() ?: 0
    }

    /**
     * Only the battery sum uses this value; the array size does not.
     */
    private val extraHours: Int
        get() {
        return extraHoursString.toIntOrNull() ?: 0
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculatorSolarBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The panel stays hidden until the first valid calculation.
        binding.viewResults.visibility = View.GONE

        binding.buttonCalculate.setOnClickListener(this)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.button_calculate)
            calculateResults()
    }

    private fun calculateResults() {
        // Rejected input also hides earlier results, so they cannot be read as matching the new
        // values.
        if (!inputsValid()) {
            binding.viewResults.visibility = View.GONE
            return
        }

        binding.editTextLoad.clearFocus()
        binding.editTextHoursOfOperation.clearFocus()
        binding.editTextAverageHours.clearFocus()
        binding.editTextExtraHours.clearFocus()

        binding.viewResults.visibility = View.VISIBLE

        val lithium = binding.radioLithium.isChecked

        val averagePowerConsumption = loadInWatts.toFloat()
        // With 100 W for 10 hours: 100 / 1000 * 10 = 1.0 kWh, shown with three decimals as 1.000.
        val dailyPowerConsumption = averagePowerConsumption / 1000 * hoursOfOperationPerDay
        // After validation averageHours is at least 1, so the division is defined. Multiplying by
        // the Double 1.14 makes the result a Double, hence the toFloat. With 1.0 kWh and
        // averageHours 5: 1000 / 5 * 1.14 = 228, and ceil keeps 228.
        val minimumSolarArraySize = (dailyPowerConsumption * 1000 / averageHours * 1.14).toFloat()
        // Adds the extra hours to the hours of operation. With 10 + 2 hours at 100 W, lead-acid
        // gives 12 * 100 / 12 * 2 = 200 Ah; lithium gives 200 / 1.5 ≈ 133.33, which is rounded up
        // below to 134.
        val minimumBatteryCapacity = if (lithium)
            ((hoursOfOperationPerDay + extraHours).toFloat() * averagePowerConsumption / 12 * 2) / 1.5F
        else
            ((hoursOfOperationPerDay + extraHours).toFloat() * averagePowerConsumption / 12 * 2)
        val averagePowerConsumptionString = "%.2f".format(averagePowerConsumption)
        val dailyPowerConsumptionString = "%.3f".format(dailyPowerConsumption)
        // Both sizes are rounded up, so the printed minimum is never below the computed value.
        val minimumSolarArraySizeString = "%.0f".format(ceil(minimumSolarArraySize))
        val minimumBatteryCapacityString = "%.0f".format(ceil(minimumBatteryCapacity))

        val averagePowerConsumptionDisplay = "${getString(R.string.calculator_average_power_consumption)} $averagePowerConsumptionString ${getString(R.string.watts)}"
        val dailyPowerConsumptionDisplay = "${getString(R.string.calculator_daily_power_consumption)} $dailyPowerConsumptionString ${getString(R.string.kilowatt_hours)}"
        val minimumSolarArraySizeDisplay = "${getString(R.string.calculator_minimum_size_needed)} $minimumSolarArraySizeString ${getString(R.string.watts)}*"
        val minimumBatteryCapacityDisplay = "${getString(R.string.calculator_minimum_battery_capacity)} $minimumBatteryCapacityString ${getString(R.string.amp_hours)}**"

        binding.textAveragePowerConsumption.text = averagePowerConsumptionDisplay
        binding.textDailyPowerConsumption.text = dailyPowerConsumptionDisplay
        binding.textMinimumSizeNeeded.text = minimumSolarArraySizeDisplay
        binding.textMinimumBatteryCapacity.text = minimumBatteryCapacityDisplay
    }

    private fun inputsValid() : Boolean {
        if (loadInWatts <= 0) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_load).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }
        // Hours of operation must lie in 1..24 and averageHours in 1..23. The upper bounds differ
        // by one, so 24 passes here but not in the next check.
        if (hoursOfOperationPerDay <= 0 || hoursOfOperationPerDay > 24) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_hours_of_operation).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }
        if (averageHours <= 0 || averageHours >= 24) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_average_hours).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }
        // Extra hours only need to be a number that fits an Int, so 0 is accepted.
        if (extraHoursString.toIntOrNull() == null) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_extra_hours).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
