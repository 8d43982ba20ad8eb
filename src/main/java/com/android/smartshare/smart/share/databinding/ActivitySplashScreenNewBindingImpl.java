/*
 * Concrete data binding for activity_splash_screen_new. A static ID-to-slot table drives
 * mapBindings, which collects the root and ten child views into an 11-element array; the private
 * constructor casts each slot into the matching parent field. There are no variables, so a binding
 * pass only clears the dirty flag set by invalidateAll, and hasPendingBindings reports whether
 * that pass is still outstanding.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashScreenNewBindingImpl extends ActivitySplashScreenNewBinding {

    /**
     * Null, as the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 10 because slot 0 always holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.iv_splash_icon, 1);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvLabel1, 2);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvLabel12, 3);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvLabel2, 4);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvLabel22, 5);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvLabel3, 6);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvDescription, 7);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.btnStart, 8);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.progress, 9);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tvPrivacyPolicy, 10);
    }

    public ActivitySplashScreenNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and ten ID-mapped views, so every value in the table is a valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, tvDescription is the fifth
        // view parameter but maps to slot 7, and btnStart maps to slot 8 and is cast to
        // MaterialButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // activitySplashScreen is slot 0, the root itself, so this clears the root's tag before
        // setRootTag attaches the binding to it.
        this.activitySplashScreen.setTag(null);
        setRootTag(root);
        // Makes the first pass pending immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock, the same lock hasPendingBindings
                // and executeBindings use to read and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout holds no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
