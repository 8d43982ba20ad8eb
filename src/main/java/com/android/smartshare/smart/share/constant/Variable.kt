/*
 * Holds process-wide state and constants for a peer-to-peer file sharing app, all in one Kotlin
 * object. Other classes read and write its mutable fields directly, so each selected-file list,
 * flag and address is shared by every caller. The Wi-Fi P2P manager and channel are lateinit and
 * must be assigned before anything reads them. The constants cover consent dialog texts, message
 * type tags, ports, storage paths, file extension lists and numeric type codes.
 */
package com.android.smartshare.smart.share.constant

import android.app.Activity
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import androidx.activity.result.ActivityResult
import com.android.smartshare.smart.share.model.AppData
import com.android.smartshare.smart.share.model.ContactData
import com.android.smartshare.smart.share.model.FileData
import java.net.InetAddress

/**
 * A Kotlin object is created on its first access, so the Environment calls behind FOLDER_PATH and
 * FILE_PATH run then, once per process.
 */
object Variable {

    /**
     * These flags start false and nothing here resets them, so whoever sets one must also clear
     * it.
     */
    var isAppOpenShowing: Boolean = false

    var isMainActivityAppOpen: Boolean = false
    var checkMainActivityAppOpenLoad = false

    var isInterstitialAdShowing: Boolean = false


    var privacyButtonClicked: Boolean = false



    /**
     * Each list is both a reassignable var and a mutable ArrayList. A caller holding the old
     * reference will not see a list assigned in its place, but it does see a clear() or add() on
     * the same list.
     */
    var imageList = ArrayList<FileData>()
    var videoList = ArrayList<FileData>()
    var audioList = ArrayList<FileData>()
    var documentList = ArrayList<FileData>()
    var contactAarrayList = ArrayList<ContactData>()
    var appList = ArrayList<AppData>()

    const val contactFolderName =  "ContactBackup"
    const val contact_Backup = "contact_file.vcf"

    var isSendClicked = false;

    var textConsent = "This Smart Switch allow users to share data like Contacts, Installed Apps, Photos, Audios, Videos " +
            "and Documents. When you share content, you continue to own the Intellectual property rights to your content and you are free to share the content with anyone else. As a sender" +
            " you can only see the names of devices available to connect and you will send a connection request to the device you want to send data.\n \n" +
            "Your all the \"Audio files\", \"video files\", \"Installed Apps\" and \"Document Files\" will be visible to the Receiver and any data will be shared " +
            "according to your consent"

    const val RESULT_IMAGE = "image_select"

    const val image_text = "Smart Switch will send Photos/Images from sender's mobile to the receiver's mobile, Sender can select photos from phone or from the SD card. " +
            "Accept if you want to transfer this data."
    const val sharing_consent_app_text =
        "Smart Switch will send \"Installed Apps\" from Sender's mobile to the receiver's mobile. " +
                "Accept if you want to transfer this data."

    const val contact_consent_text =
        "Smart Switch will send \"Contacts\" from your mobile to the receiver's mobile. " +
                "Accept if you want to transfer this data."

    const val audio_consent_text =
        "Smart Switch will send \"Audio Files\" from sender's mobile to the receiver's mobile. " +
                "Accept if you want to transfer this data."

    const val video_consent_text =
        "Smart Switch will send \"Videos\" from Sender's mobile to the receiver's mobile, " +
                "Sender can select any video from phone or from the SD card. Accept if you want to transfer this data."

    const val document_consent_text =
        "Smart Switch will send \"Document Files\" from sender's mobile to the receiver's mobile. " +
                "Accept if you want to transfer this data"


    /**
     * Each title below pairs with a *_text body above, for example Image_Sending with image_text
     * and contact_consent with contact_consent_text.
     */
    const val Image_Sending = "Sending Photos/Images Consent"

    const val sharing_consent_app = "Sharing Installed Apps Consent"
    const val contact_consent = "Sending Contacts Consent"
    const val audio_consent = "Sending Audios Consent"
    const val video_consent = "Sending Videos Consent"
    const val document_consent = "Sending Documents Consent"

    /** name of device */
    const val NAME_DEVICE = "com.example.smartswitch"

    /**
     * define app type
     * */
    const val APP_TYPE = "com.smart.switch.smartswitch.copyalldata.transferfiles.transferdata"

    /**
     * Each tag's value equals its own name, so a tag read back as a string can be compared
     * directly against these constants.
     */
    const val TYPE_REQUEST_NEXT_FILE = "TYPE_REQUEST_NEXT_FILE"
    const val TYPE_RECEIVE_FILE_DATA = "TYPE_RECEIVE_FILE_DATA"
    const val TYPE_REQUEST_DISCONNECT = "TYPE_REQUEST_DISCONNECT"

    var FROM_DISCONNECT = "fromDisconnect"
    var FROM_USER_CONSENT = "fromUserConsent"

    /**
     * The keep-alive time is a Long with no unit given here; the code that uses it picks the unit.
     */
    const val MAX_THREAD_COUNT = 20
    const val MAX_THREAD_POOL_EXECUTOR_KEEP_ALIVE_TIME = 10L

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mManager: WifiP2pManager

