/*
 * Serializable record of selected files, grouped into image, video, audio, contact and doc lists
 * of FileData. Init copies JSON_POPULATE into jsonType and the public DCIM path into filesPath, so
 * both lateinit fields are set at construction.
 */
package com.android.smartshare.smart.share.model

import android.os.Environment
import java.io.Serializable

class FileRecord: Serializable {
    var isFileRecord: Boolean = false
    var JSON_POPULATE: String ="json_populate"
    lateinit var jsonType: String
    var FILE_PATH = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM).absolutePath
    lateinit var filesPath: String
    var selectedImageList: ArrayList<FileData> = ArrayList()
    var selectedVideoList: List<FileData> = ArrayList()
    var selectedAudioList: List<FileData> = ArrayList()
    var selectedContactList: List<FileData> = ArrayList()
    var selectedDocList: List<FileData> = ArrayList()

    init {
        jsonType = JSON_POPULATE
        filesPath= FILE_PATH
    }
}
