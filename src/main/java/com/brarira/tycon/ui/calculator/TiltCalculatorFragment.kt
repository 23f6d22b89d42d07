/*
 * Turns a five-digit zip code or a typed latitude into recommended solar panel tilt angles for
 * winter, summer and spring/autumn, plus a band of typical cities. On view creation it loads a
 * zip-to-latitude CSV from raw resources into memory. The calculate button then validates the
 * field, resolves a zip through that table, derives the angles and reveals the results panel. The
 * location button asks for coarse location and, if granted, writes the last known latitude into
 * the same field. The view binding exists only between onCreateView and onDestroyView.
 */
package com.brarira.tycon.ui.calculator

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.brarira.tycon.R
import com.brarira.tycon.databinding.FragmentCalculatorTiltBinding
import java.util.Locale

class TiltCalculatorFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentCalculatorTiltBinding? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null

    // load zip code to latitude data into memory
    // Pass in List<Map<String, String>> to interact with data
    private var zipData: List<Map<String, String>> = listOf()

    /**
     * Throws if read before onCreateView or after onDestroyView, so code that can run outside that
     * window uses _binding instead.
     */
    private val binding get() = _binding!!

    private val zipOrLatitudeString: String
        get() {
            return binding.editTextYourLatitude.text.toString()
        }

    private val zipOrLatitude: Double
        get() {
            // Text that is not a number reads as 0.0.
            return zipOrLatitudeString.toDoubleOrNull() ?: 0.0
        }

    // a zip code is exactly five digits
    private val isZip: Boolean
        get() {
            // For example "12345" counts as a zip, while "1234" and "12.34" are read as latitudes.
            return zipOrLatitudeString.length == 5 && zipOrLatitudeString.all { it.isDigit() }
        }

    // Activity result launcher for location permission result
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // The launcher is registered during field initialisation because
            // registerForActivityResult must be called before the fragment is started.
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                // lastLocation can deliver null when the device has no recent fix; the field is
                // then left unchanged.
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        // Format location latitude to 3 decimal places, with a point in any
                        // locale, as zipOrLatitude parses it. The view is gone when the screen
                        // was left before the location came.
                        _binding?.editTextYourLatitude?.setText(
                            String.format(Locale.US, "%.3f", location.latitude)
                        )
                    }
                }
            }

            else -> {
                // No location access granted
                Toast.makeText(
                    context,
                    getString(R.string.calculator_location_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalculatorTiltBinding.inflate(inflater, container, false)
        val root = binding.root
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // hide view_results until button_calculate is clicked
        binding.viewResults.visibility = View.GONE

        // initialize results button click listener
        binding.buttonCalculate.setOnClickListener(this)

        // button click listeners
        binding.buttonLocationAccess.setOnClickListener(this)

        val tag = "TILT_CALC"

        // Read from the raw resources
        try {
            // Rows become maps keyed by the CSV header, which latitudeForZip reads as "ZIP" and
            // "LAT"; if loading fails, zipData stays empty and every zip resolves to 0.0.
            val inputStream = resources.openRawResource(R.raw.zip_data)
            zipData = csvReader().readAllWithHeader(inputStream)
        } catch (e: Exception) {
            Log.e(tag, "unable to load zip data: $e")
            e.printStackTrace()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected; the location callback checks
        // _binding for this reason.
        _binding = null
    }

    override fun onClick(v: View?) {
        // Both buttons share this listener, and the branch is chosen by view id; a null view
        // matches neither branch.
        when (v?.id) {
            R.id.button_calculate -> calculateResults()
            R.id.button_location_access -> requestLocationAccess()
        }
    }

    private fun calculateResults() {
        if (!inputsValid()) {
            binding.viewResults.visibility = View.GONE
            return
        }
        binding.editTextYourLatitude.clearFocus()
        binding.viewResults.visibility = View.VISIBLE

        var latitude = zipOrLatitude
        if (isZip) {
            // A zip replaces the parsed number, since "12345" as a number would exceed 90.
            latitude = latitudeForZip(zipOrLatitudeString)
        }

        // For example, 20 gives 20, 28 gives 28 + 6 = 34, and 40 gives 40 + 15 = 55.
        val optimumWinterAngle = if (latitude < 25) {
            latitude
        } else {
            (latitude + if (latitude < 30) 6 else 15)
        }

        // At 40 this yields a summer angle of 25 and a spring/autumn angle of 37.5; at 10 the
        // summer angle clamps to 0, and every negative latitude clamps both angles to 0.
        val optimumSummerAngle = maxOf(latitude - 15, 0.0)
        val optimumSpringAutumnAngle = maxOf(latitude - 2.5, 0.0)

        // latitude
        val latitudePrefix = getString(R.string.calculator_latitude)
        val latitudeSuffix = getString(R.string.degrees)
        // String.format without a locale uses the device locale, so the decimal separator can be a
        // comma here.
        val latitudeFormatted = String.format("%.1f", latitude)
        val latitudeText = "$latitudePrefix $latitudeFormatted $latitudeSuffix"

        // typical cities
        val typicalCitiesPrefix = getString(R.string.calculator_typical_cities)
        val typicalCities = typicalCitiesForLatitude(latitude)
        val typicalCitiesText = "$typicalCitiesPrefix $typicalCities"

        // winter angle
        val optimumWinterAnglePrefix = getString(R.string.calculator_optimum_winter_angle)
        // Only the winter angle carries the trailing asterisk.
        val optimumWinterAngleSuffix = "${getString(R.string.degrees)}*"
        val optimumWinterAngleFormatted = String.format("%.1f", optimumWinterAngle)
        val optimumWinterAngleText =
            "$optimumWinterAnglePrefix $optimumWinterAngleFormatted $optimumWinterAngleSuffix"

        // summer angle
        val optimumSummerAnglePrefix = getString(R.string.calculator_optimum_summer_angle)
        val optimumSummerAngleSuffix = getString(R.string.degrees)
        val optimumSummerAngleFormatted = String.format("%.1f", optimumSummerAngle)
        val optimumSummerAngleText =
            "$optimumSummerAnglePrefix $optimumSummerAngleFormatted $optimumSummerAngleSuffix"

        // spring/autumn
        val optimumSpringAutumnAnglePrefix =
            getString(R.string.calculator_optimum_spring_autumn_angle)
        val optimumSpringAutumnAngleSuffix = getString(R.string.degrees)
        val optimumSpringAutumnAngleFormatted = String.format("%.1f", optimumSpringAutumnAngle)
        val optimumSpringAutumnAngleText =
            "$optimumSpringAutumnAnglePrefix $optimumSpringAutumnAngleFormatted $optimumSpringAutumnAngleSuffix"

        binding.textLatitude.text = latitudeText
        binding.textTypicalCities.text = typicalCitiesText
        binding.textOptimumWinterAngle.text = optimumWinterAngleText
        binding.textOptimumSummerAngle.text = optimumSummerAngleText
        binding.textOptimumSpringAutumnAngle.text = optimumSpringAutumnAngleText
    }

    private fun inputsValid(): Boolean {
        var isValid = true

        val errorMessage: String
        when {
            // A zip skips the range check, because as a plain number it would fail.
            isZip -> return true
            // Empty text or a latitude outside -90 to 90 is rejected, e.g. "95" or "-91".
            zipOrLatitudeString.isEmpty() || zipOrLatitude > 90 || zipOrLatitude < -90 -> {
                isValid = false
                val fieldName = getString(R.string.calculator_zip_or_latitude)
                    .removeSuffix(":")
                errorMessage = "Invalid input for $fieldName"
            }

            else -> return true
        }

        if (!isValid) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    //
    // zip/latitude data method
    //
    private fun latitudeForZip(zip: String): Double {
        // An empty table, from a failed load, gives 0.0 for every zip.
        if (zipData.isEmpty()) {
            return 0.0
        }
        // Linear scan returning the first row whose ZIP matches exactly; a zip not in the table
        // also gives 0.0.
        return zipData.find { map -> map["ZIP"] == zip }?.get("LAT")?.toDouble() ?: 0.0
    }

    //
    // typical cities reference table
    //
    private fun typicalCitiesForLatitude(latitude: Double): String {
        // Bands are checked from the top down with exclusive lower bounds, so 40 falls in the
        // Denver/Madrid band and exactly 47 in the Minneapolis/Milano band. Latitudes of 22 or
        // less, including every southern latitude, and above 53 get the not-available text.
        return when {
            latitude > 53 -> getString(R.string.cities_not_available)
            latitude > 47 -> getString(R.string.cities_winnipeg_prague)
            latitude > 42 -> getString(R.string.cities_minneapolis_milano)
            latitude > 37 -> getString(R.string.cities_denver_madrid)
            latitude > 32 -> getString(R.string.cities_albuquerque_tokyo)
            latitude > 27 -> getString(R.string.cities_houston_cairo)
            latitude > 22 -> getString(R.string.cities_key_west_taipei)
            else -> getString(R.string.cities_not_available)
        }
    }

    //
    // location methods
    //

    private fun requestLocationAccess() {
        // Only coarse location is requested; the result arrives in locationPermissionRequest's
        // callback.
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
    }

}
