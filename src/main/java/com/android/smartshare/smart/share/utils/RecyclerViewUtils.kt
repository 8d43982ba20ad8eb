/*
 * Binds one category of items (images, videos, audio, documents, contacts or apps) to the shared
 * RecyclerView rvImagesList of GeneralListActivity, each through an adapter over a list held in
 * Variable and a click listener. Selections go into the SelectedRecord singleton: files into
 * selectedDataList, contacts into contactList and apps into appDataList. Each binder restores the
 * select-all checkbox from a stored flag, hides the loader, and wires the checkbox to set
 * isSendFileItem on every item, store the new flag, update the singleton and refresh the adapter.
 * Contact selections are also written to contact.json by save. One small helper on
 * PermissionScreenActivity marks a permission as granted.
 */
package com.android.smartshare.smart.share.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.activities.GeneralListActivity
import com.android.smartshare.smart.share.activities.PermissionScreenActivity
import com.android.smartshare.smart.share.adapter.AppAdapter
import com.android.smartshare.smart.share.adapter.ContactsAdapter
import com.android.smartshare.smart.share.adapter.GeneralFilesAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.model.AppData
import com.android.smartshare.smart.share.model.ContactData
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.model.SelectedRecord.getInstance
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Shows the images list with the images_item layout, keeping selectedDataList in step with each
 * FileData's isSendFileItem flag through item taps and the select-all checkbox.
 */
fun GeneralListActivity.setImagesDataAdapter() {

    this.getIsImages()
    // The checkbox is set before the listener below is installed, so restoring the saved state
    // does not run the select-all loop.
    binding.cbCheckAllData.isChecked = this.getIsImages()

    binding.pLoader.pBLoader.hide()

    generalFilesAdapter = GeneralFilesAdapter(this, Variable.imageList, object :
        GeneralFilesAdapter.OnClickListener {
        override fun onClick(item: FileData) {
            // The branch follows isSendFileItem as it stands when onClick is called: true adds the
            // tapped item to the shared selection, false removes it.
            if (item.isSendFileItem) {
                getInstance().selectedDataList.add(item)
            } else {
                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(item)
                }
            }


        }

    }, R.layout.images_item)

    binding.rvImagesList.adapter = generalFilesAdapter

    // Toggling select-all sets every image's flag, stores the choice, and then adds or removes
    // every image in the shared selection.
    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckImagesToPref(true)
            for (i in Variable.imageList.indices) {
                Variable.imageList[i].isSendFileItem = true

                // The adapter is refreshed once, on the last index: with 3 images only i == 2
                // triggers it. An empty list never reaches this line, so nothing is refreshed.
                if (i == (Variable.imageList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                // Items are added one per loop pass, so the shared selection grows by the size of
                // imageList.
                getInstance().selectedDataList.add(
                    Variable.imageList[i])

            }
        } else {
            this.addCheckImagesToPref(false)
            for (i in Variable.imageList.indices) {
                Variable.imageList[i].isSendFileItem = false

                if (i == (Variable.imageList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(Variable.imageList[i])
                }

            }
        }

    }


}


/**
 * Shows the videos list with the video_item layout, using the same selection rules as the images
 * binder. Here the listeners are built before the adapter is created.
 */
fun GeneralListActivity.setVideosDataAdapter() {

    this.getIsVideo()
    binding.cbCheckAllData.isChecked = this.getIsVideo()

    val onClickListener = object :
        GeneralFilesAdapter.OnClickListener {
        override fun onClick(item: FileData) {

            if (item.isSendFileItem) {
                getInstance().selectedDataList.add(item)
            } else {
                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(item)
                }
            }


        }

    }
    // The handler reads generalFilesAdapter when the box is toggled, not when it is installed, so
    // the video adapter assigned at 138 is the one it refreshes.
    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckVideoToPref(true)
            for (i in Variable.videoList.indices) {
                Variable.videoList[i].isSendFileItem = true

                // A single refresh happens on the final video; an empty videoList skips it.
                if (i == (Variable.videoList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                getInstance().selectedDataList.add(
                    Variable.videoList[i])

            }
        } else {
            this.addCheckVideoToPref(false)
            for (i in Variable.videoList.indices) {
                Variable.videoList[i].isSendFileItem = false

                if (i == (Variable.videoList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(Variable.videoList[i])
                }

            }
        }

    }
    binding.pLoader.pBLoader.hide()
    // The adapter must be assigned before any toggle of the checkbox, because the handler above
    // calls notifyDataSetChanged on this property.
    generalFilesAdapter = GeneralFilesAdapter(this, Variable.videoList, onClickListener, R.layout.video_item)
    binding.rvImagesList.adapter = generalFilesAdapter

}

