/*
 * Shows a splash screen, logs a launch analytics event, then sends the user on either when an
 * AppLovin app open ad closes or after an 8-second wait. onCreate starts a coroutine that
 * initializes the AppLovin SDK, preloading an interstitial once it is ready, and requests the app
 * open ad. The shared setAndOpenNext flag picks the path: when the ad is displayed the flag is
 * cleared, so the timeout does nothing and onAdHidden navigates instead. moveToNext chooses
 * MainActivity or PermissionScreenActivity from two stored permission answers.
 */
package com.android.smartshare.smart.share.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.AdsManager.applovin.ApplovinInterstitials
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivitySplashScreenNewBinding
import com.android.smartshare.smart.share.utils.getUserConsentPermission
import com.android.smartshare.smart.share.utils.getUserHelpPermission
import com.android.smartshare.smart.share.utils.postAnalytic
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SplashScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashScreenNewBinding
    private var myFirebaseAnalytics: FirebaseAnalytics? = null


    val TAG = "AppOPenAdsSplashLogcat"
    /**
     * Starts true and is cleared either by the timeout through getAndSet or when the ad is
     * displayed; getAndSet makes the timeout's check and clear one atomic step.
     */
    val setAndOpenNext = AtomicBoolean(true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SplashScreenActivity, R.layout.activity_splash_screen_new)
        window.statusBarColor=ContextCompat.getColor(this,R.color.splash_background_color)


        myFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        myFirebaseAnalytics?.postAnalytic(getString(R.string.home_activty_oncreate))


        // Falls back to the next screen after 8 seconds unless the app open ad has been displayed
        lifecycleScope.launch {
            // The interstitial preload runs in the SDK initialization callback, so it starts only
            // after initialization completes; the app open request below does not wait for it.
            initAppLovin {
                ApplovinInterstitials.preLoadInterstitialMax(this@SplashScreenActivity)
            }
            loadAndShowAppOpenMax()

            // lifecycleScope is cancelled when the activity is destroyed, so this wait ends
            // without navigating if the activity goes away first.
            delay(8000)
            if (setAndOpenNext.getAndSet(false))
                moveToNext()

        }

    }

    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }
    val MY_REQUEST_CODE = 125


    private fun initAppLovin(onInit: () -> Unit) {
        AppLovinSdk.getInstance(this@SplashScreenActivity).initializeSdk {
            onInit()
        }
    }


    private fun loadAndShowAppOpenMax() {
        var appOpenAdMax: MaxAppOpenAd? = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", this@SplashScreenActivity.applicationContext)
        appOpenAdMax?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // When an interstitial is already on screen the app open ad is not shown, so
                // setAndOpenNext stays true and the timeout opens the next screen.
                if (!Variable.isInterstitialAdShowing) {
                    if (appOpenAdMax != null && appOpenAdMax!!.isReady) {
                        appOpenAdMax?.showAd()
                        return
                    }
                } else {
                    Variable.isMainActivityAppOpen = false
                }
            }

            override fun onAdLoadFailed(
                adUnitId: String,
                error: MaxError
            ) {
                Log.e(TAG, "onAdLoadFailed: ", )
                // After a failed load, navigation is left to the timeout because setAndOpenNext is
                // still true.
                appOpenAdMax = null
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                // Clearing the flag hands navigation to onAdHidden; posting true tells EventBus
                // subscribers that an app open ad is visible.
                setAndOpenNext.set(false)
                EventBus.getDefault().post(true)
            }

            override fun onAdClicked(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {
                Log.e(TAG, "onAdHidden: ", )
                EventBus.getDefault().post(false)
                appOpenAdMax = null
                // The 8-second fallback may already have opened the next screen and finished this
                // one.
                if (!isFinishing) moveToNext()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError
            ) {
            }
        })

        appOpenAdMax?.loadAd()
    }

    /**
     * Both stored answers must be true to reach MainActivity; otherwise the permission screen
     * opens. CLEAR_TASK combined with NEW_TASK replaces the whole task, so Back cannot return to
     * the splash screen.
     */
    fun moveToNext() {
        if (getUserConsentPermission() && getUserHelpPermission()) {
              // These two Variable flags are set only on the MainActivity path.
              Variable.isMainActivityAppOpen = true
              Variable.checkMainActivityAppOpenLoad = true
            Intent(this@SplashScreenActivity, MainActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                this@SplashScreenActivity.startActivity(it)
                finish()
            }
        } else {
            Intent(this@SplashScreenActivity, PermissionScreenActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                this@SplashScreenActivity.startActivity(it)
                finish()
            }
        }
    }


}
