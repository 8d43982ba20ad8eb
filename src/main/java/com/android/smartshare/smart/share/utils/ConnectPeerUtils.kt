/*
 * Starts and tears down Wi-Fi Direct connections through a WifiP2pManager and channel given by the
 * caller. connect builds a WifiP2pConfig for one peer address and passes it, with the caller's
 * listener, to WifiP2pManager.connect. disconnect asks for the current group, removes it when one
 * exists, and then deletes stored persistent groups by reflection. Both return early, with no
 * callback, when fine location permission is not granted.
 */
package com.android.smartshare.smart.share.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.android.smartshare.smart.share.activities.SenderActivity

// Object to handle peer connections
object ConnectPeerUtils {

    // Function to connect to a peer using WifiP2pManager
    @JvmStatic
    fun connect(
        deviceAddress: String?,
        manager: WifiP2pManager,
        channel: WifiP2pManager.Channel?,
        context: Context?,
        listener: WifiP2pManager.ActionListener
    ) {
        val config = WifiP2pConfig().apply { this.deviceAddress = deviceAddress }
        // 15 is the top of the 0 to 15 range, so this side asks to become group owner.
        config.groupOwnerIntent = 15

        Log.d("Connect", "connection initiated")

        // Ensure ACCESS_FINE_LOCATION permission is granted
        if (ActivityCompat.checkSelfPermission(
                context as SenderActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The context must be a SenderActivity, as it is cast before this check; on this path
            // the listener is never called.
            return
        }

        try {
            // Attempt to connect using WifiP2pManager
            manager.connect(channel, config, listener)
        } catch (e: IllegalStateException) {
            // On IllegalStateException the listener is not called either.
            e.printStackTrace()
        }
    }

    // Function to disconnect from peers and delete persistent groups
    fun disconnect(
        manager: WifiP2pManager?,
        channel: WifiP2pManager.Channel?,
        context: Context
    ) {
        // Ensure ACCESS_FINE_LOCATION permission is granted
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Request group info and remove group if available
        manager?.requestGroupInfo(channel) { group ->
            if (group != null && manager != null && channel != null) {
                manager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {
                        Log.d("connection", "removeGroup onSuccess -")
                    }

                    override fun onFailure(reason: Int) {
                        // The outcome of removeGroup is only logged; nothing is reported back to
                        // the caller.
                        Log.d("connection", "removeGroup onFailure -$reason")
                    }
                })
            }
        }

        // This runs as soon as requestGroupInfo is queued, without waiting for its callback. Ids 0
        // through 31 are tried; since the catch wraps both loops, the first failing invoke skips
        // all remaining ids.
        try {
            val methods = WifiP2pManager::class.java.methods
            for (i in methods.indices) {
                if (methods[i].name == "deletePersistentGroup") {
                    for (netId in 0..31) {
                        methods[i].invoke(manager, channel, netId, null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
