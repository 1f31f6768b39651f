/*
 * Builds the binding for activity_scan_pic_result. mapBindings walks the inflated tree into ten
 * slots by id, the private constructor casts each slot and passes it to the base class, and the
 * root stays in mboundView0. After that, only the dirty flag changes: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. Every read and
 * write of the flag holds this binding's lock.
 */
package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

/**
 * Binding for activity_scan_pic_result: no variables or expressions, so a rebind has nothing to
 * compute.
 */
public class ActivityScanPicResultBindingImpl extends ActivityScanPicResultBinding {

    /**
     * There are no included layouts, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the 9 ids here take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index. Moving one here means moving the matching cast in the
        // constructor, or the wrong view reaches a field.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.layer_basic, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.ic_info, 4);
        sViewsWithIds.put(R.id.layer_tip, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.txt_tip, 7);
        sViewsWithIds.put(R.id.ic_close, 8);
        sViewsWithIds.put(R.id.group_tip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanPicResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus 9 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanPicResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; each cast stays with its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quadenor.museum.view.FontTextView) bindings[6]
            , (com.quadenor.museum.view.FontTextView) bindings[7]
            );
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, then ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending. One bit is enough because no variable has a
                // flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
