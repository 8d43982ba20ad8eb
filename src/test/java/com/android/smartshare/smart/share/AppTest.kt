/*
 * Gives each Robolectric test a fresh device before it runs. device() installs the fake providers,
 * points external storage, the app's receive folder and FileProvider at one storage root, then
 * advances the clock. Tests then start screens with open() and drive the paused main-looper clock
 * with idle() or waitFor().
 */
package com.android.smartshare.smart.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.android.smartshare.smart.share.constant.Variable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/**
 * What every test here starts from: the fake device's providers, and a clock past the one-second
 * guard of setSafeOnClickListener, as on a phone that has been on a while.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun device() {
        FakeDevice.install()
        // One shared storage root, as on a phone (Robolectric gives Download another parent).
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Download's parent becomes the external storage root, so getExternalStorageDirectory()
        // and the Downloads folder share one root.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Variable is computed once per process; each test's device has its own storage folder.
        Variable.FOLDER_PATH = downloads.toString() + "/" + Variable.FOLDER_NAME
        // FileProvider keeps the first test's roots in a static cache.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Two seconds of looper time run pending start-up work and carry the clock past the click
        // guard before any test clicks.
        idle(2)
    }

    /**
     * With the default of zero, only tasks already due run and the clock does not move.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the activity that intent names, after checking it is cls. */
    fun <T : Activity> open(intent: Intent?, cls: Class<T>): T {
        // Fails before anything is built when intent is null or names another class.
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
}

/** Lets the main looper, its clock and background work run until done() holds, for up to five seconds. */
fun AppTest.waitFor(done: () -> Boolean) {
    // Each of the 250 rounds moves the looper clock 100 ms and sleeps 20 ms of real time. The
    // limit is therefore 25 s of looper time and about 5 s of wall time, and done() is checked
    // after every step.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
