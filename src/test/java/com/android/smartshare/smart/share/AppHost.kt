/*
 * Drives one app run outside the suite. start() builds the chosen activity, pumps the main looper
 * and saves a screenshot. It then advances the clock nine seconds and, only when the run began at
 * the splash, follows the next started activity, repeating until none starts. The last activity's
 * visible texts come from texts(), which walks the view tree. screenshot() renders the decor view
 * into a PNG named after the activity class, so a second visit to the same class overwrites the
 * earlier file.
 */
package com.android.smartshare.smart.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/**
 * The start command (README): opens the launcher activity, or the activity named by
 * -Dactivity=Name, under Robolectric, lets it run its course, then prints the activity on screen
 * with its visible texts, and writes a PNG of each screen it passed through under target/. Not a
 * test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class AppHost {

    @Test
    fun start() {
        FakeDevice.install()
        // A 64 GB phone with 24 GB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16_777_216, 6_291_456, 6_291_456)
        // A missing or blank property falls back to the splash, so the default run walks the whole
        // start-up chain.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: "SplashScreenActivity"
        var intent: Intent? = Intent().setClassName(BuildConfigPackage, "$BuildConfigPackage.activities.$name")
        var activity: Activity? = null
        // name never changes, so a run from the splash keeps following each next started activity
        // until one starts nothing, while any other start runs once.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Lets background work such as image loads finish and post back.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            screenshot(activity)
            // Nine seconds of looper time let timed navigation such as the splash's delayed start
            // fire before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            intent = if (name == "SplashScreenActivity") shadowOf(activity).nextStartedActivity else null
        }
        println("On screen: ${activity!!.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        println("Screenshot: " + screenshot(activity))
    }

    private fun screenshot(activity: Activity): String {
        val root = activity.window.decorView
        // The size is that of the decor view as setup() laid it out under the w360dp-h740dp
        // qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen-${activity.javaClass.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return png.absolutePath
    }

    /**
     * Walks the tree depth first: a hidden view drops its whole subtree, blank texts are dropped,
     * and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val BuildConfigPackage = "com.android.smartshare.smart.share"
    }
}
