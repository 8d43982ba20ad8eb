package com.android.smartshare.smart.share.utils

import androidx.recyclerview.widget.DiffUtil
import java.io.File

/**
 * Compares two lists of received files by path, and their contents by size and modification time.
 */
class ReceivedFilesDiffCallback(private val oldList: List<File>, private val newList: List<File>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].path == newList[newItemPosition].path

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].length() == newList[newItemPosition].length() &&
            oldList[oldItemPosition].lastModified() == newList[newItemPosition].lastModified()
}
