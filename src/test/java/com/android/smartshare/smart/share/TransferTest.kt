/*
 * Runs a whole send in one process. A ReceiverActivity listens, and a WelcomeToMainActivity is
 * told that its group owner is at the loopback address, so it connects to that listener. Files
 * written to the app folder and a contact are put into the SelectedRecord selection. The test then
 * checks the files byte for byte, the imported contact and the toasts. The other tests show what
 * happens with nothing selected or with no receiver running.
 */
package com.android.smartshare.smart.share

import android.Manifest
import android.net.wifi.p2p.WifiP2pInfo
import com.android.smartshare.smart.share.activities.ReceiverActivity
import com.android.smartshare.smart.share.activities.WelcomeToMainActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.model.ContactData
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.model.OldRecord
import com.android.smartshare.smart.share.model.SelectedRecord
import com.android.smartshare.smart.share.utils.save
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import kotlin.random.Random

/** Both phones in one process: the receiving one listens on this machine's loopback. */
class TransferTest : AppTest() {

    /**
     * Runs before each test: clears the shared selection so one test's files are not sent by the
     * next, and grants location for the sender's Wi-Fi Direct calls.
     */
    @Before
    fun nothingSelected() {
        SelectedRecord.setInstance(OldRecord())
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The sending phone, its group owner's address pointed at this machine. */
    private fun sender(): WelcomeToMainActivity {
        val screen = open(WelcomeToMainActivity::class.java)
        // groupFormed makes the sender treat itself as paired, and the owner address is where it
        // will connect.
        val info = WifiP2pInfo().apply {
            groupFormed = true
            groupOwnerAddress = InetAddress.getLoopbackAddress()
        }
        shadowOf(screen.wifiP2pManager).setConnectionInfo(screen.wifiP2pChannel, info)
        return screen
    }

    private fun select(name: String, bytes: ByteArray): ByteArray {
        // Written to disk first, so the recorded length is the real size of the file.
        val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(bytes) }
        SelectedRecord.getInstance().selectedDataList.add(FileData("", name, file.path, file.length(), true))
        // The bytes are returned so the test can compare them with what is received.
        return bytes
    }

    @Test
    fun twoFilesAndAContactArriveWhole() {
        // The receiver is set up first so that it is already listening when the sender connects.
        val receiver = Robolectric.buildActivity(ReceiverActivity::class.java).setup()
        try {
            idle()
            transfer(receiver.get())
        } finally {
            // Destroyed in finally, so it is torn down whether or not transfer() passes.
            receiver.destroy()
        }
    }

    private fun transfer(receiver: ReceiverActivity) {
        // Seed 1 gives the same 300,000 bytes on every run, so any failure can be reproduced.
        val photo = select("photo.jpg", Random(1).nextBytes(300_000))
        val notes = select("notes.txt", "meeting at noon".toByteArray())
        SelectedRecord.getInstance().contactList.add(ContactData(7, "Grace", "+200", null, true))
        // Saves the selection, including the checked contact, before the sender screen opens.
        save(app)

        val screen = sender()
        screen.binding.tvSendAllData.performClick()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        // Waits until the progress dialog is gone and the contact has reached the fake contacts
        // store, which can only happen after the transfer.
        waitFor { !progress.isShowing && FakeDevice.contacts.names().isNotEmpty() }
        // The two files plus the contact make 3.
        assertTrue(ShadowToast.showedToast("3 files sent"))

        val folder = File(Variable.FOLDER_PATH)
        assertArrayEquals(photo, File(folder, "photo.jpg").readBytes())
        assertArrayEquals(notes, File(folder, "notes.txt").readBytes())
        assertEquals(listOf("Grace" to "+200"), FakeDevice.contacts.names())
        // The contact file must not be left in the received folder after its contents are
        // imported.
        assertFalse(File(folder, "contact.json").exists())
        // The receiver's list shows only the two files; the contact is not one of its rows.
        waitFor { receiver.binding.rvReceivingFilesList.adapter?.itemCount == 2 }
    }

    @Test
    fun withNothingSelectedNothingIsSent() {
        sender().binding.tvSendAllData.performClick()
        // With nothing selected, the sender only shows a toast and never opens a progress dialog.
        assertEquals(Variable.NO_FILE_SELECT, ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aRefusedConnectionClosesTheProgressAndSaysSo() {
        select("photo.jpg", byteArrayOf(1, 2, 3))
        // No receiver is started in this test, so the connection to the loopback owner address
        // finds nothing listening.
        sender().binding.tvSendAllData.performClick()
        val progress = ShadowDialog.getLatestDialog()
        waitFor { !progress.isShowing }
        assertEquals(Variable.CONNECTION_NOT_CREATE, ShadowToast.getTextOfLatestToast())
    }
}
