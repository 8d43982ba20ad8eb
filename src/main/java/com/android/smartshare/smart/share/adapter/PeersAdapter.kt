/*
 * Lists Wi-Fi Direct peers by name and starts a connection to one when its row is tapped. A tap
 * first calls ConnectPeerUtils.disconnect with the shared Variable manager and channel, then
 * connect with this adapter's own manager and channel. It then shows a syncing state on the row
 * and stores the row in tempHolder. The one listener object gets the result: on success it marks
 * the stored row done, asks for connection info for infoListener and calls onConnectedListener; on
 * failure it shows a toast.
 */
package com.android.smartshare.smart.share.adapter

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.utils.ConnectPeerUtils

class PeersAdapter(
    peersList: List<WifiP2pDevice>,
    context: Context,
    manager: WifiP2pManager,
    channel: WifiP2pManager.Channel,
    infoListener: WifiP2pManager.ConnectionInfoListener,
    onConnectedListener: OnConnectedListener
) : RecyclerView.Adapter<PeersAdapter.PeerViewHolder>() {
    var context: Context = context
    var peersList: List<WifiP2pDevice> = peersList
    var infoListener: WifiP2pManager.ConnectionInfoListener = infoListener
    var onConnectedListener: OnConnectedListener = onConnectedListener
    var channel: WifiP2pManager.Channel = channel
    var manager: WifiP2pManager = manager
    /**
     * Row of the most recent tap; a later tap before an earlier result arrives moves where the
     * success mark goes.
     */
    private var tempHolder: PeerViewHolder? = null
    /**
     * Shared by every row, so it finds the row to update through tempHolder, not through its own
     * argument.
     */
    var listener: WifiP2pManager.ActionListener = object : WifiP2pManager.ActionListener {
        override fun onSuccess() {
            // The done icon replaces the refresh icon set on tap; INVISIBLE hides the syncing text
            // but keeps its space in the row.
            tempHolder!!.statePeer.setImageResource(R.drawable.ic_baseline_done_all_24)
            tempHolder!!.itemSyncing.visibility = View.INVISIBLE
            // The WifiP2pInfo for the new group is delivered to infoListener, not returned here.
            this@PeersAdapter.manager.requestConnectionInfo(
                this@PeersAdapter.channel, this@PeersAdapter.infoListener
            )
            this@PeersAdapter.onConnectedListener.onConnected()
        }

        override fun onFailure(reason: Int) {
            // The reason code is not shown, only a generic message.
            Toast.makeText(
                this@PeersAdapter.context,
                this@PeersAdapter.context.getString(R.string.ConnectionFailed),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeerViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false)
        return PeerViewHolder(v)
    }

    override fun onBindViewHolder(holder: PeerViewHolder, position: Int) {
        // setPeer stores the device and shows its name before the device address is read below.
        holder.setPeer(peersList[position])
        try {
            // The address is read once at bind time, so a tap connects to the device bound to this
            // row.
            val deviceAddress = holder.device!!.deviceAddress
            holder.peerView.setOnClickListener { v: View? ->
                ConnectPeerUtils.disconnect(
                    Variable.mManager,
                    Variable.mChannel,
                    holder.itemView.context
                )
                ConnectPeerUtils.connect(deviceAddress, manager, channel, context, listener)
                // The refresh icon and syncing text mark a connect in progress until onSuccess
                // swaps them.
                holder.statePeer.setImageResource(R.drawable.ic_baseline_refresh_24)
                holder.statePeer.visibility = View.VISIBLE
                holder.itemSyncing.visibility = View.VISIBLE
                // Stored after connect is called; onSuccess reads it when the result comes back
                // later.
                tempHolder = holder
                // A row tapped while the list is refreshed has no position and so no device.
                holder.device = peersList.getOrNull(holder.adapterPosition)
                if (holder.device == null) {
                    Toast.makeText(
                        context, context.getString(R.string.selectToDiscover),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            // Anything thrown while binding is logged, and if it happens before the handler is
            // set, the row has no click handler.
            e.printStackTrace()
            Log.e("e", e.message.toString())
        }
    }

    override fun getItemCount(): Int {
        return peersList.size
    }

    /**
     * Looks up the row's views once per inflated row.
     */
    inner class PeerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var statePeer: ImageView
        var itemSyncing: TextView
        private val peerName: TextView
        var peerView: View
        /**
         * Set by setPeer on each bind, and replaced on tap by the peer at the row's current
         * position.
         */
        var device: WifiP2pDevice? = null

        init {
            peerView = itemView
            statePeer = itemView.findViewById(R.id.ivItemSyncStatus)
            itemSyncing = itemView.findViewById(R.id.tvItemSyncing)
            peerName = itemView.findViewById(R.id.tvItemTitle)
        }

        fun setPeer(peer: WifiP2pDevice) {
            device = peer
            peerName.text = peer.deviceName
        }
    }

    /**
     * Called only from onSuccess, after connection info has been requested.
     */
    interface OnConnectedListener {
        fun onConnected()
    }

}
