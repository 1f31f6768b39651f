/*
 * Turns a layout resource id into a new binding over a given root view. The single-view
 * getDataBinder compares layoutId with each known layout in turn and builds the matching
 * BindingImpl, whose constructor then maps the layout's views into slots. An unknown layout gets
 * null. The multi-view lookup, the tag lookup and the variable-name lookup have no table behind
 * them and return null or 0 for every input.
 */
package com.quadenor.museum;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.databinding.*;

/**
 * Maps each data-binding layout to its binding, as the data-binding compiler's generated mapper
 * would. DataBindingUtil reaches it through androidx.databinding.DataBinderMapperImpl.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * The first matching check wins, and component is passed unchanged to the binding's
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_bottle_game) return new ActivityBottleGameBindingImpl(component, view);
        if (layoutId == R.layout.activity_bottle_result) return new ActivityBottleResultBindingImpl(component, view);
        if (layoutId == R.layout.activity_exhibition_detail) return new ActivityExhibitionDetailBindingImpl(component, view);
        if (layoutId == R.layout.activity_exhibition_list) return new ActivityExhibitionListBindingImpl(component, view);
        if (layoutId == R.layout.activity_level) return new ActivityLevelBindingImpl(component, view);
        if (layoutId == R.layout.activity_level_map) return new ActivityLevelMapBindingImpl(component, view);
        // activity_main gives ActivityMainBindingImpl, which maps three view slots and marks
        // itself dirty so a first rebind is requested.
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.activity_plane) return new ActivityPlaneBindingImpl(component, view);
        if (layoutId == R.layout.activity_puzzle) return new ActivityPuzzleBindingImpl(component, view);
        if (layoutId == R.layout.activity_scan_build) return new ActivityScanBuildBindingImpl(component, view);
        if (layoutId == R.layout.activity_scan_pic) return new ActivityScanPicBindingImpl(component, view);
        if (layoutId == R.layout.activity_scan_pic_result) return new ActivityScanPicResultBindingImpl(component, view);
        if (layoutId == R.layout.activity_shake) return new ActivityShakeBindingImpl(component, view);
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBindingImpl(component, view);
        if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
        if (layoutId == R.layout.fragment_profile) return new FragmentProfileBindingImpl(component, view);
        if (layoutId == R.layout.layout_info_guide) return new LayoutInfoGuideBindingImpl(component, view);
        if (layoutId == R.layout.layout_level_guide) return new LayoutLevelGuideBindingImpl(component, view);
        if (layoutId == R.layout.layout_level_map_guide) return new LayoutLevelMapGuideBindingImpl(component, view);
        if (layoutId == R.layout.layout_main_guide) return new LayoutMainGuideBindingImpl(component, view);
        if (layoutId == R.layout.pager_image) return new PagerImageBindingImpl(component, view);
        // Any layout not listed above gets null rather than an exception, so a caller must cope
        // with a missing binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts made of several root views are never mapped, whatever the ids.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag gives 0, so no layout is found by its tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable id has a name here, and each one gives null.
        return null;
    }
}
