/*
 * Shows the files from the view model as a scrolling list, with a back button that closes the
 * screen. onCreate binds the layout, then collects viewModel.all() on the main thread and passes
 * each emitted list to setAdapter.
 */
package com.android.smartshare.smart.share.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.smartshare.smart.share.adapter.FilesAdapter
import com.android.smartshare.smart.share.databinding.ActivityHistoryBinding
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.viewmodel.ReceiverViewModel
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private val viewModel: ReceiverViewModel by viewModels<ReceiverViewModel>()
    private var receiveFilesAdapter: FilesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setSafeOnClickListener { finish() }

        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed. The empty catch ends a failing flow quietly and keeps the last list shown.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.all()
                .catch { }
                .collect { setAdapter(it) }
        }
    }

    /**
     * Each emission builds a new adapter and layout manager, so the new list replaces the old one
     * instead of merging with it.
     */
    fun setAdapter(receivedFiles: ArrayList<File>) {
        receiveFilesAdapter = FilesAdapter(this, receivedFiles)
        binding.rv.setLayoutManager(LinearLayoutManager(this))
        binding.rv.setAdapter(receiveFilesAdapter)
    }

}
