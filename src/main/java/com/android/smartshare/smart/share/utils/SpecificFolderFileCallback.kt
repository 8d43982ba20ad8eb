/*
 * Callback that reports either a list of strings or the exception that ended the work.
 */
package com.android.smartshare.smart.share.utils

import java.util.ArrayList

interface SpecificFolderFileCallback {
    fun onSuccess(data: ArrayList<String>)
    fun onFailure(ex: Exception)
}
