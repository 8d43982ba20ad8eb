/*
 * Callback for a map of string keys to string lists, or an exception.
 */
package com.android.smartshare.smart.share.utils

interface   FileGroupedCallback {
    fun onSuccess(data: HashMap<String, ArrayList<String>>)
    fun onFailure(ex: Exception)
}
