package com.android.smartshare.smart.share.model

/**
 * Each value keeps its leading dot, so "a.pdf".endsWith(PDF.extension) matches directly.
 */
enum class FileExtension(var extension: String) {
    PDF(".pdf"),
    DOC(".doc"),
    MP4(".mp4"),
    PNG(".png"),
    MP3(".mp3"),
    APK(".apk")
}
