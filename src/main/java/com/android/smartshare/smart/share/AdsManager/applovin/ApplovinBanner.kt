package com.android.smartshare.smart.share.AdsManager.applovin

import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

// Logging is intentionally a no-op.
fun String.log(tag: String = "TESTING") {
}

fun loadBannerMax(adContainer: FrameLayout, successListener: (() -> Unit)?) {
    val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", adContainer.context)

//This listener will let you know which phase of the ad lifecycle has been reached
    adView.setListener(object : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Log.e("TAG", "onAdLoaded: ")
            try {
                // Clears the container first so a reload never stacks two banners. The view is
                // attached only after a successful load.
                adContainer.removeAllViews()
                adContainer.addView(adView)
                successListener?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.e("TAG", "onAdLoadFailed: ")
            // A view that never loaded is destroyed without being added. One already shown stays,
            // so the container keeps its banner and the automatic refresh goes on.
            if (adView.parent == null) adView.destroy()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            adView.destroy()
        }

        override fun onAdExpanded(ad: MaxAd) {
        }

        override fun onAdCollapsed(ad: MaxAd) {
        }
    })
    adView.loadAd()
}
