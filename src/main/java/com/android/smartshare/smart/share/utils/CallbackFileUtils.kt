package com.android.smartshare.smart.share.utils

import com.android.smartshare.smart.share.model.FileData

import java.util.ArrayList

// Define a callback interface for file-related operations
interface CallbackFileUtils {
    // Callback method for failed file operation
    fun onFailure(ex: Exception)

    // Callback method for successful file operation
    fun onSuccess(data: ArrayList<FileData>)

    // Callback method for successful file operation (with a flag indicating success)
    fun onSuccess(isSuccess: Boolean)
}
