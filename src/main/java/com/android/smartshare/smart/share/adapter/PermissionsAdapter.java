/*
 * Lists permissions as rows of title, description and a check mark that is shown only when the
 * permission is granted. The list is passed in at construction and read by position in
 * onBindViewHolder, which hands each PermissionsModel to the holder's bind.
 */
package com.android.smartshare.smart.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.smartshare.smart.share.R;
import com.android.smartshare.smart.share.model.PermissionsModel;

import java.util.ArrayList;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.PermissionsViewHolder> {

    /**
     * Held by reference with no update method here; after changing it, the owner must notify the
     * adapter.
     */
    private final ArrayList<PermissionsModel> permissionsModels;

    public PermissionsAdapter(ArrayList<PermissionsModel> permissionsModels) {
        this.permissionsModels = permissionsModels;
    }

    @NonNull
    @Override
    public PermissionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_list_item, parent, false);
        return new PermissionsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionsViewHolder holder, int position) {
        holder.bind(permissionsModels.get(position));
    }

    @Override
    public int getItemCount() {
        return permissionsModels.size();
    }

    protected static class PermissionsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvDescription;
        private final ImageView ivChecked;

        PermissionsViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            ivChecked = itemView.findViewById(R.id.ivChecked);
        }

        /**
         * Both branches set the visibility because holders are recycled; INVISIBLE rather than
         * GONE keeps the check mark's space, so titles stay aligned whether granted or not.
         */
        void bind(PermissionsModel permissionsModel) {
            tvTitle.setText(permissionsModel.getTitle());
            tvDescription.setText(permissionsModel.getDescription());
            if (permissionsModel.isGranted()) {
                ivChecked.setVisibility(View.VISIBLE);
            } else {
                ivChecked.setVisibility(View.INVISIBLE);
            }
        }
    }
}
