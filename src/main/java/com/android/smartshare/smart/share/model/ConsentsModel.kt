package com.android.smartshare.smart.share.model

/**
 * One row of the consent list: its label and the drawable shown beside it.
 */
data class ConsentsModel(val title: String, val imageIcon: Int)
