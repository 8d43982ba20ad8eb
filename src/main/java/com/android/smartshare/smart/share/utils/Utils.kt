/*
 * Groups standalone helpers that share no state: checking which app installed this one, turning
 * Wi-Fi on, throttling clicks on a view, and mapping a file extension to a type string through the
 * extension lists in Variable.
 */
package com.android.smartshare.smart.share.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.view.View

import com.android.smartshare.smart.share.constant.Variable

import java.io.File

fun verifyInstallerId(context: Context): Boolean {
    // A list with valid installers package name
    val validInstallers: List<String> =
        ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

    // The package name of the app that has installed your app
    val installer = context.packageManager.getInstallerPackageName(context.packageName)

    // true if your app has been downloaded from Play Store
    return installer != null && validInstallers.contains(installer)
}

fun openWifi(context: Context) {
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Changes the setting only when Wi-Fi is off, leaving a radio that is already on alone.
    if (!wifiManager.isWifiEnabled) {
        wifiManager.isWifiEnabled = true
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call creates its own lastClickTime, shared by every click on this one listener. If a
    // click is accepted at 5000 ms, one at 5800 ms is dropped and one at 6000 ms goes through.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime >= 1000) { // Minimum 1 second delay
            lastClickTime = currentTime
            onSafeClick(it)
        }
    }
}

fun getFileType(file: File): String {
    try {
        var type = "*/*"
        val path = file.absolutePath
        val ext = path.substring(path.lastIndexOf("."))

        if (Variable.imagesExtList.contains(ext)) {
            type = "image/*"
        } else if (Variable.videosExtList.contains(ext)) {
            type = "video/*"
        } else if (Variable.audiosExtList.contains(ext)) {
            type = "audio/*"
        } else if (Variable.documentsExtList.contains(ext)) {
            type = "docs/*"
        } else if (ext == ".apk") {
            type = "Apps"
        }
        return type
    } catch (e: StringIndexOutOfBoundsException) {
        return "*/*"
    }
}
