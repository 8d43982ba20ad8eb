/*
 * Sending-side Wi-Fi Direct receiver that reports a lost connection through DisconnectInterface
 * and records the local device name. Unlike WifiBroadcastSender, it requests neither peers nor
 * connection info. Peer and P2P state changes are only logged.
 */
package com.android.smartshare.smart.share.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public class WifiBroadcastSenderDisconnect extends BroadcastReceiver {


    private final WifiP2pManager mManager;
    private final WifiP2pManager.Channel mChannel;
    private final Activity mActivity;
    private final DisconnectInterface disconnectInterface;
    private final Context context;
    public static final String TAG = "WifiBroadcastSender";
    /**
     * Static and separate from WifiBroadcastSender.thisDeviceName; each receiver class updates
     * only its own copy.
     */
    public static String thisDeviceName = "";

    public WifiBroadcastSenderDisconnect(WifiP2pManager manager, WifiP2pManager.Channel channel,
                                         Activity activity, DisconnectInterface disconnectInterface) {
        super();
        mManager = manager;
        mChannel = channel;
        mActivity = activity;
        this.disconnectInterface = disconnectInterface;
        // Stored from the activity's base context, while onReceive uses its own parameter of the
        // same name instead.
        context = activity.getBaseContext();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
            if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                Log.d(TAG, "WIFI ENABLED");
            } else {
                Log.d(TAG, "WIFI Not ENABLED");
            }
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "change action");
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            // Without a manager, connection changes are dropped and no disconnect is reported.
            if (mManager == null) {
                return;
            }
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            // Every broadcast with a non-connected state triggers the callback, so repeated
            // disconnected broadcasts call it repeatedly.
            if (!networkInfo.isConnected()) {
                disconnectInterface.onClickDisconnect("disconnect");
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "WIFI_P2P_THIS_DEVICE_CHANGED_ACTION");
            // Each this-device broadcast replaces any earlier name with the one in its extra.
            WifiP2pDevice p2pDevice = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
            thisDeviceName = p2pDevice.deviceName;
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000);
        }
    }
}
