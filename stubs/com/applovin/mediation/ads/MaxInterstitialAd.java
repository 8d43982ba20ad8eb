// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): loads never fill, so the ad
// is never ready and showAd shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * Never fills, unlike the SDK.
 */
public class MaxInterstitialAd extends NoFill {
    public MaxInterstitialAd(String adUnitId, Activity context) {
        super(adUnitId);
    }
}
