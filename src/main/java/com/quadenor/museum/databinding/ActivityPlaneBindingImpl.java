/*
 * Concrete binding for activity_plane. A static table gives each view that has an id a slot
 * number. The public constructor has the base class walk the view tree into an array of that size,
 * and the private constructor passes the slots to the parent in its field order. The layout
 * declares no variables or expressions, so binding state is just a dirty flag: the constructor
 * sets it through invalidateAll and executeBindings clears it.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityPlaneBindingImpl extends ActivityPlaneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so ids take slots 1 to 10. For example, ic_close gets 10,
        // and bindings[10] below becomes icClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ck_camera, 1);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView5, 2);
        sViewsWithIds.put(com.quadenor.museum.R.id.shadow, 3);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_plane1, 4);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_plane2, 5);
        sViewsWithIds.put(com.quadenor.museum.R.id.img_plane3, 6);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView6, 7);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_info2, 8);
        sViewsWithIds.put(com.quadenor.museum.R.id.txt_tip, 9);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_close, 10);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view type stored at that slot.
        super(bindingComponent, root, 0
            , (com.camerakit.CameraKitView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextSwitcher) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which is enough for hasPendingBindings to report true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen.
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
        // There is nothing to push into the views, so clearing the flag is the whole pass.
        // Afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