/**
 * Shows the audio list with the audio_item layout. The adapter is attached before the select-all
 * handler is installed, while the checkbox state is restored first so that restoring it cannot
 * fire the handler.
 */
fun GeneralListActivity.setAudioDataAdapter() {
    this.getIsAudio()
    binding.cbCheckAllData.isChecked = this.getIsAudio()

    val onClickListener = object :
        GeneralFilesAdapter.OnClickListener {
        override fun onClick(item: FileData) {

            if (item.isSendFileItem) {
                getInstance().selectedDataList.add(item)
            } else {
                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(item)
                }
            }
        }

    }
    binding.pLoader.pBLoader.hide()
    generalFilesAdapter = GeneralFilesAdapter(this, Variable.audioList, onClickListener, R.layout.audio_item)
    binding.rvImagesList.adapter = generalFilesAdapter
    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckAudioToPref(true)
            for (i in Variable.audioList.indices) {
                Variable.audioList[i].isSendFileItem = true

                // Refreshes once, when i reaches audioList.size - 1.
                if (i == (Variable.audioList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                getInstance().selectedDataList.add(Variable.audioList[i])
              // Logs the running size of the shared selection after each add, giving one log line
              // per audio item.
              Log.e("size-video",getInstance().selectedDataList.size.toString())

            }
        } else {
            this.addCheckAudioToPref(false)
            for (i in Variable.audioList.indices) {
                Variable.audioList[i].isSendFileItem = false

                if (i == (Variable.audioList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(Variable.audioList[i])
                }

            }
        }

    }
}

/**
 * Shows the documents list with the document_item layout. The adapter is built with the passed
 * context rather than with the activity itself.
 */
fun GeneralListActivity.setDocumentDataAdapter(context: Context) {

    this.getIsDocument()
    binding.cbCheckAllData.isChecked = this.getIsDocument()

    val onClickListener = object :
        GeneralFilesAdapter.OnClickListener {
        override fun onClick(item: FileData) {

            if (item.isSendFileItem) {
                getInstance().selectedDataList.add(item)
            } else {
                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(item)
                }
            }
        }

    }
    binding.pLoader.pBLoader.hide()

    // The click listener and the select-all handler both modify selectedDataList, the same list
    // that the image, video and audio binders fill.
    generalFilesAdapter = GeneralFilesAdapter(context, Variable.documentList, onClickListener, R.layout.document_item)
    binding.rvImagesList.adapter = generalFilesAdapter
    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckDocumentToPref(true)
            for (i in Variable.documentList.indices) {
                Variable.documentList[i].isSendFileItem = true

                if (i == (Variable.documentList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                getInstance().selectedDataList.add(Variable.documentList[i])

            }
        } else {
            this.addCheckDocumentToPref(false)
            for (i in Variable.documentList.indices) {
                Variable.documentList[i].isSendFileItem = false

                if (i == (Variable.documentList.size - 1)) {
                    generalFilesAdapter.notifyDataSetChanged()
                }

                if (getInstance().selectedDataList.size > 0 || getInstance().selectedDataList != null) {
                    getInstance().selectedDataList.remove(Variable.documentList[i])
                }

            }
        }

    }
}

/**
 * Contacts go into getInstance().contactList instead of the shared file selection, and
 * additions are written to disk through save.
 */
