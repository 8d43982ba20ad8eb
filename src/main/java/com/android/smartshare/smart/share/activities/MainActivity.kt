/*
 * Main screen that resets the per-type selection flags and stored IP, shows storage usage and the
 * two newest history files, and starts the Send and Receive flows. Each flow checks network, then
 * runtime permissions for the API level, then asks the Wi-Fi Direct layer whether a peer is
 * already connected; only when none is does it show an interstitial and open the next screen.
 * Shared state lives in the global Variable flags (isSendClicked, isAppOpenShowing,
 * isInterstitialAdShowing). Between onStart and onStop the activity is on the default EventBus,
 * where Boolean posts from app-open ad callbacks swap the banner with its placeholder.
 */
package com.android.smartshare.smart.share.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.android.smartshare.smart.share.AdsManager.applovin.ApplovinInterstitials
import com.android.smartshare.smart.share.AdsManager.applovin.loadBannerMax
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityMainBinding
import com.android.smartshare.smart.share.utils.ConnectionInitializedUtils
import com.android.smartshare.smart.share.utils.CustomExitDialog
import com.android.smartshare.smart.share.utils.PermissionManager
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.addCheckApplicationToPref
import com.android.smartshare.smart.share.utils.addCheckAudioToPref
import com.android.smartshare.smart.share.utils.addCheckContactToPref
import com.android.smartshare.smart.share.utils.addCheckDocumentToPref
import com.android.smartshare.smart.share.utils.addCheckImagesToPref
import com.android.smartshare.smart.share.utils.addCheckVideoToPref
import com.android.smartshare.smart.share.utils.addUserAllowToPref
import com.android.smartshare.smart.share.utils.addUserIP
import com.android.smartshare.smart.share.utils.fileUtils.FileUtils
import com.android.smartshare.smart.share.utils.getUserAllow
import com.android.smartshare.smart.share.utils.getFileType
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.isLocationProviderEnabled
import com.android.smartshare.smart.share.utils.isNetworkAvailable
import com.android.smartshare.smart.share.utils.openAnyFile
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.showSnackbarMessage
import com.android.smartshare.smart.share.utils.showToast
import com.android.smartshare.smart.share.utils.visible
import com.android.smartshare.smart.share.viewmodel.ReceiverViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar

import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * wifiP2pManager and wifiP2pChannel are not declared in this class; they are used only after
 * initWifiDirect has run in onCreate.
 */
