package com.android.smartshare.smart.share.activities

import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.smartshare.smart.share.AdsManager.applovin.loadBannerMax
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.adapter.MenuAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityWelcomeToSmartSwitchMainBinding
import com.android.smartshare.smart.share.model.ContactData
import com.android.smartshare.smart.share.model.MenuModel
import com.android.smartshare.smart.share.model.SelectedRecord
import com.android.smartshare.smart.share.services.FileServerAsyncTask
import com.android.smartshare.smart.share.services.FileTransfer
import com.android.smartshare.smart.share.utils.AlertDialogManager
import com.android.smartshare.smart.share.utils.ConsentDialogUtils
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.initGetAllAudioFromExternalStorage
import com.android.smartshare.smart.share.utils.initGetAllContactFromExternalStorage
import com.android.smartshare.smart.share.utils.initGetAllDocumentFromExternalStorage
import com.android.smartshare.smart.share.utils.initGetAllImagesFromExternalStorage
import com.android.smartshare.smart.share.utils.initGetAllInstallAppList
import com.android.smartshare.smart.share.utils.initGetAllVideosFromExternalStorage
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.showToast
import com.android.smartshare.smart.share.utils.visible
import java.io.File
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The sending phone's choice of what to send: six categories, each opened after its consent
 * dialog, the count of what is selected, and the send itself.
 */
class WelcomeToMainActivity : WifiDirectConnectionListener() {
    lateinit var binding: ActivityWelcomeToSmartSwitchMainBinding

    /** The categories of rv_menu_item, in order, with the type GeneralListActivity lists. */
    private val categories = listOf(
        R.drawable.ic_photo to Variable.FOR_IMAGES,
        R.drawable.ic_video to Variable.FOR_VIDEOS,
        R.drawable.ic_audio to Variable.FOR_AUDIOS,
        R.drawable.ic_documents to Variable.FOR_DOCUMENT,
        R.drawable.ic_contact to Variable.FOR_CONTACT,
        R.drawable.ic_apps to Variable.FOR_APP_LIST
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeToSmartSwitchMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBannerMax(binding.inBannerAd.bannerView) {
            binding.inBannerAd.adLoaded.visibility = View.GONE
        }

        lifecycleScope.launch(Dispatchers.IO) {
            initGetAllImagesFromExternalStorage()
            initGetAllVideosFromExternalStorage()
            initGetAllDocumentFromExternalStorage(this@WelcomeToMainActivity)
            initGetAllAudioFromExternalStorage()
            initGetAllContactFromExternalStorage()
            initGetAllInstallAppList(this@WelcomeToMainActivity)
        }

        binding.rvMenuItem.layoutManager = GridLayoutManager(this, 3)
        binding.rvMenuItem.adapter = MenuAdapter(this, ArrayList(categories.map { MenuModel(it.first) }),
            object : MenuAdapter.OnClickListener {
                override fun onClick(item: Int, context: Context?) {
                    ConsentDialogUtils(this@WelcomeToMainActivity, categories[item].second, this@WelcomeToMainActivity).show()
                }
            })

        binding.tvSendAllData.setSafeOnClickListener { sendAllData() }
        binding.tvDisconnect.setSafeOnClickListener { stopConnectionWifiDirect { } }
    }

    override fun onResume() {
        super.onResume()
        val record = SelectedRecord.getInstance()
        val selected = record.selectedDataList.size + record.appDataList.size + record.contactList.size
        binding.tvTotalSelectedFile.text = "$selected selected"
        checkDeviceConnection { isConnect = it }
    }

    /**
     * The phone's contacts with a phone number whose name contains query ("" for all).
     */
    fun retrieveAllContacts(query: String): ArrayList<ContactData> {
        val contacts = ArrayList<ContactData>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val selection = if (query.isEmpty()) null else "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ?"
        val args = if (query.isEmpty()) null else arrayOf("%$query%")
        contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, args, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts.add(
                    ContactData(
                        cursor.getLong(0),
                        cursor.getString(1) ?: "",
                        cursor.getString(2) ?: "",
                        cursor.getString(3)?.let { android.net.Uri.parse(it) }
                    )
                )
            }
        }
        return contacts
    }

    /**
     * Sends the selected files and apps, and the contact.json that save() wrote for the selected
     * contacts, to the group owner while the sending dialog shows how many have gone.
     */
    private fun sendAllData() {
        val record = SelectedRecord.getInstance()
        val files = ArrayList<Pair<String, File>>()
        record.selectedDataList.forEach { File(it.filePath).let { file -> files.add(file.name to file) } }
        record.appDataList.forEach { files.add("${it.appName}.apk" to it) }
        if (record.contactList.isNotEmpty()) {
            files.add(FileServerAsyncTask.CONTACT_FILE to File(getExternalFilesDir(null), FileServerAsyncTask.CONTACT_FILE))
        }
        if (files.isEmpty()) {
            showToast(this, Variable.NO_FILE_SELECT)
            return
        }
        val dialog = AlertDialogManager.fileSendingAlertDialog(this)
        dialog.show()
        val count = dialog.findViewById<TextView>(R.id.textViewTotalFiles)
        val bar = dialog.findViewById<ProgressBar>(R.id.progressBar5)
        bar?.max = files.size
        count?.text = "0/${files.size}"
        requestConnectionInfo(this) {
            lifecycleScope.launch {
                val sent = withContext(Dispatchers.IO) {
                    runCatching {
                        Socket(requireNotNull(Variable.serverAddress), Variable.FILE_SERVER_PORT).use { socket ->
                            FileTransfer.send(socket, files) { n ->
                                runOnUiThread {
                                    bar?.progress = n
                                    count?.text = "$n/${files.size}"
                                }
                            }
                        }
                    }.isSuccess
                }
                dialog.dismiss()
                showToast(this@WelcomeToMainActivity, if (sent) "${files.size} files sent" else Variable.CONNECTION_NOT_CREATE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        disconnect(this)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            broadcastDisconnect?.let { unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        if (isAppOpenShown == true) {
            binding.inBannerAd.bannerView.gone()
            binding.inBannerAd.adLoaded.visible()
        } else {
            binding.inBannerAd.bannerView.visible()
            binding.inBannerAd.adLoaded.gone()
        }
    }
}
