/*
 * Computes the average power, a daily energy figure for 24 hours and the battery capacity needed
 * in amp hours, rounded up, from a load in watts and a required backup time in hours. The
 * calculate button leads to calculateResults, which runs inputsValid before it touches the results
 * panel. The parsed Int properties read the edit texts afresh on each access. The lithium radio
 * button divides the capacity by 1.5, and all of this depends on the binding that exists only
 * between onCreateView and onDestroyView.
 */
package com.brarira.tycon.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brarira.tycon.R
import com.brarira.tycon.databinding.FragmentCalculatorBackupTimeBinding
import kotlin.math.ceil

class BackupTimeCalculatorFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentCalculatorBackupTimeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val loadInWattsString: String
    get() {
        return binding.editTextLoad.text.toString()
    }

    private val backupTimeRequiredString: String
        get() {
            return binding.editTextBackupTimeRequired.text.toString()
        }

    private val loadInWatts: Int
    get() {
        return loadInWattsString.toIntOrNull() ?: 0
    }

    private val backupTimeRequired: Int
        get() {
            return backupTimeRequiredString.toIntOrNull() ?: 0
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculatorBackupTimeBinding.inflate(inflater, container, false)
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
        if (!inputsValid()) {
            // Rejected input hides results left from an earlier run.
            binding.viewResults.visibility = View.GONE
            return
        }

        binding.editTextLoad.clearFocus()
        binding.editTextBackupTimeRequired.clearFocus()

        binding.viewResults.visibility = View.VISIBLE

        val lithium = binding.radioLithium.isChecked

        val averagePowerConsumption = loadInWatts.toFloat()
        val dailyPowerConsumption = averagePowerConsumption / 1000 * 24
        // At this point the load is positive and the backup time is a whole number. With 120 W for
        // 5 hours, lead-acid gives 120 / 12 * 5 * 2 = 100 Ah, and lithium gives 100 / 1.5 ≈ 66.67
        // Ah, which ceil below rounds up to 67.
        val minimumBatteryCapacity = if (lithium)
            (averagePowerConsumption / 12 * backupTimeRequired * 2) / 1.5F
        else
            (averagePowerConsumption / 12 * backupTimeRequired * 2)

        val averagePowerConsumptionString = "%.2f".format(averagePowerConsumption)
        val dailyPowerConsumptionString = "%.2f".format(dailyPowerConsumption)
        // The backup time is a whole number, so this always ends in .0, as in 5.0.
        val backupTimeString = "%.1f".format(backupTimeRequired.toFloat())
        // Rounds up so the shown capacity is never below the computed need; %.0f then prints it
        // with no decimals.
        val minimumBatteryCapacityString = "%.0f".format(ceil(minimumBatteryCapacity))

        val averagePowerConsumptionDisplay = "${getString(R.string.calculator_average_power_consumption)} $averagePowerConsumptionString ${getString(R.string.watts)}"
        val dailyPowerConsumptionDisplay = "${getString(R.string.calculator_daily_power_consumption)} $dailyPowerConsumptionString ${getString(R.string.kilowatt_hours)}"
        val backupTimeDisplay = "${getString(R.string.calculator_backup_time)} $backupTimeString ${getString(R.string.hours)}"
        // Unlike the other lines, this label ends with two asterisks after the unit.
        val minimumBatteryCapacityDisplay = "${getString(R.string.calculator_12v_battery_capacity_required)} $minimumBatteryCapacityString ${getString(R.string.amp_hours)}**"

        binding.textAveragePowerConsumption.text = averagePowerConsumptionDisplay
        binding.textDailyPowerConsumption.text = dailyPowerConsumptionDisplay
        binding.textBackupTime.text = backupTimeDisplay
        binding.textMinimumBatteryCapacity.text = minimumBatteryCapacityDisplay
    }

    private fun inputsValid() : Boolean {
        // The load must be positive. The checks stop at the first failure, so one click gives at
        // most one toast.
        if (loadInWatts <= 0) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_load).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }
        // Empty text or text too long for an Int is rejected; a backup time of 0 passes and
        // yields 0 Ah.
        if (backupTimeRequiredString.toIntOrNull() == null) {
            Toast.makeText(context, "Invalid input for " + getString(R.string.calculator_backup_time_required).removeSuffix(":"), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
