/*
 * Checks the home screen against the fake device: storage figures from ShadowStatFs and MediaStore
 * rows, recent files read from the receive folder, and viewer intents from openAnyFile(). It also
 * checks where Send, Receive, Premium and Back lead. Each test opens a fresh MainActivity with
 * home(). Clicks are followed by idle() or waitFor() so that posted work and the click guard's
 * clock run before results are read.
 */
package com.android.smartshare.smart.share

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.p2p.WifiP2pGroup
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.android.smartshare.smart.share.activities.HistoryActivity
import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.activities.ReadyToReceiveActivity
import com.android.smartshare.smart.share.activities.SenderActivity
import com.android.smartshare.smart.share.activities.TransferActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.utils.CustomExitDialog
import com.android.smartshare.smart.share.utils.getUserAllow
import com.android.smartshare.smart.share.utils.openAnyFile
import com.ramijemli.percentagechartview.PercentageChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

class HomeTest : AppTest() {
    /**
     * A getter is needed because AppTest sets FOLDER_PATH anew for each test.
     */
    private val received get() = File(Variable.FOLDER_PATH)

    private fun home(): MainActivity = open(MainActivity::class.java)

    @Test
    fun storageShowsTheUsedShareAndWhatEachKindTakes() {
        // 1000 blocks of 4096 bytes make 4,096,000 bytes, shown as 3.9 MB. The 750 used blocks
        // make 3,072,000 bytes, shown as 2.9 MB, which is 75 percent.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250)
        val dir = app.getExternalFilesDir(null)!!
        FakeDevice.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, File(dir, "a.jpg"), "image/jpeg")
        FakeDevice.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, File(dir, "b.mp4"), "video/mp4")
        FakeDevice.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, File(dir, "c.mp4"), "video/mp4")
        // Each file added is 1000 bytes: one image gives 1,000 B, two videos give 2000 B shown as
        // 2 KB, and no audio gives 0 Bytes. Only the pdf row is typed MEDIA_TYPE_DOCUMENT; the
        // image and video copies in Files keep type 0.
        FakeDevice.addMedia(MediaStore.Files.getContentUri("external"), File(dir, "d.pdf"), "application/pdf",
            MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT)

        val binding = home().mainActivityMainBinding
        assertEquals("2.9 MB used of 3.9 MB", binding.tvTotalSize.text.toString())
        // progress is a private field of the chart view, so it is read by reflection.
        val progress = PercentageChartView::class.java.getDeclaredField("progress").apply { isAccessible = true }
        assertEquals(75, progress.get(binding.progressCircular))
        assertEquals("1,000 B", binding.tvPhotosSize.text.toString())
        assertEquals("2 KB", binding.tvVideosSize.text.toString())
        assertEquals("0 Bytes", binding.tvMusicSize.text.toString())
        assertEquals("1,000 B", binding.tvDocsIze.text.toString())
    }

    @Test
    fun recentFilesOpenAndViewAllListsTheHistory() {
        // Removes files left by earlier runs, so the first home screen sees an empty folder.
        received.deleteRecursively()
        val empty = home().mainActivityMainBinding
        // Recent files are filled in asynchronously, so the test waits instead of reading them at
        // once.
        waitFor { empty.ivRecent1.visibility == View.GONE }
        assertEquals(View.VISIBLE, empty.tvEmpty.visibility)
        assertEquals(View.GONE, empty.tvViewAll.visibility)

        received.mkdirs()
        File(received, "photo.jpg").writeText("jpg")
        File(received, "notes.pdf").writeText("pdf")
        val main = home()
        val binding = main.mainActivityMainBinding
        waitFor { binding.tvEmpty.visibility == View.GONE }
        assertEquals(View.VISIBLE, binding.ivRecent1.visibility)
        assertEquals(View.VISIBLE, binding.ivRecent2.visibility)

        binding.ivRecent1.performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer receives a FileProvider content URI, not a file path.
        assertEquals("com.android.smartshare.smart.share.provider", view.data!!.authority)

        binding.tvViewAll.performClick()
        val history = open(shadowOf(main).nextStartedActivity, HistoryActivity::class.java)
        val list = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        waitFor { list.adapter?.itemCount == 2 }
        // Without a measure and layout, the RecyclerView creates no view holders and the lookup
        // below returns null.
        list.measure(0, 0); list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(history).nextStartedActivity.action)
        history.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun openAnyFileChoosesTheViewerByExtension_andAnApkGoesToTheInstaller() {
        received.mkdirs()
        val types = mapOf("a.pdf" to "application/pdf", "a.mp3" to "audio/x-wav", "a.png" to "image/jpeg",
            "a.mp4" to "video/*", "a.txt" to "text/plain", "a.zip" to "application/zip",
            "a.apk" to "application/vnd.android.package-archive", "a.bin" to "*/*")
        val history = open(HistoryActivity::class.java)
        types.forEach { (name, type) ->
            openAnyFile(history, File(received, name).apply { writeText(name) })
            val intent = shadowOf(history).nextStartedActivity
            assertEquals(name, type, intent.type)
            // Only the read-grant bit is checked; other flags may be set as well.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    @Test
    fun premiumIsComingSoon() {
        home().mainActivityMainBinding.btnPremium.performClick()
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendAsksConsentOnceThenOpensReadyToReceive_andReceiveOpensTheSender() {
        // Location and nearby Wi-Fi are granted, so Send passes its permission check and reaches
        // the consent dialog instead of the alert seen in the next test.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val main = home()
        val binding = main.mainActivityMainBinding

        binding.llSend.performClick()
        idle()
        assertTrue(Variable.isSendClicked)
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        consent.findViewById<TextView>(R.id.tv_allow).performClick()
        idle()
        assertFalse(consent.isShowing)
        assertTrue(main.getUserAllow())
        assertEquals(ReadyToReceiveActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Two seconds pass between clicks so the click guard accepts the next tap.
        idle(2)
        // With the allow flag stored, Send goes straight to ReadyToReceive without a dialog.
        binding.llSend.performClick()
        idle()
        assertEquals(ReadyToReceiveActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        binding.llReceive.performClick()
        idle()
        assertFalse(Variable.isSendClicked)
        assertEquals(SenderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Already connected as a client: Receive goes on to the transfer and can be tapped again.
        shadowOf(main.wifiP2pManager).setGroupInfo(main.wifiP2pChannel, WifiP2pGroup())
        idle(2)
        binding.llReceive.performClick()
        idle()
        assertEquals(TransferActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(binding.llReceive.isEnabled)
    }

    @Test
    fun sendWithoutPermissionAsksForIt_andWithoutANetworkSaysSo() {
        val main = home()
        main.mainActivityMainBinding.llSend.performClick()
        idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(shadowOf(main).nextStartedActivity)

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // With no active network, Receive shows the no-connection text in the layout and starts
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        idle(2)
        main.mainActivityMainBinding.llReceive.performClick()
        idle()
        // The message is looked for among the view texts, not as a toast.
        assertTrue(texts(main.window.decorView).contains(app.getString(R.string.no_internet_connection)))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backAsksBeforeLeavingTheApp() {
        val main = home()
        // Back shows the dialog tagged ExitDialog instead of finishing.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        var dialog = main.supportFragmentManager.findFragmentByTag("ExitDialog") as CustomExitDialog
        // No dismisses the dialog and keeps the activity open; the second round checks that Yes
        // finishes it.
        dialog.requireView().findViewById<View>(R.id.tv_no).performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("ExitDialog"))
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog = main.supportFragmentManager.findFragmentByTag("ExitDialog") as CustomExitDialog
        dialog.requireView().findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * Unlike the helper in AppHost, this keeps hidden and blank texts, so a message counts even
     * when its view is not visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
