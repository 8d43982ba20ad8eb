/*
 * Runs a Wi-Fi Direct session for an activity: it finds peers, sends a connection request that
 * times out after 30 seconds, tracks the formed group and removes it again. initWifiDirect gets
 * the WifiP2pManager and channel, shares them through Variable, and registers a WifiStateReceiver.
 * The receiver's four callbacks update the isConnect and isRequestSend flags and the StateFlows
 * connectedDevice, foundDevicesList and wifiDirectEnabled. connectToPeerWifiDirect shows the
 * shared wait dialog and starts countJob, which collects flow and, on second 30, cancels the
 * request and searches again. mContext must be set, through initWifiDirect, disconnect or one of
 * the two info methods, before any method that shows the dialog or checks permissions.
 */
package com.android.smartshare.smart.share.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.receiver.DisconnectInterface
import com.android.smartshare.smart.share.receiver.WifiBroadcastDisconnect
import com.android.smartshare.smart.share.receiver.WifiStateReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

import timber.log.Timber

/**
 * Passes itself as the DisconnectInterface to WifiBroadcastDisconnect and as a constructor
 * argument to WifiStateReceiver.
 */
open class WifiDirectConnectionListener : AppCompatActivity(), DisconnectInterface {
    /**
     * Shared by init and initDisconnected; each call adds its actions to this same filter instance
     * before registering.
     */
    private val filter = IntentFilter()
    protected lateinit var wifiStateReceiver: WifiStateReceiver
    lateinit var wifiP2pManager: WifiP2pManager
    lateinit var wifiP2pChannel: WifiP2pManager.Channel
    protected var broadcastDisconnect: WifiBroadcastDisconnect? = null
    /**
     * Set by initWifiDirect and disconnect on every call, but by the two connection-info methods
     * only when still unset; stopConnectionWifiDirect and onEnabledChange cast it to Activity.
     */
    private lateinit var mContext: Context
    private lateinit var scope: LifecycleCoroutineScope
    /**
     * Holds the current 30-second timeout; replaced on each connect attempt and cancelled by the
     * receiver's connection and request checks.
     */
    var countJob: Job? = null
    /**
     * Read and advanced by flow; connectToPeerWifiDirect resets it to 0 so each attempt counts
     * from 1.
     */
    var counter = 0
    /**
     * Set true only in checkDeviceConnection once a group exists; cleared when the receiver
     * reports the link lost or Wi-Fi Direct turned off.
     */
    var isConnect = false
    /**
     * True from a successful connect call until findPeer or onRequestCheck clears it.
     */
    var isRequestSend = false
    var isDiscovering = false



    /**
     * Built on first use, so reading it before mContext is assigned throws.
     */
    private val alertDialog: AlertDialog by lazy {
        AlertDialogManager.makeWaitAlertDialog(mContext)
    }


    /**
     * Null while no group is known; set to the group from requestGroupInfo in
     * checkDeviceConnection.
     */
    var connectedDevice: MutableStateFlow<WifiP2pGroup?> = MutableStateFlow(null)
    var foundDevicesList: MutableStateFlow<WifiP2pDeviceList?> = MutableStateFlow(null)
    var wifiDirectEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    // Emits the elapsed seconds once per second until the counter reaches 31
    val flow: Flow<Int> = channelFlow {
        // Uses the shared counter field, so the flow resumes from its current value: from 0 it
        // emits 1 through 31 over about 31 seconds, and from 31 or more it ends at once.
        while (counter < 31) {
            counter++
            delay(1000L)
            send(counter)
        }
    }

    /**
     * Main entry point; stores the context and scope, then registers the receiver through init.
     */
    fun initWifiDirect(mContext: Context, mLifecycleCoroutineScope: LifecycleCoroutineScope) {
        this.mContext = mContext
        this.scope = mLifecycleCoroutineScope
        // Reuses an existing manager and channel, so a repeated call keeps the same channel.
        if (!this::wifiP2pManager.isInitialized) {
            wifiP2pManager =
                mContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        }
        if (!this::wifiP2pChannel.isInitialized) {
            // Passing the main looper makes the P2P listener callbacks run on the main thread.
            wifiP2pChannel = wifiP2pManager.initialize(this.mContext, mContext.mainLooper, null)
        }
        // deletePersistentGroups and the discoverPeers helpers reach them through Variable.
        Variable.mManager = wifiP2pManager
        Variable.mChannel = wifiP2pChannel
        // init reads the manager and channel fields, so they must be assigned first.
        init(this.mContext)
    }

