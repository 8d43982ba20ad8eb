/*
 * Lists contacts with a name, a phone number and a checkbox tied to each ContactData's
 * isSendFileItem flag. Text is set directly during bind. The checkbox work is launched on a
 * background coroutine and posted back to the UI thread, so it runs after bind returns and needs
 * the context to be an Activity. Each checkbox change updates the flag and passes the item to
 * OnClickListener.onClick.
 */
package com.android.smartshare.smart.share.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.model.ContactData

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactsAdapter(private val context: Context,private var list: ArrayList<ContactData>,listener:OnClickListener): RecyclerView.Adapter<ContactsAdapterHolder>() {
    /**
     * Called after every checkbox change, checked or unchecked. By then the item's flag already
     * holds the new state.
     */
    var mListener:OnClickListener = listener
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactsAdapterHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.contact_item,parent,false)
        return  ContactsAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ContactsAdapterHolder, position: Int) {
        val data = list[position]
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.name
        holder.itemView.findViewById<TextView>(R.id.tv_phone_no).text = data.phoneNumber
        // The context must be an Activity for the cast inside this block.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                (context as Activity).runOnUiThread {
                    try {
                        val box=holder.itemView.findViewById<CheckBox>(R.id.checkbox)
                        // The row's previous listener is let go first and this item's is set after
                        // its state, so showing the state reports no change for any contact.
                        box.setOnCheckedChangeListener(null)
                        box.isChecked =data.isSendFileItem
                        box.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked ->
                            if (buttonView.isChecked) {
                                data.isSendFileItem = isChecked
                                // The item is read by holder.adapterPosition at click time, not by
                                // the bound position, so it follows the row if the list has
                                // shifted since bind.
                                mListener.onClick(list[holder.adapterPosition])
                                Log.e("check", "true")
                            }
                            else{
                                data.isSendFileItem=false
                                mListener.onClick(list[holder.adapterPosition])
                            }

                        }
                    }
                    catch (w: ArrayIndexOutOfBoundsException) {
                        w.printStackTrace()
                    }
                }
            }
            catch (w: ArrayIndexOutOfBoundsException) {
                w.printStackTrace()
            }
        }

    }

    interface OnClickListener{
        fun onClick(item:ContactData)
    }
}
