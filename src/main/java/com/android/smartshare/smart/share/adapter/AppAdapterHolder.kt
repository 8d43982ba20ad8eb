/*
 * Plain holder for an app row; AppAdapter finds child views through itemView.
 */
package com.android.smartshare.smart.share.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AppAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
