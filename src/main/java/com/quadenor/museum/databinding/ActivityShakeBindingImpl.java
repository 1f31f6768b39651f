/*
 * Builds the binding for activity_shake. mapBindings fills nine slots from the view tree, the
 * private constructor casts slots 1 to 8 into the base class's fields, and slot 0 stays here as
 * the root. The rest is a dirty-flag cycle: invalidateAll marks the binding and schedules a
 * rebind, executeBindings clears the mark, and hasPendingBindings tests it. Each of these steps
 * runs under this binding's lock.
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
 * Binding for activity_shake: no variables or expressions, so a rebind has nothing to compute.
 */
public class ActivityShakeBindingImpl extends ActivityShakeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the 8 ids here take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers tie each id to a cast in the constructor. For example, text_result is
        // slot 7 and must be cast to TextSwitcher there.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.tip_background, 2);
        sViewsWithIds.put(R.id.text_tip, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.result_background, 6);
        sViewsWithIds.put(R.id.text_result, 7);
        sViewsWithIds.put(R.id.ic_close_result, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus 8 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; each cast stays with its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextSwitcher) bindings[7]
            , (com.quadenor.museum.view.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, then ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables to track
                // separately.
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
        // Returns true for every id and value and keeps nothing, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to evaluate. It only resets the flag, so no pending
            // work is reported afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
