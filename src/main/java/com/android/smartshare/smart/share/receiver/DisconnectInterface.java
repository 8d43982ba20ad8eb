package com.android.smartshare.smart.share.receiver;

/**
 * What the Wi-Fi Direct receivers report to the screen that registered them.
 */
public interface DisconnectInterface {

  void wifiP2pEnabled(boolean enabled);

  void onClickDisconnect(String data);
}
