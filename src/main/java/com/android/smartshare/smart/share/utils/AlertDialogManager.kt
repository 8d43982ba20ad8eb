package com.android.smartshare.smart.share.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.android.smartshare.smart.share.R

/**
 * Both builders return a dialog that is not yet shown; the caller shows and dismisses it.
 */
object AlertDialogManager {

    // Creates an AlertDialog with a custom layout indicating a wait operation
    fun makeWaitAlertDialog(context: Context): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        // Back press and outside taps cannot close it, so the owner must call dismiss explicitly.
        alertDialog.setCancelable(false)

        // Set the dialog background to transparent
        val window = alertDialog.window
        // window may be null. The transparent background lets the custom layout's own shape show.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Inflate and set the custom layout for the dialog
        val dialogView = LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null)
        alertDialog.setView(dialogView)
        return alertDialog
    }

    // Creates an AlertDialog for file sending operation with a custom layout
    fun fileSendingAlertDialog(context: Context): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setCancelable(false)

        // Set the dialog background to transparent
        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Inflate and set the custom layout for the dialog
        val dialogView = LayoutInflater.from(context).inflate(R.layout.filesendingdiolog, null)
        alertDialog.setView(dialogView)
        return alertDialog
    }

}
