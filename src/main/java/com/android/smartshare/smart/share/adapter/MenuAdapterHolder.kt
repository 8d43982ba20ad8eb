/*
 * Plain holder for one menu_item row used by MenuAdapter.
 */
package com.android.smartshare.smart.share.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
