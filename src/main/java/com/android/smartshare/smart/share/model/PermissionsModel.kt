package com.android.smartshare.smart.share.model

/**
 * One row of the permission screen; isGranted turns on its check mark.
 */
data class PermissionsModel(val title: String, val description: String, var isGranted: Boolean = false)
