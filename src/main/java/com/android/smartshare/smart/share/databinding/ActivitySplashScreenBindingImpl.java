/*
 * Concrete data binding for activity_splash_screen. A static table assigns each view ID a slot
 * number, and the public constructor has mapBindings fill an array from the inflated tree, whose
 * slots the private constructor then casts into the parent's fields. The layout has no variables
 * or observable fields, so the dirty flag only records whether a rebind is pending: invalidateAll
 * raises it, requestRebind schedules work, and executeBindings clears it without touching any
 * view.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    /**
     * Left null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array; index 0 is absent because it is
        // taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.iv_splash_icon, 1);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.textView, 2);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tv_switch, 3);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.progress, 4);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.btn_start, 5);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.gl_left, 6);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.gl_bottom_horizontal, 7);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.gl_right, 8);
        sViewsWithIds.put(com.android.smartshare.smart.share.R.id.tv_privacy_policy, 9);
    }

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine mapped views at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not by index. For example,
        // btn_start maps to 5, so bindings[5] becomes btnStart, and gl_bottom_horizontal maps to
        // 7, so it appears before gl_left at 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root view, which is the same view as activitySplashScreen at index
        // 0.
        this.activitySplashScreen.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending state is the whole-layout
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and the constructor sets it to 1, so this returns true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions, so no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
