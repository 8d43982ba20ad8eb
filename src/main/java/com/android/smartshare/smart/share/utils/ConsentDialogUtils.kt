/*
 * Asks the user to consent before a chosen kind of content is opened for sharing. selectionType
 * picks the title and text shown, and on allow it is passed on to GeneralListActivity; reject only
 * closes the dialog. onCreate sets the layout first, then fills the text and wires both buttons to
 * onClick, so the views exist before they are looked up.
 */
package com.android.smartshare.smart.share.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.activities.GeneralListActivity
import com.android.smartshare.smart.share.activities.WelcomeToMainActivity
import com.android.smartshare.smart.share.constant.Variable

// A custom dialog class named ConsentDialogUtils that extends the standard Dialog class.
class ConsentDialogUtils(
    var activity: WelcomeToMainActivity,
    var selectionType: String, context: Context
) : Dialog(activity), View.OnClickListener {

    // Override the onCreate method to set the content view and set up click listeners for buttons.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sender_consent_dialog)
        // Runs after setContentView, because findViewById finds nothing before the layout is set.
        setConsentString()
        findViewById<TextView>(R.id.tv_allow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reject).setOnClickListener(this)
    }

    // Private function to set the dialog title and description.
    private fun setTitleAndDescription(title: String, description: String) {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_description).text = description
    }

    // Override the onClick method to handle button click events.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_allow -> {
                dismiss()
                // context here is the dialog's own, built from activity; the constructor parameter
                // of that name is not a property, so a method cannot reach it.
                val intent = Intent(context, GeneralListActivity::class.java)
                // The chosen type travels under the key "type".
                intent.putExtra("type", selectionType)
                activity.startActivity(intent)
            }

            R.id.tv_reject -> dismiss()
        }
    }

    private fun setConsentString() {
        // A selectionType matching none of these leaves the layout's own title and description in
        // place.
        when (selectionType) {
            Variable.FOR_IMAGES -> setTitleAndDescription(Variable.Image_Sending, Variable.image_text)
            Variable.FOR_VIDEOS -> setTitleAndDescription(Variable.video_consent, Variable.video_consent_text)
            Variable.FOR_AUDIOS -> setTitleAndDescription(Variable.audio_consent, Variable.audio_consent_text)
            Variable.FOR_DOCUMENT -> setTitleAndDescription(Variable.document_consent, Variable.document_consent_text)
            Variable.FOR_CONTACT -> setTitleAndDescription(Variable.contact_consent, Variable.contact_consent_text)
            Variable.FOR_APP_LIST -> setTitleAndDescription(Variable.sharing_consent_app, Variable.sharing_consent_app_text)
        }
    }

}
