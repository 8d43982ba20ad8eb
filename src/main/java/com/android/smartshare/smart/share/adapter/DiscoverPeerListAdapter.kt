/*
 * Lists Wi-Fi P2P devices by name and passes the tapped WifiP2pDevice to the isPeerData callback
 * given at construction. The list reference is kept as passed in, so rows show whatever that list
 * holds when the RecyclerView binds them.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.smartshare.smart.share.databinding.DeviceListItemBinding

class DiscoverPeerListAdapter(context: Context, peerList: List<WifiP2pDevice>, isPeerData: (WifiP2pDevice) -> Unit):
    RecyclerView.Adapter<DiscoverPeerListAdapter.ViewHolder>() {
    var context = context
    private var peerList: List<WifiP2pDevice> = peerList
    val isData = isPeerData


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = peerList[position]
        holder.discoverListItemBinding.tvItemTitle.text=device.deviceName
        // The device is captured at bind time, so a tap reports the device shown in that row when
        // it was last bound.
        holder.discoverListItemBinding.cllItem.setOnClickListener {
            isData(device)
        }
    }

    override fun getItemCount(): Int {
        return peerList.size
    }

    inner  class  ViewHolder(val discoverListItemBinding: DeviceListItemBinding):RecyclerView.ViewHolder(discoverListItemBinding.root) {

    }
}
