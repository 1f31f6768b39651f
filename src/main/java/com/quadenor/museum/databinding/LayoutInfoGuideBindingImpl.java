/*
 * Backs LayoutInfoGuideBinding by collecting the layout's views into a slot array by id and
 * handing them to the superclass constructor. A single dirty flag records whether a rebind is
 * pending. The class declares no variables or observed fields, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the flag. Construction ends with
 * invalidateAll, which sets the flag and requests a rebind.
 */
package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public class LayoutInfoGuideBindingImpl extends LayoutInfoGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here, so the size 13 passed to mapBindings is these 12 entries plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_guide_close, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.radio_group_menu, 3);
        sViewsWithIds.put(R.id.radio_info, 4);
        sViewsWithIds.put(R.id.radio_collection, 5);
        sViewsWithIds.put(R.id.radio_search, 6);
        sViewsWithIds.put(R.id.radio_personal, 7);
        sViewsWithIds.put(R.id.radio_language, 8);
        sViewsWithIds.put(R.id.radio_eye, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.textView6, 12);
    }

    public LayoutInfoGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 13 slots using sViewsWithIds.
        // Because sIncludes is null, no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutInfoGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, not the parameter order: textView6 is slot 12 while
        // textView7 is slot 10. Changing the map therefore means changing these indices as well.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[5]
            , (Button) bindings[9]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (Button) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so the binding can be
        // found from the view later.
        this.layoutGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses. executeBindings resets it to 0 under the
                // same lock, and hasPendingBindings reads it under that lock too.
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
        boolean variableSet = true;
            // Returns true for every variableId and ignores variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no expressions are bound. After
            // this runs, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
