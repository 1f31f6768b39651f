/*
 * Backs LayoutMainGuideBinding by filling a 9-slot array from the layout's views by id and passing
 * the slots to the superclass constructor. One dirty flag marks a pending rebind: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. With no variables or observed
 * fields, setVariable stores nothing and onFieldChange always reports no change.
 */
package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public class LayoutMainGuideBindingImpl extends LayoutMainGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the close button and slots 2 to 8 are view_1 to view_7. The root takes slot 0
        // without an entry, giving the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_guide_close, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.view_2, 3);
        sViewsWithIds.put(R.id.view_3, 4);
        sViewsWithIds.put(R.id.view_4, 5);
        sViewsWithIds.put(R.id.view_5, 6);
        sViewsWithIds.put(R.id.view_6, 7);
        sViewsWithIds.put(R.id.view_7, 8);
    }

    public LayoutMainGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMainGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers: bindings[1] is btnGuideClose, bindings[0] is the root
        // layoutGuide, then slots 2 to 8 in order. A new id in the map needs a matching slot, cast
        // and size.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root's tag is cleared before setRootTag records this binding on it, so the binding
        // can later be found from the root view.
        this.layoutGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used, and any non-zero value makes hasPendingBindings true.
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
        // Every variableId is accepted and variable is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so resetting the flag is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
