/*
 * Shows a list of files in a RecyclerView, where each row gets the file's name, an icon picked
 * from its extension, and a tap action that opens the file. getItemCount, onBindViewHolder and
 * each click handler all read from the one receivedFiles list at the moment they run. updateList
 * swaps that list for a new one only after DiffUtil has compared the two, so RecyclerView redraws
 * just the rows that changed. onCreateViewHolder inflates file_list_item, FilesViewHolder looks up
 * the row's title, icon and progress views once, and onBindViewHolder fills them directly.
 */
package com.android.smartshare.smart.share.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.smartshare.smart.share.R;
import com.android.smartshare.smart.share.constant.ConstantMethod;
import com.android.smartshare.smart.share.model.FileModel;
import com.android.smartshare.smart.share.utils.OpenFileUtilsKt;
import com.android.smartshare.smart.share.utils.ReceivedFilesDiffCallback;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.FilesViewHolder> {

    /**
     * Backing list for every row, held by reference; updateList replaces it as a whole, so callers
     * that change it in place must notify the adapter themselves.
     */
    public ArrayList<File> receivedFiles;

    public ArrayList<FilesViewHolder> filesViewHolders = new ArrayList<>();
    /**
     * Context from the constructor rather than the parent view; every Glide load and every file
     * open goes through it.
     */
    private final Context context;

    public FilesAdapter(Context context, ArrayList<File> receivedFiles) {
        this.receivedFiles = receivedFiles;
        this.context = context;
    }

    @NonNull
    @Override
    public FilesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to itself when it lays the row
        // out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_list_item, parent, false);
        return new FilesViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull FilesViewHolder holderView, int position) {
        // Any exception while binding is only printed, so a recycled holder can keep the title or
        // icon of the row it showed before.
        try {
            holderView.tvItemTitle.setText(ConstantMethod.getFileName(receivedFiles.get(position).getPath()));

            // The extension is taken from the last "." and keeps the dot, so "a.tar.gz" gives
            // ".gz". A name with no "." has none and takes the last branch below.
            String name = ConstantMethod.getFileName(receivedFiles.get(position).getPath());
            String extension = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";

            // Known extensions get a type icon; anything else is loaded from the file itself
            if (extension.equals(".json")) {
                Glide.with(context).load(R.drawable.placeholder_user).into(holderView.ivItemType);
            } else if (extension.equals(".txt")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".pdf")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".doc")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".docx")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".ppt")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".pptx")) {
                Glide.with(context).load(R.drawable.ic_documents).into(holderView.ivItemType);
            } else if (extension.equals(".m4a")) {
                Glide.with(context).load(R.drawable.ic_audio).into(holderView.ivItemType);
            } else if (extension.equals(".mp3")) {
                Glide.with(context).load(R.drawable.ic_audio).into(holderView.ivItemType);
            } else if (extension.equals(".opus")) {
                Glide.with(context).load(R.drawable.ic_audio).into(holderView.ivItemType);
            } else if (extension.equals(".flac")) {
                Glide.with(context).load(R.drawable.ic_audio).into(holderView.ivItemType);
            } else if (extension.equals(".ogg")) {
                Glide.with(context).load(R.drawable.ic_audio).into(holderView.ivItemType);
            } else if (extension.equals(".apk")) {
                Glide.with(context).load(R.drawable.ic_apps).into(holderView.ivItemType);
            } else if (extension.equals(".vcf")) {
                Glide.with(context).load(R.drawable.ic_contact).into(holderView.ivItemType);
            } else {
                // Any other extension, or a name with none, passes the path string to Glide, which
                // decodes the file itself, so image files show as their own thumbnail.
                Glide.with(context).load(receivedFiles.get(position).getPath()).into(holderView.ivItemType);
            }

            // The position is read at tap time, so a row that updateList moved opens its own file;
            // a row without one (mid-update) does nothing.
            holderView.itemView.setOnClickListener(view -> {
                int current = holderView.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                try {
                    OpenFileUtilsKt.openAnyFile(context, receivedFiles.get(current));
                } catch (IOException e) {
                    // A failed open is only printed; the row gives the user no sign of it.
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Order matters: the diff is computed while receivedFiles still holds the old list, then the
     * list is swapped, then the changes are dispatched, so RecyclerView sees the new count when it
     * rebinds. For example, old [a, b] and new [a, b, c] dispatch a single insert at position 2.
     */
    public void updateList(ArrayList<File> updatedList) {
        final ReceivedFilesDiffCallback callback = new ReceivedFilesDiffCallback(receivedFiles, updatedList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);

        // Reference swap with no copy, so later edits to updatedList show up in the adapter
        // without any notification.
        receivedFiles = updatedList;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return receivedFiles.size();
    }

    /**
     * Inner class, so each holder keeps a link to its adapter; the title, icon and progress views
     * are looked up once per holder.
     */
    public class FilesViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final Context context;
        private FileModel fileModel;
        private final TextView tvItemTitle;
        private final ImageView ivItemType;
        /**
         * Public so other code can show or hide a per-row progress indicator.
         */
        public ProgressBar progressBar;

        FilesViewHolder(View itemView, Context context) {
            super(itemView);
            view = itemView;
            this.context = context;
            tvItemTitle = view.findViewById(R.id.tvItemTitle);
            ivItemType = view.findViewById(R.id.ivItemType);
            progressBar = view.findViewById(R.id.progressBar);
        }

        /**
         * Sets the title from the FileModel's file and logs the text from its last "." onward, so
         * the name must contain a "." for that substring call to succeed.
         */
        void bind(FileModel fileModel) {
            this.fileModel = fileModel;

            tvItemTitle.setText(ConstantMethod.getFileName(fileModel.getFile().getPath()));
            Log.e("extension", ConstantMethod.getFileName(fileModel.getFile().getPath()).substring(ConstantMethod.getFileName(fileModel.getFile().getPath()).lastIndexOf(".")));
        }
    }
}
