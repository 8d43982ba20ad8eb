/*
 * Shows a consent screen with a toolbar title, a fixed list of data categories rendered through
 * ConsentListAdapter, and the long consent text from Variable. Cancel closes this activity and
 * those below it in the task through finishAffinity. Agree calls addUserConsentToPref, then checks
 * getUserConsentPermission, and only if that returns true opens HelpActivity with the
 * FROM_USER_CONSENT extra set.
 */
package com.android.smartshare.smart.share.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.smartshare.smart.share.R
import com.android.smartshare.smart.share.adapter.ConsentListAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityUserConsentBinding
import com.android.smartshare.smart.share.model.ConsentsModel
import com.android.smartshare.smart.share.utils.addUserConsentToPref
import com.android.smartshare.smart.share.utils.getUserConsentPermission
import com.android.smartshare.smart.share.utils.setSafeOnClickListener

class UserConsentActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityUserConsentBinding
    lateinit var consentList: ArrayList<ConsentsModel>
    lateinit var consentListAdapter: ConsentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inToolbar.tvToolbarName.text = "User Consent"

        // Must run after the binding is inflated, since it sets the adapter on
        // binding.rvConsentList.
        setConsentAdapter()

        binding.tvLargeText.text =  Variable.textConsent

        binding.tvCancel.setSafeOnClickListener {
            finishAffinity()
        }

        binding.tvAgree.setSafeOnClickListener {
            addUserConsentToPref()
            // If the check returns false after saving, the tap leaves the screen unchanged.
            if(getUserConsentPermission()){
                val intent = Intent(this, HelpActivity::class.java).putExtra(Variable.FROM_USER_CONSENT, true)
                // NEW_TASK with CLEAR_TASK starts HelpActivity in a fresh task, so Back cannot
                // return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }

    }

    private fun setConsentAdapter() {
        consentListAdapter = ConsentListAdapter(this, createConsentList())
        binding.rvConsentList.adapter = consentListAdapter
    }

    /**
     * Builds a new list on each call, with six numbered entries in a fixed order, each paired with
     * its icon.
     */
    fun createConsentList(): ArrayList<ConsentsModel> {
        var list: ArrayList<ConsentsModel> = ArrayList()
        list.add(ConsentsModel("1- Installed apps", R.drawable.ic_apps))
        list.add(ConsentsModel("2- Contacts", R.drawable.ic_contact))
        list.add(ConsentsModel("3- Photos", R.drawable.ic_photo))
        list.add(ConsentsModel("4- Audios", R.drawable.ic_audio))
        list.add(ConsentsModel("5- Videos", R.drawable.ic_video))
        list.add(ConsentsModel("6- Documents", R.drawable.ic_documents))
        return list
    }
}
