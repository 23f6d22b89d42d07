/*
 * Finds devices on the local network over UDP and lists the ones that answer. Once the view
 * exists, a background loop keeps receiving datagrams on a socket bound to PORT, and 100 ms later
 * the first query is broadcast to that same port; the discover menu action clears the list and
 * sends the query again. Each reply is parsed into a Device and added on the UI thread to the list
 * the adapter reads, unless an equal device is already present. Tapping an entry hands it to the
 * activity-scoped view model and navigates to the edit screen. The send and receive threads share
 * one socket field, and onDestroyView stops the loop and closes the socket.
 */
package com.brarira.tycon.ui.device_discovery

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarira.tycon.R
import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentDeviceDiscoveryBinding
import com.brarira.tycon.ui.home.DeviceViewModel
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Receive buffer size in bytes: a longer datagram is cut to its first 100 bytes, so packet.length
 * never exceeds this.
 */
private const val BUFFER_LENGTH = 100
private const val PORT = 30303
private const val BROADCAST_HOST = "255.255.255.255"

/**
 * A fragment representing a list of Items.
 */
open class DeviceDiscoveryFragment : Fragment() {
    /**
     * Scoped to the activity, so the edit screen reached on click reads the same instance and sees
     * the selected device.
     */
    private val deviceViewModel: DeviceViewModel by activityViewModels()
    private var socket: DatagramSocket? = null
    private var receiveService: ExecutorService? = null

    private var _binding: FragmentDeviceDiscoveryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    /**
     * The adapter holds this same list instance rather than a copy, so every change must be
     * followed by notifying the adapter.
     */
    private val discoveredDevices = mutableListOf<Device>()
    private var deviceAdapter: DiscoverDeviceRecyclerViewAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceDiscoveryBinding.inflate(inflater, container, false)
        val view = binding.root

        deviceAdapter = DiscoverDeviceRecyclerViewAdapter(discoveredDevices)
        binding.discoverRecyclerView.layoutManager = LinearLayoutManager(activity)
        deviceAdapter?.onItemClick = { device ->
            deviceViewModel.selectDiscoveredDevice(device)

            findNavController().navigate(R.id.nav_edit_device)
        }
        binding.discoverRecyclerView.adapter = deviceAdapter

        updateViewVisibilities()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh executor per view; it is kept in the field so onDestroyView can shut down the
        // loop it runs.
        val receiveService = Executors.newSingleThreadScheduledExecutor()
        this.receiveService = receiveService
        // receive blocks until a packet arrives, so the loop runs on its own thread, one reply per
        // pass, until onDestroyView shuts the service down.
        receiveService.execute {
            while (!receiveService.isShutdown) {
                receiveMessages()
            }
        }

        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_discover, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_discover -> {
                        clearAllDevices()
                        startDiscovery()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)


