/*
 * Checks small app rules directly, without driving the screens. These are file-type detection by
 * extension, whether a Wi-Fi Direct group counts as connected, and how preference flags and the
 * stored address behave. The group cases run on Robolectric's own WifiP2pManager shadow, since
 * this class does not install RadioShadow.
 */
package com.android.smartshare.smart.share

import android.net.wifi.p2p.WifiP2pGroup
import com.android.smartshare.smart.share.activities.HelpActivity
import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.utils.ConnectionInitializedUtils
import com.android.smartshare.smart.share.utils.addCheckVideoToPref
import com.android.smartshare.smart.share.utils.addUserIP
import com.android.smartshare.smart.share.utils.getFileType
import com.android.smartshare.smart.share.utils.getIsApplication
import com.android.smartshare.smart.share.utils.getIsAudio
import com.android.smartshare.smart.share.utils.getIsContact
import com.android.smartshare.smart.share.utils.getIsDocument
import com.android.smartshare.smart.share.utils.getIsImages
import com.android.smartshare.smart.share.utils.getIsVideo
import com.android.smartshare.smart.share.utils.getUserIP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress

class RulesTest : AppTest() {

    @Test
    fun theFileTypeFollowsTheExtension_andANameWithoutOneIsAnyType() {
        mapOf("a.jpg" to "image/*", "a.mkv" to "video/*", "a.opus" to "audio/*", "a.pdf" to "docs/*",
            "a.apk" to "Apps", "a.zip" to "*/*", "noext" to "*/*")
            .forEach { (name, type) -> assertEquals(name, type, getFileType(File("/sdcard/$name"))) }
    }

    @Test
    fun aGroupCountsAsConnectedOnlyWithAPeer_andAFailedGroupDeletionSaysSo() {
        val main = open(MainActivity::class.java)
        val owner = { clients: Int -> WifiP2pGroup().apply {
            setIsGroupOwner(true)
            // Gives n clients, each named by its index, so owner(1) has one peer.
            repeat(clients) { addClient(RadioShadow.phone("Peer$it", "02:00:00:00:00:0$it")) }
        } }
        // The cases: no group is not connected; an owner with no clients is not connected; an
        // owner with one client is; and a default group, neither owner nor with clients, also
        // counts as connected.
        val cases = listOf(null to false, owner(0) to false, owner(1) to true, WifiP2pGroup() to true)
        for ((group, connected) in cases) {
            shadowOf(main.wifiP2pManager).setGroupInfo(main.wifiP2pChannel, group)
            // Starts as null, so if the callback never runs, the assertion fails against the
            // expected Boolean.
            var answer: Boolean? = null
            ConnectionInitializedUtils.checkIfDeviceIsConnected(main.wifiP2pManager, main.wifiP2pChannel) { answer = it }
            idle()
            assertEquals(group.toString(), connected, answer)
        }
        // Without the radio's hidden call (not shadowed here) the deletion fails, and says so.
        var deleted: Boolean? = null
        ConnectionInitializedUtils.deletePersistentGroup(main.wifiP2pManager, main.wifiP2pChannel) { deleted = it }
        // Checked with no idle() in between, so the failure must be reported during the call
        // itself.
        assertEquals(false, deleted)
    }

    @Test
    fun eachSelectionFlagHasItsOwnKey_andNoAddressKeepsTheStoredOne() {
        val screen = open(HelpActivity::class.java)
        // Only the video flag is set, so the other five getters returning false shows each flag is
        // stored under a key of its own.
        screen.addCheckVideoToPref(true)
        assertTrue(screen.getIsVideo())
        assertFalse(screen.getIsAudio() || screen.getIsDocument() || screen.getIsContact() ||
            screen.getIsApplication() || screen.getIsImages())

        screen.addUserIP(InetAddress.getLoopbackAddress())
        // A null address must leave the stored one unchanged; it is kept in InetAddress's toString
        // form, the host name and the address joined by a slash.
        screen.addUserIP(null)
        assertEquals(InetAddress.getLoopbackAddress().toString(), screen.getUserIP())
    }
}
