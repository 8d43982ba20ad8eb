/*
 * Runs the screen that shows a Wi-Fi Direct pairing before data is sent, building on the Wi-Fi
 * Direct base it extends. onStart initialises Wi-Fi Direct, calls disconnect and registers for
 * EventBus events. onResume then checks the connection, starts setup on one of two paths, and
 * collects connectedDevice to show the peer's name in the toolbar. The send button opens
 * WelcomeToMainActivity only when a set of permissions, chosen by API level, is granted. Pressing
 * back while connected asks before unpairing, and Boolean EventBus messages switch the banner
 * views.
 */
package com.android.smartshare.smart.share.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityTransferBinding
import com.android.smartshare.smart.share.utils.PermissionManager.checkForPermissions
import com.android.smartshare.smart.share.utils.PermissionManager.showPermissionAlertDialog
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.deletePersistentGroups
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.visible

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class TransferActivity : WifiDirectConnectionListener() {
    lateinit var binding: ActivityTransferBinding
    lateinit var context: Context
    /**
     * Holds the toolbar collector so that each onResume cancels the previous one first. Without
     * this, every resume would add another collector.
     */
    private var peersJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        setAds()
        binding.inToolbar.apply {
            tvToolbarName.text = getString(R.string.ready_to_transfer)
        }
        binding.tvSendAllData.setSafeOnClickListener {
            // API 33 (TIRAMISU) and above checks the contacts permissions and NEARBY_WIFI_DEVICES.
            // Lower levels check the external storage and contacts permissions. Every listed
            // permission must pass, and && stops at the first one that fails. Otherwise the
            // permission dialog is shown and nothing is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkForPermissions(Manifest.permission.WRITE_CONTACTS, context) && checkForPermissions(
                        Manifest.permission.READ_CONTACTS, context
                    ) && checkForPermissions(
                        Manifest.permission.NEARBY_WIFI_DEVICES, context
                    )
                ) {
                    startActivity(Intent(context, WelcomeToMainActivity::class.java))
                    binding.tvSendAllData.isEnabled = true
                } else {
                    showPermissionAlertDialog(this)
                }
            } else {
                if (checkForPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, context) && checkForPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, context
                    ) && checkForPermissions(
                        Manifest.permission.WRITE_CONTACTS, context
                    ) && checkForPermissions(
                        Manifest.permission.READ_CONTACTS, context
                    )
                ) {
                    startActivity(Intent(context, WelcomeToMainActivity::class.java))
                    binding.tvSendAllData.isEnabled = true
                } else {
                    showPermissionAlertDialog(this)
                }
            }

        }

        binding.tvDisconnect.setSafeOnClickListener {
            // The empty callback means this button only stops Wi-Fi Direct. Unlike disconnectPair,
            // it neither deletes persistent groups nor leaves the screen.
            stopConnectionWifiDirect { }
        }

    }

    override fun onResume() {
        super.onResume()
        // While Variable.isAppOpenShowing is true, the window ignores touches. The flag is only
        // re-checked here, so touch comes back on a later resume.
        if (Variable.isAppOpenShowing) {
            disableUserInteraction()
        } else {
            enableUserInteraction()
        }

        // When not connected, connectedDevice is cleared and setup waits for the location
        // permission. When connected, init runs directly. observePeers runs on both paths.
        checkDeviceConnection { isConnected ->
            isConnect = isConnected
            if (isConnected.not()) {
                // The collector skips null groups, so clearing this leaves the toolbar text as it
                // was rather than naming a stale peer.
                connectedDevice.value = null
                setUpPermissions(context)
            } else {
                isConnect = true
                init(context)
            }
            observePeers(context)
        }

    }

    private fun disableUserInteraction() {
        // Passing the same value as flag and mask sets only FLAG_NOT_TOUCHABLE and leaves other
        // window flags unchanged.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableUserInteraction() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun observePeers(context: Context) {
        peersJob?.cancel()
        // The inner launch is a child of peersJob, so cancelling peersJob also cancels the
        // collection.
        peersJob = lifecycleScope.launch {
            launch {
                connectedDevice.collect { wifiP2pGroup ->
                    if (wifiP2pGroup != null) {
                        // As group owner, only the first client's name is shown, even when there
                        // are several clients. With no clients, or no owner, deviceName is null.
                        val devices = ArrayList(wifiP2pGroup.clientList)
                        // As group owner the peer is a client, otherwise it is the group owner
                        val deviceName = if (wifiP2pGroup.isGroupOwner) {
                            devices.firstOrNull()?.deviceName
                        } else {
                            wifiP2pGroup.owner?.deviceName
                        }
                        binding.inToolbar.tvToolbarName.text =
                            String.format(
                                getString(R.string.connectedWith), deviceName
                            )
                    }

                }
            }
        }
    }

    private fun setUpPermissions(context: Context) {
        // Only the not-connected path reaches this check. Init is gated here on
        // ACCESS_FINE_LOCATION alone.
        if (checkForPermissions(Manifest.permission.ACCESS_FINE_LOCATION, context)) {
            init(context)
        } else {
            showPermissionAlertDialog(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets onDestroy return normally. broadcastDisconnect is only
        // unregistered when it is non-null.
        try {
            context.unregisterReceiver(wifiStateReceiver)
            broadcastDisconnect?.let { context.unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {

        }
    }

    private fun disconnectPair() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.Warning))
            .setMessage(getString(R.string.are_you_sure_you_want_to_disconnect_pairing))
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                try {
                    try {
                        // The cleanup runs only when the callback reports false. It deletes
                        // persistent groups, disconnects, opens MainActivity and finishes this
                        // screen. When the callback reports true, the dialog closes and the screen
                        // stays.
                        stopConnectionWifiDirect {
                            if (it.not()) {
                                deletePersistentGroups(this@TransferActivity)
                                disconnect(context)
                                startActivity(Intent(this, MainActivity::class.java))
                                finish()
                            }
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    Timber.e("exception", e.message)
                    e.printStackTrace()
                }
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog, _ -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    override fun onBackPressed() {
        // The connection state is fetched before deciding. Connected asks for confirmation instead
        // of leaving, while not connected performs the default back action.
        checkDeviceConnection {
            isConnect = it
            if (isConnect) {
                disconnectPair()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Wi-Fi Direct is set up on lifecycleScope and disconnect runs before onResume checks the
        // connection.
        initWifiDirect(context, lifecycleScope)
        disconnect(context)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so events are only received between onStart and
        // onStop.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler change views. True hides bannerView and shows adLoaded, while
     * false or null does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        if (isAppOpenShown == true) {
            bannerAdInVisible()
        } else {

            bannerAdVisible()
        }
    }

    private fun bannerAdVisible() {
        binding.inBannerAd.bannerView.visible()
        binding.inBannerAd.adLoaded.gone()
    }

    private fun bannerAdInVisible() {
        binding.inBannerAd.bannerView.gone()
        binding.inBannerAd.adLoaded.visible()

    }

    private fun setAds() {
    }
}
