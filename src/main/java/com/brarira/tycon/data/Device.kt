package com.brarira.tycon.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved network device. Discovery compares devices by value, so this is a data class; port is
 * kept as typed, and a device that did not give one is reached on 80.
 */
@Entity
data class Device(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String?,
    val host: String?,
    val ip: String?,
    val port: String? = "80",
    val serial: String? = "",
    val flh: String? = "",
    val firmware: String? = ""
)
