/*
 * Runs the sender's peer search screen. It shows a searching animation and a banner ad, turns
 * Wi‑Fi on, and on each resume checks the connection, asks for location permission if needed, and
 * runs init. The collectors started in watcher then react to flows from the parent class: found
 * devices rebuild the peer list, a connected device leads to ReadyToReceiveActivity or
 * TransferActivity, and Wi‑Fi Direct turning off returns to MainActivity. EventBus Boolean events,
 * received only between onStart and onStop, swap the banner with its placeholder. onDestroy
 * unregisters the receiver, deletes persistent groups, and clears the stored selection flags and
 * user IP.
 */
package com.android.smartshare.smart.share.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.smartshare.smart.share.AdsManager.applovin.loadBannerMax
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.adapter.DiscoverPeerListAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityPeerListBinding
import com.android.smartshare.smart.share.utils.ConnectionInitializedUtils
import com.android.smartshare.smart.share.utils.PermissionManager
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.addCheckApplicationToPref
import com.android.smartshare.smart.share.utils.addCheckAudioToPref
import com.android.smartshare.smart.share.utils.addCheckContactToPref
import com.android.smartshare.smart.share.utils.addCheckDocumentToPref
import com.android.smartshare.smart.share.utils.addCheckImagesToPref
import com.android.smartshare.smart.share.utils.addCheckVideoToPref
import com.android.smartshare.smart.share.utils.addUserIP
import com.android.smartshare.smart.share.utils.deletePersistentGroups
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.hide
import com.android.smartshare.smart.share.utils.isLocationProviderEnabled
import com.android.smartshare.smart.share.utils.openWifi
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.show
import com.android.smartshare.smart.share.utils.visible
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Both lint checks are suppressed for the whole class, so the Wi‑Fi Direct calls made through the
 * parent class get no permission lint here.
 */
@SuppressLint("MissingPermission", "NotifyDataSetChanged")
class SenderActivity : WifiDirectConnectionListener() {
    lateinit var bindingSenderActivity: ActivityPeerListBinding
    lateinit var discoverPeerListAdapter: DiscoverPeerListAdapter
    lateinit var context: Context

    companion object {
        const val TAG = "FindingPeerActivity"
    }

    /**
     * Navigation guard. A value of 1 means the next non-null connected device may navigate. It
     * becomes 2 after navigating and returns to 1 when the device goes null. For example, two
     * non-null emissions in a row navigate once; a null and then a non-null navigate again.
     */
    var count = 1
    /**
     * Holds the parent job of the three collectors, so each resume can cancel the previous set
     * before starting a new one instead of stacking duplicates.
     */
    private var watcherJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSenderActivity = ActivityPeerListBinding.inflate(layoutInflater)
        setContentView(bindingSenderActivity.root)
        // The lateinit field is set here because onResume and onDestroy read it, and both run only
        // after onCreate.
        context = this
        initWifiDirect(context, lifecycleScope)

        context.let {
            // Glide loads the search animation into ivAnim. The same view is later shown or hidden
            // by the found-devices collector.
            Glide.with(it).load(R.drawable.search_anim).into(bindingSenderActivity.gifFile.ivAnim)
        }
        bindingSenderActivity.gifFile.ivAnim.show()

        bindingSenderActivity.inToolbar.tvToolbarName.text =
            getString(R.string.SearchingConnection)



        bindingSenderActivity.btnOpenHelp.setSafeOnClickListener {
            startActivity(
                Intent(this, HelpActivity::class.java)
                    .putExtra(Variable.FROM_USER_CONSENT, false)
            )
        }

        openWifi(context)

