/*
 * Makes Robolectric's WifiP2pManager shadow answer peer discovery, using static state that the
 * tests set and read. Each discovery call succeeds at once and on the calling thread, and a null
 * listener is accepted. requestPeers reports exactly the phones in the companion's inRange list.
 * The discovering flag shows whether a search is running. That state is shared by every instance
 * and every test, so callers clear it themselves.
 */
package com.android.smartshare.smart.share

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * The Wi-Fi Direct radio in the tests: Robolectric's WifiP2pManager shadow, plus the peer search
 * calls it lacks, answering with the phones a test puts in range.
 */
@Implements(WifiP2pManager::class)
class RadioShadow : ShadowWifiP2pManager() {

    @Implementation
    protected fun discoverPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        // Read by tests to check that a screen started a search; it stays true until
        // stopPeerDiscovery runs.
        discovering = true
        listener?.onSuccess()
    }

    @Implementation
    protected fun stopPeerDiscovery(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        discovering = false
        listener?.onSuccess()
    }

    @Implementation
    protected fun requestPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.PeerListListener) {
        // The device list is given its own ArrayList copy of inRange, so the phones reported are
        // those in range at the moment of the call.
        listener.onPeersAvailable(WifiP2pDeviceList(ArrayList(inRange)))
    }

    /** Reached through reflection by deletePersistentGroups; there is no stored group to forget here. */
    @Implementation
    protected fun deletePersistentGroup(channel: WifiP2pManager.Channel, netId: Int, listener: WifiP2pManager.ActionListener?) {
        listener?.onSuccess()
    }

    @Implementation
    protected fun cancelConnect(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        // Cancelling always succeeds, even when no connection was requested.
        listener?.onSuccess()
    }

    companion object {
        val inRange = ArrayList<WifiP2pDevice>()
        /**
         * Static, so it keeps its value from one test to the next unless a test resets it.
         */
        var discovering = false

        /**
         * Only the name and address are set; every other field of the device keeps its default.
         */
        fun phone(name: String, address: String) = WifiP2pDevice().apply {
            deviceName = name
            deviceAddress = address
        }
    }
}
