/*
 * Adds a device by hand from an IP address or a host name, plus a port and a name. A tap on the
 * add button runs inputsValid; on success the button is disabled and a progress bar shown, then a
 * coroutine on the activity's lifecycle scope resolves the missing half of the address on the IO
 * dispatcher. When an IP is known, a Device is inserted through the DAO and saveSucceeded resets
 * the form and navigates up after 500 ms; otherwise saveFailed re-enables the button and shows a
 * toast. The binding exists only between onCreateView and onDestroyView.
 */
package com.brarira.tycon.ui.add_device

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brarira.tycon.R
import com.brarira.tycon.data.AppDatabase
import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentAddDeviceManuallyBinding
import com.brarira.tycon.util.NetworkUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own click listener, so onClick picks the action by view id.
 */
class AddDeviceManuallyFragment : Fragment(), View.OnClickListener {

    /**
     * Holds the view binding only while the view exists; null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentAddDeviceManuallyBinding? = null

    /**
     * Throws if read while _binding is null, so any UI access after the view is destroyed fails
     * here.
     */
    private val binding get() = _binding!!

    /**
     * These getters read the field text on every access, so they are read before the coroutine
     * suspends: the view may be gone when its lookup ends.
     */
    private val deviceIP: String
        get() = binding.editTextIp.text.toString()

    private val deviceHost: String
        get() = binding.editTextHost.text.toString()

    private val devicePort: String
        get() = binding.editTextPort.text.toString()

    private val deviceName: String
        get() = binding.editTextName.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAddDeviceManuallyBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.buttonAdd.setOnClickListener(this)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; saveSucceeded checks
        // _binding for that case.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the add button is wired, so any other id is ignored.
            R.id.button_add -> addDevice()
        }
    }

    private fun addDevice() {

        // inputsValid already showed a toast for the failing field, so nothing else is done here.
        if (!inputsValid()) {
            return
        }

        // Disabling the button while the lookup runs keeps a second tap from starting another
        // insert.
        binding.buttonAdd.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        val name = deviceName
        val port = devicePort

        // get the lifecycle and start the coroutine for adding a Device
        activity?.lifecycleScope?.launch {
            // try to resolve the host or ip address
            var ip: String?
            var hostname: String?

            if (deviceIP.isNotEmpty()) {
                // An entered IP is stored as typed, and the host comes from a reverse lookup that
                // may return null.
                ip = deviceIP
                hostname = resolveHostname(deviceIP)
            } else {
                // A typed host name is stored as is, and the IP comes from a forward lookup that
                // is null when it fails.
                hostname = deviceHost
                ip = resolveIpAddress(deviceHost)
            }

            // Only a null IP counts as failure; a null hostname still saves the device with host
            // set to null.
            if (ip != null) {
                // Null when the fragment no longer has an activity, in which case the insert call
                // below is skipped.
                val deviceDao = activity?.applicationContext?.let {
                    AppDatabase.getDatabase(
                        it
                    ).deviceDao()
                }

                // create a new device
                val device = Device(
                    name = name,
                    ip = ip,
                    host = hostname,
                    port = port,
                    serial = "",
                    flh = ""
                )

                // insert it
                deviceDao?.insertAll(device)

                // update the UI
                saveSucceeded()

            } else {
                // failed to resolve the ip
                saveFailed()
            }
        }
    }

    private fun saveFailed() {
        // the UI must be updated on the MAIN thread so
        // relaunch on main
        activity?.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                binding.buttonAdd.isEnabled = true
                binding.progressBar.visibility = View.GONE

                Toast.makeText(
                    activity?.applicationContext, getString(R.string.device_ip_resolution_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun saveSucceeded() {
        // The Timer runs its task once on its own thread after 500 ms; cancel inside the task ends
        // that thread.
        val timer = Timer()
        timer.schedule(500) {
            timer.cancel()

            // again, the UI must be updated on the main thread...
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    // Nothing is left to update when the screen was left in the meantime.
                    val binding = _binding ?: return@withContext
                    // Emptying every field stops the saved values from being submitted again.
                    binding.editTextIp.setText("")
                    binding.editTextHost.setText("")
                    binding.editTextPort.setText("")
                    binding.editTextName.setText("")

                    binding.buttonAdd.isEnabled = true
                    binding.progressBar.visibility = View.GONE

                    Toast.makeText(context, getString(R.string.device_saved), Toast.LENGTH_SHORT)
                        .show()

                    binding.editTextIp.clearFocus()
                    binding.editTextHost.clearFocus()
                    binding.editTextPort.clearFocus()
                    binding.editTextName.clearFocus()

                    // navigate back up
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * getByName does a lookup for a name and returns a literal directly; hostAddress gives the
     * textual address. An UnknownHostException yields null.
     */
    private suspend fun resolveIpAddress(host: String): String? = coroutineScope {
        withContext(Dispatchers.IO) {
            val ip = try {
                InetAddress.getByName(host)
            } catch (e: UnknownHostException) {
                Log.e("ADD_DEVICE", "failed to look up ip: $e")
                null
            }

            ip?.hostAddress
        }
    }

    /**
     * getByName does no lookup for an IP literal; hostName then does a reverse lookup and falls
     * back to the address text if none is found. A result such as "printer.lan" becomes "printer".
     */
    private suspend fun resolveHostname(ipAddress: String): String? = coroutineScope {
        withContext(Dispatchers.IO) {

            val addr = try {
                InetAddress.getByName(ipAddress)
            } catch (e: UnknownHostException) {
                Log.e("ADD_DEVICE", "failed to look up hostname: $e")
                null
            }

            // strip a trailing '.lan' from the hostname
            addr?.hostName?.removeSuffix(".lan")
        }
    }

    /**
     * Checks run in order and the first failure shows its own toast and returns false; exactly one
     * of IP or host must be filled.
     */
    private fun inputsValid(): Boolean {
        if (deviceIP.isEmpty() && deviceHost.isEmpty()) {
            Toast.makeText(context, getString(R.string.device_ip_or_host), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (deviceIP.isNotEmpty() && deviceHost.isNotEmpty()) {
            Toast.makeText(context, getString(R.string.device_ip_or_host), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        // Only the IP format is checked here; a host name is not validated until it is resolved.
        if (deviceIP.isNotEmpty() && !NetworkUtils.isValidIp(deviceIP)) {
            val message =
                "Invalid input for " + getString(R.string.device_ip).removeSuffix(":")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }

        if (devicePort.isEmpty()) {
            val message =
                "Invalid input for " + getString(R.string.device_port).removeSuffix(":")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }

        // toIntOrNull gives null for text that is not a number or does not fit an Int, so "abc"
        // fails, "70000" parses but fails the range check, and "0" passes.
        val port = devicePort.toIntOrNull()

        if (port == null || port < 0 || port > 65535) {
            val message =
                "Invalid input for " + getString(R.string.device_port).removeSuffix(":")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }

        // A name must have at least two characters; the length check alone would also reject an
        // empty one.
        if (deviceName.isEmpty() ||
            deviceName.length < 2
        ) {
            val message =
                "Invalid input for " + getString(R.string.device_name).removeSuffix(":")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
