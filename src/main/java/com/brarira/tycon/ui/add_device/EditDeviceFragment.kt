/*
 * Edits, deletes or adds a stored device through a form of name, host, IP and port fields. When
 * the activity-scoped view model holds a discovered device, the form is prefilled from it, IP and
 * host are locked, delete is hidden, and save inserts a new row. Otherwise the form is prefilled
 * from the selected device, and save updates that row by its id. Save validates the fields before
 * writing through the device DAO, while delete writes at once. A successful write ends in
 * operationSucceeded, which waits 500 ms, clears the form, navigates away and clears the
 * view-model selection.
 */
package com.brarira.tycon.ui.add_device

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brarira.tycon.R
import com.brarira.tycon.data.AppDatabase
import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentEditDeviceBinding
import com.brarira.tycon.ui.home.DeviceViewModel
import com.brarira.tycon.util.NetworkUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditDeviceFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentEditDeviceBinding? = null

    private val viewModel: DeviceViewModel by activityViewModels()

    private val binding get() = _binding!!

    /**
     * These getters read the field text anew on each call, so validation and the saved Device both
     * see what is typed at that moment.
     */
    private val deviceIP get() = binding.editTextIp.text.toString()
    private val deviceHost get() = binding.editTextHost.text.toString()
    private val devicePort get() = binding.editTextPort.text.toString()
    private val deviceName get() = binding.editTextName.text.toString()

    /**
     * Read afresh on each use, so it turns false once selectDiscoveredDevice(null) runs in
     * operationSucceeded.
     */
    private val isDiscoveryDevice get() = viewModel.discoveredDevice.value != null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.selectedDevice.observe(viewLifecycleOwner) { }
        _binding = FragmentEditDeviceBinding.inflate(inflater, container, false)

        val root: View = binding.root

        if (isDiscoveryDevice) {
            // If the LiveData value is null, value?.name is null and null.toString() yields the
            // text "null", which then fills the field; the same holds for every field below.
            binding.editTextName.setText(viewModel.discoveredDevice.value?.name.toString())
            binding.editTextHost.setText(viewModel.discoveredDevice.value?.host.toString())
            binding.editTextIp.setText(viewModel.discoveredDevice.value?.ip.toString())
            binding.editTextPort.setText(viewModel.discoveredDevice.value?.port.toString())
            // A discovered device has no stored row yet, so there is nothing to delete, and its
            // address fields stay as found.
            binding.buttonDelete.visibility = View.GONE
            binding.editTextIp.isEnabled = false
            binding.editTextHost.isEnabled = false
        } else {
            binding.editTextName.setText(viewModel.selectedDevice.value?.name.toString())
            binding.editTextHost.setText(viewModel.selectedDevice.value?.host.toString())
            binding.editTextIp.setText(viewModel.selectedDevice.value?.ip.toString())
            binding.editTextPort.setText(viewModel.selectedDevice.value?.port.toString())
        }


        // Both buttons share this fragment as their listener; onClick tells them apart by view id.
        binding.buttonSave.setOnClickListener(this)
        binding.buttonDelete.setOnClickListener(this)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_save -> saveDevice()
            R.id.button_delete -> deleteDevice()
        }
    }

    private fun saveDevice() {
        if (isDiscoveryDevice) {
            addDiscoveredDevice()
            return
        }

        // With no selected device, save returns silently: no toast, and the buttons stay
        // unchanged.
        val selectedDevice = viewModel.selectedDevice.value ?: return
        if (inputsValid()) {
            binding.buttonSave.isEnabled = false
            binding.buttonDelete.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            // Runs in the activity's scope rather than the view's, so it can outlive this view;
            // operationSucceeded checks _binding for that reason.
            activity?.lifecycleScope?.launch {
                val deviceDao = activity?.applicationContext?.let {
                    AppDatabase.getDatabase(it).deviceDao()
                }
                // Reusing selectedDevice.id makes this an update of the existing row; the two
                // trailing fields are written as empty strings, whatever the stored row held.
                deviceDao?.updateDevice(
                    Device(
                        selectedDevice.id,
                        deviceName,
                        deviceHost,
                        deviceIP,
                        devicePort,
                        "",
                        ""
                    )
                )
                operationSucceeded()
            }
        } else {
            saveFailed()
        }
    }

    private fun addDiscoveredDevice() {
        if (inputsValid()) {
            // Disabled until operationSucceeded or saveFailed, so a second tap adds nothing.
            binding.buttonSave.isEnabled = false
            // Called without a coroutine, so the DAO lookup and insertAll run on the thread that
            // delivered the click.
            val deviceDao = activity?.applicationContext?.let {
                AppDatabase.getDatabase(it).deviceDao()
            }
            // The id is passed as 0 for the new row, and the two trailing fields are written as
            // empty strings.
            deviceDao?.insertAll(
                Device(
                    0,
                    deviceName,
                    deviceHost,
                    deviceIP,
                    devicePort,
                    "",
                    ""
                )
            )
            operationSucceeded()
        } else {
            saveFailed()
        }
    }

    /**
     * Re-enables both buttons and hides the progress bar; on the validation path nothing was
     * disabled first, so the toast is the only visible change.
     */
    private fun saveFailed() {
        activity?.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                binding.buttonSave.isEnabled = true
                binding.buttonDelete.isEnabled = true
                binding.progressBar.visibility = View.GONE
                Toast.makeText(
                    activity?.applicationContext,
                    getString(R.string.device_save_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun operationSucceeded(isDelete: Boolean = false) {
        // Timer fires once on its own background thread; run cancels the timer and moves the UI
        // work back to Main through the activity's lifecycleScope.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                activity?.lifecycleScope?.launch {
                    withContext(Dispatchers.Main) {
                        // Nothing is left to update when the screen was left in the meantime.
                        val binding = _binding ?: return@withContext
                        binding.editTextIp.setText("")
                        binding.editTextHost.setText("")
                        binding.editTextPort.setText("")
                        binding.editTextName.setText("")
                        binding.buttonSave.isEnabled = true
                        binding.buttonDelete.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        binding.editTextIp.clearFocus()
                        binding.editTextHost.clearFocus()
                        binding.editTextPort.clearFocus()
                        binding.editTextName.clearFocus()
                        // Evaluated when the timer fires, not when the save started; it is still
                        // true here for a discovered device because the selection is cleared only
                        // afterwards.
                        if (isDiscoveryDevice) {
                            findNavController().navigateUp()
                            // Navigates up and then on to the home destination explicitly.
                            findNavController().navigate(R.id.nav_home)
                            // Clearing the discovery makes the next opening of this screen prefill
                            // from selectedDevice instead.
                            viewModel.selectDiscoveredDevice(null)
                        } else {
                            if (isDelete) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.device_deleted),
                                    Toast.LENGTH_SHORT
                                ).show()
                                findNavController().navigateUp()
                            } else {
                                Toast.makeText(
                                    context,
                                    getString(R.string.device_saved),
                                    Toast.LENGTH_SHORT
                                ).show()
                                findNavController().navigateUp()
                            }
                            // Reached for both save and delete, so a deleted device never stays
                            // selected.
                            viewModel.selectDevice(null)
                        }
                    }
                }
            }
        }, 500) // Delay in ms
    }

    private fun deleteDevice() {
        // The stored Device object is passed to delete as-is, without reading the form.
        val selectedDevice = viewModel.selectedDevice.value ?: return

        binding.buttonSave.isEnabled = false
        binding.buttonDelete.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        activity?.lifecycleScope?.launch {
            val deviceDao = activity?.applicationContext?.let {
                AppDatabase.getDatabase(it).deviceDao()
            }
            deviceDao?.delete(selectedDevice)
            operationSucceeded(true)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun resolveIpAddress(host: String): String? = coroutineScope {
        return@coroutineScope withContext(Dispatchers.IO) {
            try {
                val hostAddress = InetAddress.getByName(host)
                return@withContext hostAddress.hostAddress
            } catch (e: UnknownHostException) {
                Log.e("EDIT_DEVICE", "failed to look up ip: $e")
            }
            return@withContext null
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false, so the user sees
     * one message at a time. Each label is the field's string resource with a trailing colon
     * removed.
     */
    private fun inputsValid(): Boolean {
        if (deviceHost.isEmpty()) {
            Toast.makeText(
                context,
                "Invalid input for ${getString(R.string.device_host).removeSuffix(":")}",
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        if (deviceIP.isEmpty()) {
            Toast.makeText(
                context,
                "Invalid input for ${getString(R.string.device_ip).removeSuffix(":")}",
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        // Whether the text is an acceptable address is decided by NetworkUtils.isValidIp.
        if (deviceIP.isNotEmpty() && !NetworkUtils.isValidIp(deviceIP)) {
            Toast.makeText(
                context,
                "Invalid input for ${getString(R.string.device_ip).removeSuffix(":")}",
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        // Accepts ports 0 through 65535, so "70000" is rejected, as is a number too long for an
        // Int.
        val port = devicePort.toIntOrNull()
        // toIntOrNull does not trim, so " 80" or "80 " becomes null and is rejected.
        if (port == null || port < 0 || port > 65535) {
            Toast.makeText(
                context,
                "Invalid input for ${getString(R.string.device_port).removeSuffix(":")}",
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        // The name needs at least two characters: "A" fails while "AB" passes, and spaces count
        // toward the length.
        if (deviceName.isEmpty() || deviceName.length < 2) {
            Toast.makeText(
                context,
                "Invalid input for ${getString(R.string.device_name).removeSuffix(":")}",
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        return true
    }
}
