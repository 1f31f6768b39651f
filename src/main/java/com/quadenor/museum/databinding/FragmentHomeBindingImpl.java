package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

/**
 * Maps the home layout into 10 slots. The root (slot 0) is found by its layout tag, every other
 * slot by its id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot index in the bindings array. The highest slot, 9, gives the size
        // 10 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_go_show2, 1);
        sViewsWithIds.put(R.id.btn_go_show, 2);
        sViewsWithIds.put(R.id.img_pager, 3);
        sViewsWithIds.put(R.id.anim, 4);
        sViewsWithIds.put(R.id.txt_type, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.btn_go_list, 7);
        sViewsWithIds.put(R.id.txt_subtitle, 8);
        sViewsWithIds.put(R.id.guide, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts get a nested binding only if their slot was filled. Otherwise null
        // is passed into fields marked NonNull. guide's root carries its own layout tag, so its
        // binding comes from the data binder mapper.
        super(bindingComponent, root, 0
            , bindings[4] != null ? ViewScrollBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , bindings[9] != null ? LayoutMainGuideBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextSwitcher) bindings[8]
            , (android.widget.TextSwitcher) bindings[6]
            , (android.widget.TextSwitcher) bindings[5]
            );
        // This clears the root's plain tag. setRootTag then stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means bindings are pending until executeBindings runs.
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
