/*
 * Shows a list of FileData rows in one of four layouts picked by the layout resource passed in,
 * loads each row's picture from its file path with Glide, and lets the user mark rows for sending.
 * Each FileData's isSendFileItem flag holds the selection, and every bind sets the row's
 * checked_icon from it. A long press turns on the shared Variable.islongCLick selection mode and
 * toggles that row. While the mode is on, a plain tap also toggles instead of opening the file.
 * Each toggle hands the item to mListener and redraws the whole list.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.model.FileRecord
import com.android.smartshare.smart.share.utils.openAnyFile
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

open class GeneralFilesAdapter(
    private val context: Context, private var list: ArrayList<FileData>,
    listener: OnClickListener,
    resource: Int
) : RecyclerView.Adapter<GeneralFilesAdapterHolder>() {

    /**
     * Layout id inflated for every row, and also the key onBindViewHolder matches on to decide
     * which views to fill; any other layout id is inflated but gets no picture or name.
     */
    private val resource: Int

    /**
     * Receives each FileData whose selection was toggled, after its isSendFileItem flag has
     * already been changed.
     */
    var mListener: OnClickListener
    lateinit var images: ArrayList<FileRecord>

    init {
        this.mListener = listener
        this.resource = resource
    }

    val res: Int
        get() = resource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralFilesAdapterHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(resource, parent, false)
        return GeneralFilesAdapterHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GeneralFilesAdapterHolder, position: Int) {
        val fileData = list[position]
        // Matching on the layout id tells which view ids exist in the row, for example
        // iv_audio_icon and tv_audio_label only in audio_item.
        when (resource) {
            R.layout.audio_item -> {
                images = ArrayList()
                // The placeholder icon is shown while Glide loads the file path.
                Glide.with(context).load(list[position].filePath)
                    .apply(
                        RequestOptions().placeholder(
                            R.drawable.ic_music,
                        )
                    )
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_audio_icon))
                holder.itemView.findViewById<TextView>(R.id.tv_audio_label)
                    .setText(fileData.fileName)
            }
            // Image and video rows share the iv_image_icon id and centerCrop, and set no file name
            // text.
            R.layout.images_item -> {
                images = ArrayList()
                Glide.with(context).load(list[position].filePath)
                    .apply(
                        RequestOptions().placeholder(
                            R.drawable.imageplaceholder,
                        ).centerCrop()
                    )
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_image_icon))
            }
            R.layout.video_item -> {
                images = ArrayList()
                Glide.with(context).load(list[position].filePath)
                    .apply(
                        RequestOptions().placeholder(
                            R.drawable.imageplaceholder,
                        ).centerCrop()
                    )
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_image_icon))
            }
            R.layout.document_item -> {
                images = ArrayList()
                holder.itemView.findViewById<TextView>(R.id.tv_file_name)
                    .setText(fileData.fileName)
                Glide.with(context).load(list[position].filePath)
                    .apply(
                        RequestOptions().placeholder(
                            R.drawable.ic_document_icon2,
                        )
                    )
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_document_icon))
            }
        }
        // Both branches are needed because rows are recycled; without the GONE branch a reused row
        // would keep the previous item's check mark.
        if (fileData.isSendFileItem) {
            holder.itemView.findViewById<ImageView>(R.id.checked_icon)
                .setVisibility(View.VISIBLE)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.checked_icon).setVisibility(View.GONE)
        }

        holder.itemView.setOnClickListener {
            if (Variable.islongCLick) {

                // The icon's visibility stands in for the flag here, since every bind sets it from
                // isSendFileItem.
                if (holder.itemView.findViewById<ImageView>(R.id.checked_icon)
                        .getVisibility() == View.VISIBLE
                ) {
                    fileData.isSendFileItem = false
                    holder.itemView.findViewById<ImageView>(R.id.checked_icon)
                        .visibility
                    // notifyDataSetChanged rebinds every row, so the icon is redrawn from the flag
                    // just changed.
                    mListener.onClick(list[position])
                    notifyDataSetChanged()
                } else {
                    fileData.isSendFileItem = true
                    holder.itemView.findViewById<ImageView>(R.id.checked_icon)
                        .visibility
                    mListener.onClick(list[position])
                    notifyDataSetChanged()
                }
            } else {
                // Outside selection mode a tap hands the file at filePath to openAnyFile.
                context?.let { openAnyFile(it, File(fileData.filePath)) }
            }
        }

        // Each long press turns selection mode on, so a second long press on a selected row
        // unselects it while the mode stays on; nothing in this adapter sets the mode back to
        // false.
        holder.itemView.setOnLongClickListener {
            if (!fileData.isSendFileItem) {
                fileData.isSendFileItem = true
                Variable.islongCLick = true
                holder.itemView.findViewById<ImageView>(R.id.checked_icon)
                    .setVisibility(View.VISIBLE)
                mListener.onClick(list[position])
                notifyDataSetChanged()
            } else {
                Variable.islongCLick = true
                fileData.isSendFileItem = false
                holder.itemView.findViewById<ImageView>(R.id.checked_icon).setVisibility(View.GONE)
                mListener.onClick(list[position])
                notifyDataSetChanged()
            }
            // Returning true consumes the long press, so lifting the finger does not also run the
            // click.
            true
        }
    }

    interface OnClickListener {
        fun onClick(item: FileData)
    }

    /**
     * Marks only the given file, always as selected, because the flag is copied from islongCLick
     * right after it is set to true; mListener is not called, and every call redraws the whole
     * list.
     */
    open fun selectAll(file: FileData) {
        Log.e("onClickSelectAll", "yes")
        Variable.islongCLick = true
        file.isSendFileItem =Variable.islongCLick
        notifyDataSetChanged()
    }
}