        // Delays the first query by 100 ms. The task cancels its own timer so the timer thread
        // ends, and it hops to the UI thread because startDiscovery touches views; if the fragment
        // is detached by then, nothing runs.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        startDiscovery()
                    }
                })
            }
        }, 100)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing the socket ends the receive that the stopped loop is blocked in.
        receiveService?.shutdownNow()
        socket?.close()
        _binding = null
    }

    /**
     * Shows the progress bar for 2.5 s while the query goes out; replies are not tied to this
     * window, since the receive loop runs regardless.
     */
    internal fun startDiscovery() {
        binding.progressBar.visibility = View.VISIBLE
        sendBroadcastMessage()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        // The view is gone when the screen was left within the 2.5 s.
                        _binding?.progressBar?.visibility = View.GONE
                    }
                })
            }
        }, 2500)
    }

    private fun clearAllDevices() {
        discoveredDevices.clear()
        activity?.runOnUiThread {
            updateViewVisibilities()
        }
    }

    private fun updateViewVisibilities() {
        // A reply can come in after the view is gone, with the edit screen shown.
        val binding = _binding ?: return
        if (discoveredDevices.isNotEmpty()) {
            binding.discoverRecyclerView.visibility = View.VISIBLE
            binding.textNoDevicesFound.visibility = View.GONE
        } else {
            binding.discoverRecyclerView.visibility = View.GONE
            binding.textNoDevicesFound.visibility = View.VISIBLE
        }
    }

    private fun openSocket() {
        // The socket is shared by the send and receive threads; whichever opens it first binds it,
        // and the other reuses it until it is closed.
        if (socket != null && socket!!.isBound && !socket!!.isClosed) {
            return
        }

        try {
            // Created unbound so reuseAddress can be set before bind, which only takes effect if
            // set first; bind then takes PORT on every local address.
            socket = DatagramSocket(null).apply {
                broadcast = true
            }
            socket?.reuseAddress = true
            socket?.bind(InetSocketAddress(PORT))

        } catch (e: SocketException) {
            Log.e("DEVICE_DISCOVERY", "open send socket exception: $e")
            // A socket whose bind failed stays unbound, so the next openSocket call builds a new
            // one.
            closeSocket()
        }
    }

    /**
     * Closes and clears the shared socket only when it reports being connected; a null socket is
     * left alone.
     */
    private fun closeSocket() {
        if (socket == null) {
            return
        }

        if (socket!!.isConnected) {
            socket?.close()
            socket = null
        }
    }


    private fun sendBroadcastMessage() {
        // Each query gets its own executor, because network calls are not allowed on Android's
        // main thread.
        val sendService = Executors.newSingleThreadScheduledExecutor()
        sendService.execute {
            try {
                openSocket()

                val buf = "Discovery: Who is out there?\u0000\n".toByteArray()
                // The system property tycon.discovery.host lets a run point the query at this
                // machine instead of the broadcast address.
                val host = System.getProperty("tycon.discovery.host", BROADCAST_HOST)
                val packet = DatagramPacket(buf, buf.size, InetAddress.getByName(host), PORT)
                socket?.send(packet)

                closeSocket()
            } catch (e: Exception) {
                Log.e("DEVICE_DISCOVERY", "send packet exception: $e")
                e.printStackTrace()
            }
        }
        // shutdown still lets the queued send finish, then the executor's thread ends.
        sendService.shutdown()
    }


    /**
     * Open, so a subclass can replace the step the receive loop calls each pass. Returns after at
     * most one datagram.
     */
    open fun receiveMessages() {
        openSocket()

        try {
            val receiveBuf = ByteArray(BUFFER_LENGTH)
            val packet = DatagramPacket(receiveBuf, BUFFER_LENGTH)
            socket?.receive(packet)

            // Only the first packet.length bytes are real data; the rest of the buffer is left
            // over.
            val packetData = String(packet.data, 0, packet.length)
            Log.i("DEVICE_DISCOVERY", "packet received from address: ${packet.address} data: $packetData")


            val device = parsePacketIntoDevice(packet)
            // The list is changed on the UI thread, where the adapter reads it. Duplicates are
            // found with Device equality, so a repeated reply adds nothing.
            if (device != null) {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        if (discoveredDevices.contains(device)) return
                        discoveredDevices.add(device)
                        deviceAdapter?.notifyDataSetChanged()
                        updateViewVisibilities()
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("DEVICE_DISCOVERY", "receive packet exception: $e")
            e.printStackTrace()
            closeSocket()
        }
    }

    private fun parsePacketIntoDevice(packet: DatagramPacket): Device? {
        val ip = packet.address.hostAddress ?: ""
        // CRLF is normalised first so the trim and line count also work for replies with Windows
        // line endings. A reply "hostA\r\n1.2\r\nX\r\nSN-0042\r\n" gives five entries, host hostA,
        // firmware 1.2, flh X and serial 0042, while a one-line message such as this fragment's
        // own query gives two entries and returns null.
        val lines = String(packet.data, 0, packet.length).replace("\r\n", "\n").split("\n")
        // Four lines are read: host, firmware, flh and serial
        if (lines.size > 3) {
            val host = lines[0].trim()
            val firmware = lines[1].trim()
            val flh = lines[2].trim()
            val serial = lines[3].trim().filter { it.isDigit() }

            // The name is left empty; the IP comes from the sender's address, not from the
            // payload.
            return Device(name = "", host = host, ip = ip, serial = serial, flh = flh, firmware = firmware)
        }

        return null
    }
}
