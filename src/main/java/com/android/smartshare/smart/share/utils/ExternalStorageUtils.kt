/*
 * Extension functions on WelcomeToMainActivity that fill shared lists in Variable with images,
 * videos, documents, audio, contacts and installed apps. Images, documents, contacts and apps are
 * assigned directly from synchronous return values. Videos and audio come through a
 * CallbackFileUtils object instead, so those lists change only when FileUtils calls onSuccess with
 * data. Failures there are only logged, and any earlier list is kept.
 */
package com.android.smartshare.smart.share.utils

import android.content.Context
import android.util.Log
import com.android.smartshare.smart.share.activities.WelcomeToMainActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.model.FileType
import com.android.smartshare.smart.share.utils.fileUtils.FileUtils

fun WelcomeToMainActivity.initGetAllImagesFromExternalStorage() {
    Variable.imageList = FileUtils.loadImages(this)
}

fun WelcomeToMainActivity.initGetAllVideosFromExternalStorage() {
    // Variable.videoList is replaced only inside onSuccess(data), so it may still hold an old
    // value right after this call returns.
    FileUtils.getFiles(
        this,
        FileType.Videos,
        object : CallbackFileUtils {
            override fun onSuccess(data: ArrayList<FileData>) {
                for (i in data) {
                    i.filePath
                }
                Variable.videoList = data
            }

            // The Boolean onSuccess overload only logs and leaves the list untouched.
            override fun onSuccess(isSuccess: Boolean) {
                Log.e("success", isSuccess.toString())
            }

            override fun onFailure(ex: Exception) {
                ex.message?.let { Log.e("error", it) }
            }
        }
    )
}

fun WelcomeToMainActivity.initGetAllDocumentFromExternalStorage(context: Context) {
    // Uses the passed context rather than the activity receiver.
    Variable.documentList = FileUtils.getDocumentlist(context)

}

fun WelcomeToMainActivity.initGetAllAudioFromExternalStorage() {
    FileUtils.getFiles(
        this,
        FileType.Audios,
        object : CallbackFileUtils {
            override fun onSuccess(data: ArrayList<FileData>) {
                for (i in data) {
                    i.filePath
                }
                Variable.audioList = data
            }

            override fun onSuccess(isSuccess: Boolean) {
                Log.e("success", isSuccess.toString())
            }

            override fun onFailure(ex: Exception) {
                ex.message?.let { Log.e("error", it) }
            }
        }
    )
}

fun WelcomeToMainActivity.initGetAllContactFromExternalStorage(){
    Variable.contactAarrayList = retrieveAllContacts("")

    for (i in 0 until Variable.contactAarrayList.size){
    }
    Log.e("list", "" + Variable.contactAarrayList.size)
}


fun WelcomeToMainActivity.initGetAllInstallAppList(context: Context) {
    // The !! operator throws a NullPointerException if getInstalledApps returns null, so appList
    // is never set to null.
    Variable.appList = FileUtils.getInstalledApps(context)!!
    for (i in 0 until Variable.appList.size)
        Log.e("App-list", Variable.appList[i].toString())
    Log.e("App-list", "" + Variable.appList.size)
}
