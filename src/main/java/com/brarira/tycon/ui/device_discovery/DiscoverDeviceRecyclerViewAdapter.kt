/*
 * Shows each Device's host and IP in a RecyclerView row and reports row taps through onItemClick.
 * The list is read live from the caller, so the caller must notify the adapter after changing it.
 */
package com.brarira.tycon.ui.device_discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentDiscoverItemBinding

/**
 * [RecyclerView.Adapter] that can display a [Device].
 */
class DiscoverDeviceRecyclerViewAdapter(
    private val values: List<Device>
) : RecyclerView.Adapter<DiscoverDeviceRecyclerViewAdapter.ViewHolder>() {

    /**
     * Left null, taps do nothing.
     */
    var onItemClick: ((Device) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            FragmentDiscoverItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = values[position]

        holder.textViewHost.text = device.host
        holder.textViewIp.text = device.ip
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: FragmentDiscoverItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textViewHost: TextView = binding.textDeviceHost
        val textViewIp: TextView = binding.textDeviceIp

        init {
            binding.root.setOnClickListener {
                // Set once per holder, so the position is read when the tap happens rather than
                // when the row was bound, and a recycled row reports its current device.
                onItemClick?.invoke(values[bindingAdapterPosition])
            }
        }

        override fun toString(): String {
            // Adds the shown IP to the default holder text to make logs readable.
            return super.toString() + " '" + textViewIp.text + "'"
        }
    }

}
