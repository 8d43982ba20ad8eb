/*
 * Stores the app's settings and one-way flags as key/value pairs in one private SharedPreferences
 * file named by Variable.smart_Share. Each key comes from a string resource, and each setter has a
 * getter that reads the same key. An Activity can write a value and any Context can read it back.
 * Writes use apply(), which updates the in-memory copy at once and saves to disk in the
 * background, so a getter called right after a setter already sees the new value. A missing key
 * reads back as false or as an empty string, never as null.
 */
package com.android.smartshare.smart.share.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable

import java.net.InetAddress

/**
 * Returns the saved host name, or "" when none has been saved; the elvis operator covers the
 * nullable result of getString.
 */
fun Context.getNameFromPref(): String {
    val preferences = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return preferences.getString(getString(R.string.host_name), "") ?: ""
}

/**
 * Saves the video flag under R.string.video_add, the key that getIsVideo reads, so the two must
 * keep using the same resource.
 */
fun Activity.addCheckVideoToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.video_add), value)
    editor.apply()

}

/**
 * Stays false until addCheckVideoToPref has saved a value.
 */
fun Context.getIsVideo(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.video_add), false)

}

/**
 * Follows the same pattern for audio, using key R.string.audio_add, which getIsAudio reads back.
 */
fun Activity.addCheckAudioToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.audio_add), value)
    editor.apply()

}

/**
 * Returns false if addCheckAudioToPref has never run.
 */
fun Context.getIsAudio(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.audio_add), false)

}



/**
 * Saves the document flag, which getIsDocument reads back.
 */
fun Activity.addCheckDocumentToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.document_add), value)
    editor.apply()

}

fun Context.getIsDocument(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.document_add), false)

}

/**
 * Saves the contact flag under R.string.contact_add, which getIsContact reads back.
 */
fun Activity.addCheckContactToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.contact_add), value)
    editor.apply()

}

fun Context.getIsContact(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.contact_add), false)

}

/**
 * Saves the application flag, which getIsApplication reads back.
 */
fun Activity.addCheckApplicationToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.application_add), value)
    editor.apply()

}

fun Context.getIsApplication(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.application_add), false)

}

/**
 * Saves the images flag, which getIsImages reads back.
 */
fun Activity.addCheckImagesToPref(value: Boolean) {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.images_add), value)
    editor.apply()

}

fun Context.getIsImages(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.images_add), false)

}


/**
 * Only ever stores true, and none of these helpers writes false to this key, so getPermission
 * returns true on every later launch.
 */
fun Activity.addPermissionToPref() {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.permission_add), true)
    editor.apply()

}


fun Context.getPermission(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.permission_add), false)

}

/**
 * Sets the consent flag read by getUserConsentPermission; as with the permission flag, these
 * helpers cannot clear it.
 */
fun Activity.addUserConsentToPref() {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.user_consent_add), true)
    editor.apply()

}

/**
 * Sets the flag read by getUserHelpPermission.
 */
fun Activity.addUserHelpToPref() {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.user_help_add), true)
    editor.apply()

}

/**
 * Sets the flag read by getUserAllow.
 */
fun Activity.addUserAllowToPref() {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putBoolean(getString(R.string.user_allow_add), true)
    editor.apply()

}



fun Activity.addUserIP(address: InetAddress?) {

    address?.let {
        val prefs =
            applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(getString(R.string.user_ip), address.toString())
        editor.apply()
    }
}


/**
 * Returns the text exactly as addUserIP saved it, slash included, or "" if no address was ever
 * saved.
 */
fun Context.getUserIP(): String {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getString(getString(R.string.user_ip), "") ?: ""

}


fun Context.getUserConsentPermission(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.user_consent_add), false)

}

fun Context.getUserAllow(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.user_allow_add), false)

}

fun Context.getUserHelpPermission(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.user_help_add), false)

}


/**
 * Reads the unsupported-device flag, which is false if the key has never been written.
 */
fun Context.getDeviceUnSupported(): Boolean {

    val prefs = applicationContext.getSharedPreferences(Variable.smart_Share, Context.MODE_PRIVATE)
    return prefs.getBoolean(getString(R.string.app_device_unsupported), false)

}
