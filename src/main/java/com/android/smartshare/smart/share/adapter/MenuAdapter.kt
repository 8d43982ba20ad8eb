/*
 * Shows a list of menu icons, each loaded with Glide from its MenuModel's imageMenu, and reports
 * taps on an icon to an optional listener. The listener gets the tapped row's index and this
 * adapter's context, not the MenuModel, so the receiver tells items apart by position.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.model.MenuModel
import com.bumptech.glide.Glide

class MenuAdapter : RecyclerView.Adapter<MenuAdapterHolder?> {
    private val context: Context
    private var menuList: ArrayList<MenuModel>
    /**
     * When null, taps on the icons do nothing.
     */
    private val mListener: OnClickListener?

    interface OnClickListener {
        fun onClick(item: Int, context: Context?)
    }

    constructor(context: Context, menuList: ArrayList<MenuModel>, listener: OnClickListener?) {
        this.context = context
        this.menuList = menuList
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapterHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false)
        return MenuAdapterHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: MenuAdapterHolder, position: Int) {
        val menuItem = menuList[position]
        Glide
            .with(context)
            .load(menuItem.imageMenu)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_icon))

        // Only the icon view takes the click, not the whole row.
        holder.itemView.findViewById<ImageView>(R.id.iv_icon).setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                // The position passed is the one captured when this row was bound.
                mListener.onClick(position, context)
            }
        })
    }

    companion object {
        private const val TAG = "MenuAdapter"
    }
}
