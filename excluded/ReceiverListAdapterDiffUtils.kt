/*
 * Shows a list of received files in a RecyclerView, each row giving the file's name, an icon
 * chosen by its extension and a click action that opens the file. Lists passed to submitList are
 * diffed by ReceiveFileDiffUtils, onBindViewHolder reads the current list through getItem, and the
 * view holder fills the row and sets its listener from that File. The adapter's own context, not
 * the parent's, is handed to every holder for Glide and for openAnyFile.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.adapter.DiffUtils.ReceiveFileDiffUtils
import com.android.smartshare.smart.share.constant.ConstantMethod
import com.android.smartshare.smart.share.databinding.FileListItemBinding
import com.android.smartshare.smart.share.utils.openAnyFile
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException

class ReceiverListAdapterDiffUtils(private val callBack: MenuClickCallBack, val context: Context)
    : ListAdapter<File, ReceiverListAdapterDiffUtils.ViewHolder>(ReceiveFileDiffUtils())  {
    interface MenuClickCallBack {
        /**
         * Takes a row position and that row's File.
         */
        fun onCLick(position: Int, menu: File)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding =
            FileListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The File comes from the list last submitted to the adapter.
        val menu = getItem(position)
        holder.bind(menu, position, holder)
    }

    class ViewHolder(private val binding: FileListItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: File, position: Int, holder: ViewHolder) {
            try {
                // The title is the text after the last '/', so "/storage/x/song.mp3" shows
                // "song.mp3" and, by the check below, gets the audio icon; matching is
                // case-sensitive, so "A.PDF" yields ".PDF" and falls to the image branch.
                holder.binding.tvItemTitle.text = ConstantMethod.getFileName(menu.path)
                // Pick an icon by the file extension; other files, and names without one, are
                // loaded as images
                when ("." + ConstantMethod.getFileName(menu.path).substringAfterLast(".", "")) {
                    ".apk" -> Glide.with(context).load(R.drawable.ic_apps)
                        .into(holder.binding.ivItemType)
                    ".m4a" -> Glide.with(context).load(R.drawable.ic_audio)
                        .into(holder.binding.ivItemType)
                    ".mp3" -> Glide.with(context).load(R.drawable.ic_audio)
                        .into(holder.binding.ivItemType)
                    ".ogg" -> Glide.with(context).load(R.drawable.ic_audio)
                        .into(holder.binding.ivItemType)
                    ".pdf" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    ".doc" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    ".ppt" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    ".txt" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    ".vcf" -> Glide.with(context).load(R.drawable.ic_contact)
                        .into(holder.binding.ivItemType)
                    ".docx" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    ".flac" -> Glide.with(context).load(R.drawable.ic_audio)
                        .into(holder.binding.ivItemType)
                    ".json" -> Glide.with(context).load(R.drawable.placeholder_user)
                        .into(holder.binding.ivItemType)
                    ".opus" -> Glide.with(context).load(R.drawable.ic_audio)
                        .into(holder.binding.ivItemType)
                    ".pptx" -> Glide.with(context).load(R.drawable.ic_documents)
                        .into(holder.binding.ivItemType)
                    else -> Glide.with(context).load(menu.path).into(holder.binding.ivItemType)
                }
                // The listener is set again on every bind, so a recycled row opens the file it now
                // shows, not the one it showed before.
                holder.itemView.setOnClickListener {
                    try {
                        openAnyFile(context, menu)
                    } catch (e: IOException) {
                        // A failed open is only logged; the row stays as it is.
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // Any other failure while binding is only logged, which can leave a row with the
                // new title but an earlier icon or listener.
                e.printStackTrace()
            }
        }
    }
}
