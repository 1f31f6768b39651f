/*
 * Concrete binding for activity_puzzle. A static id-to-slot table lets the base class collect
 * every id'd view into an array in one pass over the tree. The private constructor casts each slot
 * and hands it to the parent in that class's field order. Unlike layouts with a separate root
 * field, the root here is the container field itself. Binding state is one dirty flag, set at
 * construction and cleared by executeBindings.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root container, so the eleven ids use slots 1 to 11. For example,
        // dialog_tv_tip gets 11, and bindings[11] becomes dialogTvTip.
        sViewsWithIds.put(R.id.ck_camera, 1);
        sViewsWithIds.put(com.quadenor.museum.R.id.shadow, 2);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_background, 3);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_back, 4);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_first, 5);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_lobby, 6);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_second, 7);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_info, 8);
        sViewsWithIds.put(com.quadenor.museum.R.id.dialog_tip, 9);
        sViewsWithIds.put(com.quadenor.museum.R.id.dialog_close, 10);
        sViewsWithIds.put(com.quadenor.museum.R.id.dialog_tv_tip, 11);
    }

    public ActivityPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 equals the root slot plus eleven ids. A table entry of 12 or more
        // would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the root, bindings[0], as the container argument, so no extra root field is
        // needed.
        super(bindingComponent, root, 0
            , (com.camerakit.CameraKitView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.quadenor.museum.view.FontTextButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag records this binding on it for later
        // lookups.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding as needing a pass. The lock keeps this write
                // ordered against reads on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set. After construction that holds until
        // executeBindings runs.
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
        // The layout has no expressions, so the pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
