/*
 * Wraps ContextCompat permission checks and the runtime request call in a singleton. Screens use
 * it to test grants, ask for several permissions at once, and send the user to the app's settings
 * page. Checks only return booleans and never prompt. checkForMultiplePermissions only starts the
 * system request; its answer arrives later in the activity's onRequestPermissionsResult under
 * request code 1.
 */
package com.android.smartshare.smart.share.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.smartshare.smart.share.R

object PermissionManager {

    fun checkForPermissions(permission: String, context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns false at the first permission not granted; an empty array skips the loop and returns
     * true.
     */
    fun arePermissionsGranted(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; the activity's result
     * callback has to match the fixed request code 1.
     */
    fun checkForMultiplePermissions(permissions: Array<String>, context: Context) {
        ActivityCompat.requestPermissions(
            context as Activity,
            permissions,
            1
        )
    }

    /**
     * Both read and write storage must be granted; either one missing gives false.
     */
    fun areStoragePermissionsGranted(context: Context): Boolean {
        val readGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val writeGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        return readGranted && writeGranted
    }

    fun areContactPermissionsGranted(context: Context): Boolean {
        val readGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        val writeGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        return readGranted && writeGranted
    }

    fun areLocationPermissionsGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun areNearbyWifiDevicesPermissionsGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.NEARBY_WIFI_DEVICES
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun showPermissionAlertDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.permission_required))
        builder.setMessage(
            context.getString(R.string.this_app_requires_a_certain_permission_to_function_properly_please_grant_the_permission_in_settings)
        )

        builder.setPositiveButton(context.getString(R.string.open_settings)) { _, _ ->
            openAppSettings(context)
        }
        builder.setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
        }

        val dialog = builder.create()
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // close it, and Cancel dismisses it without any other action.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's own package name opens its App info screen,
            // where the user can change its permissions.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
