/*
 * Backs ActivityMainBinding for a layout that has no bound variables or expressions. The static
 * table gives each view that has an ID a slot number. The public constructor has mapBindings fill
 * a 28-slot array from the root, and the private constructor casts each slot to the field type the
 * parent class expects. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No layouts are registered as includes here. The banner include is found through its ID in
     * the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource IDs and values are slot indices in the array that mapBindings
        // returns. Slot 0 is kept for the root, so the IDs fill slots 1 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_banner_ad, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.constraint_layout, 4);
        sViewsWithIds.put(R.id.progress_circular, 5);
        sViewsWithIds.put(R.id.tv_total_size, 6);
        sViewsWithIds.put(R.id.homePhotosStorage, 7);
        sViewsWithIds.put(R.id.tv_photos_size, 8);
        sViewsWithIds.put(R.id.homeVideosStorage, 9);
        sViewsWithIds.put(R.id.tv_videos_size, 10);
        sViewsWithIds.put(R.id.homeMusicStorage, 11);
        sViewsWithIds.put(R.id.tv_music_size, 12);
        sViewsWithIds.put(R.id.homeDocsStorage, 13);
        sViewsWithIds.put(R.id.tv_docs_ize, 14);
        sViewsWithIds.put(R.id.constraintLayout2, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.btn_premium, 18);
        sViewsWithIds.put(R.id.tv_recent, 19);
        sViewsWithIds.put(R.id.cv_recent, 20);
        sViewsWithIds.put(R.id.tv_view_all, 21);
        sViewsWithIds.put(R.id.iv_recent_1, 22);
        sViewsWithIds.put(R.id.iv_recent_2, 23);
        sViewsWithIds.put(R.id.tv_empty, 24);
        sViewsWithIds.put(R.id.constraintLayout3, 25);
        sViewsWithIds.put(R.id.ll_send, 26);
        sViewsWithIds.put(R.id.ll_receive, 27);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must stay one more than the highest slot index in sViewsWithIds, or slot 27 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. Slot 1 may be
        // empty; if the banner view is absent, inBannerAd is null rather than a binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , bindings[1] != null ? BannerAdBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.ramijemli.percentagechartview.PercentageChartView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, even though executeBindings has
        // nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1L is the single flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no views whose values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
