/*
 * Adds an adaptive anchored banner to a given container and loads it. showAdmobBanner creates the
 * AdView, attaches it, wires the load callbacks and starts the request. getAdSize turns a pixel
 * width into the dp width the SDK expects, using the view's width or, before layout, the screen
 * width.
 */
package com.android.smartshare.smart.share.AdsManager.admob

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

fun Activity.showAdmobBanner(
    bannerLayout: FrameLayout,
    successListener: (() -> Unit)? = null,
    failedListener: ((error: String) -> Unit?)? = null,
    onAdload: () -> Unit,
) {
    val adView = AdView(this)
    val admobUnitID = "YOUR_BANNER_AD_UNIT_ID"
    adView.adUnitId = admobUnitID
    // The AdView is not laid out yet here, so its width is 0 and getAdSize sizes the banner from
    // the full screen width.
    adView.adSize = getAdSize(this, adView)

    bannerLayout.addView(adView)
    val adListener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // On success onAdload always runs, then the optional successListener. On failure only
            // failedListener gets the error text.
            onAdload.invoke()
            Log.e("Admob_Banner", "onAdLoaded - Banner")
            successListener?.invoke()
        }

        override fun onAdFailedToLoad(p0: LoadAdError) {
            super.onAdFailedToLoad(p0)
            Log.e("Admob_Banner", "onAdFailedToLoad - $p0")
            failedListener?.invoke(p0.toString())
        }
    }
    adView.adListener = adListener
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)
}

fun getAdSize(activity: Activity, adView: View): AdSize {
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = outMetrics.density
    // Falls back to the screen width while the view is not laid out yet
    var width = adView.width.toFloat()
    if (width == 0f) {
        width = outMetrics.widthPixels.toFloat()
    }
    // This converts pixels to dp: a 1080 px wide screen at density 2.75 gives a width of 392.
    val adWidth = (width / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}
