/*
 * Lays out one header row followed by one row per FileData entry. getItemViewType marks position 0
 * as the header and every later position as an item. onCreateViewHolder inflates the matching
 * layout for each type, and getItemCount adds one for the header.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.model.FileData

class CustomAdapter(private val context: Context, private val viewitemlists: List<FileData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder:RecyclerView.ViewHolder?
        if (viewType ==TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.images_item, parent, false)
            holder = ItemViewHolder(view)
        } else if (viewType ==TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.header_item, parent, false)
            holder = HeaderViewHolder(view)
        }
        else
            return null!!
        return holder
    }

    override fun getItemCount(): Int {
        // One extra row for the header. With three files the count is 4: position 0 is the header
        // and positions 1 to 3 are items.
        return viewitemlists.size + 1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {

        }else if (holder is ItemViewHolder){

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a header, so an empty file list still shows the header row.
        return if (position == 0)  TYPE_HEADER else TYPE_ITEM
    }

    inner class ItemViewHolder(itemView:View?): RecyclerView.ViewHolder(itemView!!){

    }
    private inner class HeaderViewHolder(view:View?) : RecyclerView.ViewHolder(view!!)

    companion object{
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
