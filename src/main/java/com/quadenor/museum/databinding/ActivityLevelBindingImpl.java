/*
 * Binds the level layout, which nests a LayoutLevelGuideBinding for a layout included inside
 * levelLayout. The constructor maps the tree into ten slots, registers guide as a contained
 * binding and marks itself dirty. Each rebind step is mirrored onto guide: invalidateAll also
 * invalidates it, hasPendingBindings also asks it, executeBindings runs its pending bindings after
 * clearing the local flags, and setLifecycleOwner passes the owner down. A change reported by
 * guide sets flag 0x1L through onFieldChange and onChangeGuide.
 */
package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public class ActivityLevelBindingImpl extends ActivityLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries match the ten slots mapBindings fills. The include is registered on slot 1,
        // levelLayout, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_level_guide"}
            , new int[] {2}
            , new int[] {R.layout.layout_level_guide});
        // Ids start at slot 3 because slots 0 to 2 hold the root, levelLayout and the guide
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.level_pager, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.txt_index, 6);
        sViewsWithIds.put(com.quadenor.museum.R.id.txt_title, 7);
        sViewsWithIds.put(com.quadenor.museum.R.id.txt_subtitle, 8);
        sViewsWithIds.put(R.id.btn_entry, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers the root, levelLayout, the guide binding and the seven id slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, used by guide as local field 0 in onFieldChange.
        // Casts follow the parent's parameter order; for example, btnEntry reads slot 9.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (com.quadenor.museum.databinding.LayoutLevelGuideBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextSwitcher) bindings[6]
            , (android.widget.TextSwitcher) bindings[8]
            , (android.widget.TextSwitcher) bindings[7]
            );
        // Registering guide makes it report changes back through onFieldChange and ties it to this
        // binding's rebind cycle.
        setContainedBinding(this.guide);
        // levelLayout holds the include, so it was tagged for mapping; the tag is cleared once
        // mapping is done.
        this.levelLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the mapping tag on it is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L). The guide flag, 0x1L, is set only when guide reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included layout would keep stale bindings after a full
        // invalidation.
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
        // Pending work in guide counts as pending here, so callers need to ask only this outer
        // binding.
        if (guide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so observers inside the included guide layout follow the same
        // lifecycle.
        guide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field and belongs to guide, so every other id falls
                // through to false.
                return onChangeGuide((com.quadenor.museum.databinding.LayoutLevelGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuide(LayoutLevelGuideBinding Guide, int fieldId) {
        switch (fieldId) {
            // field id 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // If invalidateAll had left 0x2L, this makes the flags 0x3L until
                        // executeBindings clears them. Returning true tells the base class that
                        // the change needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs guide's pending bindings in the same pass, after this binding's own flags are
        // reset.
        executeBindingsOn(guide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
