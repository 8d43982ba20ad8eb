/*
 * Shows a fixed how-to message with an OK button whose action depends on whether the
 * FROM_USER_CONSENT extra was true. On that path, OK records the help as seen via
 * addUserHelpToPref and replaces the whole task with MainActivity; otherwise it just goes back.
 */
package com.android.smartshare.smart.share.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityHelpBinding
import com.android.smartshare.smart.share.utils.addUserHelpToPref

class HelpActivity : AppCompatActivity() {
    lateinit var binding : ActivityHelpBinding
    private var fromConsentActivityFlag = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getBoolean returns false for a missing key, so the flag is true only when extras exist
        // and hold true for that key.
        fromConsentActivityFlag = intent.extras != null && intent.extras!!.getBoolean(Variable.FROM_USER_CONSENT)
        binding.inToolbar.tvToolbarName.text = getString(R.string.how_to_send_data)
        binding.tvLabel.text = "Then you'r able to send data and other phone receive data."
        binding.btnOkay.setOnClickListener {
            if (fromConsentActivityFlag){
                addUserHelpToPref()
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes the existing activities, so pressing back from
                // MainActivity cannot return to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }else{
                onBackPressed()
            }
        }
    }
}
