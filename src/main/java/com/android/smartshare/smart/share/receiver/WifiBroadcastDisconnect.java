/*
 * Receives Wi-Fi Direct broadcasts and, on connection changes, reports a disconnect through the
 * supplied DisconnectInterface; other actions are only logged or read. Callers attach and detach
 * it through register and unregister. These methods track an isRegistered flag so that repeated
 * calls do not register or unregister twice with the context.
 */
package com.android.smartshare.smart.share.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public class WifiBroadcastDisconnect extends BroadcastReceiver {
    private WifiP2pManager wifiP2pManager;
    private WifiP2pManager.Channel channel;
    private Activity receiverActivity;
    public static final String TAG = "P2pWifiBReceiver";
    private DisconnectInterface disconnectInterface;

    public WifiBroadcastDisconnect(WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel, Activity receiverActivity,
                                   DisconnectInterface disconnectInterface) {
        this.disconnectInterface = disconnectInterface;
        this.wifiP2pManager = wifiP2pManager;
        this.channel = channel;
        this.receiverActivity = receiverActivity;
    }

    /**
     * Leaves receiverActivity null; onReceive never reads it, so both constructors behave the same
     * when a broadcast arrives.
     */
    public WifiBroadcastDisconnect(WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel, DisconnectInterface disconnectInterface) {
        this.disconnectInterface = disconnectInterface;
        this.wifiP2pManager = wifiP2pManager;
        this.channel = channel;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Read for every action, with WIFI_STATE_UNKNOWN as the default. Only the connection
        // branch compares it, and it stays unknown unless the intent carries that extra.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);

        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
            if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                Log.d(TAG, "WIFI ENABLED");
            } else {
                Log.d(TAG, "WIFI NOT ENABLED");
            }
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "p2p peers change action");
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            // When no manager was supplied, connection changes do nothing and no disconnect is
            // reported.
            if (wifiP2pManager == null) {
                return;
            }
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            // A connected state triggers the disconnect callback only when wifiState is
            // WIFI_STATE_DISABLED; a disconnected state always triggers it.
            if (networkInfo.isConnected()) {
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    disconnectInterface.onClickDisconnect("disconnect");
                }
            } else {
                disconnectInterface.onClickDisconnect("disconnect");
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "wifi device change action");
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000);
        }

    }


    private boolean isRegistered = false;

    /**
     * If the receiver is already registered, this returns null without registering again. The flag
     * is set in the finally block, so it becomes true on every path out, including when
     * registerReceiver throws.
     */
    public Intent register(Context context, IntentFilter intentFilter) {
        try {
            if (isRegistered) {
                return null;
            }

            return context.registerReceiver(this, intentFilter);
        } finally {
            isRegistered = true;
        }
    }

    /**
     * Short-circuits to false when not registered, so unregisterReceiver is not called a second
     * time for one registration. Otherwise it unregisters, clears the flag and returns true.
     */
    public Boolean unregister(Context context) {
        return isRegistered && unregisterInternal(context);
    }

    private Boolean unregisterInternal(Context context) {
        context.unregisterReceiver(this);
        isRegistered = false;
        return true;
    }

}