    /**
     * Like initWifiDirect but sets no scope and registers WifiBroadcastDisconnect through
     * initDisconnected instead of WifiStateReceiver.
     */
    fun disconnect(mContext: Context) {
        this.mContext = mContext
        if (!this::wifiP2pManager.isInitialized) {
            wifiP2pManager =
                mContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        }
        if (!this::wifiP2pChannel.isInitialized) {
            wifiP2pChannel = wifiP2pManager.initialize(this.mContext, mContext.mainLooper, null)
        }
        initDisconnected()
    }

    fun init(mContext: Context) {

        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)

        // Called by the receiver on a connection change; it first stops the timeout and dismisses
        // the dialog, then branches on whether a group was known.
        val onConnectionCheck: () -> Unit = {
            countJob?.cancel()
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            if (isConnect) {
                // While connected, it re-checks the link; on loss it clears isConnect and
                // connectedDevice and restarts discovery after 1500 ms.
                scope.launch {
                    ConnectionInitializedUtils.checkIfDeviceIsConnected(
                        wifiP2pManager,
                        wifiP2pChannel
                    ) { isConnected ->
                        if (!isConnected) {
                            isConnect = false
                            connectedDevice.value = null
                            scope.launch {
                                delay(1500)
                                findPeer()
                            }
                        }
                    }
                }
                // Persistent groups are deleted on every connection change while isConnect is
                // true, whatever the check above reports.
                ConnectionInitializedUtils.deletePersistentGroup(
                    wifiP2pManager = wifiP2pManager,
                    wifiP2pChannel = wifiP2pChannel,
                ) {

                }
            } else {
                // Not yet connected: this check sets isConnect and connectedDevice if a group
                // exists, while findPeer below starts without waiting for its result.
                checkDeviceConnection {
                    if (it) {
                        if (isDiscovering) {
                        }
                    }
                }
                findPeer()
            }

        }

