package com.android.smartshare.smart.share.receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener

/**
 * Turns the Wi-Fi Direct broadcasts into the calls WifiDirectConnectionListener.init hands in: the
 * on/off state, the peer list, and connection changes (with the pending-request check while a
 * connect request is out).
 */
class WifiStateReceiver(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val onConnectionCheck: () -> Unit,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onRequestCheck: () -> Unit,
    private val listener: WifiDirectConnectionListener,
    @Suppress("UNUSED_PARAMETER") scope: LifecycleCoroutineScope,
    private val onDevicesFound: (WifiP2pDeviceList) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                onEnabledChange(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
            }

            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    manager.requestPeers(channel) { peers -> onDevicesFound(peers) }
                }
            }

            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                onConnectionCheck()
                if (listener.isRequestSend) {
                    onRequestCheck()
                }
            }

            WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION -> {
                listener.isDiscovering = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, -1) ==
                    WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED
            }
        }
    }
}
