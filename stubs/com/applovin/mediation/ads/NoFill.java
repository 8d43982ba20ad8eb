// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): there is no ad server, so
// every load reports on the main thread that no ad was filled, and no full-screen ad is ever ready.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

class NoFill {
    private final String adUnitId;
    private MaxAdListener listener;

    NoFill(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        report(adUnitId, listener);
    }

    /**
     * Always false here, since no load ever succeeds.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Shows nothing, unlike the SDK.
     */
    public void showAd() {
    }

    static void report(final String adUnitId, final MaxAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL));
    }
}
