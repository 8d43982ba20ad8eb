/*
 * Keeps process-wide Wi-Fi Direct helpers and shared state in one singleton: the WifiP2pManager,
 * its channel, an ownership flag and a callback slot that any caller can read or replace.
 * getManager must run before getChannel, because getChannel uses the manager that getManager
 * caches.
 */
package com.android.smartshare.smart.share.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper

import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.interfaces.Callback

object UtilProvider {
    private var p2pManager: WifiP2pManager? = null
    private var channel: WifiP2pManager.Channel? = null
    var IS_OWNER = false
    var callbackSendThisDeviceName: Callback? = null
    const val ownerType = "type"
    const val typeSender = "sender"
    const val typeReceiver = "receiver"

    //P2P manager
    fun getManager(context: Context):WifiP2pManager{
        val manager:WifiP2pManager = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        p2pManager = manager
        return manager
    }

    /**
     * Throws NullPointerException if getManager has not run yet. The channel is bound to the main
     * looper with no channel listener, and each call replaces the cached channel.
     */
    fun getChannel(context: Context?):WifiP2pManager.Channel?{
        channel = p2pManager!!.initialize(context,Looper.getMainLooper(),null)
        return channel
    }

    /**
     * Builds a filter for the five Wi-Fi Direct broadcasts (state, peers, discovery, connection
     * and this-device), so that one receiver can follow all of them.
     */
    fun getIntentFilter():IntentFilter{
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        return intentFilter
    }

    /**
     * Opens MainActivity after a short delay
     */
    fun openSender(context: Context){
        // The 400 ms delay runs on the main looper, and the given context stays referenced until
        // the posted task runs.
        Handler(Looper.getMainLooper()).postDelayed({
            context.startActivity(Intent(context, MainActivity::class.java))
        },400)
    }
}