        // Publishes the Wi-Fi Direct on/off state; turning on rediscovers only when not connected,
        // and turning off drops isConnect and stops any running discovery.
        val onEnabledChange: ((Boolean) -> Unit) = { isOn ->
            wifiDirectEnabled.value = isOn
            if (isOn) {
                if (!isConnect) {findPeer()}
            } else {
                isConnect = false
                if (isDiscovering) {
                    stopDiscoveringWifiDirectPeer {
                        (this@WifiDirectConnectionListener.mContext as Activity).runOnUiThread {
                            if (alertDialog.isShowing) {
                                alertDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }

        // Acts only while a request is pending: if no device turns out connected, it drops the
        // request, hides the dialog and searches again.
        val onRequestCheck: () -> Unit = {
            countJob?.cancel()
            if (isRequestSend) {
                ConnectionInitializedUtils.checkIfDeviceIsConnected(
                    wifiP2pManager,
                    wifiP2pChannel
                ) { isConnected ->
                    if (!isConnected) {
                        if (alertDialog.isShowing) {
                            alertDialog.dismiss()
                        }
                        isRequestSend = false
                        findPeer()
                    }
                }
            }
        }

        // Publishes each peer list the receiver delivers; collectors of foundDevicesList see only
        // the latest one.
        val onDevicesFound: ((WifiP2pDeviceList) -> Unit) = {
            foundDevicesList.value = it
        }

        // The receiver gets the manager, channel, all four callbacks, this listener and the
        // lifecycle scope set in initWifiDirect.
        wifiStateReceiver = WifiStateReceiver(
            wifiP2pManager,
            wifiP2pChannel,
            onConnectionCheck,
            onEnabledChange,
            onRequestCheck,
            this,
            this.scope,
            onDevicesFound
        )


        // Registered on the context passed in, not necessarily on this activity.
        mContext.registerReceiver(wifiStateReceiver, filter)

    }

    /**
     * Also listens for WifiManager.WIFI_STATE_CHANGED_ACTION and registers on this activity itself
     * rather than on mContext.
     */
    fun initDisconnected() {
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)

        broadcastDisconnect = WifiBroadcastDisconnect(wifiP2pManager,wifiP2pChannel,this)

        registerReceiver(broadcastDisconnect, filter)

    }

    /**
     * Clears any pending request first, then returns without discovering if fine location is not
     * granted.
     */
    fun findPeer() {
        isRequestSend = false
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        // Success and failure are ignored here; found peers reach foundDevicesList only through
        // the receiver's onDevicesFound callback.
        wifiP2pManager.discoverPeers(wifiP2pChannel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
            }

            override fun onFailure(reason: Int) {


            }
        })

    }

    // -----------------------------------start of connect------------------------------

    fun connectToPeerWifiDirect(
        wifiP2pDevice: WifiP2pDevice,
        context: Context,
    ) {

        // The dialog is shown before the permission checks, so it stays up when they return early.
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }

        val config = WifiP2pConfig()
        config.deviceAddress = wifiP2pDevice.deviceAddress
        // 15 is the top of the 0–15 range, asking the framework to make this device the group
        // owner.
        config.groupOwnerIntent = 15
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        wifiP2pManager.connect(wifiP2pChannel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                // Marks the request as pending so onRequestCheck handles a failed or dropped
                // negotiation.
                isRequestSend = true
                checkRequestInfoConnected(context) {

                }
            }

            // Only the dialog is dismissed here; the timeout job below is still started.
            override fun onFailure(reason: Int) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }

        })
        // Resetting counter and cancelling the old job leaves one timeout running, counting from
        // 1.
        counter = 0
        countJob?.cancel()
        // Gives up on the pending connection after 30 seconds and searches again, unless this
        // screen is destroyed first
        countJob = lifecycleScope.launch(Dispatchers.Main) {
            // Catches the exception that collection throws when countJob is cancelled, so
            // cancellation ends the job without propagating.
            runCatching {
                flow.collect { second ->
                        if (second == 30) {
                            if (alertDialog.isShowing) {
                                alertDialog.dismiss()
                            }
                            wifiP2pManager.cancelConnect(wifiP2pChannel, object : WifiP2pManager.ActionListener {
                                override fun onSuccess() {
                                }

                                override fun onFailure(reason: Int) {
                                }
                            })
                            findPeer()
                        }
                }
            }
        }

    }
    // -----------------------------------end of connect-------------------------------

    fun stopConnectionWifiDirect(goBack: ((Boolean) -> Unit)) {
        // The dialog is shown only while the activity is not finishing.
        if (!(mContext as Activity).isFinishing && !alertDialog.isShowing) {
            alertDialog.show()
        }
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // A null group means nothing to remove: goBack gets false and the dialog closes.
        wifiP2pManager.requestGroupInfo(wifiP2pChannel) { group ->
            if (group == null) {
            	goBack.invoke(false)
            	if (alertDialog.isShowing) {
            		alertDialog.dismiss()
            	}
                return@requestGroupInfo
            }
            try {
                if (wifiP2pManager != null && wifiP2pChannel != null
                ) {
                    // On success persistent groups are deleted before goBack(true); on failure the
                    // reason code is shown in a toast and goBack gets false.
                    wifiP2pManager.removeGroup(
                        wifiP2pChannel,
                        object : WifiP2pManager.ActionListener {
                            override fun onSuccess() {
                                ConnectionInitializedUtils.deletePersistentGroup(
                                    wifiP2pManager = wifiP2pManager,
                                    wifiP2pChannel = wifiP2pChannel,
                                ) {
                                    if (alertDialog.isShowing) {
                                        alertDialog.dismiss()
                                    }
                                    goBack.invoke(true)
                                }
                            }

                            override fun onFailure(reason: Int) {
                                Toast.makeText(mContext, reason.toString(), Toast.LENGTH_SHORT).show()
                                if (alertDialog.isShowing) {
                                    alertDialog.dismiss()
                                }
                                goBack.invoke(false)
                            }
                        })
                }
            } catch (ex: RuntimeException) {


            }
        }
    }
    /**
     * Reports whether stopping discovery succeeded through goBack; callers here pass empty or
     * dismiss-only callbacks.
     */
    fun stopDiscoveringWifiDirectPeer(goBack: ((Boolean) -> Unit)) {
        if (wifiP2pManager != null && wifiP2pChannel != null
        ) {
            wifiP2pManager.stopPeerDiscovery(
                wifiP2pChannel,
                object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {

                        goBack.invoke(true)

                    }

                    override fun onFailure(reason: Int) {
                        goBack.invoke(false)

                    }
                })
        }
    }

    /**
     * Sets up the context, manager and channel itself when missing, so it works before
     * initWifiDirect; it reports whether a group has formed.
     */
    fun checkRequestInfoConnected(context: Context, isConnected: ((Boolean) -> Unit)) {
        if (!this::mContext.isInitialized) {
            mContext = context
        }
        if (!this::wifiP2pManager.isInitialized) {
            wifiP2pManager =
                mContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        }
        if (!this::wifiP2pChannel.isInitialized) {
            wifiP2pChannel = wifiP2pManager.initialize(mContext, mContext.mainLooper, null)
        }
        wifiP2pManager.requestConnectionInfo(wifiP2pChannel) { info ->
            Variable.serverAddress = info.groupOwnerAddress
            // For example, a formed group yields true and no group yields false, with the group
            // owner address stored either way.
            if (info != null && info.groupFormed) {
                isConnected.invoke(true)
            } else {
                isConnected.invoke(false)
            }
        }
    }
    /**
     * When a device is connected, fetches its group, marks the session connected, clears the
     * pending request, stops discovery and publishes the group before reporting true.
     */
    fun checkDeviceConnection(isConnected: ((Boolean) -> Unit)) {
        ConnectionInitializedUtils.checkIfDeviceIsConnected(
            wifiP2pManager,
            wifiP2pChannel
        ) { isConnect ->
            if (isConnect) {
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without fine location it returns, so isConnected is never invoked in that
                    // case.
                    return@checkIfDeviceIsConnected
                }
                wifiP2pManager.requestGroupInfo(wifiP2pChannel) { group ->
                    this.isConnect = true
                    isRequestSend = false
                    stopDiscoveringWifiDirectPeer {
                    }
                    connectedDevice.value = group
                    isConnected.invoke(true)
                }
            } else {
                isConnected.invoke(false)
            }
        }
    }

    /**
     * Stores the group owner address in Variable.serverAddress and always reports true, whether or
     * not a group has formed.
     */
    fun requestConnectionInfo(context: Context, isConnected: ((Boolean) -> Unit)) {
        if (!this::mContext.isInitialized) {
            this.mContext = context
        }
        if (!this::wifiP2pManager.isInitialized) {
            wifiP2pManager =
                mContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        }
        if (!this::wifiP2pChannel.isInitialized) {
            wifiP2pChannel = wifiP2pManager.initialize(mContext, mContext.mainLooper, null)
        }
        wifiP2pManager.requestConnectionInfo(wifiP2pChannel) { info ->
            Variable.serverAddress = info.groupOwnerAddress
            isConnected.invoke(true)
        }

    }

    override fun wifiP2pEnabled(enabled: Boolean) {
    }

    /**
     * Only when connected, returns to MainActivity with FROM_DISCONNECT set to false, finishes
     * this screen and stops peer discovery.
     */
    override fun onClickDisconnect(data: String) {
        if (isConnect) {
            startActivity(Intent(mContext, MainActivity::class.java).putExtra(Variable.FROM_DISCONNECT, false))
            finish()
            stopDiscoveringWifiDirectPeer {

            }
        } else {
            Timber.e("else", "onClickDisconnect: " + false)
        }
    }
}
