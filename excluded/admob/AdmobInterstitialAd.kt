/*
 * Keeps a single preloaded interstitial in a shared object and shows it before running a caller's
 * next step. loadAd fills the cached ad only when it is empty. showInterstitialAd shows the ad if
 * one is present and runs goForward once the ad is dismissed or fails to show, or at once when
 * none is cached. Variable.isInterstitialAdShowing tracks whether an interstitial is on screen so
 * that other ad code can hold back.
 */
package com.android.smartshare.smart.share.AdsManager.admob

import android.app.Activity
import android.util.Log
import com.android.smartshare.smart.share.constant.Variable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdmobInterstitialAd {
    /**
     * Cleared as soon as the ad is shown or fails to show, so each loaded ad is shown at most
     * once.
     */
    var interstitialAds: InterstitialAd? = null

    fun loadAd(context: Activity) {
        // A new request is skipped while an ad is still cached.
        if (interstitialAds == null) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        interstitialAds = interstitialAd
                        Log.e("interstitial", "onAdLoaded: interstitial")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Variable.isInterstitialAdShowing = false
                    }
                },
            )
        }
    }

    fun showInterstitialAd(
        context: Activity,
        isLoad: Boolean,
        goForward: () -> Unit,
    ) {
        if (interstitialAds != null) {
            val ad = interstitialAds
            if (ad != null) {
                ad.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.e("interstitial", "onAdDismissedFullScreenContent: interstitial")
                            Variable.isInterstitialAdShowing = false
                            // The cache was already cleared in onAdShowedFullScreenContent, so
                            // loadAd's guard passes and a fresh ad is requested for the next call.
                            if (isLoad) {
                                loadAd(context)
                            }
                            goForward()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            Log.e("interstitial", "onAdFailedToShowFullScreenContent: interstitial")

                            Variable.isInterstitialAdShowing = false
                            interstitialAds = null
                            goForward()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.e("interstitial", "onAdShowedFullScreenContent: interstitial")

                            interstitialAds = null
                        }
                    }
                ad.show(context)
                // Set once show() has been called. The dismiss and failure callbacks reset it to
                // false.
                Variable.isInterstitialAdShowing = true
            }
        } else {
            // With nothing cached, the caller proceeds at once and no load is started here.
            goForward()
        }
    }
}
