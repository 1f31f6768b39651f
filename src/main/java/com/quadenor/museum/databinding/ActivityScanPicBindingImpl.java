/*
 * Concrete binding for activity_scan_pic. A static table maps each id'd view to a slot. The base
 * class fills an array of those slots while walking the view tree, and the private constructor
 * casts them and passes them up in the parent's field order. The root is kept in its own field.
 * Binding consists of a dirty flag that construction sets and executeBindings clears, since the
 * layout has no expressions.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityScanPicBindingImpl extends ActivityScanPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the six ids use slots 1 to 6. For example, ic_back gets 6, and
        // bindings[6] becomes icBack.
        sViewsWithIds.put(R.id.ck_camera, 1);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView2, 2);
        sViewsWithIds.put(com.quadenor.museum.R.id.guideline7, 3);
        sViewsWithIds.put(com.quadenor.museum.R.id.imageView3, 4);
        sViewsWithIds.put(com.quadenor.museum.R.id.textView2, 5);
        sViewsWithIds.put(com.quadenor.museum.R.id.ic_back, 6);
    }
    /**
     * The root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 7 covers the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so guideline7 comes from slot 3 even
        // though it is declared second.
        super(bindingComponent, root, 0
            , (com.camerakit.CameraKitView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.quadenor.museum.view.FontTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending pass. The write is made under the lock shared with the
                // readers below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings resets the flag to zero.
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
        // With nothing to bind, zeroing the flag is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
