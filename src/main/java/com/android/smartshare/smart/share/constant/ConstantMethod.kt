/*
 * Holds stateless helper functions for device and file checks: whether Wi-Fi Direct is a system
 * feature, a saved boolean flag read from shared preferences, whether a Wi-Fi, cellular or
 * Ethernet network is active, turning Wi-Fi off, and the last segment of a path. The functions
 * share no state and need no call order; @JvmStatic lets Java callers use them as static methods.
 */
package com.android.smartshare.smart.share.constant

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import com.android.smartshare.smart.share.R

object ConstantMethod {
    @JvmStatic
    fun isWifiDirectSupported(context: Context): Boolean {
        val packageManager = context.packageManager
        val systemAvailableFeatures =
            packageManager.systemAvailableFeatures
        // Scans the reported system features and returns true at the first whose name matches
        // FEATURE_WIFI_DIRECT ignoring case; with no match the result is false.
        for (i in systemAvailableFeatures) {
            if (i?.name != null && i.name.equals(
                    PackageManager.FEATURE_WIFI_DIRECT,
                    ignoreCase = true
                )
            ) {
                Log.d("wifi", "isWifiDirectSupported: Have Wifi p2p mode")
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun restoreDataFromCache(applicationContext: Context): Boolean {
        // A missing key reads as false.
        val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
        return prefs.getBoolean(applicationContext.resources.getString(R.string.permission_add), false)
    }

    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, the active network's capabilities are checked, and the result depends
        // only on its transport type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.activeNetwork ?: return false
            val actNw = cm.getNetworkCapabilities(nw) ?: return false

            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Older versions fall back to the active NetworkInfo type, accepting the same three
            // kinds of network.
            val nwInfo = cm.activeNetworkInfo ?: return false
            return when (nwInfo.type) {
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }

    @SuppressLint("NewApi")
    @JvmStatic
    fun closeWifi(context: Context) {
        val mWifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (mWifiManager.isWifiEnabled) {
            // wifi打开则关闭
            mWifiManager.isWifiEnabled = false
        }
    }


    @JvmStatic
    fun getFileName(fileName: String): String {
        var result: String
        // Walks back from the last character to the last '/'; "/a/b.txt" stops at index 2 and
        // gives "b.txt", a name with no '/' runs to -1 and is returned whole, and an empty string
        // throws because index -1 is read first.
        var i = fileName.length - 1
        val charArray = fileName.toCharArray()
        while (charArray[i] != '/') {
            if (--i == -1) {
                break
            }
        }
        result = fileName.substring(i + 1)
        return result
    }

}