        setAds()

    }

    private fun setAds() {
        val createdBannerView = bindingSenderActivity.inBannerAd.bannerView
        // The lambda passed in hides the adLoaded placeholder. bannerAdVisible and
        // bannerAdInVisible change the same two views later.
        loadBannerMax(createdBannerView) {

            bindingSenderActivity.inBannerAd.adLoaded.visibility = View.GONE

        }
    }

    /**
     * Only Variable.REQUEST_CHECK_SETTINGS results, the location-settings prompt's, are handled,
     * and each outcome is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Variable.REQUEST_CHECK_SETTINGS -> when (resultCode) {
                RESULT_OK -> {
                    Timber.e("request", "onActivityResult: enabled")
                }

                else -> {
                    // A prompt that does not return RESULT_OK is still logged as enabled if the
                    // location provider is on when the result arrives.
                    if (isLocationProviderEnabled()) {
                        Timber.e("request", "onActivityResult: enabled")
                    } else {
                        Timber.e("request", "onActivityResult: denied")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All cleanup steps share one try. If unregisterReceiver or deletePersistentGroups throws,
        // the preference resets and addUserIP(null) below it are skipped, and the error is only
        // logged.
        try {
            context.unregisterReceiver(wifiStateReceiver)
            deletePersistentGroups(this)
            // These calls reset every selection flag to false and clear the stored user IP. A
            // later session therefore starts with nothing checked.
            addCheckVideoToPref(false)
            addCheckDocumentToPref(false)
            addCheckAudioToPref(false)
            addCheckApplicationToPref(false)
            addCheckContactToPref(false)
            addCheckImagesToPref(false)
            addUserIP(null)
        } catch (e: Exception) {
            Timber.e("exception", e.message)
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // This local shadows the field with the same object, so the lambda captures a plain value.
        val context = this.context
        // When not connected, any stale connected device is cleared and the location permission is
        // checked before init. When already connected, init runs directly. Both paths then start
        // the collectors, in place of those of the previous resume.
        checkDeviceConnection { connected ->
            isConnect = connected
            if (!connected) {
                connectedDevice.value = null
                setUpPermissions(context)
            } else {
                isConnect = true
                init(context)
            }
            watcher(context)
        }
    }


    @SuppressLint("MissingPermission", "NotifyDataSetChanged")
    private fun watcher(context: Context) {
        watcherJob?.cancel()
        watcherJob = lifecycleScope.launch {
            launch {
                // A null device lets the next connection navigate. A non-null one detaches the peer
                // list and navigates away once.
                connectedDevice.collect {
                    if (it != null) {
                        // The peer list is detached first, so no further peer can be tapped while
                        // navigation is pending.
                        bindingSenderActivity.rvPeerList.adapter = null
                        lifecycleScope.launch(Dispatchers.Main) {
                            // A group owner goes to ReadyToReceiveActivity in a new task and this
                            // activity finishes. A client goes to TransferActivity and this
                            // activity stays on the back stack.
                            if (it.isGroupOwner) {
                                if (count == 1) {
                                    startActivity(
                                        Intent(
                                            context,
                                            ReadyToReceiveActivity::class.java
                                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                    this@SenderActivity.finish()
                                    count++
                                    Timber.e("watcher: true")
                                }
                            } else {
                                if (count == 1) {
                                    startActivity(
                                        Intent(
                                            context,
                                            TransferActivity::class.java
                                        )
                                    )
                                    // count is raised without finishing. If the user comes back
                                    // here, onResume runs checkDeviceConnection again and restarts
                                    // the collectors, and count only returns to 1 when a null
                                    // device is collected.
                                    count++
                                    Timber.e("watcher: false")
                                }
                            }
                        }
                    } else count = 1
                }
            }
            launch {
                foundDevicesList.collect {
                    if (it != null) {
                        // A null or empty deviceList brings back the search animation. The list is
                        // set to INVISIBLE rather than GONE, so it keeps its layout space.
                        if (it.deviceList.isNullOrEmpty()) {
                            bindingSenderActivity.rvPeerList.adapter = null
                            bindingSenderActivity.gifFile.ivAnim.show()
                            bindingSenderActivity.rvPeerList.visibility = View.INVISIBLE
                        } else {
                            bindingSenderActivity.gifFile.ivAnim.hide()
                            bindingSenderActivity.rvPeerList.visibility = View.VISIBLE
                            // A new adapter is built on every emission from a copy of the list.
                            // Tapping an item calls connectToPeerWifiDirect for that device.
                            discoverPeerListAdapter =
                                DiscoverPeerListAdapter(
                                    context,
                                    ArrayList(it.deviceList)
                                ) { device ->
                                    connectToPeerWifiDirect(device, context)
                                }
                            bindingSenderActivity.rvPeerList.adapter = discoverPeerListAdapter
                        }
                    }
                }
            }
            launch {
                wifiDirectEnabled.collect {
                    // Only an explicit false triggers the exit, so a null value is ignored.
                    if (it == false) {
                        // The steps are nested callbacks: discovery stops, then the persistent
                        // group is deleted, and only then does MainActivity open and this activity
                        // finish.
                        stopDiscoveringWifiDirectPeer {
                            ConnectionInitializedUtils.deletePersistentGroup(wifiP2pManager, wifiP2pChannel) {
                                startActivity(
                                    Intent(context, MainActivity::class.java)
                                        .putExtra(Variable.FROM_DISCONNECT, false)
                                )
                                this@SenderActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpPermissions(context: Context) {
        // If fine location is already granted, init runs now. Otherwise only the permission dialog
        // appears, and init waits for a later resume.
        if (
            PermissionManager.checkForPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context
            )
        )
            init(context)
        else {
            PermissionManager.showPermissionAlertDialog(this@SenderActivity)
        }
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means ad visibility events arrive only
        // while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        // Only true hides the banner. Both false and null show it.
        if (isAppOpenShown == true) {
            bannerAdInVisible()
        } else {
            bannerAdVisible()
        }
    }

    /**
     * Shows the banner and hides the adLoaded placeholder. bannerAdInVisible does the reverse.
     */
    private fun bannerAdVisible() {
        bindingSenderActivity.inBannerAd.bannerView.visible()
        bindingSenderActivity.inBannerAd.adLoaded.gone()
    }

    private fun bannerAdInVisible() {
        bindingSenderActivity.inBannerAd.bannerView.gone()
        bindingSenderActivity.inBannerAd.adLoaded.visible()
    }


}
