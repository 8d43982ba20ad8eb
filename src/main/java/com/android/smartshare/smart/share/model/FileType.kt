/*
 * Lists six file categories, from Documents to Compressed, as plain enum constants.
 */
package com.android.smartshare.smart.share.model

enum class FileType {
    Documents,
    Apps,
    Images,
    Videos,
    Audios,
    Compressed
}
