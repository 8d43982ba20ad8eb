/*
 * Wraps one Int, imageMenu, in a data class for a menu entry.
 */
package com.android.smartshare.smart.share.model

data class MenuModel(val imageMenu:Int)
