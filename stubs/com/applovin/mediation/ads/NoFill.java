// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): there is no ad server, so
// every load reports on the main thread that no ad was filled.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class NoFill {
    private NoFill() {
    }

    static void report(final String adUnitId, final MaxAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL));
    }
}
