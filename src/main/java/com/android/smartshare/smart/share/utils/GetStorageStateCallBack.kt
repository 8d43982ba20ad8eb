/*
 * Callback reporting total and available sizes as Longs, or an exception.
 */
package com.android.smartshare.smart.share.utils

interface GetStorageStateCallBack {
    fun onSuccess(total:Long, available:Long)
    fun onFailure(ex: Exception)

}
