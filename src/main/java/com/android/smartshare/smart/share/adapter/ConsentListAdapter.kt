/*
 * Binds a fixed list of ConsentsModel entries to rows that show a title and an icon loaded with
 * Glide. The adapter keeps the list and the context. Each holder looks up its two views once when
 * it is created, and bind fills them for each position, using the adapter's context for the image
 * load.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.model.ConsentsModel
import com.bumptech.glide.Glide

import java.util.ArrayList

class ConsentListAdapter(private val context: Context,private val consentsModels: ArrayList<ConsentsModel>) :
    RecyclerView.Adapter<ConsentListAdapter.ConsentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        return ConsentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.consent_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        holder.bind(consentsModels[position],context)
    }
    override fun getItemCount(): Int = consentsModels.size

    class ConsentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        /**
         * Runs on every bind so that a recycled holder shows the new entry. Context must be
         * non-null here or the call throws.
         */
        fun bind(consentsModels: ConsentsModel, context: Context?) {
            tvTitle.text = consentsModels.title
            Glide.with(context!!).load(consentsModels.imageIcon).into(iv_icon)
        }
    }

}
