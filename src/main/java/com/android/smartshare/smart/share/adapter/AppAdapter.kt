/*
 * Shows a list of AppData rows, each with a Glide-loaded icon, a name and a check mark drawn from
 * the item's isSendFileItem flag. Selection lives on the AppData objects and in the shared
 * Variable.islongCLick flag. A long press starts selection mode, and after that plain taps toggle
 * items. Every selection change goes to OnClickListener.onClick with the affected item, and
 * notifyDataSetChanged then redraws all rows from their flags.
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
import com.android.smartshare.smart.share.model.AppData
import com.bumptech.glide.Glide

import java.util.ArrayList

class AppAdapter(private val context: Context, private var list: ArrayList<AppData>, listener: OnClickListener) : RecyclerView.Adapter<AppAdapterHolder>() {
    /**
     * Receives every item whose selection flag was just flipped, by tap or by long press. The
     * caller reads isSendFileItem on that item to learn which way it went.
     */
    var mListener:OnClickListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.app_item, parent, false)
        return AppAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AppAdapterHolder, position: Int) {
        val appData = list[position]
        Glide.with(context).load(appData.iconDrawable).into(holder.itemView.findViewById<ImageView>(R.id.iv_app_image))
        holder.itemView.findViewById<TextView>(R.id.tv_icon_name).text = appData.appName

        // The mark is set both ways on every bind, because holders are reused and would otherwise
        // keep a previous row's mark.
        if (appData.isSendFileItem){
            holder.itemView.findViewById<ImageView>(R.id.checked).visibility    =   View.VISIBLE

        }else{
            holder.itemView.findViewById<ImageView>(R.id.checked).visibility    =   View.GONE

        }
        holder.itemView.setOnClickListener {
            // Taps do nothing until a long press has set the shared flag. Once it is set, a tap
            // flips the item's flag opposite to the mark's current visibility.
            if (Variable.islongCLick){
                if (holder.itemView.findViewById<ImageView>(R.id.checked).visibility== View.VISIBLE){
                    appData.isSendFileItem=false
                    holder.itemView.findViewById<ImageView>(R.id.checked).visibility
                    mListener.onClick(list[position])
                }else{
                    appData.isSendFileItem=true
                    holder.itemView.findViewById<ImageView>(R.id.checked).visibility
                    mListener.onClick(list[position])
                }
                // Rebinding every row redraws each check mark from its updated flag.
                notifyDataSetChanged()
                Log.e("long","click enable")
            }
        }
        // A long press on an unselected item selects it and turns on tap-to-toggle for every row.
        // Returning true consumes the press, so lifting the finger does not also run the click.
        holder.itemView.setOnLongClickListener {
            if (!appData.isSendFileItem){
                appData.isSendFileItem=true
                Variable.islongCLick=appData.isSendFileItem
                mListener.onClick(list[holder.adapterPosition])
                holder.itemView.findViewById<ImageView>(R.id.checked).visibility    =   View.VISIBLE
                notifyDataSetChanged()
            }
            true
        }
    }
    interface OnClickListener{
        fun onClick(item: AppData)
    }

}
