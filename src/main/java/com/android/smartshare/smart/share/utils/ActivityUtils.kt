package com.android.smartshare.smart.share.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.android.smartshare.smart.share.activities.ReceiverActivity
import com.android.smartshare.smart.share.activities.SenderActivity
import com.android.smartshare.smart.share.constant.Variable
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

/**
 * Starts a Wi-Fi Direct scan and, once it has started, asks for the current peer list. Without
 * ACCESS_FINE_LOCATION it returns at once and no callback runs.
 */
fun SenderActivity.discoverPeers(context: Context) {
    // Check for the required permission
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return
    }

    // Discover nearby peers using Wi-Fi Direct
    Variable.mManager.discoverPeers(wifiP2pChannel, object : WifiP2pManager.ActionListener {
        // Method to invoke when peer discovery is successful
        override fun onSuccess() {
            // The passed context must be a SenderActivity. Any other Context throws
            // ClassCastException here, inside the async callback.
            val listener = MyPeerListenerUtils(context as SenderActivity)
            // Check for the required permission again
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is checked again because it can be revoked between the scan request
                // and this callback.
                return
            }
            // Request peers using the Wi-Fi P2P manager
            Variable.mManager.requestPeers(wifiP2pChannel, listener)
        }

        // Method to invoke when peer discovery fails
        override fun onFailure(reasonCode: Int) {
            // Reason codes not listed below are dropped without a log line.
            when (reasonCode) {
                WifiP2pManager.P2P_UNSUPPORTED -> {
                    Log.d("discoveringmain", " peer discovery failed :P2P_UNSUPPORTED")
                }

                WifiP2pManager.ERROR -> {
                    Log.d("discoveringmain", " peer discovery failed :ERROR")
                }

                WifiP2pManager.BUSY -> {
                    Log.d("discoveringmain", " peer discovery failed :BUSY")
                }
            }
        }
    })

}

/**
 * deletePersistentGroup is found by name through reflection, since it is not in the public
 * WifiP2pManager API. Each matching method is called for network ids 0 through 31, so 32 calls
 * each. The first failure stops the remaining ids and is only printed.
 */
fun deletePersistentGroups(activity: Activity) {
    try {
        // Access the methods of WifiP2pManager class.
        val methods = WifiP2pManager::class.java.methods

        // Iterate over the methods and invoke them to delete persistent groups.
        for (i in methods.indices) {
            if (methods[i].name == "deletePersistentGroup") {
                // Invoke the method to delete persistent groups with netId from 0 to 31.
                for (netId in 0..31) {
                    methods[i].invoke(Variable.mManager, Variable.mChannel, netId, null)
                }
            }
        }
    } catch (e: Exception) {
        // Print the stack trace if an exception occurs.
        e.printStackTrace()
    }
}

// Function to discover peers in the P2P network
fun ReceiverActivity.discoverPeers() {
    // Check if the app has the required location permission
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return
    }

    // Start discovering peers using the WifiP2pManager instance
    Variable.mManager.discoverPeers(wifiP2pChannel, object : WifiP2pManager.ActionListener {
        // Only the scan is started here. Unlike the sender variant, peers are not requested on
        // success.
        override fun onSuccess() {
            // This method is called when peer discovery is successful
        }

        override fun onFailure(reasonCode: Int) {
            // This method is called when peer discovery fails
            when (reasonCode) {
                WifiP2pManager.P2P_UNSUPPORTED -> {
                    Log.d("discoveringmain", " peer discovery failed :P2P_UNSUPPORTED")
                }

                WifiP2pManager.ERROR -> {
                    Log.d("discoveringmain", " peer discovery failed :ERROR")
                }

                WifiP2pManager.BUSY -> {
                    Log.d("discoveringmain", " peer discovery failed :BUSY")
                }
            }
        }
    })

}

// Function to initialize the share activity
fun Activity.initShareActivity(
    context: Context,
    requestLocation: Int
): Task<LocationSettingsResponse> {
    // Open Wi-Fi
    openWifi(context)

    // Create a location request with the given priority
    val locationRequest = LocationRequest.create()
    // requestLocation is applied as a LocationRequest priority value, so it must be one of those
    // constants.
    locationRequest.priority = requestLocation

    // Create a location settings request builder and add the location request
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    // Asks Play services to show the enable-location prompt even if the user declined it earlier.
    builder.setAlwaysShow(true)

    // Check if location settings are satisfied
    val client: SettingsClient = LocationServices.getSettingsClient(context)
    // The caller handles the returned Task. openWifi has already run by this point, whatever the
    // settings result.
    return client.checkLocationSettings(builder.build())
}

/**
 * True when a location provider is on. When none is, it asks through the location settings
 * prompt to turn one on; the answer comes back to onActivityResult under
 * Variable.REQUEST_CHECK_SETTINGS.
 */
fun Activity.isLocationProviderEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    if (!enabled) {
        initShareActivity(this, LocationRequest.PRIORITY_HIGH_ACCURACY).addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                e.startResolutionForResult(this, Variable.REQUEST_CHECK_SETTINGS)
            }
        }
    }
    return enabled
}
