/*
 * Wi-Fi Direct peer-list listener that logs the name and address of each discovered device when
 * the platform delivers a peer list. It stores a nullable SenderActivity, passed to the
 * constructor, in a public mutable field.
 */
package com.android.smartshare.smart.share.utils

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import com.android.smartshare.smart.share.activities.SenderActivity

class MyPeerListenerUtils(senderActivity: SenderActivity?) :
    WifiP2pManager.PeerListListener {

    var senderActivity: SenderActivity?

    companion object {
        const val TAG: String = "===MyPeerListenerUtils"
    }

    init {
        this.senderActivity = senderActivity
        Log.d(TAG, "MyPeerListenerUtils object created")
    }

    override fun onPeersAvailable(wifiP2pDeviceList: WifiP2pDeviceList) {
        val wifiP2pList = ArrayList<WifiP2pDevice>()

        Log.d(TAG, "OnPeerAvailable()")

        // An empty peer list returns early, so per-device logging happens only when at least one
        // peer was found.
        if (wifiP2pDeviceList.deviceList.isEmpty()) {
            Log.d(TAG, "wifiP2pDeviceList size is zero")
            return
        }
        Log.d("discovering_main", "")
        for (p2pDevice in wifiP2pDeviceList.deviceList) {
            wifiP2pList.add(p2pDevice)
            Log.d(TAG, "Found device :" + p2pDevice.deviceName + " " + p2pDevice.deviceAddress)
        }


    }
}
