/*
 * Profile screen that binds a ProfileViewModel into its data-binding layout. It mirrors the
 * model's isLoading flag as the host activity's loading indicator. The view model is injected by
 * Koin. Both the binding and the observer use the view lifecycle, so updates stop once the view is
 * destroyed.
 */
package com.quadenor.museum.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.BaseMoreInfoFragment
import com.quadenor.museum.databinding.FragmentProfileBinding
import org.koin.android.ext.android.inject

class ProfileFragment : BaseMoreInfoFragment() {

    companion object {
        fun newInstance() = ProfileFragment()
    }

    private lateinit var mBinding: FragmentProfileBinding

    private val mViewModel: ProfileViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // model changes.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewmodel = mViewModel
        mBinding.activity = activity

        initViewModel()

        return mBinding.root
    }

    private fun initViewModel() {
        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            val activity = activity
            // Hosts that are not a BaseActivity have no loading indicator, so the change is
            // ignored.
            if (activity !is BaseActivity) return@Observer
            if (isLoading) {
                activity.showLoading()
            } else {
                activity.dismissLoading()
            }
        })
    }

}
