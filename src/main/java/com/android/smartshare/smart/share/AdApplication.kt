package com.android.smartshare.smart.share

import android.app.Application

/**
 * Abstract, so the manifest must name a concrete subclass for the platform to create.
 */
abstract class AdApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
