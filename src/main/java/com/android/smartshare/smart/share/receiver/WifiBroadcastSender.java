/*
 * Reacts to Wi-Fi Direct broadcasts on the sending side. A peers change asks the manager for the
 * current peer list, which is delivered to a MyPeerListenerUtils built around the SenderActivity.
 * A connection that comes up asks for connection info. A this-device change stores the local
 * device name in a static field that other code can read, and other actions are only logged.
 */
package com.android.smartshare.smart.share.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.android.smartshare.smart.share.activities.SenderActivity;
import com.android.smartshare.smart.share.utils.MyPeerListenerUtils;

public class WifiBroadcastSender extends BroadcastReceiver {
    private final WifiP2pManager mManager;
    private final WifiP2pManager.Channel mChannel;
    private final SenderActivity mActivity;
    private final Context context;
    public static final String TAG = "WifiBroadcastSender";
    /**
     * Static and shared across instances; it stays empty until the first this-device broadcast
     * arrives.
     */
    public static String thisDeviceName = "";

    public WifiBroadcastSender(WifiP2pManager manager, WifiP2pManager.Channel channel, SenderActivity activity) {
        super();
        mManager = manager;
        mChannel = channel;
        mActivity = activity;
        // The permission check uses this base context of the activity, not the context passed to
        // onReceive.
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
            if (mManager != null) {
                MyPeerListenerUtils peerListener = new MyPeerListenerUtils(mActivity);
                // Without fine location permission the method returns silently, so no peer list is
                // requested and the listener built above is dropped.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                mManager.requestPeers(mChannel, peerListener);

            }
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            if (mManager == null) {
                return;
            }
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            if (networkInfo.isConnected()) {
                // Passes a null listener, so the request is made but no result is handled here.
                mManager.requestConnectionInfo(mChannel, null);
            } else {
                // It's a disconnect
                Log.d(TAG, "Its a disconnect");
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            Log.d(TAG, "WIFI_P2P_THIS_DEVICE_CHANGED_ACTION");
            WifiP2pDevice p2pDevice = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
            thisDeviceName = p2pDevice.deviceName;
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000);
        }
    }
}
