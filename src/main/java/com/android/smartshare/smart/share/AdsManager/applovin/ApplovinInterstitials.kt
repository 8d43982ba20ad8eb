package com.android.smartshare.smart.share.AdsManager.applovin

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.smartshare.smart.share.constant.Variable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

object ApplovinInterstitials {
    var interstitialAdMax: MaxInterstitialAd? = null
    /**
     * Reload gate: false while a load is in flight and true once it loads or fails. This lets
     * preReloadInterstitialMax start at most one load at a time.
     */
    var canReLoadedMax = false
    var isSubscribed = false
    var applovinEnabled =  true
    fun preLoadInterstitialMax(context: Activity) {
        if (!isSubscribed) {
            // Only builds the first instance. Later refreshes go through preReloadInterstitialMax.
            if (interstitialAdMax == null) {
                canReLoadedMax = false
                interstitialAdMax =
                    MaxInterstitialAd(
                        "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID",
                        context,
                    )
                interstitialAdMax?.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max loaded"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max onAdDisplayed"
                        )
                    }

                    override fun onAdHidden(ad: MaxAd) {
                    }

                    override fun onAdClicked(ad: MaxAd) {
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max error" + error
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max onAdDisplayFailed" + error
                        )
                    }
                })

                interstitialAdMax?.loadAd()
            }
        }
    }

    fun preReloadInterstitialMax(context: Context) {
        if (!isSubscribed) {
            if (interstitialAdMax?.isReady == true) {
                Log.d(
                    "interstitial",
                    "max ReAlReady loaded"
                )


            } else if (canReLoadedMax) {

                // Cleared before loading so a repeat call during this load does nothing.
                canReLoadedMax = false
                // Needs an Activity here: any other Context throws ClassCastException.
                interstitialAdMax =
                    MaxInterstitialAd(
                        "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID",
                        context as Activity
                    )
                interstitialAdMax?.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max Reloaded"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max ReonAdDisplayed"
                        )
                    }

                    override fun onAdHidden(ad: MaxAd) {
                    }

                    override fun onAdClicked(ad: MaxAd) {
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max Reerror" + error
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max ReonAdDisplayFailed" + error
                        )
                    }
                })



                interstitialAdMax?.loadAd()
            }
        }
    }

    private fun showInterstitialMax(
        context: Activity,
        isLoad: Boolean = true,
        goForward: () -> Unit
    ) {
        if (!isSubscribed) {
            if (interstitialAdMax?.isReady == true) {
                //Currently this version is loaded
                interstitialAdMax?.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Variable.isInterstitialAdShowing = true

                    }

                    // goForward waits until the ad is dismissed, so the next screen is not opened
                    // underneath it.
                    override fun onAdHidden(ad: MaxAd) {
                        Variable.isInterstitialAdShowing = false
                        // With isLoad false, no replacement instance is requested after this ad is
                        // used.
                        if (isLoad)
                            preReloadInterstitialMax(context)
                        goForward()
                    }

                    override fun onAdClicked(ad: MaxAd) {
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        interstitialAdMax = null
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Variable.isInterstitialAdShowing = false
                        // Drops the failed instance. The reload below creates a new one only if
                        // canReLoadedMax is true.
                        interstitialAdMax = null
                        if (isLoad)
                            preReloadInterstitialMax(context)
                        goForward()
                    }
                })
                interstitialAdMax?.let {
                    it.showAd()
                    // Also set right after showAd, so the flag is up before onAdDisplayed arrives.
                    Variable.isInterstitialAdShowing = true
                }
            } else {
                // Not ready: the caller continues at once instead of waiting for a load.
                if (isLoad)
                    preReloadInterstitialMax(context)
                goForward()
            }
        } else {
            // Subscribed users skip the ad and proceed immediately.
            goForward()
        }
    }

    fun checkAndShowInterstitialAd(
        context: Activity,
        isLoad: Boolean = true,
        goForward: () -> Unit
    ) {
        // When disabled, goForward runs synchronously with no ad work.
        if(applovinEnabled){
            showInterstitialMax(context, isLoad,{
                goForward()
            })
        }else {
                goForward()
        }
    }
}
