/*
 * Concrete binding for activity_scan_build. A static table numbers each id'd view. The public
 * constructor has the base class walk the view tree and drop each view into the array slot its id
 * maps to. The private constructor casts those slots and passes them to the parent in field order,
 * keeping the root in its own field. With no variables or expressions in the layout, the binding
 * cycle is reduced to one dirty flag. invalidateAll sets the flag and executeBindings clears it.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityScanBuildBindingImpl extends ActivityScanBuildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids take slots 1 to 13. For example, group_tip gets 13, and
        // bindings[13] becomes groupTip as the second argument below.
        sViewsWithIds.put(R.id.ck_camera, 1);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView2, 2);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView3, 3);
        sViewsWithIds.put(com.quadenor.museum.R.id.textView2, 4);
        sViewsWithIds.put(com.quadenor.museum.R.id.guideline7, 5);
        sViewsWithIds.put(com.quadenor.museum.R.id.layer_result, 6);
        sViewsWithIds.put(com.quadenor.museum.R.id.shadow2, 7);
        sViewsWithIds.put(com.quadenor.museum.R.id.view11, 8);
        sViewsWithIds.put(com.quadenor.museum.R.id.tip, 9);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_close, 10);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_back, 11);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_info, 12);
        sViewsWithIds.put(com.quadenor.museum.R.id.group_tip, 13);
    }
    /**
     * The root ConstraintLayout from slot 0, which the parent class does not expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanBuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus thirteen mapped ids. Any new id must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScanBuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's declared order. The casts must match the real view types
        // at each slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.camerakit.CameraKitView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.quadenor.museum.view.FontTextView) bindings[4]
            , (com.quadenor.museum.view.FontTextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is the pending marker. It is written under the lock so readers on
                // other threads see it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still pending. The result becomes false once
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout needs values pushed, so resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
