/*
 * Binds the level map layout, whose guide section is an included layout bound by
 * LayoutLevelMapGuideBinding. The constructor maps the tree into thirteen slots, registers guide
 * as a contained binding and marks itself dirty. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding and then on guide, so one call on
 * the outer binding covers both. A change notice from guide arrives through onFieldChange and sets
 * flag 0x1L in onChangeGuide.
 */
package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public class ActivityLevelMapBindingImpl extends ActivityLevelMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries match the array size. The include sits directly under the root, slot 0,
        // and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"layout_level_map_guide"}
            , new int[] {2}
            , new int[] {R.layout.layout_level_map_guide});
        // Slot 2 is skipped because it belongs to the guide binding; the ids use slot 1 and slots
        // 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_map, 1);
        sViewsWithIds.put(com.quadenor.museum.R.id.btn_back, 3);
        sViewsWithIds.put(R.id.img_illu, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(com.quadenor.museum.R.id.txt_intro, 6);
        sViewsWithIds.put(R.id.btn_entry, 7);
        sViewsWithIds.put(R.id.btn_map, 8);
        sViewsWithIds.put(R.id.view_sparkle, 9);
        sViewsWithIds.put(R.id.img_tip, 10);
        sViewsWithIds.put(R.id.txt_tip, 11);
        sViewsWithIds.put(R.id.arrival, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLevelMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers the root, view_map in slot 1, the guide binding in slot 2 and the ten id
        // slots 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLevelMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count that guide uses as local field 0. Casts follow the
        // parent's parameter order: arrival reads slot 12, the last id put in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.quadenor.museum.view.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.quadenor.museum.databinding.LayoutLevelMapGuideBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextSwitcher) bindings[6]
            , (com.quadenor.museum.view.FontTextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Registering guide routes its change notices back through onFieldChange and links it to
        // this binding's rebind requests.
        setContainedBinding(this.guide);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view once the root's mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L) only. Flag 0x1L is reserved for change notices from guide.
                mDirtyFlags = 0x2L;
        }
        // Invalidating guide as well keeps the included layout from holding stale bindings after a
        // full reset.
        guide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while guide still has pending work, even when this binding's own flags are
        // 0.
        if (guide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every id as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included guide layout observes the same lifecycle as this
        // binding.
        guide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, which is guide, is handled here. Other ids return false and
                // request no rebind.
                return onChangeGuide((com.quadenor.museum.databinding.LayoutLevelMapGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuide(LayoutLevelMapGuideBinding Guide, int fieldId) {
        switch (fieldId) {
            // field id 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // For example, after invalidateAll leaves 0x2L, a notice with field id 0
                        // raises the flags to 0x3L until executeBindings resets them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Notices naming a single field of guide are not acted on here and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes guide's own pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(guide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
