/*
 * Shows an app open ad when the app comes to the foreground, and loads one first if none is
 * cached. The class tracks the current activity through activity lifecycle callbacks and listens
 * for the process ON_START event. onStart checks the screen and the interstitial flag.
 * showAdIfAvailable then either shows the cached ad after a short delay or calls fetchAd, and a
 * successful load calls showAdIfAvailable again. Show and dismiss events are posted on the default
 * EventBus as true and false.
 */
package com.android.smartshare.smart.share.AdsManager.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.smartshare.smart.share.AdApplication
import com.android.smartshare.smart.share.constant.Variable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AppOpenManager(private val myApplication: AdApplication) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    val TAG = "AppOPenAdsLogcat"

    /**
     * Only assigned at the start of showAdIfAvailable, which is the only caller of fetchAd, so it
     * is set before any load.
     */
    private lateinit var AD_UNIT_ID : String

    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var currentActivity: Activity? = null

    private var fullScreenContentCallback: FullScreenContentCallback? = null

    private var loadTime: Long = 0

    init {
        // Registration happens on construction, so activities started before this manager exists
        // are not tracked in currentActivity.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    private fun showAdIfAvailable() {


        if (!::AD_UNIT_ID.isInitialized){
            AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
        }

        // isAdAvailable tests the same field, so both checks require a cached ad. While an ad is
        // on screen the else branch runs, but fetchAd then does nothing because the shown ad is
        // still cached.
        if (!isShowingAd && isAdAvailable() && appOpenAd!=null) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "onAdDismissedFullScreenContent: ")
                    appOpenAd = null
                    isShowingAd = false
                    // Subscribers get true when an app open ad appears and false when it is
                    // dismissed. A failed show posts nothing.
                    EventBus.getDefault().post(false)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                    appOpenAd = null
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "onAdShowedFullScreenContent: ")
                    isShowingAd = true
                    EventBus.getDefault().post(true)
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

            // Short wait so an interstitial that is just opening takes precedence
            CoroutineScope(Dispatchers.Default) .launch {
                delay(500)
                // The flag is read again after the delay because an interstitial may have started
                // in the meantime. The show call itself is posted to the main thread.
                if(!Variable.isInterstitialAdShowing) {
                    CoroutineScope(Dispatchers.Main).launch {
                        currentActivity?.let { appOpenAd?.show(it) }
                    }
                }
            }

        } else {
            fetchAd()
        }
    }

    // Screens on which no app open ad is shown
    private fun isAdActivity(TAG:String):Boolean{
        if (TAG.contains("UserConsentActivity")) return false
        if (TAG.contains( "PermissionScreenActivity")) return false
        if (TAG.contains( "HelpActivity")) return false
        if (TAG.contains( "PrivacyPolicyActivity")) return false

        return true
    }


    /**
     * Fires when the process as a whole moves to the started state, that is when the app enters
     * the foreground, not on every change between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        currentActivity?.let {
            // Activity.toString() begins with the class name by default, so isAdActivity's
            // substring checks match screens by class name.
            if (isAdActivity(it.toString())) {
                if (!Variable.isInterstitialAdShowing)
                showAdIfAvailable()
            }
        }
    }

    private fun fetchAd() {
        // No new load starts while an ad is cached. A failed load leaves the field null, so the
        // next foreground start retries.
        if (!isAdAvailable() && appOpenAd == null) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "onAdLoaded: ")
                    appOpenAd = ad
                    loadTime = Date().time
                    // A freshly loaded ad goes straight through the same checks, so it can appear
                    // without waiting for another foreground start.
                    showAdIfAvailable()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ")
                    appOpenAd = null
                }
            }

            val request = getAdRequest()
            AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
            )
        }
    }

    private fun getAdRequest(): AdRequest {
        return  AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Kept in the companion object, so this flag is shared by every instance of the class.
         */
        private var isShowingAd = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Any destroyed activity clears the reference, even if another activity is current. The next
     * create, start or resume sets it again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }
}
