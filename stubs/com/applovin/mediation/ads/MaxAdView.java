// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): a banner view whose loads
// never fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a no-fill failure instead of requesting an ad, unlike the SDK.
     */
    public void loadAd() {
        NoFill.report(adUnitId, listener);
    }

    public void destroy() {
        removeAllViews();
    }
}
