/*
 * Backs the app's MediaStore and contacts queries with two in-memory content providers. install()
 * registers fresh providers with empty tables, so it must run before addMedia() or any use of
 * media and contacts, and each call drops earlier rows. TableProvider keeps ContentValues lists
 * per URI path and filters them on a single comparison. ContactsProvider reuses those tables and
 * builds the phone listing by joining the name row and number row that addContact() writes for the
 * same raw contact.
 */
package com.android.smartshare.smart.share

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * What a phone holds and Robolectric lacks: an in-memory MediaStore and contacts provider. Rows
 * live per table (the URI path); a query answers "col = value", "col = ?" and "col LIKE ?".
 */
object FakeDevice {
    lateinit var media: TableProvider
    lateinit var contacts: ContactsProvider

    fun install() {
        media = Robolectric.setupContentProvider(TableProvider::class.java, MediaStore.AUTHORITY)
        contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
    }

    /** Puts a file on the device and lists it in MediaStore under uri. */
    fun addMedia(uri: Uri, file: File, mimeType: String, mediaType: Int = 0) {
        file.parentFile?.mkdirs()
        // A missing file gets 1000 bytes, so SIZE is 1000 unless the file already existed with
        // other content.
        if (!file.exists()) file.writeBytes(ByteArray(1000) { it.toByte() })
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType)
        }
        media.insert(uri, values)
        // A typed item is also listed in the general Files table, so an image shows up under both
        // its own URI and Files. An item given the Files URI is inserted only once.
        if (uri != MediaStore.Files.getContentUri("external")) media.insert(MediaStore.Files.getContentUri("external"), values)
    }

    open class TableProvider : ContentProvider() {
        /**
         * Keys are URI paths without the leading slash. A new path gets an empty table on first
         * access, so unknown tables read as empty rather than failing.
         */
        val tables = HashMap<String, MutableList<ContentValues>>()

        override fun onCreate() = true

        fun rows(uri: Uri): MutableList<ContentValues> = tables.getOrPut(uri.path!!.removePrefix("/")) { ArrayList() }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values)
            val table = rows(uri)
            // The id is the row's 1-based position: the third row in a table gets _id 3 and a URI
            // ending in /3. Because delete removes nothing, ids never repeat.
            row.put("_id", table.size + 1L)
            table.add(row)
            return ContentUris.withAppendedId(uri, table.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val matching = rows(uri).filter { matches(it, selection, args) }
            // Without a projection, the columns are every key seen in the matching rows, in
            // first-seen order, or only _id when nothing matches.
            val columns = projection ?: matching.flatMap { it.keySet() }.distinct().ifEmpty { listOf("_id") }.toTypedArray()
            return MatrixCursor(columns).apply { matching.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }

        private fun matches(row: ContentValues, selection: String?, args: Array<out String>?): Boolean {
            if (selection == null) return true
            // Only the first "column op value" found is used. Anything after it, such as an AND
            // clause, is ignored, and a selection with no such comparison throws.
            val (column, op, value) = Regex("""(\w+)\s*(=|LIKE)\s*(\S+)""").find(selection)!!.destructured
            // A placeholder always takes args[0], whichever placeholder it is.
            val wanted = if (value == "?") args!![0] else value
            val actual = row.getAsString(column) ?: return false
            // LIKE strips % from both ends and tests for a case-insensitive substring, so the
            // argument %ab% matches "xABy". The = operator compares the stored string exactly.
            return if (op == "=") actual == wanted else actual.contains(wanted.trim('%'), ignoreCase = true)
        }

        override fun getType(uri: Uri): String? = null
        /**
         * Rows are never changed or removed, and both methods report 0 rows affected.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Raw contacts and their data rows; data/phones answers with each number and its contact's name. */
    class ContactsProvider : TableProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // Only the phone listing is built on the fly; raw contacts, data and other URIs read
            // the stored tables as TableProvider does.
            if (uri != ContactsContract.CommonDataKinds.Phone.CONTENT_URI) return super.query(uri, projection, selection, args, sort)
            val data = rows(ContactsContract.Data.CONTENT_URI)
            val phones = MatrixCursor(projection)
            data.filter { it.getAsString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE }
                .forEach { phone ->
                    val contact = phone.getAsLong(ContactsContract.Data.RAW_CONTACT_ID)
                    // The name comes from the StructuredName row with the same raw contact id, or
                    // is null when there is none.
                    val name = data.firstOrNull {
                        it.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == contact &&
                            it.getAsString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    }?.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
                    val values = mapOf(
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID to contact,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME to name,
                        ContactsContract.CommonDataKinds.Phone.NUMBER to phone.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )
                    // The selection text itself is not parsed. Any non-null selection filters by
                    // args[0], with % trimmed, as a case-insensitive substring of the name, and a
                    // contact without a name is then left out.
                    if (selection == null || name?.contains(args!![0].trim('%'), ignoreCase = true) == true) {
                        // Requested columns other than contact id, display name and number are
                        // filled with null.
                        phones.addRow(projection!!.map { values[it] })
                    }
                }
            return phones
        }

        /** The display name and number of every contact, in insertion order. */
        fun names(): List<Pair<String?, String?>> {
            val cursor = query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            return generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(1) else null }.toList()
        }

        fun addContact(name: String, number: String) {
            // The raw contact's id, parsed from the returned URI, ties the name row and the number
            // row together.
            val id = ContentUris.parseId(insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues()))
            insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Data.RAW_CONTACT_ID, id)
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
            })
            insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Data.RAW_CONTACT_ID, id)
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
            })
        }
    }
}
