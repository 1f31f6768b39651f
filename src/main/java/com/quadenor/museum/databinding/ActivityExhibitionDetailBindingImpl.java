/*
 * Concrete binding for the exhibition detail layout. A static table maps each view id to a slot
 * number. The public constructor has mapBindings walk the tree into a 22-slot array, and the
 * private constructor casts each slot into the matching superclass field. No variables or
 * observable fields exist, so the dirty-flag cycle only records that a pass is due, and
 * executeBindings clears it without touching any view.
 */
package com.quadenor.museum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.museum.R;

public class ActivityExhibitionDetailBindingImpl extends ActivityExhibitionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.btn_back goes to
        // slot 6, and bindings[6] becomes btnBack, the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_bar, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_intro, 3);
        sViewsWithIds.put(R.id.btn_fav, 4);
        sViewsWithIds.put(R.id.img_collection, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.sv_wave, 7);
        sViewsWithIds.put(R.id.layout_player, 8);
        sViewsWithIds.put(R.id.btn_back_10, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.btn_forward_10, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.btn_x1, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.btn_x2, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.txt_play_time, 17);
        sViewsWithIds.put(R.id.btn_play_pause, 18);
        sViewsWithIds.put(R.id.group_player, 19);
        sViewsWithIds.put(R.id.btn_scale, 20);
        sViewsWithIds.put(R.id.guideline7, 21);
    }

    public ActivityExhibitionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is one more than the highest slot, 21, so every mapped view and the root
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed. The root ConstraintLayout in slot
        // 0 becomes motionLayout, and slot 1 is wrapped in LayoutNotificationBarBinding only when
        // mapBindings filled it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutNotificationBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.SeekBar) bindings[16]
            , (com.quadenor.museum.view.LineBarVisualView) bindings[7]
            , (com.quadenor.museum.view.JustifyFontTextView) bindings[3]
            , (com.quadenor.museum.view.FontTextView) bindings[17]
            , (com.quadenor.museum.view.FontTextView) bindings[2]
            );
        // Clears the root's lookup tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as due right away, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
        // Uses the same monitor as invalidateAll and hasPendingBindings, so all reads and writes
        // of the flag go through one lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
