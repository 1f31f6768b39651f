package com.quadenor.museum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.BR;
import com.quadenor.museum.R;

/**
 * Binding for fragment_profile. It reads three LiveData of ProfileViewModel (isLogin, loginData,
 * isSubscribed) as local fields 0 to 2, so with a lifecycle owner set each change of one of them
 * rebinds the views that read it. Its three buttons call the view model through lambdas.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has an id: the root (slot 0) and the views tagged binding_1 to binding_4 fill
        // the bindings array by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Sign in with Instagram, shown while signed out.
     */
    @NonNull
    private final com.quadenor.museum.view.FontTextButton mboundView1;
    /**
     * The signed-in user's name, shown while signed in.
     */
    @NonNull
    private final com.quadenor.museum.view.FontTextView mboundView2;
    /**
     * Logout, shown while signed in.
     */
    @NonNull
    private final com.quadenor.museum.view.FontTextButton mboundView3;
    /**
     * E-paper subscribe or unsubscribe, by the current subscription.
     */
    @NonNull
    private final com.quadenor.museum.view.FontTextButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: viewmodel.isLogin (0), viewmodel.loginData (1), viewmodel.isSubscribed (2).
        super(bindingComponent, root, 3
            );
        // Clears the plain tags the layout gave these views, then setRootTag ties this binding to
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quadenor.museum.view.FontTextButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quadenor.museum.view.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quadenor.museum.view.FontTextButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quadenor.museum.view.FontTextButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(1);
        mCallback2 = new OnClickListener(2);
        mCallback3 = new OnClickListener(3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for everything, so the next executeBindings reads all values and
                // sets the listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.quadenor.museum.ui.login.ProfileViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.quadenor.museum.ui.login.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Read only when a button is clicked, so setting it needs no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginData((androidx.lifecycle.MutableLiveData<com.quadenor.museum.login.LoginData>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLogin, int fieldId) {
        // A LiveData change arrives as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginData(androidx.lifecycle.MutableLiveData<com.quadenor.museum.login.LoginData> ViewmodelLoginData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSubscribed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsLogin = null;
        java.lang.Boolean viewmodelIsLoginGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue = false;
        int viewmodelIsLoginViewGONEViewVISIBLE = 0;
        int viewmodelIsLoginViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.quadenor.museum.login.LoginData> viewmodelLoginData = null;
        com.quadenor.museum.login.LoginData viewmodelLoginDataGetValue = null;
        java.lang.String viewmodelLoginDataUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSubscribed = null;
        java.lang.Boolean viewmodelIsSubscribedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSubscribedGetValue = false;
        java.lang.String viewmodelIsSubscribedMboundView4AndroidStringUnsubscribeMboundView4AndroidStringSubscribe = null;
        com.quadenor.museum.ui.login.ProfileViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLogin
                        viewmodelIsLogin = viewmodel.isLogin();
                    }
                    // Observes the LiveData as local field 0 (and drops the one observed before).
                    updateLiveDataRegistration(0, viewmodelIsLogin);


                    if (viewmodelIsLogin != null) {
                        // read viewmodel.isLogin.getValue()
                        viewmodelIsLoginGetValue = viewmodelIsLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoginGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginData
                        viewmodelLoginData = viewmodel.getLoginData();
                    }
                    updateLiveDataRegistration(1, viewmodelLoginData);


                    if (viewmodelLoginData != null) {
                        // read viewmodel.loginData.getValue()
                        viewmodelLoginDataGetValue = viewmodelLoginData.getValue();
                    }


                    if (viewmodelLoginDataGetValue != null) {
                        // read viewmodel.loginData.getValue().userName
                        viewmodelLoginDataUserName = viewmodelLoginDataGetValue.getUserName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSubscribed
                        viewmodelIsSubscribed = viewmodel.isSubscribed();
                    }
                    updateLiveDataRegistration(2, viewmodelIsSubscribed);


                    if (viewmodelIsSubscribed != null) {
                        // read viewmodel.isSubscribed.getValue()
                        viewmodelIsSubscribedGetValue = viewmodelIsSubscribed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSubscribed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSubscribedGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSubscribedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSubscribed.getValue()) ? @string/unsubscribe : @string/subscribe
                    viewmodelIsSubscribedMboundView4AndroidStringUnsubscribeMboundView4AndroidStringSubscribe = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSubscribedGetValue) ? (mboundView4.getResources().getString(R.string.unsubscribe)) : (mboundView4.getResources().getString(R.string.subscribe)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewmodelIsLoginViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewmodelIsLoginViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelLoginDataUserName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelIsSubscribedMboundView4AndroidStringUnsubscribeMboundView4AndroidStringSubscribe);
        }
    }
    // Lambda impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.quadenor.museum.ui.login.ProfileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // activity
                androidx.fragment.app.FragmentActivity activity = mActivity;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // @{() -> viewmodel.login(activity, SocialType.INSTAGRAM)}
                    viewmodel.login(activity, com.quadenor.museum.login.SocialType.INSTAGRAM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.quadenor.museum.ui.login.ProfileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // @{() -> viewmodel.logout()}
                    viewmodel.logout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.quadenor.museum.ui.login.ProfileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // activity
                androidx.fragment.app.FragmentActivity activity = mActivity;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // @{() -> viewmodel.subscribeEpaper(activity)}
                    viewmodel.subscribeEpaper(activity);
                }
                break;
            }
        }
    }
    /**
     * The click listener behind the lambdas: it hands its source id to _internalCallbackOnClick.
     * The data-binding compiler emits it as a shared generated.callback.OnClickListener class; this
     * layout is its only user here, so it is kept inside this binding.
     */
    private final class OnClickListener implements android.view.View.OnClickListener {
        final int mSourceId;
        OnClickListener(int sourceId) {
            mSourceId = sourceId;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            _internalCallbackOnClick(mSourceId , callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLogin
        flag 1 (0x2L): viewmodel.loginData
        flag 2 (0x4L): viewmodel.isSubscribed
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSubscribed.getValue()) ? @string/unsubscribe : @string/subscribe
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSubscribed.getValue()) ? @string/unsubscribe : @string/subscribe
    flag mapping end*/
}