class MainActivity : WifiDirectConnectionListener() {
    var value: Boolean? = null
    /**
     * Defaults to true when the launching intent has no FROM_DISCONNECT extra.
     */
    var fromDisconnect = true
    lateinit var mainActivityMainBinding: ActivityMainBinding
    lateinit var context: Context
    private val viewModel: ReceiverViewModel by viewModels()
    /**
     * Assigned only in loadAndShowAppOpenMax; set back to null when that ad is hidden or fails to
     * load.
     */
    private var appOpenAdMax: MaxAppOpenAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation clears all six per-type check flags and the stored user IP, so later
        // screens start with nothing checked and no IP saved.
        addCheckVideoToPref(false)
        addCheckDocumentToPref(false)
        addCheckAudioToPref(false)
        addCheckApplicationToPref(false)
        addCheckContactToPref(false)
        addCheckImagesToPref(false)
        addUserIP(null)
        // The binding must exist before the banner load and checkStorageInfo below, which both
        // read views from it.
        mainActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        fromDisconnect=intent.getBooleanExtra(Variable.FROM_DISCONNECT,true)
        this.context = this
        val maxBannerAdView = mainActivityMainBinding.inBannerAd.bannerView
        loadBannerMax(maxBannerAdView) {}
        checkStorageInfo()
        // Must run before any click handler, because checkForWifiDirectConnection passes
        // wifiP2pManager and wifiP2pChannel to the connection check.
        initWifiDirect(context, lifecycleScope)
        // The callback is enabled from construction, so Back always opens the exit dialog instead
        // of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this@MainActivity, backPressedCallback)
        mainActivityMainBinding.btnPremium.setSafeOnClickListener {
            showToast(this@MainActivity, "Coming soon")
        }
        mainActivityMainBinding.tvViewAll.setSafeOnClickListener {
            startActivity(Intent(this@MainActivity, HistoryActivity::class.java))
        }
        // Send flow: network available, then the permission set for this API level, then the
        // connection check; the consent flag picks between the interstitial route and the consent
        // dialog.
        mainActivityMainBinding.llSend.setSafeOnClickListener {
            if (isNetworkAvailable(this@MainActivity)) {
                // API 33 and up also needs NEARBY_WIFI_DEVICES for Wi-Fi Direct, in addition to
                // fine location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionManager.checkForPermissions(
                            Manifest.permission.NEARBY_WIFI_DEVICES, context
                        ) && PermissionManager.checkForPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION, context
                        )
                    ) {
                        // Global flag recording which button started the flow; Receive sets it to
                        // false, so the most recent tap decides its value.
                        Variable.isSendClicked = true
                        checkForWifiDirectConnection {
                            // When a peer is already connected, checkForWifiDirectConnection opens
                            // the screen itself and never calls back, so only the not-connected
                            // case is handled here.
                            if (!it) {
                                // Consent already given: the interstitial runs first and
                                // ReadyToReceiveActivity opens from its completion callback.
                                if (this@MainActivity.getUserAllow()){
                                    ApplovinInterstitials.checkAndShowInterstitialAd(this@MainActivity){
                                        startActivity(
                                            Intent(
                                                this@MainActivity,
                                                ReadyToReceiveActivity::class.java
                                            )
                                        )
                                        mainActivityMainBinding.llSend.isEnabled=true
                                    }
                                }else{
                                    // Without stored consent the dialog decides; its Allow button
                                    // saves consent and opens ReadyToReceiveActivity without an
                                    // interstitial.
                                    customDialog(this)
                                    mainActivityMainBinding.llSend.isEnabled=true
                                }
                            }
                        }
                    } else {
                        PermissionManager.showPermissionAlertDialog(this@MainActivity)
                    }
                } else {
                    // Below API 33 fine location alone is enough.
                    if (PermissionManager.checkForPermissions(Manifest.permission.ACCESS_FINE_LOCATION, context)) {
                        Variable.isSendClicked = true
                        checkForWifiDirectConnection {
                            if (!it) {
                                if (this@MainActivity.getUserAllow()){
                                    ApplovinInterstitials.checkAndShowInterstitialAd(this@MainActivity){
                                        startActivity(
                                            Intent(
                                                this@MainActivity,
                                                ReadyToReceiveActivity::class.java
                                            )
                                        )
                                        mainActivityMainBinding.llSend.isEnabled=true
                                    }
                                }else{
                                    customDialog(this)
                                    mainActivityMainBinding.llSend.isEnabled=true
                                }
                            }
                        }
                    } else {
                        PermissionManager.showPermissionAlertDialog(this@MainActivity)
                    }
                }
            } else {
                // Offline taps only show a short snackbar; no flag or permission state changes.
                showSnackbarMessage(
                    mainActivityMainBinding.activityMain, R.string.no_internet_connection, Snackbar.LENGTH_SHORT
                )
            }

        }

        // Receive mirrors Send but sets isSendClicked to false, needs no consent step and ends at
        // SenderActivity.
        mainActivityMainBinding.llReceive.setSafeOnClickListener {
            if (isNetworkAvailable(this@MainActivity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionManager.checkForPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, context) && PermissionManager.checkForPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION, context)
                    ) {
                        Variable.isSendClicked = false
                        // Receive stays disabled while the connection check and interstitial are
                        // pending. It is re-enabled inside the ad callback, after the next screen
                        // starts, or by checkForWifiDirectConnection when already connected.
                        mainActivityMainBinding.llReceive.isEnabled =false
                        checkForWifiDirectConnection {
                            if (!it) {
                                ApplovinInterstitials.checkAndShowInterstitialAd(this@MainActivity){
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            SenderActivity::class.java
                                        )
                                    )
                                    mainActivityMainBinding.llReceive.isEnabled =true
                                }

                            }
                        }
                    } else {
                        PermissionManager.showPermissionAlertDialog(this@MainActivity)
                    }
                } else {
                    // Pre-API-33 branch of the same flow, checking fine location only.
                    if (PermissionManager.checkForPermissions(Manifest.permission.ACCESS_FINE_LOCATION, context)) {
                        Variable.isSendClicked = false
                        mainActivityMainBinding.llReceive.isEnabled =false
                        checkForWifiDirectConnection {
                            if (!it) {
                                ApplovinInterstitials.checkAndShowInterstitialAd(this@MainActivity){
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            SenderActivity::class.java
                                        )
                                    )
                                    mainActivityMainBinding.llReceive.isEnabled =true
                                }
                            }
                        }


                    } else {
                        PermissionManager.showPermissionAlertDialog(this@MainActivity)
                    }
                }
            } else {
                showSnackbarMessage(
                    mainActivityMainBinding.activityMain, R.string.no_internet_connection, Snackbar.LENGTH_SHORT
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume: while the app-open ad flag is set the window ignores
        // touches, otherwise touches are restored.
        if (Variable.isAppOpenShowing) {
            disableUserInteraction();
        } else {
            enableUserInteraction();
        }

        // Collects the history flow on the main thread and redraws the previews on each emission;
        // a failing flow is caught and ignored, leaving the views as they were.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.all().catch { ex ->
            }.collect {
                // No history: both previews and View all are hidden and the empty text is shown
                // instead.
                if (it.isEmpty()) {
                    mainActivityMainBinding.ivRecent1.gone()
                    mainActivityMainBinding.ivRecent2.gone()
                    mainActivityMainBinding.tvViewAll.gone()
                    mainActivityMainBinding.tvEmpty.visible()

                } else {
                    mainActivityMainBinding.ivRecent1.visible()
                    mainActivityMainBinding.ivRecent2.visible()
                    mainActivityMainBinding.tvViewAll.visible()
                    mainActivityMainBinding.tvEmpty.gone()

                    // Audio and docs types both get the music placeholder drawable; any other type
                    // loads the file path with center crop and 25 px rounded corners.
                    val typeFile = getFileType(it[0])
                    if (typeFile == "audio/*") {
                        Glide.with(this@MainActivity).load(R.drawable.ic_music_placeholder)
                            .into(mainActivityMainBinding.ivRecent1)
                    } else if (typeFile == "docs/*") {
                        Glide.with(this@MainActivity).load(R.drawable.ic_music_placeholder)
                            .into(mainActivityMainBinding.ivRecent1)
                    } else {
                        Glide.with(this@MainActivity).load(it[0].path)
                            .transform(CenterCrop(), RoundedCorners(25))
                            .into(mainActivityMainBinding.ivRecent1)
                    }
                    // The second preview is loaded only when the list holds at least two entries.
                    if (it.size > 1) {
                        val typeFile2 = getFileType(it[1])

                        if (typeFile2 == "audio/*") {
                            Glide.with(this@MainActivity).load(R.drawable.ic_music_placeholder)
                                .into(mainActivityMainBinding.ivRecent2)
                        } else if (typeFile2 == "docs/*") {
                            Glide.with(this@MainActivity).load(R.drawable.ic_music_placeholder)
                                .into(mainActivityMainBinding.ivRecent2)
                        } else {
                            Glide.with(this@MainActivity).load(it[1].path)
                                .transform(CenterCrop(), RoundedCorners(25))
                                .into(mainActivityMainBinding.ivRecent2)
                        }
                    }
                    // Listeners are set again on every emission, so they always open entries from
                    // the latest list.
                    mainActivityMainBinding.ivRecent1.setSafeOnClickListener { _ ->
                        openAnyFile(this@MainActivity, it[0])
                    }

                    // Guarded by size so a one-item list does nothing on tap instead of indexing
                    // past the end.
                    mainActivityMainBinding.ivRecent2.setSafeOnClickListener { _ ->
                        if (it.size > 1) {
                            openAnyFile(this@MainActivity, it[1])
                        }
                    }

                }
            }
        }
    }

    /**
     * Passing the flag as both value and mask sets only FLAG_NOT_TOUCHABLE and leaves the other
     * window flags as they are.
     */
    private fun disableUserInteraction() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableUserInteraction() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate registers it
     * with the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CustomExitDialog.newInstance().show(supportFragmentManager, "ExitDialog")
        }
    }

    /**
     * Non-cancelable consent dialog: only Allow or Cancel closes it, and Cancel stores nothing, so
     * the dialog appears again on the next Send.
     */
    fun customDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.sender_consent_dialog)
        val allow = dialog.findViewById<TextView>(R.id.tv_allow)
        val cancel = dialog.findViewById<TextView>(R.id.tv_reject)
        allow.setSafeOnClickListener {
            // Saving consent runs in a coroutine; dismissing the dialog and starting the next
            // screen do not wait for it to finish.
            lifecycleScope.launch(Dispatchers.Main) {
                this@MainActivity.addUserAllowToPref()
            }
            dialog.dismiss()
            startActivity(
                Intent(
                    this@MainActivity,
                    ReadyToReceiveActivity::class.java
                )
            )

        }
        cancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        // Full width with wrapped height, a transparent window background and centered placement.
        dialog.window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.window?.setGravity(Gravity.CENTER)
        // The context is cast to Activity, so callers must pass an Activity; the dialog is not
        // shown if that activity is already finishing.
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }
    }

    /**
     * For request code 304, any result other than RESULT_OK calls isLocationProviderEnabled again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_LOCATION_AND_LOCATION) {
            if (resultCode != Activity.RESULT_OK) {
                this.isLocationProviderEnabled()
            }
        }
    }

    private fun setAds() {
        // Preloads a MAX interstitial through ApplovinInterstitials.
        ApplovinInterstitials.preLoadInterstitialMax(this)
    }

    /**
     * Asks ConnectionInitializedUtils whether a Wi-Fi Direct peer is connected. Not connected:
     * isConn(false) lets the caller continue. Connected: isConn is never called, and this method
     * opens the next screen itself from the group role. Without fine location permission nothing
     * opens in that case.
     */
    private fun checkForWifiDirectConnection(isConn: (Boolean) -> Unit) {
        ConnectionInitializedUtils.checkIfDeviceIsConnected(
            wifiP2pManager, wifiP2pChannel
        ) {
            if (!it) {
                isConn(false)
            } else {
                // Connected: this opens the screen for the group's role, so Receive is usable again.
                mainActivityMainBinding.llReceive.isEnabled = true
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    wifiP2pManager.requestGroupInfo(wifiP2pChannel) {
                        // Group owner goes to ReadyToReceiveActivity; a client goes to
                        // TransferActivity.
                        if (!it.isGroupOwner) {
                            startActivity(
                                Intent(
                                    this@MainActivity, TransferActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@MainActivity, ReadyToReceiveActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        const val PERMISSION_LOCATION_AND_LOCATION = 304
        const val TAG = "MainActivity"
    }

    /**
     * Registered only while started, so Boolean posts made while the activity is stopped are not
     * delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every Boolean posted on the default bus: true hides the banner and shows the
     * adLoaded view; false or null restores the banner.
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
        mainActivityMainBinding.inBannerAd.bannerView.visible()
        mainActivityMainBinding.inBannerAd.adLoaded.gone()
    }

    private fun bannerAdInVisible() {
        mainActivityMainBinding.inBannerAd.bannerView.gone()
        mainActivityMainBinding.inBannerAd.adLoaded.visible()
    }

    /**
     * Creates an app-open ad, attaches the listener and starts loading. When it loads, it is shown
     * only if no interstitial is showing and it reports ready; otherwise isMainActivityAppOpen is
     * cleared. Display posts true and hide posts false on EventBus, which drives onMessageEvent.
     */
    private fun loadAndShowAppOpenMax() {
        appOpenAdMax = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", applicationContext)
        val listener = object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                if (!Variable.isInterstitialAdShowing) {
                    if (appOpenAdMax != null && appOpenAdMax!!.isReady) {
                        appOpenAdMax?.showAd()
                    }
                }else{
                    Variable.isMainActivityAppOpen=false
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                EventBus.getDefault().post(true)
            }

            override fun onAdHidden(ad: MaxAd?) {
                EventBus.getDefault().post(false)
                // Dropping the reference after hiding makes the next call build a fresh ad.
                appOpenAdMax = null;
            }

            override fun onAdClicked(ad: MaxAd?) {

            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                appOpenAdMax = null
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

            }
        }

        appOpenAdMax?.setListener(listener)
        appOpenAdMax?.loadAd()
    }

    /**
     * Reads block size and counts for external storage through StatFs and multiplies them into
     * byte totals. Used space is total minus available. Each total is scaled to the largest 1024
     * power and formatted, then the category sizes from FileUtils are filled in.
     */
    private fun checkStorageInfo() {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = statFs.blockSize.toLong()
        val totalBlock = statFs.blockCount.toLong()
        val availableBlock = statFs.availableBlocks.toLong()
        val totalSpace = totalBlock * blockSize
        val availableSpace = availableBlock * blockSize
        val usedSpace = totalSpace - availableSpace
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // unit index: how many whole powers of 1024 fit into the size
        val totalUnitIndex = (log10(totalSpace.toDouble()) / log10(1024.0)).toInt()
        // Example: 64 GiB is 68,719,476,736 bytes; the log ratio is about 3.6, giving index 3, and
        // 68,719,476,736 / 1024^3 = 64, shown as "64 GB".
        val totalSize = totalSpace.toDouble() / 1024.0.pow(totalUnitIndex)
        // The guard matters because log10 of zero is negative infinity, whose index must never be
        // used on the units array; a zero total yields an empty string.
        val totalSizeStr = if (totalSpace > 0) {
            // "#,##0.#" keeps at most one decimal and groups thousands, so 1536 bytes becomes
            // index 1 and "1.5 KB".
            val format = DecimalFormat("#,##0.#")
            format.format(totalSize) + " " + units[totalUnitIndex]
        } else {
            ""
        }
        val availableUnitIndex = (log10(availableSpace.toDouble()) / log10(1024.0)).toInt()
        val availableSize = availableSpace.toDouble() / 1024.0.pow(availableUnitIndex)
        // Same scaling and zero guard applied to the available bytes.
        val availableSizeStr = if (availableSpace > 0) {
            val format = DecimalFormat("#,##0.#")
            format.format(availableSize) + " " + units[availableUnitIndex]
        } else {
            ""
        }
        val usedUnitIndex = (log10(usedSpace.toDouble()) / log10(1024.0)).toInt()
        val usedSize = usedSpace.toDouble() / 1024.0.pow(usedUnitIndex)
        // Same scaling and zero guard applied to the used bytes.
        val usedSizeStr = if (usedSpace > 0) {
            val format = DecimalFormat("#,##0.#")
            format.format(usedSize) + " " + units[usedUnitIndex]
        } else {
            ""
        }
        // Truncating the available share before subtracting rounds used up: 16 GB free of 64 GB
        // gives 100 - 25 = 75.
        val percentageUsed = 100 - (availableSpace.toDouble() / totalSpace * 100).toInt()
        totalSizeStr.replace(" ", "")
        usedSizeStr.replace(" ", "")
        availableSizeStr.replace(" ", "")
        // Any exception from setProgress is swallowed, so the category and total size texts below
        // are still filled.
        try {
            mainActivityMainBinding.progressCircular.setProgress(percentageUsed, true)
        } catch (ex: Exception) {

        }
        // FileUtils computes these four sizes on the main thread while onCreate runs.
        mainActivityMainBinding.tvPhotosSize.text = FileUtils.getImagesSize(this)
        mainActivityMainBinding.tvVideosSize.text = FileUtils.getVideosSize(this)
        mainActivityMainBinding.tvMusicSize.text = FileUtils.getAudiosSize(this)
        mainActivityMainBinding.tvDocsIze.text = FileUtils.getDocsSize(this)
        // Produces text like "48 GB used of 64 GB"; either side is blank when its byte count was
        // zero.
        mainActivityMainBinding.tvTotalSize.text = "$usedSizeStr used of $totalSizeStr"
    }

}
