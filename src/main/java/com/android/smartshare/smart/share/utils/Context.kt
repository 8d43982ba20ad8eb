/*
 * Small helpers shared by the screens: visibility setters, a snackbar and a toast, a network
 * check, an analytics event and a loader tint. Each works only on the view or context passed in
 * and keeps no state.
 */
package com.android.smartshare.smart.share.utils

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.smartshare.smart.share.R

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

fun showSnackbarMessage(view: View, messageResId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(view, messageResId, duration).show()
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its space in the layout, unlike gone().
 */
fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // False when there is no active network, or when one exists but is not connected.
    return networkInfo != null && networkInfo.isConnected
}

fun FirebaseAnalytics.postAnalytic(event: String, ) {
    val bundle = Bundle().apply {
        // The bundle carries the event name as both key and value.
        this.putString(event, event)
    }
    this.logEvent(event, bundle)
}

/** The names some screens use for visible() and gone(). */
fun View.show() = visible()

fun View.hide() = gone()

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Colours the loader with the app's primary colour.
 */
fun setProgress(context: Context, loader: ProgressBar) {
    loader.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
}
