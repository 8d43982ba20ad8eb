/*
 * Checks how the user finds and picks what to send. Before each test, fake phone content is set
 * up: two images, a video, a song, a PDF, two contacts and one installed app.
 * WelcomeToMainActivity loads these into the global Variable lists, and the tests wait until the
 * loads are complete. GeneralListActivity then shows one list per type, and taps, long presses,
 * checkboxes and select-all add entries to the SelectedRecord singleton. Because the lists, flags
 * and selection are all globals, each test starts by resetting them.
 */
package com.android.smartshare.smart.share

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.activities.GeneralListActivity
import com.android.smartshare.smart.share.activities.WelcomeToMainActivity
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.model.ContactData
import com.android.smartshare.smart.share.model.OldRecord
import com.android.smartshare.smart.share.model.SelectedRecord
import com.android.smartshare.smart.share.utils.fileUtils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SelectionTest : AppTest() {

    /**
     * Runs before each test: clears the shared selection and long-press flag, then builds the
     * phone content the expected counts below depend on.
     */
    @Before
    fun content() {
        SelectedRecord.setInstance(OldRecord())
        Variable.islongCLick = false
        // Registered so the .pdf extension resolves to its MIME type when documents are listed.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val dir = app.getExternalFilesDir(null)!!
        FakeDevice.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, File(dir, "beach.jpg"), "image/jpeg")
        FakeDevice.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, File(dir, "party.jpg"), "image/jpeg")
        FakeDevice.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, File(dir, "clip.mp4"), "video/mp4")
        FakeDevice.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, File(dir, "song.mp3"), "audio/mpeg")
        FakeDevice.addMedia(MediaStore.Files.getContentUri("external"), File(dir, "report.pdf"), "application/pdf")
        FakeDevice.contacts.addContact("Ada", "+100")
        FakeDevice.contacts.addContact("Grace", "+200")
        // The file is written only so the package's source path names a real file.
        val apk = File(dir, "notes.apk").apply { writeText("apk") }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                publicSourceDir = apk.path
                sourceDir = apk.path
                // ApplicationInfo.loadLabel returns nonLocalizedLabel when it is set, which is why
                // "Notes" is expected as the app's name.
                nonLocalizedLabel = "Notes"
            }
        })
    }

    private fun welcome(): ActivityController<WelcomeToMainActivity> {
        val screen = Robolectric.buildActivity(WelcomeToMainActivity::class.java).setup()
        // The lists are filled in the background, so this waits for the exact counts from
        // content(). The app list only needs to contain the Notes package, since other installed
        // packages may also be listed.
        waitFor {
            Variable.imageList.size == 2 && Variable.videoList.size == 1 && Variable.audioList.size == 1 &&
                Variable.documentList.size == 1 && Variable.contactAarrayList.size == 2 &&
                Variable.appList.any { it.appPackageName == "com.example.notes" }
        }
        return screen
    }

    private fun list(type: String): Pair<GeneralListActivity, RecyclerView> {
        // Every type opens the same screen, told apart only by the TYPE extra, and its list is
        // always the rvImagesList view.
        val screen = open(Intent(app, GeneralListActivity::class.java).putExtra(Variable.TYPE, type), GeneralListActivity::class.java)
        idle()
        return screen to screen.binding.rvImagesList
    }

    private fun row(rv: RecyclerView, position: Int): android.view.View {
        rv.measure(0, 0)
        // Laid out 2000 pixels tall so that every row of these short lists gets a view holder.
        rv.layout(0, 0, 480, 2000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger held on the view for a second, then lifted. */
    private fun press(view: android.view.View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(1)
        // The lift comes 1000 ms after the touch, longer than the long-press timeout, so the view
        // sees a long press rather than a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun theListsFillFromThePhone_andACategoryOpensAfterItsConsent() {
        val screen = welcome().get()
        // Contacts come in the order they were added, and the installed app is listed under its
        // label.
        assertEquals(listOf("Ada", "Grace"), Variable.contactAarrayList.map { it.name })
        assertEquals("Notes", Variable.appList.first { it.appPackageName == "com.example.notes" }.appName)
        val menu = screen.binding.rvMenuItem
        // Six categories: images, videos, audio, documents, contacts and apps, in the order of the
        // pairs in the next test.
        assertEquals(6, menu.adapter!!.itemCount)

        row(menu, 0).findViewById<android.view.View>(R.id.iv_icon).performClick()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        // Only after the consent dialog's allow button does the category list open, with the
        // images type passed as its TYPE extra.
        consent.findViewById<android.view.View>(R.id.tv_allow).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(GeneralListActivity::class.java.name, opened.component!!.className)
        assertEquals(Variable.FOR_IMAGES, opened.getStringExtra(Variable.TYPE))
    }

    @Test
    fun eachCategoryConsentSaysWhatItSends() {
        val menu = welcome().get().binding.rvMenuItem
        listOf(
            Variable.Image_Sending to Variable.image_text, Variable.video_consent to Variable.video_consent_text,
            Variable.audio_consent to Variable.audio_consent_text, Variable.document_consent to Variable.document_consent_text,
            Variable.contact_consent to Variable.contact_consent_text, Variable.sharing_consent_app to Variable.sharing_consent_app_text
        ).forEachIndexed { position, (title, text) ->
            row(menu, position).findViewById<android.view.View>(R.id.iv_icon).performClick()
            val consent = ShadowDialog.getLatestDialog()
            assertEquals(title, consent.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(text, consent.findViewById<TextView>(R.id.tv_description).text.toString())
            // Closed before the next row is tapped, so only one consent dialog is showing at a
            // time.
            consent.dismiss()
        }
    }

    @Test
    fun theListsFillWholeOnTheMainThread_eachDocumentOnce() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        FakeDevice.addMedia(MediaStore.Files.getContentUri("external"), File(app.getExternalFilesDir(null), "notes.txt"), "text/plain")
        val images = FileUtils.loadImages(app)
        val documents = FileUtils.getDocumentlist(app)
        val apps = FileUtils.getInstalledApps(app)
        // The main looper is not idled during this sleep, so the still-empty lists show that
        // nothing is added from a background thread.
        Thread.sleep(500)
        assertTrue("nothing is added off the main thread", images.isEmpty() && documents.isEmpty() && apps.isEmpty())
        waitFor { images.size == 2 && documents.isNotEmpty() && apps.isNotEmpty() }
        // The document list holds both files once each, by name without the extension; "notes"
        // here is the .txt file, not the app.
        assertEquals(listOf("notes", "report"), documents.map { it.fileName })
    }

    @Test
    fun longPressSelectsAFile_aTapThenTogglesIt_andSelectAllTakesTheRest() {
        welcome()
        val (_, rv) = list(Variable.FOR_IMAGES)
        assertEquals(2, rv.adapter!!.itemCount)
        press(row(rv, 0))
        // A long press on a file starts selection mode and selects that file.
        assertEquals(listOf(Variable.imageList[0]), SelectedRecord.getInstance().selectedDataList)
        // Once in selection mode, a plain tap on an already selected row removes it.
        row(rv, 0).performClick()
        assertTrue(SelectedRecord.getInstance().selectedDataList.isEmpty())

        for (type in listOf(Variable.FOR_IMAGES, Variable.FOR_VIDEOS, Variable.FOR_AUDIOS, Variable.FOR_DOCUMENT)) {
            // Each list is opened in turn, so select-all adds its files in that order: two images,
            // then the video, the song and the PDF.
            list(type).first.binding.cbCheckAllData.isChecked = true
        }
        assertEquals(listOf("beach.jpg", "party.jpg", "clip.mp4", "song.mp3", "report.pdf"),
            SelectedRecord.getInstance().selectedDataList.map { File(it.filePath).name })
    }

    @Test
    fun checkedContactsAreKeptAndSaved_andALongPressedAppIsSelected_andWelcomeCountsThem() {
        val welcome = welcome()
        // Linus is added to the global list directly and unselected, giving the three rows that
        // the scrolling below needs.
        Variable.contactAarrayList.add(ContactData(3, "Linus", "+300", null, false))
        val (contacts, rv) = list(Variable.FOR_CONTACT)
        // Row 1 is Grace; checking her box must select exactly her.
        row(rv, 1).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertEquals(listOf("Grace"), SelectedRecord.getInstance().contactList.map { it.name })
        // Scrolled one row at a time, rows are bound again for other contacts: each shows its
        // contact's state and selects nobody again.
        rv.setItemViewCacheSize(0)
        // Laying out at the height of a single row keeps just one row on screen, so each scroll
        // binds a row for another contact.
        val height = row(rv, 0).height
        for (position in listOf(2, 0, 1)) {
            rv.scrollToPosition(position)
            rv.measure(0, 0)
            rv.layout(0, 0, 480, height)
            idle()
        }
        assertTrue(row(rv, 1).findViewById<CheckBox>(R.id.checkbox).isChecked)
        assertEquals(listOf("Grace"), SelectedRecord.getInstance().contactList.map { it.name })
        // The checked contacts are also written as JSON to contact.json in the app's external
        // files folder.
        val saved = File(contacts.getExternalFilesDir(null), "contact.json").readText()
        assertTrue(saved, saved.contains("\"name\":\"Grace\"") && saved.contains("\"phoneNumber\":\"+200\""))

        val (_, apps) = list(Variable.FOR_APP_LIST)
        // Found by package name, because the row index depends on which other apps are installed.
        val notes = Variable.appList.indexOfFirst { it.appPackageName == "com.example.notes" }
        press(row(apps, notes))
        assertEquals(listOf("com.example.notes"), SelectedRecord.getInstance().appDataList.map { it.appPackageName })

        val (_, images) = list(Variable.FOR_IMAGES)
        row(images, 1).performLongClick()
        welcome.pause().resume()
        // Grace, the Notes app and one long-pressed image make 3, counted again when the welcome
        // screen resumes.
        assertEquals("3 selected", welcome.get().binding.tvTotalSelectedFile.text.toString())
    }
}
