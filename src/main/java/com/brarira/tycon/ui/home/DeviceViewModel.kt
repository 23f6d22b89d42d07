/*
 * Keeps two device slots that observers read through read-only LiveData views; each setter empties
 * the other slot first, so after either call at most one slot holds a device.
 */
package com.brarira.tycon.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brarira.tycon.data.Device

class DeviceViewModel : ViewModel() {
    private val mutableSelectedDevice = MutableLiveData<Device?>()
    private val mutableDiscoveredDevice = MutableLiveData<Device?>()

    val selectedDevice: LiveData<Device?>
        get() = mutableSelectedDevice

    val discoveredDevice: LiveData<Device?>
        get() = mutableDiscoveredDevice

    fun selectDevice(device: Device?) {
        // The other slot is cleared before the new value is set, so observers never see both slots
        // filled at once.
        mutableDiscoveredDevice.value = null
        mutableSelectedDevice.value = device
    }

    fun selectDiscoveredDevice(device: Device?) {
        mutableSelectedDevice.value = null
        mutableDiscoveredDevice.value = device
    }
}
