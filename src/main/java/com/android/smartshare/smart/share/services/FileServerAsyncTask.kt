package com.android.smartshare.smart.share.services

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.android.smartshare.smart.share.activities.ReceiverActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.interfaces.Callback
import com.android.smartshare.smart.share.utils.getJsonData
import java.io.File
import java.io.IOException
import java.net.ServerSocket

/**
 * Waits on the receiving phone's server socket for the sender, writes each file it sends into
 * Variable.FOLDER_PATH, imports a received contact.json into the contacts, refreshes the list and
 * calls back so the activity listens for the next connection.
 */
class FileServerAsyncTask(
    private val context: Context,
    private val serverSocket: ServerSocket,
    private val activity: ReceiverActivity,
    private val callback: Callback
) : AsyncTask<Void, Void, List<File>?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): List<File>? {
        return try {
            val folder = File(Variable.FOLDER_PATH)
            folder.mkdirs()
            serverSocket.accept().use { FileTransfer.receive(it, folder) }
        } catch (e: IOException) {
            Log.e(TAG, "receive failed", e)
            null
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: List<File>?) {
        // A closed server socket (the screen is gone) ends the listening.
        if (serverSocket.isClosed) return
        result?.filter { it.name == CONTACT_FILE }?.forEach { getJsonData(it.path, context) }
        activity.notifyAdapter()
        callback.call()
    }

    companion object {
        const val TAG = "FileServerAsyncTask"
        const val CONTACT_FILE = "contact.json"
    }
}