    lateinit var mChannel: WifiP2pManager.Channel
    const val REQUEST_CHECK_SETTINGS = 321


    /** The port the receiving phone listens on and the sending phone connects to. */
    const val FILE_SERVER_PORT = 7898

    val PARAM_SOCKET_TIMEOUT = 5000
    const val GROUP_OWNER_PORT = 44545
    /**
     * SOCKETS_CONNECTED (9301) and HANDLE_RECEIVED_MESSAGE (9302) differ by one, so a handler
     * switching on message codes can tell the two apart.
     */
    const val SOCKETS_CONNECTED = 9301
    @JvmStatic
    var smart_Share = "smart_share"
    const val HANDLE_RECEIVED_MESSAGE = 9302

    const val PROP_USER_NAME = "PROP_USER_NAME"
    const val PROP_DEVICE_NAME = "PROP_DEVICE_NAME"


    /**
     * Both addresses stay null until assigned, so every reader has to handle null.
     */
    var address: InetAddress? = null
    var serverAddress: InetAddress? = null

    var absolutePathOfImage: String? = null

    var uri: Uri? = null

    var column_index_data = 0

    var column_index_folder_name: Int = 0



    val listOfAllImages = ArrayList<String>()

    var islongCLick: Boolean = false


    @JvmField
    var FOLDER_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .toString() + "/" + FOLDER_NAME



    @JvmStatic
    var FOR_IMAGES = "images"


    @JvmStatic
    var FOR_AUDIOS: String = "audios"

    @JvmStatic
    var FOR_VIDEOS = "videos"

    @JvmStatic
    var FOR_DOCUMENT = "documents"

    @JvmStatic
    var FOR_CONTACT = "contacts"

    @JvmStatic
    var FOR_APP_LIST = "application"


    var path = "/storage/emulated/0/Android/data/com.smart.switch.smartswitch.copyalldata.transferfiles.transferdata/files/contact.json"


    /**
     * Every entry keeps its leading dot. A suffix match such as "a.png".endsWith(".png") therefore
     * needs the dot, and a name like "apng" does not match.
     */
    var imagesExtList = listOf(".jpg", ".png", ".gif", ".tiff", ".jpeg", ".webp")


    var videosExtList = listOf(".mp4", ".mov", ".wmv", ".avi", ".mkv")

    var audiosExtList = listOf(".mp3",".opus", ".3gp", ".raw", ".wav", ".ogg")


    var documentsExtList = listOf(
        ".doc",
        ".docx",
        ".html",
        ".htm",
        ".odt",
        ".pdf",
        ".xls",
        ".xlsx",
        ".ods",
        ".ppt",
        ".pptx",
        ".txt",
        "."
    )

    /**
     * The five codes are TYPE_IMAGE 1, TYPE_APPLICATION 2, TYPE_VIDEO 3, TYPE_CONTACT 4 and
     * TYPE_DOCUMENT 5. They are all distinct, and there is no audio code among them.
     */
    var TYPE_APPLICATION = 2

    var TYPE_CONTACT = 4


    var TYPE_VIDEO = 3

    var TYPE_IMAGE = 1

    var TYPE_DOCUMENT = 5

    var SELECT_RECORD = 120

    var JSON_SEND = "json_send"

    var JSON_POPULATE = "json_populate"

    var TYPE_PHOTO = "type_photo"


    /**
     * The object declares this as a member extension, so callers need it in scope, through an
     * import of Variable.isResultOk or inside with(Variable). It is true only when resultCode
     * equals Activity.RESULT_OK.
     */
    val ActivityResult.isResultOk: Boolean get()= resultCode == Activity.RESULT_OK

    /**
     * This is the absolute public DCIM path, resolved once when the object is first used.
     */
    var FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath


    var NO_FILE_SELECT = "no file selected"

    var IMAGE = "Images"

    var VIDEO = "Videos"

    var DOCUMENT = "Documents"

    var APPLICATION = "Applications"

    var CONTACT = "Contacts"

    var AUDIO = "Audios"

    var TYPE = "type"



    var SCAN_FILE_PLEASE_WAIT = "No files found"

    var DISCOVERED_CONNECTION = "Discovered Connection"

    @JvmField
    var MP3 = ".mp3"
    @JvmField
    var M4A = ".m4a"
    @JvmField
    var opus = ".opus"
    @JvmField
    var flac = ".flac"
    @JvmField
    var apk = ".apk"
    @JvmField
    var txt = ".txt"
    @JvmField
    var json = ".json"
    @JvmField
    var docx = ".docx"
    @JvmField
    var doc = ".doc"
    @JvmField
    var ppt = ".ppt"
    @JvmField
    var pptx = ".pptx"
    @JvmField
    var pdf = ".pdf"
    @JvmField
    var xml = ".xml"
    @JvmField
    var VCF = ".vcf"

    const val PLUSES = "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"


    const val FOLDER_NAME = "Smart Switch Copy data - transfer files"


    const val CONNECTION_NOT_CREATE = "connection not created please reconnect again"

}
