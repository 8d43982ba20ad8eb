/*
 * Holds one contact's id, name, number, optional avatar and send-selection flag.
 */
package com.android.smartshare.smart.share.model

import android.net.Uri

data class ContactData(val contactId: Long, val name: String, val phoneNumber: String, val avatar: Uri?, var isSendFileItem: Boolean = false)
