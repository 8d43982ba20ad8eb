/*
 * Drives the app's pairing screens through Wi-Fi Direct events without a radio. RadioShadow stands
 * in for each screen's WifiP2pManager and answers peer searches with the phones in its shared
 * inRange list. The helpers first set the group or connection info a screen's channel will be
 * given, then send the system broadcast that makes the screen ask for it. Each test then reads the
 * next screen the activity started. That read consumes the start, so a following assertNull checks
 * that the screen started nothing more.
 */
package com.android.smartshare.smart.share

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.view.View
import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.activities.ReadyToReceiveActivity
import com.android.smartshare.smart.share.activities.ReceiverActivity
import com.android.smartshare.smart.share.activities.SenderActivity
import com.android.smartshare.smart.share.activities.TransferActivity
import com.android.smartshare.smart.share.activities.WelcomeToMainActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.utils.WifiDirectConnectionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Swaps Robolectric's WifiP2pManager shadow for RadioShadow in every test of this class, so peer
 * discovery calls are answered instead of left unimplemented.
 */
@Config(shadows = [RadioShadow::class])
class PairingTest : AppTest() {
    /**
     * The one peer every test pairs with, so the toolbar text expected after pairing is always
     * built from "Pixel".
     */
    private val pixel = RadioShadow.phone("Pixel", "02:00:00:00:00:01")

    @Before
    fun radio() {
        // Granted before each test because Wi-Fi Direct discovery on Android needs location
        // permission, and nearby Wi-Fi devices permission on newer releases.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // inRange lives in RadioShadow's companion and is shared by every test, so it is reset to
        // exactly one phone; a leftover phone would break the row count of 1 asserted below.
        RadioShadow.inRange.clear()
        RadioShadow.inRange.add(pixel)
    }

    /**
     * Shadow.extract returns the RadioShadow behind this screen's manager, so a test can set what
     * that screen's channel is told about groups and connections.
     */
    private fun radioOf(screen: WifiDirectConnectionListener): RadioShadow = Shadow.extract(screen.wifiP2pManager)

    /** The group as this phone sees it once formed, then the radio's connection broadcast. */
    private fun groupForms(screen: WifiDirectConnectionListener, owner: Boolean) {
        // As owner the phone sees Pixel as its client; as client it sees Pixel as owner, so either
        // way the peer named on screen is Pixel.
        val group = WifiP2pGroup().apply {
            setIsGroupOwner(owner)
            if (owner) addClient(pixel) else setOwner(pixel)
        }
        // Set before the broadcast, so the group info the screen asks for while handling it is
        // already this group.
        radioOf(screen).setGroupInfo(screen.wifiP2pChannel, group)
        connectionBroadcast(NetworkInfo.State.CONNECTED)
    }

