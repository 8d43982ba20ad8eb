// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): loads never fill, so the ad
// is never ready and showAd shows nothing.
package com.applovin.mediation.ads;

import android.content.Context;

/**
 * Never fills, unlike the SDK.
 */
public class MaxAppOpenAd extends NoFill {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
