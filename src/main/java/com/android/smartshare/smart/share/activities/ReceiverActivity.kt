package com.android.smartshare.smart.share.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.AdsManager.applovin.loadBannerMax
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.adapter.FilesAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityReceiverBinding
import com.android.smartshare.smart.share.interfaces.Callback
import com.android.smartshare.smart.share.services.FileServerAsyncTask
import com.android.smartshare.smart.share.utils.PermissionManager
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import com.android.smartshare.smart.share.utils.addCheckApplicationToPref
import com.android.smartshare.smart.share.utils.addCheckAudioToPref
import com.android.smartshare.smart.share.utils.addCheckContactToPref
import com.android.smartshare.smart.share.utils.addCheckDocumentToPref
import com.android.smartshare.smart.share.utils.addCheckImagesToPref
import com.android.smartshare.smart.share.utils.addCheckVideoToPref
import com.android.smartshare.smart.share.utils.addUserIP
import com.android.smartshare.smart.share.utils.deletePersistentGroups
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.hide
import com.android.smartshare.smart.share.utils.isLocationProviderEnabled
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.showSnackbarMessage
import com.android.smartshare.smart.share.utils.visible
import com.android.smartshare.smart.share.viewmodel.ReceiverViewModel
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.net.ServerSocket
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receiving side of a Wi-Fi Direct transfer. It listens on a fixed port, runs FileServerAsyncTask
 * on that socket and lists the received files from ReceiverViewModel.
 */
class ReceiverActivity : WifiDirectConnectionListener() {
    lateinit var binding: ActivityReceiverBinding

    lateinit var context: Context

    // Callback to re-initialize FileServerAsyncTask
    private var callbackReInitFileServer: Callback? = null

    // ServerSocket instance for handling incoming connections
    private var serverSocket: ServerSocket? = null

    // AsyncTask instance for handling file server operations
    private var fileServerAsyncTask: FileServerAsyncTask? = null

    // Adapter for displaying the list of received files
    private var receiveFilesAdapter: FilesAdapter? = null

    // ViewModel for managing UI-related data and logic
    private val viewModel by viewModels<ReceiverViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiverBinding.inflate(layoutInflater)
        setContentView(binding.root)


        context = this

        binding.inToolbar.tvToolbarName
            .text =
            getString(R.string.ReceivingFiles)



        // Check if the designated folder for storing received files exists,
        // and create it if necessary
        val folder = File(Variable.FOLDER_PATH)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // Initialize server sockets and ads
        initSockets()
        setAds()
        makeListViewVisible(true)

