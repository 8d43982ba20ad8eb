package com.android.smartshare.smart.share.viewmodel

import androidx.lifecycle.ViewModel
import com.android.smartshare.smart.share.constant.Variable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class ReceiverViewModel : ViewModel() {


// Returns all file elements in the shared folder
    fun all(): Flow<ArrayList<File>> {
        // Emits exactly one list, built on the Default dispatcher rather than the collector's
        // thread.
        return flow {
            val list = ArrayList<File>()
// Get all files and folders in the shared directory
            val files = File(Variable.FOLDER_PATH).listFiles()
// Add all files to the list
            if (files != null) {
                // listFiles returns null for a missing or unreadable folder, so an empty list is
                // emitted; only direct children, files and folders alike.
                list.addAll(files)
            }
// Emit the list as a flow
            emit(list)
        }.flowOn(Dispatchers.Default) // Flow the operation on the Default dispatcher (background thread)
    }

}
