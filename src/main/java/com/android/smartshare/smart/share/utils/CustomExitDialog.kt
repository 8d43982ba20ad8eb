package com.android.smartshare.smart.share.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.android.smartshare.smart.share.databinding.ExitDialogBinding

/**
 * Asks before leaving the app: yes closes the app, no closes the dialog.
 */
class CustomExitDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExitDialogBinding.inflate(inflater, container, false)
        binding.tvYes.setSafeOnClickListener { requireActivity().finishAffinity() }
        binding.tvNo.setSafeOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun newInstance() = CustomExitDialog()
    }
}
