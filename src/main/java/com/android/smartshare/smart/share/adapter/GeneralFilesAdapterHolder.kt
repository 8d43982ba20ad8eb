/*
 * Wraps one file row; GeneralFilesAdapter looks its views up by id when binding.
 */
package com.android.smartshare.smart.share.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GeneralFilesAdapterHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)
}
