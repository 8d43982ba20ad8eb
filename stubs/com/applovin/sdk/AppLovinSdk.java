// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): initialisation reports back
// at once; the ad classes beside it in com.applovin.mediation never fill an ad.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Calls back at once, with no real initialisation.
        listener.onSdkInitialized();
    }
}
