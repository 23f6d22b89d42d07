/*
 * Binds a fixed list of devices to rows that show name, host and ip. Row taps and edit-button taps
 * go to two optional callbacks that the owner assigns after construction. The list is never
 * replaced, so adapter positions index straight into it.
 */
package com.brarira.tycon.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarira.tycon.data.Device
import com.brarira.tycon.databinding.FragmentItemBinding

class MyDeviceRecyclerViewAdapter(private val values: List<Device>) :
  RecyclerView.Adapter<MyDeviceRecyclerViewAdapter.ViewHolder>() {

  /**
   * While these are null, taps do nothing; HomeFragment sets both before it attaches the adapter.
   */
  var onItemClick: ((Device) -> Unit)? = null
  var onItemEdit: ((Device) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = FragmentItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )

    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = values[position]
    holder.textViewName.text = item.name
    holder.textViewHost.text = item.host
    holder.textViewIp.text = item.ip
  }

  override fun getItemCount() = values.size

  inner class ViewHolder(binding: FragmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val textViewName: TextView = binding.textDeviceName
    val textViewHost: TextView = binding.textDeviceHost
    val textViewIp: TextView = binding.textDeviceIp

    init {
      binding.root.setOnClickListener {
        // The position is read when the click happens, so the device passed matches the row's
        // current place in the list.
        onItemClick?.invoke(values[bindingAdapterPosition])
      }
      binding.buttonEdit.setOnClickListener {
        onItemEdit?.invoke(values[bindingAdapterPosition])
      }
    }

    /**
     * Appends the shown name so that debug output identifies the row.
     */
    override fun toString(): String {
      return super.toString() + " '" + textViewName.text + "'"
    }
  }
}
