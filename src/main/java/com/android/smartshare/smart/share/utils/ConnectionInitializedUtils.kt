package com.android.smartshare.smart.share.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener

import androidx.core.app.ActivityCompat

import java.net.ConnectException

object ConnectionInitializedUtils {

    // Function to connect devices using WifiP2pManager
    @JvmStatic
    fun connectDevices(
        deviceMacAddress: String,
        wifiManager: WifiP2pManager,
        wifiManagerChannel: WifiP2pManager.Channel?,
        context: Context,
        listener: WifiP2pManager.ActionListener
    ) {
        val config = WifiP2pConfig().apply { deviceAddress = deviceMacAddress }
        // 4 on the 0–15 group owner scale leans toward this device joining as a client. A peer
        // connecting with 15 then becomes owner.
        config.groupOwnerIntent = 4

        // Check if ACCESS_FINE_LOCATION permission is granted
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission no request is made, and the listener is told it failed.
            listener.onFailure(WifiP2pManager.ERROR)
            return
        }

        try {
            // Attempt to connect using WifiP2pManager
            wifiManager.connect(wifiManagerChannel, config, listener)
        } catch (e: ConnectException) {
            e.printStackTrace()
        }
    }

    // Function to disconnect devices and remove group using WifiP2pManager
    fun disconnectDevices(
        wifiManager: WifiP2pManager,
        wifiManagerChannel: WifiP2pManager.Channel?,
        context: Context,
        listener: ActionListener
    ) {
        // Check if ACCESS_FINE_LOCATION permission is granted
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Request group info and remove group if available
        wifiManager.requestGroupInfo(wifiManagerChannel) { group ->
            if (group != null && wifiManagerChannel != null) {
                // The group is removed only when one exists. With no group the listener is never
                // called.
                wifiManager.removeGroup(wifiManagerChannel, listener)
            }
        }
    }

    // Function to delete persistent group using WifiP2pManager
    fun deletePersistentGroup(
        wifiP2pManager: WifiP2pManager,
        wifiP2pChannel: WifiP2pManager.Channel,
        isDeleted: (Boolean) -> Unit
    ) {
        // Reflection is used because deletePersistentGroup is not public API. Ids 0 through 31 are
        // tried. Any exception is reported as false, every call succeeding as true.
        try {
            val methods = WifiP2pManager::class.java.methods
            for (i in methods.indices) {
                if (methods[i].name == "deletePersistentGroup") {
                    for (netId in 0..31) {
                        methods[i].invoke(wifiP2pManager, wifiP2pChannel, netId, null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isDeleted(false)
            return
        }
        isDeleted(true)
    }

    // Function to check if a device is connected using WifiP2pManager
    fun checkIfDeviceIsConnected(
        manager: WifiP2pManager?, channel: WifiP2pManager.Channel?, isConnected: (Boolean) -> Unit
    ) {
        // A null manager means isConnected is never called.
        manager?.requestGroupInfo(channel) { group ->
            // A group owner counts as connected only when it has clients; a client is connected
            val connected: Boolean = group?.let {
                // Examples: an owner with 2 clients gives true, an owner with no clients gives
                // false, a client gives true, and a null group gives false.
                if (it.isGroupOwner && !it.clientList.isNullOrEmpty())
                    true
                else
                    !it.isGroupOwner
            } ?: false
            isConnected(connected)
        }
    }

    // Placeholder function for internal disconnect
    fun internalDisconnect(
        listener: ActionListener?,
        wifiP2pManager: WifiP2pManager,
        wifiP2pChannel: WifiP2pManager.Channel?,
        mWifiP2pDevice: WifiP2pDevice
    ) {
        // Nothing to do here.
    }
}
