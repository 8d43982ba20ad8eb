/*
 * Logs Wi-Fi Direct broadcasts for the receiving side: the P2P enabled state, peer and device
 * changes, and disconnects. It keeps the manager, channel and ReceiverActivity passed in, but does
 * nothing with them beyond checking that the manager is set.
 */
package com.android.smartshare.smart.share.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.android.smartshare.smart.share.activities.ReceiverActivity;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    private final WifiP2pManager mManager;
    private final WifiP2pManager.Channel mChannel;
    private final ReceiverActivity mActivity;
    public static final String TAG = "P2pWifiBReceiver";

    public WifiBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel, ReceiverActivity activity) {
        super();
        mManager = manager;
        mChannel = channel;
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any state other than WIFI_P2P_STATE_ENABLED, including the -1 fallback when the extra is
        // absent, logs as not enabled.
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
            // Connection changes are ignored entirely when no manager was supplied.
            if (mManager == null) {
                return;
            }
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            // Connected states pass silently; only a disconnected NetworkInfo produces a log line.
            if (!networkInfo.isConnected()) {
                // It's a disconnect
                Log.d(TAG, "Its a disconnect");
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "wifi device change action");
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000);
        }
    }
}
