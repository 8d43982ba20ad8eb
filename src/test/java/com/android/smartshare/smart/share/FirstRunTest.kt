/*
 * Walks the first-run screens from the splash through permissions, consent and help to home. It
 * then checks that the splash skips all of them once the consent and help flags are stored.
 * splashOpens() times the splash's delayed start. The other tests open single screens directly to
 * check a refused permission, help reached from elsewhere and a cancelled consent.
 */
package com.android.smartshare.smart.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.android.smartshare.smart.share.activities.HelpActivity
import com.android.smartshare.smart.share.activities.MainActivity
import com.android.smartshare.smart.share.activities.PermissionScreenActivity
import com.android.smartshare.smart.share.activities.SplashScreenActivity
import com.android.smartshare.smart.share.activities.UserConsentActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.utils.getUserConsentPermission
import com.android.smartshare.smart.share.utils.getUserHelpPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class FirstRunTest : AppTest() {

    private fun splashOpens(): Intent {
        val splash = open(SplashScreenActivity::class.java)
        // Drops anything started during creation, so only the delayed start is caught.
        shadowOf(splash).clearNextStartedActivities()
        idle(7)
        // Nothing has started after seven seconds and something has after nine, which places the
        // start between the two.
        assertNull("the fallback waits 8 seconds", shadowOf(splash).peekNextStartedActivity())
        idle(2)
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * The seven permissions the switch must request together, compared as sets so their order does
     * not matter.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    @Test
    fun firstRunGoesThroughPermissionsConsentAndHelpToHome_andTheNextLaunchStraightHome() {
        val screen = open(splashOpens(), PermissionScreenActivity::class.java)
        assertEquals(3, screen.binding.rvPermissionList.adapter!!.itemCount)

        screen.binding.switchOnOff.isChecked = true
        val request = shadowOf(screen).lastRequestedPermission
        // Drains whatever the switch started, so the read after the result sees only the consent
        // screen.
        shadowOf(screen).nextStartedActivity
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        // Granting on the application makes later permission checks pass, in line with the granted
        // result passed next.
        shadowOf(screen.application).grantPermissions(*permissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(screen.permissionList.all { it.isGranted })

        val consent = open(shadowOf(screen).nextStartedActivity, UserConsentActivity::class.java)
        assertEquals(6, consent.binding.rvConsentList.adapter!!.itemCount)
        assertEquals(Variable.textConsent, consent.binding.tvLargeText.text.toString())
        consent.binding.tvAgree.performClick()
        // Agreeing stores consent but not the help flag; help's button stores that one.
        assertTrue(app.getUserConsentPermission())
        assertFalse(app.getUserHelpPermission())

        val help = open(shadowOf(consent).nextStartedActivity, HelpActivity::class.java)
        help.binding.btnOkay.performClick()
        assertTrue(app.getUserHelpPermission())
        open(shadowOf(help).nextStartedActivity, MainActivity::class.java)

        // With both flags stored, the second launch goes from the splash straight to home.
        open(splashOpens(), MainActivity::class.java)
    }

    @Test
    fun aRefusedPermissionKeepsThePermissionScreen() {
        val screen = open(PermissionScreenActivity::class.java)
        // Only the contacts pair is granted beforehand. The middle row alone reads true even
        // though the result reports every permission denied, so the rows reflect what is granted
        // rather than the result array.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        screen.binding.switchOnOff.isChecked = true
        val request = shadowOf(screen).lastRequestedPermission
        shadowOf(screen).nextStartedActivity
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        assertEquals(listOf(false, true, false), screen.permissionList.map { it.isGranted })
        // A refusal turns the switch back off, starts nothing and shows a dialog.
        assertFalse(screen.binding.switchOnOff.isChecked)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun helpOpenedFromElsewhereOnlyGoesBack() {
        // Opened outside the first-run chain, the button finishes the screen, starts nothing and
        // leaves the help flag unset.
        val help = open(HelpActivity::class.java)
        help.binding.btnOkay.performClick()
        assertTrue(help.isFinishing)
        assertNull(shadowOf(help).nextStartedActivity)
        assertFalse(app.getUserHelpPermission())
    }

    @Test
    fun cancellingConsentLeavesTheApp() {
        val consent = open(UserConsentActivity::class.java)
        consent.binding.tvCancel.performClick()
        assertTrue(consent.isFinishing)
        assertFalse(app.getUserConsentPermission())
    }
}
