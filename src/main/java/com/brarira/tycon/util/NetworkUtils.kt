/*
 * Checks whether a string is a numeric IP address, choosing the check by Android version.
 */
package com.brarira.tycon.util

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns

object NetworkUtils {

    fun isValidIp(ip: String): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            InetAddresses.isNumericAddress(ip)
        else
            Patterns.IP_ADDRESS.matcher(ip).matches()
}