        binding.inToolbar.ivRefresh.setSafeOnClickListener {
            // Reset and notify the adapter to refresh the RecyclerView
            receiveFilesAdapter = null
            // The adapter is nulled first so the list is rebuilt from a fresh collection of
            // viewModel.all().
            notifyAdapter()
        }
        binding.btnDisconnect.setSafeOnClickListener {
            // Show a dialog for confirming disconnection
            disconnectPair()
        }

    }

    /**
     * Loads and displays banner ads using the AppLovin MAX ad platform.
     */
    private fun setAds() {
        // Load banner ad; the callback hides the ad label
        val banner = binding.inBannerAd.bannerView
        loadBannerMax(banner) {
            binding.inBannerAd.adLoaded.visibility = View.GONE
        }
    }

    /**
     * Toggles the visibility of the list view containing received files.
     *
     * @param visibleList A boolean flag indicating whether the list view should be visible (true) or hidden (false).
     *                Defaults to true.
     */
    private fun makeListViewVisible(visibleList: Boolean = true) {
        if (visibleList) {
            binding.apply {
                rvReceivingFilesList.visible()
                inToolbar.tvToolbarName.visible()
                llView.visible()
            }

        } else {
            binding.apply {
                rvReceivingFilesList.hide()
                inToolbar.tvToolbarName.hide()
                llView.hide()
                inToolbar.ivRefresh.hide()
            }
        }
    }


    /**
     * Sets up and populates the RecyclerView with received files.
     *
     * @param receivedFiles A list containing the files received.
     */
    internal fun setAdapter(receivedFiles: ArrayList<File>) {
        // Create a vertical LayoutManager with stack from end and reverse layout
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            // With both flags set, the last element of receivedFiles is drawn at the top and the
            // rows stay anchored to the top edge when they do not fill the view.
            reverseLayout = true
            stackFromEnd = true
        }

        // Set the LayoutManager for the RecyclerView
        binding.rvReceivingFilesList.layoutManager = layoutManager


        // Create the files adapter and set it for the RecyclerView
        receiveFilesAdapter = FilesAdapter(this, receivedFiles)
        // A new adapter replaces the old one on every emission instead of updating it in place.
        binding.rvReceivingFilesList.adapter = receiveFilesAdapter
    }


    /**
     * Initializes the file server asynchronous task, responsible for handling file reception.
     *
     * This method checks for necessary permissions based on the Android version and launches the
     * [FileServerAsyncTask] if permissions are granted. If permissions are missing, appropriate
     * messages are displayed and disconnection procedures are initiated.
     */
    private fun initFileServer() {
        // On Android 13 and above the file server starts without the storage and contacts checks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Create and execute a FileServerAsyncTask for receiving files
            fileServerAsyncTask =
                serverSocket?.let {
                    // The task is built only when both the server socket and the re-init callback
                    // are non-null. If the socket failed to bind in initSockets, no file server
                    // starts.
                    callbackReInitFileServer?.let { callback ->
                        FileServerAsyncTask(
                            this,
                            it,
                            this, callback
                        )
                    }
                }

            // THREAD_POOL_EXECUTOR runs tasks in parallel rather than on AsyncTask's serial
            // default, so a re-initialised task does not wait behind the previous one.
            fileServerAsyncTask?.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR
            )

        } else {
            // Check for necessary permissions
            if (!PermissionManager.checkForPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context
                ) || !PermissionManager.checkForPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    context
                ) || !PermissionManager.checkForPermissions(Manifest.permission.WRITE_CONTACTS, context) || !PermissionManager.checkForPermissions(
                    Manifest.permission.READ_CONTACTS,
                    context
                )
            ) {
                // Display a message and handle disconnection
                showSnackbarMessage(binding.activityReceiver, R.string.connection_lost, Snackbar.LENGTH_SHORT)

                // Disconnect from Wi-Fi Direct network if permissions are missing
                try {
                    // The navigation to MainActivity and finish() run only when the callback
                    // reports false. When it reports true, the activity stays open.
                    stopConnectionWifiDirect { isSuccess ->
                        if (!isSuccess) {
                            deletePersistentGroups(this@ReceiverActivity)
                            startActivity(
                                Intent(
                                    this@ReceiverActivity,
                                    MainActivity::class.java
                                ).putExtra(Variable.FROM_DISCONNECT, false)
                            )
                            finish()
                        }
                    }

                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }

                // Close server socket and reset preference settings
                serverSocket?.close()
                addCheckVideoToPref(false)
                addCheckDocumentToPref(false)
                addCheckAudioToPref(false)
                addCheckApplicationToPref(false)
                addCheckContactToPref(false)
                addCheckImagesToPref(false)
                // Clears the stored peer IP so a later session does not reuse it.
                addUserIP(null)

            } else {
                // Create and execute a FileServerAsyncTask
                fileServerAsyncTask =
                    serverSocket?.let {

                        callbackReInitFileServer?.let { callback ->
                            FileServerAsyncTask(
                                this,
                                it, this,
                                callback
                            )
                        }
                    }
                fileServerAsyncTask?.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Check for lost connection
        checkDeviceConnection { isConnect ->
            if (!isConnect) {
                // The lambda parameter isConnect shadows the inherited property, so "this." is
                // required to write the property instead of the parameter.
                this.isConnect = false
                connectedDevice.value = null

                // When disconnected, init runs only if fine location is granted; otherwise the
                // permission dialog is shown. The connected branch below calls init directly.
                setUpPermissions(context)
            } else {
                this.isConnect = true
                init(context)
            }

            // Callback to restart file server
            callbackReInitFileServer = Callback {
                // Re-entering initFileServer builds a fresh FileServerAsyncTask on the same server
                // socket each time the task fires this callback.
                initFileServer()
            }

            // Runs whether or not a device is connected, after the re-init callback has been
            // assigned above, so the callback is non-null here. A task still listening from an
            // earlier resume keeps the socket, so no second one starts.
            if (fileServerAsyncTask?.status != AsyncTask.Status.RUNNING) initFileServer()

            // This collector lives in lifecycleScope and keeps running until the activity is
            // destroyed. catch { } swallows upstream errors, so a failing flow simply stops
            // updating the list.
            lifecycleScope.launch(Dispatchers.Main) {

                // Load received files asynchronously from the view model and display them in a RecyclerView
                viewModel.all().catch { }.collect { files ->
                    setAdapter(files)
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // One try covers every step, so an IllegalArgumentException from an earlier unregister
            // skips the later unregister, the socket close and the task cancel.
            context.unregisterReceiver(
                wifiStateReceiver
            )

            // Unregister the disconnect broadcast receiver if it exists
            broadcastDisconnect?.let {
                context.unregisterReceiver(it)
            }

            // Close the server socket if it's open
            serverSocket?.close()

            // Cancel the file server AsyncTask if it's running
            fileServerAsyncTask?.cancel(true)
        } catch (e: IllegalArgumentException) {
            // Thrown when a receiver was not registered; ignored
        }


    }


    override fun onBackPressed() {
        // While connected, back never leaves directly; it only opens the disconnect confirmation.
        if (isConnect) {
            // Confirm disconnection if currently connected
            disconnectPair()
        } else {
            super.onBackPressed() // Use the parent class implementation only if not connected
        }
    }


    /**
     * Displays an alert dialog to confirm disconnection from a connected device.
     * Upon confirmation:
     *      - Disconnects from WiFi Direct connection.
     *      - Closes the server socket.
     *      - Clears app preferences.
     *      - Returns to the MainActivity when the disconnect callback reports false.
     */
    private fun disconnectPair() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.Warning))
            .setMessage(getString(R.string.disconnectPair))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                // Disconnect from WiFi Direct network
                try {
                    // The navigation to MainActivity and finish() run only when the callback
                    // reports false. When it reports true, the activity stays open.
                    stopConnectionWifiDirect {  isSuccess ->
                        if (!isSuccess) {
                            deletePersistentGroups(this@ReceiverActivity)
                            startActivity(
                                Intent(
                                    this@ReceiverActivity,
                                    MainActivity::class.java
                                ).putExtra(Variable.FROM_DISCONNECT, false)
                            )
                            finish()
                        }
                    }

                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }


                // Close server socket and reset preferences
                serverSocket?.close()
                addCheckVideoToPref(false)
                addCheckDocumentToPref(false)
                addCheckAudioToPref(false)
                addCheckApplicationToPref(false)
                addCheckContactToPref(false)
                addCheckImagesToPref(false)
                addUserIP(null)
            }
            .setNegativeButton(getString(R.string.no)) { _, _ ->
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }



    /**
     * This function handles the result of an intent activity launch, specifically for
     * scenarios where the user is prompted to enable location services.
     *
     * It checks the following conditions:
     * - The request code matches the intent used for checking location settings.
     * - The user did not grant permission to access location services (result code is not RESULT_OK).
     *
     * If all conditions are met, the function checks if location provider is enabled.
     *
     * @param requestCode The request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its setResult().
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // User denied permission to access location services
        if (requestCode == Variable.REQUEST_CHECK_SETTINGS) {
            if (resultCode != Activity.RESULT_OK) {
                this.isLocationProviderEnabled()
            }
        }
    }



    /**
     * Initializes a server socket to listen for incoming client connections.
     */
    private fun initSockets() {
        try {
            // A SocketException here, including a bind failure, leaves
            // serverSocket null, so no file server starts; the user is told.
            serverSocket = ServerSocket(Variable.FILE_SERVER_PORT)
        } catch (e: SocketException) {
            e.printStackTrace()
            showSnackbarMessage(binding.activityReceiver, R.string.ConnectionFailed, Snackbar.LENGTH_LONG)
        }
    }


    /**
     * Updates the RecyclerView with the most recent received files.
     *
     * This function collects the latest files from the view model using a Flow,
     * introduces a small delay, and then calls `setAdapter` to refresh the RecyclerView.
     */
    fun notifyAdapter() {
        lifecycleScope.launch(Dispatchers.Main) {

            // Load received files asynchronously from the view model and display them in a RecyclerView
            viewModel.all().catch { }.collect { files ->
                delay(500)
                setAdapter(files)
            }
        }
    }


    /**
     * Sets up necessary permissions for WiFi Direct and initializes library connectivity for receiving data.
     */
    private fun setUpPermissions(context: Context) {
        // Check for fine location permission and initialize library connectivity
        if (PermissionManager.checkForPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context
            )
        ) {
            init(context)
        } else {
            // Show permission explanation dialog
            PermissionManager.showPermissionAlertDialog(this)
        }
    }


    override fun onStart() {
        super.onStart()
        // Wi-Fi Direct setup and the disconnect handling are re-run on every start, not only on
        // creation.
        initWifiDirect(context, lifecycleScope)
        disconnect(context)

        // Register for EventBus messages to update UI on app open
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        // Unregister from EventBus to prevent memory leaks
        EventBus.getDefault().unregister(this)
    }

    /**
     * Event handler called when a message is posted to EventBus.
     * Decides whether to show or hide banner ads based on the app open ad visibility.
     *
     * @param isAppOpenShown Whether the app open ad is currently displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        // Both null and false show the banner; only an explicit true hides it.
        if (isAppOpenShown == true) {
            bannerAdInVisible()
        } else {
            bannerAdVisible()
        }
    }


    /**
     * Makes the banner ad visible.
     */
    private fun bannerAdVisible() {
        binding.inBannerAd.bannerView.visible()
        binding.inBannerAd.adLoaded.gone()
    }

    /**
     * Hides the banner ad and shows the ad label.
     */
    private fun bannerAdInVisible() {
        binding.inBannerAd.bannerView.gone()
        binding.inBannerAd.adLoaded.visible()
    }


    companion object {
        const val TAG = "FindingPeerActivity"
    }
}
