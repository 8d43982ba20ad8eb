/*
 * Turns received files into user actions. openAnyFile picks a MIME type from the file path and
 * hands a FileProvider content URI to a viewer app. getJsonData and inPhoneAddContact import
 * contacts from a JSON array or a vCard file. getJsonData calls addContact once per array entry,
 * which writes one name-and-phone contact through the ContentResolver, while inPhoneAddContact
 * uses the ez-vcard ContactOperations inserter instead. Most problems are shown through Toasts or
 * Logcat rather than returned to the caller.
 */
package com.android.smartshare.smart.share.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.net.Uri
import android.os.Environment
import android.os.RemoteException
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import ezvcard.VCard
import ezvcard.android.AndroidCustomFieldScribe
import ezvcard.android.ContactOperations
import ezvcard.io.text.VCardReader

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset

import org.json.JSONArray

/**
 * Builds one ACTION_VIEW intent, then sets the type and starts it in the first branch whose
 * extension matches. Matching uses contains on the whole path, so directory names count and branch
 * order decides overlaps. For example, "/sdcard/a.docs/b.pdf" contains ".doc" and opens as
 * application/msword, and "clip.mp4.txt" reaches the text branch before the video one.
 */
@Throws(IOException::class)
fun openAnyFile(context: Context, url: File) {
    val intent: Intent
    // The authority must equal packageName plus ".provider" as declared for the FileProvider in
    // the manifest, and the file must lie under one of its configured paths. Otherwise
    // getUriForFile throws IllegalArgumentException before any intent is built.
    val uri: Uri = FileProvider.getUriForFile(
        context,
        context.applicationContext
            .packageName + ".provider", url
    )

    // Check what kind of file you are trying to open, by comparing the url with extensions.
    // When the if condition is matched, the correct intent (mime) type is set,
    // so Android knows what application to use to open the file
    intent = Intent(Intent.ACTION_VIEW)
    // Assigning flags replaces any earlier value, so the read grant must be added after it;
    // without FLAG_GRANT_READ_URI_PERMISSION the receiving app could not read the content URI.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    if (url.toString().contains(".doc")
        || url.toString().contains(".docx")
    ) {
        // Word document
        try {
            intent.setDataAndType(uri, "application/msword")
            // Every branch catches startActivity failures, such as ActivityNotFoundException when
            // no installed app handles the type, and shows a short toast instead of crashing.
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".pdf")) {
        // PDF file
        try {
            intent.setDataAndType(uri, "application/pdf")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".ppt")
        || url.toString().contains(".pptx")
    ) {
        // Powerpoint file
        try {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".xls")
        || url.toString().contains(".xlsx")
    ) {
        // Excel file
        try {
            intent.setDataAndType(uri, "application/vnd.ms-excel")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".zip")
        || url.toString().contains(".rar")
    ) {
        try {
            // Both archive types share one branch, so the type is chosen again here: a path
            // containing ".rar" anywhere gets application/rar, and any other path gets
            // application/zip.
            intent.setDataAndType(uri, if (url.toString().contains(".rar")) "application/rar" else "application/zip")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".rtf")) {
        // RTF file
        try {
            intent.setDataAndType(uri, "application/rtf")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".wav")
        || url.toString().contains(".mp3")
    ) {
        // WAV audio file
        try {
            intent.setDataAndType(uri, "audio/x-wav")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".gif")) {
        // GIF file
        try {
            intent.setDataAndType(uri, "image/gif")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".jpg")
        || url.toString().contains(".jpeg")
        || url.toString().contains(".png")
    ) {
        // JPG file
        try {
            intent.setDataAndType(uri, "image/jpeg")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".txt")) {
        // Text file
        try {
            intent.setDataAndType(uri, "text/plain")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".3gp")
        || url.toString().contains(".mpg")
        || url.toString().contains(".mpeg")
        || url.toString().contains(".mpe")
        || url.toString().contains(".mp4")
        || url.toString().contains(".avi")
    ) {
        // Video files
        try {
            intent.setDataAndType(uri, "video/*")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (url.toString().contains(".apk")) {
        // APK file
        ApplicationApkUtils.installApplication(context, url)
    } else if (url.toString().contains(".vcf")) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // vCard files are not opened here; the toast only reports a fixed path under Downloads,
        // and that path does not depend on url.
        val fileToSave = File(downloadsDir, "/Smart Switch App Shop/contact_file.vcf")
        Toast.makeText(
            context,
            "Click manually to add a contact's route is ${fileToSave.absolutePath}",
            Toast.LENGTH_SHORT
        ).show()

    } else {
        try {
            intent.setDataAndType(uri, "*/*")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No View for this file",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}















/**
 * Reads a JSON array of objects with "name" and "phoneNumber" strings, adds each one as a phone
 * contact, then deletes contact.json from a fixed Downloads subfolder whose path does not come
 * from filePath. getString throws on a missing key. For a three-entry array whose second entry
 * lacks "phoneNumber", the first contact stays added, the exception is logged, and neither the
 * toast nor the delete happens.
 */
@Throws(IOException::class)
fun getJsonData(filePath: String, context: Context) {
    val file = File(filePath)
    val stream = FileInputStream(file)
    val jsonStr = try {
        val bc = stream.channel
        // The whole file is memory-mapped read-only and decoded with the platform default charset
        // before the finally block closes the stream.
        val byteBuffer = bc.map(FileChannel.MapMode.READ_ONLY, 0, bc.size())
        Charset.defaultCharset().decode(byteBuffer).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        // A read failure yields null, so the parse below throws and is caught by the outer
        // handler.
        null
    } finally {
        stream.close()
    }

    try {
        val jsonArray = JSONArray(jsonStr)
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val name = jsonObject.getString("name")
            val phone = jsonObject.getString("phoneNumber")
            addContact(context, name, phone)
            Log.e("name", name)
            Log.e("phone number ", phone)
        }
        Toast.makeText(context, "contact Add successfully", Toast.LENGTH_SHORT).show()
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val folder = File(downloadsDir, "/Smart Switch Copy data - transfer files/")
        val success: Boolean = File(folder, "contact.json").delete()
        Log.e("deleted" , "$success")

    } catch (e: Exception) {
        Log.e("exception" , e.message.toString())
    }
}


/**
 * Streams vCards from filePath one at a time and inserts each through ContactOperations. The
 * scribe is registered before the first readNext so its custom property type is recognised. Only
 * NullPointerException is caught, so IOException and the declared provider exceptions reach the
 * caller. The finally block closes the reader on every path and skips it when the constructor
 * failed and reader is still null.
 */
@Throws(OperationApplicationException::class, RemoteException::class, IOException::class)
fun inPhoneAddContact(filePath: String, context: Context) {

    var reader: VCardReader? = null
    try {
        reader = VCardReader(File(filePath))
        reader.registerScribe(AndroidCustomFieldScribe())
        val operations = ContactOperations(context)
        var vcard: VCard?
        while (reader.readNext().also { vcard = it } != null) {
            operations.insertContact(vcard!!)
        }
        // Shown only once every vCard is inserted.
        Toast.makeText(context, "contact added", Toast.LENGTH_SHORT).show()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } finally {
        reader?.close()
    }
}


/**
 * Inserts a raw contact with null account type and name, so it is not tied to any account. It then
 * adds two Data rows keyed by that raw contact's ID: a structured display name and a mobile phone
 * number. If the first insert returns null, the !! on rawContactUri throws NullPointerException
 * and no Data rows are written.
 */
fun addContact(context: Context, name: String?, phone: String?) {
    // Add a new contact
    val contentValues = ContentValues()
    contentValues.put(ContactsContract.RawContacts.ACCOUNT_TYPE, null as String?)
    contentValues.put(ContactsContract.RawContacts.ACCOUNT_NAME, null as String?)
    val rawContactUri = context.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, contentValues)

    // Get the raw contact ID of the newly inserted contact
    val rawContactId = ContentUris.parseId(rawContactUri!!)
    // Add contact name
    val nameValues = ContentValues()
    // RAW_CONTACT_ID links each Data row to the raw contact just created; MIMETYPE tells the
    // provider which column set the row's values belong to.
    nameValues.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
    nameValues.put(
        ContactsContract.Data.MIMETYPE,
        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
    )
    nameValues.put(
        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
        name
    )
    context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, nameValues)

    // Add contact phone number
    val phoneValues = ContentValues()
    phoneValues.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
    phoneValues.put(
        ContactsContract.Data.MIMETYPE,
        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
    )
    phoneValues.put(
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        phone
    )
    phoneValues.put(
        ContactsContract.CommonDataKinds.Phone.TYPE,
        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
    )
    context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, phoneValues)
}
