/*
 * Holds an app's name, package, icon and send flag, and extends File at appFilePath.
 */
package com.android.smartshare.smart.share.model

import android.graphics.drawable.Drawable
import java.io.File

data class AppData(var appName:String, var appPackageName:String, var appFilePath:String, var iconDrawable:Drawable? = null, var isSendFileItem:Boolean = false): File(appFilePath)
