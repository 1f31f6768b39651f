/*
 * Concrete binding for the exhibition list layout. mapBindings walks the tree into an 8-slot
 * array. Slots 0 to 2 are found by the root position and layout tags, and slots 3 to 7 are found
 * through sViewsWithIds. The constructor then casts or wraps each slot, and because no variables
 * are bound, executeBindings only clears the dirty flag.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityExhibitionListBindingImpl extends ActivityExhibitionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 already belong to the root, the title bar
        // FrameLayout and a LinearLayout. The highest slot is 7, which is why mapBindings is asked
        // for 8.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.intro, 4);
        sViewsWithIds.put(R.id.notification_bar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    /**
     * The root and the LinearLayout in slot 2 have no public field, so they are held here so that
     * their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityExhibitionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included-layout slot is wrapped in its own binding class only when it is filled:
        // slot 4 becomes intro, slot 5 becomes notificationBar and slot 3 becomes titleBar.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutIntroBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , bindings[5] != null ? LayoutNotificationBarBinding.bind((android.view.View) bindings[5]) : null
            , bindings[3] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the lookup tags on slots 1, 0 and 2, then setRootTag stores this binding on the
        // root.
        this.layoutTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every pending change, since no variables exist.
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
        // Only resets the flag, because no view property depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
