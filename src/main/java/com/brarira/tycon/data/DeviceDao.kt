/*
 * Room interface for Device rows: read all, insert any number at once, and update or delete a row
 * matched by its primary key.
 */
package com.brarira.tycon.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeviceDao {
    @Query("SELECT * FROM device")
    fun getAll(): List<Device>

    @Insert
    fun insertAll(vararg devices: Device)

    @Update
    fun updateDevice(device: Device)

    @Delete
    fun delete(device: Device)
}
