/*
 * Describes one file by type, name, path, size and send-selection flag.
 */
package com.android.smartshare.smart.share.model

data class FileData(var type:String, var fileName:String, var filePath:String, var fileSize:Long, var isSendFileItem:Boolean = false)
