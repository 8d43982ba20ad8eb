package com.android.smartshare.smart.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        idle(2)
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the activity that intent names, after checking it is cls. */
    fun <T : Activity> open(intent: Intent?, cls: Class<T>): T {
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
}