fun GeneralListActivity.setContactDataAdapter(context: Context) {

    this.getIsContact()
    binding.cbCheckAllData.isChecked = this.getIsContact()

    val onClickListener = object :
        ContactsAdapter.OnClickListener {
        override fun onClick(item: ContactData) {

            if (item.isSendFileItem) {
                getInstance().contactList.add(item)
                // Each single addition rewrites contact.json with the whole contactList. The
                // removal branch below does not call save.
                save(this@setContactDataAdapter)
            } else {
                getInstance().contactList.remove(item)
            }
        }

    }
    binding.pLoader.pBLoader.hide()

    // Only the contacts binder sets a vertical LinearLayoutManager itself. The file binders keep
    // whatever layout manager rvImagesList already has.
    binding.rvImagesList.layoutManager = LinearLayoutManager(this).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    contactAdapter = ContactsAdapter(context, Variable.contactAarrayList, onClickListener)
    binding.rvImagesList.adapter = contactAdapter

    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckContactToPref(true)
            for (i in Variable.contactAarrayList.indices) {
                Variable.contactAarrayList[i].isSendFileItem = true

                if (i == (Variable.contactAarrayList.size - 1)) {
                    // The refresh runs on the last contact only, before that contact is added to
                    // contactList.
                    contactAdapter.notifyDataSetChanged()
                }
                getInstance().contactList.add(Variable.contactAarrayList[i])


            }
            // Select-all writes the file once after the loop, so checking N contacts costs one
            // write instead of N.
            save(this)

        } else {
            this.addCheckContactToPref(false)
            for (i in Variable.contactAarrayList.indices) {
                Variable.contactAarrayList[i].isSendFileItem = false

                if (i == (Variable.contactAarrayList.size - 1)) {
                    contactAdapter.notifyDataSetChanged()
                }

                // Removal is attempted only while contactList has entries. Once it is empty, the
                // remaining iterations only clear flags.
                if (getInstance().contactList.size > 0) {
                    getInstance().contactList.remove(Variable.contactAarrayList[i])

                }

            }
        }

    }
}

/**
 * Serializes the whole contactList with Gson into contact.json in the app's external files
 * directory. FileWriter opens the file without append, so every call replaces the previous
 * contents. An IOException is caught here and printed, so it does not reach the caller.
 */
@Throws(IOException::class)
fun save(context: Context) {
    val gson = Gson()
    try {
        val externalFilesDir = context.getExternalFilesDir(null)
        val file = File(externalFilesDir, "contact.json")
        // getExternalFilesDir returns null when external storage is unavailable. The !! then
        // throws a NullPointerException, which the IOException catch does not handle.
        Log.e("json", externalFilesDir!!.absolutePath.toString())
        val jsonString: String = gson.toJson(getInstance().contactList)
        Log.d("flowcheck", jsonString)
        val writer = FileWriter(file)
        // writing JSON string
        writer.write(jsonString)
        writer.close()
    } catch (e: IOException) {
        System.out.println("exception " + e.message)
        e.printStackTrace()
    }
}

/**
 * Shows the installed apps list. Selection goes into appDataList through item taps only.
 */
fun GeneralListActivity.setAppData(context: Context) {

    // The select-all checkbox and its label are hidden, yet the checkbox state and handler below
    // are still set up.
    binding.cbCheckAllData.visibility = View.GONE
    binding.tvSelectAll.visibility = View.GONE

    this.getIsApplication()
    // The checkbox is restored from the stored flag before its listener is installed, so restoring
    // it does not add every app to appDataList.
    binding.cbCheckAllData.isChecked = this.getIsApplication()

    val onClickListener = object :
        AppAdapter.OnClickListener {
        override fun onClick(item: AppData) {

            // Taps add an app to appDataList when its flag is set and remove it otherwise. Unlike
            // contacts, nothing is written to disk.
            if (item.isSendFileItem) {
                getInstance().appDataList.add(item)
            } else {
                getInstance().appDataList.remove(item)
            }
        }

    }
    binding.pLoader.pBLoader.hide()

    appAdapter = AppAdapter(context, Variable.appList, onClickListener)
    binding.rvImagesList.adapter = appAdapter

    binding.cbCheckAllData.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            this.addCheckApplicationToPref(true)
            for (i in Variable.appList.indices) {
                Variable.appList[i].isSendFileItem = true

                // Refreshes once, on the last app in appList.
                if (i == (Variable.appList.size - 1)) {
                    appAdapter.notifyDataSetChanged()
                }

                getInstance().appDataList.add(Variable.appList[i])

            }
        } else {
            this.addCheckApplicationToPref(false)
            for (i in Variable.appList.indices) {
                Variable.appList[i].isSendFileItem = false

                if (i == (Variable.appList.size - 1)) {
                    appAdapter.notifyDataSetChanged()
                }

                if (getInstance().appDataList.size > 0 || getInstance().appDataList != null) {
                    getInstance().appDataList.remove(Variable.appList[i])
                }

            }
        }

    }
}

/**
 * Marks the permission at index as granted, then redraws the whole list. The index must lie within
 * permissionList.
 */
fun PermissionScreenActivity.notifyPermissionAdapter(index: Int) {
    permissionList[index].isGranted = true
    permissionsAdapter.notifyDataSetChanged()
}
