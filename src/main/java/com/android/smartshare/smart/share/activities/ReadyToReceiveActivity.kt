/*
 * Shows the receiving side's waiting screen for a Wi-Fi Direct transfer and switches to a
 * connected view once the inherited connectedDevice flow emits a group. onResume checks the
 * current connection, runs setup through the inherited helpers, and then calls observePeers.
 * observePeers collects connectedDevice, shows the peer's name and, on the side that is not group
 * owner, opens TransferActivity once and finishes. The send button opens ReceiverActivity only
 * when a permission set that depends on the Android version is granted. onStart and onStop
 * register and unregister this screen for Boolean EventBus events that toggle the banner area.
 */
package com.android.smartshare.smart.share.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityReadyToReceiveBinding
import com.android.smartshare.smart.share.utils.PermissionManager
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.deletePersistentGroups
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.hide
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.show
import com.android.smartshare.smart.share.utils.visible
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ReadyToReceiveActivity : WifiDirectConnectionListener() {
    lateinit var binding: ActivityReadyToReceiveBinding
    lateinit var context: Context
    /**
     * Guards the TransferActivity launch: it starts at 1 and is incremented after the first
     * launch, so later group emissions see 2 and start nothing.
     */
    var count = 1
    /**
     * Holds the current collector so each onResume can cancel the old one first; otherwise every
     * resume would add another collector repeating the UI updates and launches.
     */
    private var peersJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadyToReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@ReadyToReceiveActivity
        setAds()
        binding.inToolbar.tvToolbarName.text = getString(R.string.discover_device)

        Glide.with(context).load(R.drawable.receiving_anim).into(binding.gifFile.ivAnim)
        binding.gifFile.ivAnim.show()

        // When Variable.isSendClicked is set, the action buttons start hidden and the progress
        // indicator shows. INVISIBLE keeps their layout space, so the screen does not shift when
        // the group view later makes them VISIBLE.
        if (Variable.isSendClicked) {
            binding.tvSendAllData.visibility = View.INVISIBLE
            binding.tvDisconnect.visibility = View.INVISIBLE
            binding.progressSearching.visibility = View.VISIBLE

        } else {
            binding.tvSendAllData.visibility = View.VISIBLE
            binding.tvDisconnect.visibility = View.VISIBLE
            binding.progressSearching.visibility = View.INVISIBLE

        }

        binding.tvSendAllData.setSafeOnClickListener {
            // On API 33 and above, NEARBY_WIFI_DEVICES is checked in place of external storage
            // read/write. Contacts and fine location are checked on every version. Any missing
            // permission shows the permission dialog instead of starting ReceiverActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionManager.checkForPermissions(
                        Manifest.permission.WRITE_CONTACTS, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.READ_CONTACTS, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.NEARBY_WIFI_DEVICES, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION, context
                    )
                ) {
                    startActivity(Intent(context, ReceiverActivity::class.java))
                    binding.tvSendAllData.isEnabled = true
                } else {
                    PermissionManager.showPermissionAlertDialog(this@ReadyToReceiveActivity)
                }
            } else {
                if (PermissionManager.checkForPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.WRITE_CONTACTS, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.READ_CONTACTS, context
                    )
                    && PermissionManager.checkForPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION, context
                    )
                ) {
                    startActivity(Intent(context, ReceiverActivity::class.java))
                    binding.tvSendAllData.isEnabled = true
                } else {
                    PermissionManager.showPermissionAlertDialog(this@ReadyToReceiveActivity)
                }
            }
        }


        // The empty callback means this screen takes no action on the stop result; UI changes come
        // only from the connectedDevice collector.
        binding.tvDisconnect.setSafeOnClickListener {
            stopConnectionWifiDirect {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While Variable.isAppOpenShowing is true, FLAG_NOT_TOUCHABLE makes the window ignore
        // touches. Otherwise the flag is cleared, so returning from that state restores input.
        if (Variable.isAppOpenShowing) {
            disableUserInteraction()
        } else {
            enableUserInteraction()

        }
        // When not connected, the last group is cleared and init runs only if fine location is
        // granted. When connected, init runs directly. observePeers is restarted in both cases.
        checkDeviceConnection { isConnect ->
            this.isConnect = isConnect
            if (!isConnect) {
                connectedDevice.value = null
                setUpPermissions(context)
            } else {
                this.isConnect = true
                init(context)
            }
            observePeers(context)
        }
    }

    private fun disableUserInteraction() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableUserInteraction() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun setUpPermissions(context: Context) {
        if (PermissionManager.checkForPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, context
            )
        ) {
            init(context)

        }
    }

    private fun observePeers(context: Context) {
        peersJob?.cancel()
        peersJob = lifecycleScope.launch {
            launch {
                connectedDevice.collect { group ->
                    if (group != null) {
                        // Copies the client list so firstOrNull can pick a name from it.
                        val clients = ArrayList(group.clientList)
                        // A group owner shows its first client's device name, and a client shows
                        // the owner's device name; either lookup can yield null.
                        val connectedWith = String.format(
                            getString(R.string.connectedWith), if (group.isGroupOwner) {
                                clients.firstOrNull()?.deviceName
                            } else {
                                group.owner?.deviceName
                            }
                        )

                        binding.tvSendAllData.visibility = View.VISIBLE
                        binding.tvDisconnect.visibility = View.VISIBLE
                        binding.ivIcon.visibility = View.VISIBLE
                        binding.inToolbar.ivRefresh.visibility = View.INVISIBLE

                        binding.gifFile.ivAnim.hide()
                        binding.llView.visibility = View.VISIBLE
                        binding.progressSearching.visibility = View.INVISIBLE
                        binding.inToolbar.tvToolbarName.text = connectedWith
                        // A client opens the transfer screen only once
                        if (!group.isGroupOwner) {
                            // Example: the first non-owner emission sees count 1 and launches.
                            // lifecycleScope collects on the main thread, so runOnUiThread runs
                            // the block at once, and count is 2 before any later emission.
                            if (count == 1) {
                                runOnUiThread {
                                    startActivity(
                                        Intent(
                                            context,
                                            TransferActivity::class.java
                                        ).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    )
                                    finish()
                                    count++
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setAds() {
    }

    override fun onDestroy() {
        super.onDestroy()
        try {

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets destroy finish when a receiver was never registered or
            // was already removed.
            context.unregisterReceiver(wifiStateReceiver)
            if (broadcastDisconnect != null) {
                context.unregisterReceiver(broadcastDisconnect)
            }
        } catch (_: IllegalArgumentException) {

        }

    }

    override fun onBackPressed() {
        // With a live connection, back asks for confirmation through disconnectPair. Without one,
        // it falls through to the normal back behaviour.
        checkDeviceConnection { isConnect ->
            this.isConnect = isConnect
            if (this.isConnect) {
                disconnectPair()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun disconnectPair() {
        AlertDialog.Builder(this).setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.are_you_sure_you_want_to_disconnect_pairing)).setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                try {
                    try {
                        // The cleanup runs only when the callback reports false. It deletes
                        // persistent groups, disconnects, returns to MainActivity and finishes
                        // this screen. When the callback reports true, nothing further happens.
                        stopConnectionWifiDirect {
                            if (!it) {
                                deletePersistentGroups(this@ReadyToReceiveActivity)
                                disconnect(context)
                                startActivity(
                                    Intent(
                                        this@ReadyToReceiveActivity, MainActivity::class.java
                                    )
                                )
                                finish()
                            }
                        }
                    } catch (e: RuntimeException) {
                        // Exceptions are only logged, so a failed stop leaves the user on this
                        // screen with the dialog closed.
                        Timber.e("exception", e.message)
                    }
                } catch (e: Exception) {
                    Timber.e("exception", e.message)
                }
            }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    override fun onStart() {
        super.onStart()
        // Wi-Fi Direct is initialised and any existing connection dropped each time the screen
        // starts, before onResume checks the connection state. EventBus registration here is
        // paired with unregistration in onStop, so the screen is registered once per visible
        // period.
        initWifiDirect(context, lifecycleScope)
        disconnect(context)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives Boolean? events on the main thread. True hides the banner view and shows the
     * adLoaded view. False or null does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        if (isAppOpenShown == true) {
            bannerAdInVisible()
        } else {
            bannerAdVisible()
        }
    }


    /**
     * The two banner helpers always set bannerView and adLoaded to opposite visibilities.
     */
    private fun bannerAdVisible() {
        binding.inBannerAd.bannerView.visible()
        binding.inBannerAd.adLoaded.gone()
    }

    private fun bannerAdInVisible() {
        binding.inBannerAd.bannerView.gone()
        binding.inBannerAd.adLoaded.visible()
    }

}