    private fun connectionBroadcast(state: NetworkInfo.State) {
        // The arguments are a null detailed state, Wi-Fi type, subtype 0, available, and the given
        // state; the screens are sent only this NetworkInfo.
        val info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state)
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, info))
        // The tests rely on idle() having let the receivers handle the broadcast before anything
        // is asserted.
        idle()
    }

    private fun stateBroadcast(on: Boolean) {
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_STATE,
            if (on) WifiP2pManager.WIFI_P2P_STATE_ENABLED else WifiP2pManager.WIFI_P2P_STATE_DISABLED))
        idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives null unless
     * another activity was started in between.
     */
    private fun started(screen: Activity) = shadowOf(screen).nextStartedActivity?.component?.className

    @Test
    fun foundPhonesAreListed_aTapConnects_andAClientGoesOnToTransferOnce() {
        val screen = Robolectric.buildActivity(SenderActivity::class.java).setup()
        val sender = screen.get()
        // A default WifiP2pInfo has no formed group, so the sender treats itself as unpaired and
        // goes on to search.
        radioOf(sender).setConnectionInfo(sender.wifiP2pChannel, WifiP2pInfo())
        // Turning Wi-Fi Direct on is what must start discovery, which RadioShadow records in its
        // discovering flag.
        stateBroadcast(true)
        assertTrue(RadioShadow.discovering)
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        idle()

        val list = sender.bindingSenderActivity.rvPeerList
        // One row for the one phone in range; with a peer listed, the searching animation must be
        // hidden.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, sender.bindingSenderActivity.gifFile.ivAnim.visibility)
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(sender.isRequestSend)

        groupForms(sender, owner = false)
        assertEquals(TransferActivity::class.java.name, started(sender))
        // Pausing and resuming must not start the transfer a second time, which the null next
        // start below checks.
        screen.pause().resume()
        idle()
        assertNull(started(sender))
    }

    @Test
    fun theGroupOwnerGoesToReadyToReceive_andWifiDirectTurnedOffGoesHome() {
        val ownerScreen = Robolectric.buildActivity(SenderActivity::class.java).setup()
        val owner = ownerScreen.get()
        groupForms(owner, owner = true)
        assertEquals(ReadyToReceiveActivity::class.java.name, started(owner))
        // The group owner leaves the sender screen as soon as it moves on.
        assertTrue(owner.isFinishing)
        // Destroyed before the second screen is built, so the state broadcast that follows is
        // meant for that second screen alone.
        ownerScreen.pause().stop().destroy()

        val screen = Robolectric.buildActivity(SenderActivity::class.java).setup()
        // Two pause and resume cycles: if each resume left an extra live receiver, the state
        // broadcast would start MainActivity more than once and the assertNull below would fail.
        screen.pause().resume().pause().resume()
        val other = screen.get()
        stateBroadcast(false)
        assertEquals(MainActivity::class.java.name, started(other))
        assertNull(started(other))
    }

    @Test
    fun readyToReceiveShowsWhoIsConnected_andItsSendOpensTheReceiver() {
        // A global flag set before the screen opens; the tests here do not reset it afterwards.
        Variable.isSendClicked = true
        val ready = open(ReadyToReceiveActivity::class.java)
        // Before any group forms, the search spinner shows and the send button stays hidden.
        assertEquals(View.VISIBLE, ready.binding.progressSearching.visibility)
        assertEquals(View.INVISIBLE, ready.binding.tvSendAllData.visibility)

        groupForms(ready, owner = true)
        // connectedWith is filled with the peer's name, so the expected text is that string
        // formatted with "Pixel".
        assertEquals(app.getString(R.string.connectedWith, "Pixel"), ready.binding.inToolbar.tvToolbarName.text.toString())
        assertEquals(View.VISIBLE, ready.binding.tvSendAllData.visibility)
        ready.binding.tvSendAllData.performClick()
        assertEquals(ReceiverActivity::class.java.name, started(ready))

        // Opened as a client of Pixel, the same screen must lead to the transfer screen rather
        // than the receiver.
        val client = open(ReadyToReceiveActivity::class.java)
        groupForms(client, owner = false)
        assertEquals(TransferActivity::class.java.name, started(client))
    }

    @Test
    fun transferShowsThePeer_opensTheChoice_andADroppedConnectionAfterDisconnectGoesHome() {
        val transfer = open(TransferActivity::class.java)
        groupForms(transfer, owner = false)
        assertEquals(app.getString(R.string.connectedWith, "Pixel"), transfer.binding.inToolbar.tvToolbarName.text.toString())
        transfer.binding.tvSendAllData.performClick()
        assertEquals(WelcomeToMainActivity::class.java.name, started(transfer))

        // Back shows a confirmation dialog, and its positive button is what begins the disconnect.
        transfer.onBackPressed()
        idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The group is cleared before the broadcast, so the screen sees no group when it handles
        // the disconnection and must go home and finish.
        radioOf(transfer).setGroupInfo(transfer.wifiP2pChannel, null)
        connectionBroadcast(NetworkInfo.State.DISCONNECTED)
        assertEquals(MainActivity::class.java.name, started(transfer))
        assertTrue(transfer.isFinishing)
    }
}
