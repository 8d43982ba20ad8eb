/*
 * Backs up the phone's contacts into one vCard file on an IO coroutine and lists the files saved
 * under a backup folder. The backup reads every phone row from the contacts provider and skips
 * rows whose lookup key was already seen, using the saveLookupKey list that each run resets. For
 * each new key it fetches that contact's vCard and appends it to the file. A separate private
 * helper collects device videos into the shared Variable.videoList.
 */
package com.android.smartshare.smart.share.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.utils.fileUtils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class WelcomeViewModel : ViewModel() {

    var resultDone = MutableLiveData<Int>()


    private suspend fun getAllVideos(context: Context) {
        // Errors in the video flow are swallowed, so lists emitted before a failure stay added;
        // the shared list is appended to, never cleared, so repeated calls add entries again.
        FileUtils.getMeALlVideos(context)
            .catch {}
            .collect { list ->
                Variable.videoList.addAll(list)
            }
    }

    //save the contact in vcf file
    fun saveBackUp(context: Context) {
        // The query and file writes block, so they run on the IO dispatcher in a scope of their
        // own rather than viewModelScope.
        val mScope = CoroutineScope(Dispatchers.IO)
        mScope.launch {
            getContactVCF_file(context)
        }
    }

    //Write all phone contacts to a .vcf file
    @SuppressLint("Range")
    private fun getContactVCF_file(mContext: Context) {

        val vCardFileDir = getFilePath(mContext, "ContactBackup")
        val vCardFile = File(vCardFileDir, "ContactBackup.vcf")

        // This returns one row per phone number, so a contact with two numbers appears twice; the
        // lookup-key check below writes each contact only once.
        val phoneBookContacts = mContext.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)!!
        phoneBookContacts.moveToFirst()

        // Cleared on every run so that keys from an earlier backup do not suppress contacts this
        // time.
        saveLookupKey = ArrayList()

        for (i in 0 until phoneBookContacts.count) {

            val lookupKey = phoneBookContacts.getString(phoneBookContacts.getColumnIndex(ContactsContract.Data.LOOKUP_KEY))

            // Trimming drops leading and trailing characters at or below a space, so keys that
            // differ only by padding count as the same.
            val trimmedKey: String = lookupKey.trim { it <= ' ' }
            if (saveLookupKey.isEmpty()) {
                saveLookupKey = ArrayList()
                saveLookupKey.add(trimmedKey)

            }//if this key has not been saved yet then add it
            else if (!duplicate(trimmedKey)) {
                saveLookupKey.add(trimmedKey)
            } else {
                // The cursor must advance before continue, or the loop would read the same
                // duplicate row again.
                phoneBookContacts.moveToNext()
                continue
            }

            val outputStream: FileOutputStream
            val vCardStr: InputStream?

            try {
                val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, trimmedKey)


                //This will give us InputStream to read Vcf data.
                val fd: AssetFileDescriptor = mContext.contentResolver.openAssetFileDescriptor(uri, "r")!!
                vCardStr = fd.createInputStream()

                // Closing the stream also closes the descriptor it came from.
                val bytes = vCardStr.use { readBytes(it) }
                val vcfContacts = String(bytes, Charsets.UTF_8)

                // Append mode adds each vCard after the previous ones; running the backup again
                // appends onto the existing file.
                outputStream = FileOutputStream(vCardFile, true)
                outputStream.write(vcfContacts.toByteArray())
                outputStream.close()


            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Advanced whether or not this vCard was written, so a failure skips only its contact.
            phoneBookContacts.moveToNext()
        }
        phoneBookContacts.close()

    }

    //get the file path to save the data
    private fun getFilePath(context: Context, folderName: String): File {

        val contextWrapper = ContextWrapper(context)
        val directory = "${contextWrapper.getExternalFilesDir(null)}"
        val folder = File(directory, folderName)

        if (!folder.exists()) {
            // mkdir creates only the last folder level.
            folder.mkdir()
        }

        return folder
    }

    //get the backup files from the directory
    fun getBackupFiles(context: Context, folderName: String): ArrayList<File> {
        val list = ArrayList<File>()
        // walkTopDown also enters subfolders, so files nested deeper are listed too.
        getFilePath(context, folderName).walkTopDown().forEach {
            if (!it.isDirectory) {
                list.add(it)
            }
        }
        return list
    }

    private var saveLookupKey = ArrayList<String>()

    private fun duplicate(lkKey: String): Boolean {
        return saveLookupKey.any { s -> s == lkKey }
    }

    //read the whole stream into a byte array
    @Throws(IOException::class)
    fun readBytes(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()

        val data = ByteArray(1024)

        var nRead: Int
        // Only nRead bytes are copied each pass, so a 2500-byte stream is read as 1024, 1024 and
        // 452 bytes, with no padding from the buffer.
        while (inputStream.read(data).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }

        return buffer.toByteArray()

    }

}
