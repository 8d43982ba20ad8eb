package com.android.smartshare.smart.share.model

import java.io.File

/**
 * A received file as one row of the received-files list.
 */
data class FileModel(val file: File)
