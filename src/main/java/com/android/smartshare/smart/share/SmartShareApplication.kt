package com.android.smartshare.smart.share

/**
 * The application class the manifest names.
 */
class SmartShareApplication : AdApplication()
