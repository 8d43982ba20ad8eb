/*
 * Reads the device's MediaStore and PackageManager to build lists of media files, documents and
 * installed apps, and to total the storage each category uses. The list builders run their queries
 * on IO or Default coroutines and return results through a callback, a Flow, or by filling the
 * returned list on the main thread. The size helpers query synchronously on the calling thread and
 * pass their byte totals to readableFileSize. In every FileData builder except getDocumentlist, a
 * row with a missing value becomes an entry that keeps only the path, with empty type and name and
 * size 0. The object keeps no state between calls.
 */
package com.android.smartshare.smart.share.utils.fileUtils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.android.smartshare.smart.share.model.AppData
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.model.FileType
import com.android.smartshare.smart.share.utils.CallbackFileUtils
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every list returned here starts empty and is filled after the method returns, unless noted
 * otherwise: loadImages, getDocumentlist and getInstalledApps query in the background and add all
 * rows at once on the main thread. Callers must wait for a callback, or read the list later.
 */
object FileUtils {

    /**
     * Queries the MediaStore table chosen by type on an IO coroutine and returns the list at once,
     * still empty; onSuccess later receives this same list object. Documents maps to the whole
     * external Files table with no selection, so it lists every indexed file, not only documents.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun getFiles(context: Context, type: FileType, callback: CallbackFileUtils): ArrayList<FileData> {
        val fileList: ArrayList<FileData> = ArrayList()
        // Set in the catch just before onFailure; the completion handler reads it so that a failed
        // run does not also send onSuccess.
        var failed = false
        // invokeOnCompletion runs once the block ends, whether it ends normally or through the
        // catch. onSuccess receives the list only when no onFailure was called.
        CoroutineScope(Dispatchers.IO).launch {
            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE
            )

            val uri: Uri
            // The branch on API level only decides how each URI is built; Documents uses the
            // external Files table in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                uri = when (type) {
                    FileType.Images -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    FileType.Videos -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    FileType.Audios -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    FileType.Documents -> MediaStore.Files.getContentUri("external")
                    FileType.Apps -> {
                        TODO()
                    }
                    FileType.Compressed -> {
                        TODO()
                    }
                }
            } else {
                uri = when (type) {
                    FileType.Images -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    FileType.Videos -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    FileType.Audios -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    FileType.Documents -> MediaStore.Files.getContentUri("external")
                    FileType.Apps -> {
                        TODO()
                    }
                    FileType.Compressed -> {
                        TODO()
                    }
                }
            }
            // No selection and no sort order, so every row of the table is read in the provider's
            // default order. A null cursor skips the loop, and onSuccess then gets an empty list.
            val cursor: Cursor? =
                context.contentResolver.query(uri, projection, null, null, null)

            if (cursor != null) {
                try {

                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent; that lands in the catch below and is reported through onFailure.
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
                    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val sizeColoumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                    val typeColoumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)

                    while (cursor.moveToNext()) {
                        // A row is kept whole only when all four values are non-null. Otherwise it
                        // is still added, carrying just the path, which may itself be null, with
                        // empty type and name and size 0.
                        val fileData: FileData =
                            if (cursor.getString(dataColumn) != null && cursor.getString(
                                    nameColumn
                                ) != null && cursor.getString(sizeColoumn) != null && cursor.getString(
                                    typeColoumn
                                ) != null
                            ) {
                                FileData(
                                    cursor.getString(typeColoumn),
                                    cursor.getString(nameColumn),
                                    cursor.getString(dataColumn),
                                    cursor.getLong(sizeColoumn),
                                    false
                                )
                            } else {
                                FileData("", "", cursor.getString(dataColumn), 0, false)
                            }
                        fileList.add(fileData)
                    }
                    cursor.close()
                } catch (e: Exception) {
                    failed = true
                    // onFailure is moved to the main thread. Rows added before the exception stay
                    // in the returned list, but onSuccess is not sent.
                    withContext(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                } finally {
                    cursor.close()
                }

            }

        }.invokeOnCompletion {
            // The handler runs on the thread that completes the job, and this code does not switch
            // onSuccess to the main thread.
            if (!failed) callback.onSuccess(fileList)
        }

        return fileList
    }


    /**
     * This is a cold flow: each collection runs a fresh query on the IO dispatcher (flowOn) and
     * emits exactly one list, which is empty when the query returns null. Rows arrive sorted by
     * DISPLAY_NAME ascending.
     */
    fun getMeALlVideos(context: Context): Flow<ArrayList<FileData>> = flow {
        val videoList = ArrayList<FileData>()

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }


        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE,
        )
        val sortOrder =
            MediaStore.Video.Media.DISPLAY_NAME + " ASC" /// we can use DESC and ASC

        context.contentResolver.query(
            uri, projection,
            null,
            null,
            sortOrder
        )?.use {
            // use closes the cursor even when a column lookup throws. Nothing here catches that
            // exception, so it reaches the collector. The shown name comes from TITLE, while the
            // sort uses DISPLAY_NAME.
            val data = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val displayName = it.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            val mimeType = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val size = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

            while (it.moveToNext()) {
                // only videos with a positive size are listed
                if (it.getLong(size) > 0) {
                    val fileData: FileData =
                        if (it.getString(data) != null && it.getString(displayName) != null && it.getString(size) != null && it.getString(mimeType) != null) {
                            FileData(
                                it.getString(mimeType),
                                it.getString(displayName),
                                it.getString(data),
                                it.getLong(size),
                                false
                            )
                        } else {
                            FileData("", "", it.getString(data), 0, false)
                        }
                    videoList += fileData
                }
            }

        }

        // The list is emitted only after the cursor is closed, so the collector gets every row in
        // one value.
        emit(videoList)

    }
        .flowOn(Dispatchers.IO)


    /**
     * Reads every external image on Dispatchers.Default, sorted by DISPLAY_NAME descending. A sort
     * column does not have to be in the projection.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun loadImages(context: Context): ArrayList<FileData> {
        val picturesList = ArrayList<FileData>()
        // This runs on Dispatchers.Default and nothing observes completion. The caller sees the
        // list empty until every row is added on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            // Rows collect in a private list and reach picturesList in a single addAll on Main, so
            // the main thread never sees a half-filled list.
            val found = ArrayList<FileData>()

            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val columns = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE
            )

            val order = MediaStore.MediaColumns.DISPLAY_NAME + " DESC";
            // !! requires a non-null cursor; a null result throws here, before any row is read.
            var cursor: Cursor = context.contentResolver.query(uri, columns, null, null, order)!!;



            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val sizeColoumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val typeColoumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)

            while (cursor.moveToNext()) {
                val fileData: FileData =
                    if (cursor.getString(dataColumn) != null && cursor.getString(nameColumn) != null && cursor.getString(
                            sizeColoumn
                        ) != null && cursor.getString(
                            typeColoumn
                        ) != null
                    ) {
                        FileData(
                            cursor.getString(typeColoumn),
                            cursor.getString(nameColumn),
                            cursor.getString(dataColumn),
                            cursor.getLong(sizeColoumn),
                            false
                        )
                    } else {
                        FileData("", "", cursor.getString(dataColumn), 0, false)
                    }
                found.add(fileData)
            }
            cursor.close()
            withContext(Dispatchers.Main) { picturesList.addAll(found) }

        }.invokeOnCompletion {

        }
        return picturesList
    }


    /**
     * Collects files whose MIME type matches one of nine extensions. It runs one Files-table query
     * per extension on IO, then publishes every row to the returned list on Main.
     */
    fun getDocumentlist(context: Context): ArrayList<FileData> {
        val extensions = arrayOf(
            "doc",
            "docx",
            "ppt",
            "pptx",
            "xls",
            "xlsx",
            "txt",
            "pdf",
            "json"
        ) // The extensions of the files you want to find.

        val documentList = ArrayList<FileData>()

// Find all files that match the extensions you specified.
        CoroutineScope(Dispatchers.IO).launch {
            val found = ArrayList<FileData>()
            // Each extension runs its own query against the Files table, matched on the MIME type
            // that MimeTypeMap maps it to, so each extension is listed once.
            for (i in 0..<extensions.size) {

                // MimeTypeMap maps the extension to a MIME type, or to null when it knows none.
                // The result becomes the single selection argument.
                val mime = MimeTypeMap.getSingleton()
                val mimeType = mime.getMimeTypeFromExtension(extensions[i])

                val uri: Uri

                // Both API branches produce the same external Files URI.
                uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Files.getContentUri("external")
                } else {
                    MediaStore.Files.getContentUri("external")
                }
                val selectionMimeType = MediaStore.Files.FileColumns.MIME_TYPE + "=?"

                val selectionArgs = arrayOf(mimeType)

                var cursor: Cursor? = null
                try {
                    // A null projection returns every column of the Files table.
                    cursor = context.contentResolver.query(uri, null, selectionMimeType, selectionArgs, null)

                    // !! throws on a null cursor. That error, or a missing column, is caught below
                    // and printed, and the loop moves on to the next extension, so one failed
                    // query loses only that extension's rows.
                    val pathColumn = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val sizeColoumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                    val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
                    while (cursor.moveToNext()) {
                        // The fields are set after construction. type holds the extension, e.g.
                        // "pdf", not the MIME string that getFiles stores in the same field.
                        val fileData = FileData("", "", "", 0, false)
                        fileData.fileName = cursor.getString(titleColumn)
                        fileData.filePath = cursor.getString(pathColumn)
                        fileData.fileSize = cursor.getLong(sizeColoumn)
                        fileData.type = extensions[i]
                        found.add(fileData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
            // This runs only after all nine queries, so documentList receives every match in one
            // step.
            withContext(Dispatchers.Main) { documentList.addAll(found) }
        }.invokeOnCompletion {

        }
        return documentList
    }


    /**
     * Builds one AppData for each installed non-system package, holding its label, package name,
     * APK path (publicSourceDir) and icon.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun getInstalledApps(context: Context): ArrayList<AppData> {
        val packages: ArrayList<AppData> = arrayListOf<AppData>()
        // The job runs in GlobalScope, so it is not cancelled along with the caller. The returned
        // list fills on the main thread once every package is read.
        GlobalScope.launch(Dispatchers.IO) {
            val found = ArrayList<AppData>()
            val getPacks = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
            for (i in getPacks.indices) {
                val p = getPacks[i];
                // Packages whose flags carry FLAG_SYSTEM are skipped; see isSystemPackage.
                if (!isSystemPackage(p)) {

                    // loadLabel and loadIcon each go through the PackageManager for every kept
                    // package, and this happens off the main thread.
                    val appName =
                        p.applicationInfo.loadLabel(context.packageManager).toString()
                    val icon = p.applicationInfo.loadIcon(context.packageManager)
                    val packageName = p.applicationInfo.packageName
                    val packagePath = p.applicationInfo.publicSourceDir
                    val appData = AppData(
                        appName,
                        packageName,
                        packagePath,
                        icon,
                        false
                    )

                    found.add(appData);

                }
            }
            withContext(Dispatchers.Main) { packages.addAll(found) }
        }

        return packages
    }


    /**
     * Tests only the FLAG_SYSTEM bit of the application flags: any flags value with that bit set
     * gives true, whatever other bits are set.
     */
    fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        return (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }


    /**
     * Sums the SIZE column over every row of the type's table and formats the total, so the String
     * is a byte size such as "1.5 GB", not a row count. It runs synchronously on the calling
     * thread.
     */
    fun getMediaCount(context: Context, type: FileType): String {
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = when (type) {
                FileType.Videos -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

                FileType.Audios -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

                FileType.Images -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                FileType.Documents -> MediaStore.Files.getContentUri("external")
                FileType.Apps -> {
                    TODO()
                }
                FileType.Compressed -> {
                    TODO()
                }
            }
        } else {
            uri = when (type) {
                FileType.Videos -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                FileType.Audios -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                FileType.Images -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                FileType.Documents -> MediaStore.Files.getContentUri("external")
                FileType.Apps -> {
                    TODO()
                }
                FileType.Compressed -> {
                    TODO()
                }
            }
        }
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE
        )

        // A null cursor leaves count at 0, which readableFileSize renders as "0 Bytes".
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
        var count = 0L

        if (cursor != null) {
            while (cursor.moveToNext()) {

                // The column index is looked up again on each row, and the running total is logged
                // after every row.
                count += cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                Log.e("TAG", "getMediaCount: $count")
            }
            cursor.close()
        }

        return readableFileSize(count)
    }


    /**
     * Unlike getMediaCount, the sizes here come from File.length on each DATA path. File.length
     * returns 0 for a missing or unreadable file, so rows whose file is gone add nothing.
     */
    fun getImagesSize(context: Context): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)
        val cursor =
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)
        var size: Long = 0
        // !! throws NullPointerException when the query returns no cursor.
        while (cursor!!.moveToNext()) {

            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val f = File(path)
            size += f.length()
        }
        cursor.close()

        return readableFileSize(size)
    }


    /**
     * Same path-based sum as getImagesSize, run over the video table.
     */
    fun getVideosSize(context: Context): String {
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE)
        val cursor =
            context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)
        var size: Long = 0
        while (cursor!!.moveToNext()) {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
            val f = File(path)
            size += f.length()
        }
        cursor.close()

        return readableFileSize(size)
    }

    /**
     * Same path-based sum as getImagesSize, run over the audio table.
     */
    fun getAudiosSize(context: Context): String {
        val projection = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE)
        val cursor =
            context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)
        var size: Long = 0
        while (cursor!!.moveToNext()) {

            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
            val f = File(path)
            size += f.length()
        }
        cursor.close()

        return readableFileSize(size)
    }

    /**
     * Sums file lengths for documents. From API 30 it takes rows whose MEDIA_TYPE is
     * MEDIA_TYPE_DOCUMENT; below that it takes only files whose MIME type is the one MimeTypeMap
     * gives for "pdf".
     */
    fun getDocsSize(context: Context): String {
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns.DISPLAY_NAME
        )
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT,
                null,
                null
            )
        } else {
            val mimeType = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                MediaStore.Files.FileColumns.MIME_TYPE + " = ?",
                mimeType,
                null,
            )
        }

        var size: Long = 0
        // Each row adds File.length of its DATA path, or 0 when the file is gone; a null cursor
        // throws at !!.
        while (cursor!!.moveToNext()) {

            val path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
            val f = File(path)
            size += f.length()


        }
        cursor.close()
        return readableFileSize(size)
    }

    /**
     * Formats a byte count in powers of 1024 with digit grouping and at most one decimal.
     * Multiplying by 1024 raises the exponent by one so it lines up with units, whose empty first
     * entry is skipped for positive sizes. For example, 500 becomes 512000, log base 1024 is about
     * 1.89, index 1, giving "500 B". 2048 becomes 2097152, index 2, giving "2 KB". 1572864 gives
     * index 3 and "1.5 MB".
     */
    fun readableFileSize(sizeInLong: Long): String {
        try {
            // Zero and negative sizes return "0 Bytes", which differs from the "0 B" returned by
            // the catch below.
            if (sizeInLong <= 0) return "0 Bytes"
            val units = arrayOf("", "B", "KB", "MB", "GB", "TB")
            // The floating-point log is truncated toward zero. A size of 1024^5 bytes or more
            // gives index 6, past the end of units, and the resulting exception is caught and
            // returns "0 B".
            val digitGroups: Int = (log10((sizeInLong * 1024).toDouble()) / log10(1024.0)).toInt()
            // The formatted value always lies in [1, 1024), so grouping shows only above 999.
            // DecimalFormat rounds HALF_EVEN with the default locale's separators, e.g. 1000.25
            // prints as "1,000.2" in an English locale.
            return DecimalFormat("#,##0.#").format(
                (sizeInLong * 1024) / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        } catch (e: Exception) {
            Log.e("TAG", "readableFileSize: $e")
            return "0 B"
        }
    }

}
