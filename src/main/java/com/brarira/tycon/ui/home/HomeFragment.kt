/*
 * Lists the devices stored in the app database, and shows a no-devices message in place of the
 * list when there are none. Tapping a row opens the device in a browser through an ACTION_VIEW
 * intent. The edit button puts the device in the activity-scoped view model and then navigates to
 * the edit screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.brarira.tycon.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarira.tycon.R
import com.brarira.tycon.data.AppDatabase
import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

  private var _binding: FragmentHomeBinding? = null
  /**
   * Filled by its own database read in onCreateView and used only to choose which view is visible.
   */
  private var devices: List<Device> = emptyList()

  private val selectedDeviceViewModel: DeviceViewModel by activityViewModels()
  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentHomeBinding.inflate(inflater, container, false)
    val root: View = binding.root

    // The adapter gets its list from one database read, and the emptiness check below reads the
    // database again.
    val myDeviceRecyclerViewAdapter = MyDeviceRecyclerViewAdapter(allDevices())
    with(binding) {
      recyclerView.layoutManager = LinearLayoutManager(activity)
      // A null ip becomes an empty host, and a null port stays null, which leaves the port out of
      // the URL.
      myDeviceRecyclerViewAdapter.onItemClick = { device ->
        openIpAddress(device.ip ?: "", device.port?.toInt())
      }
      myDeviceRecyclerViewAdapter.onItemEdit = {
        selectedDeviceViewModel.selectDevice(it)
        findNavController().navigate(R.id.nav_edit_device)
      }
      devices = allDevices()
      if (devices.isEmpty()) {
        textNoDevicesFound.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
      } else {
        textNoDevicesFound.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
      }
      recyclerView.adapter = myDeviceRecyclerViewAdapter
    }

    return root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Falls back to an empty list when no activity is attached, so no database is opened.
   */
  private fun allDevices(): List<Device> {
    val deviceDao = activity?.applicationContext?.let {
      AppDatabase.getDatabase(it).deviceDao()
    }
    return deviceDao?.getAll() ?: emptyList()
  }

  // Opens the device address in a browser; port 80 is left out of the URL.
  private fun openIpAddress(ipAddress: String, port: Int? = null) {
    val dataPort = if (port != null && port != 80) port.toString() else ""

    val uri =
      if (ipAddress.startsWith("http://") || ipAddress.startsWith("https://")) {
        if (port != null && port != 80) {
          "$ipAddress:$dataPort"
        } else {
          ipAddress
        }
      } else {
        if (port != null && port != 80) {
          "http://$ipAddress:$dataPort"
        } else {
          "http://$ipAddress"
        }
      }
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
  }
}
