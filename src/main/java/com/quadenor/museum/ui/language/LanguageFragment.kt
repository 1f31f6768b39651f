/*
 * Lets the user switch the app language between the codes "EN" and "ZH_TW". On creation it checks
 * the English option when the persisted value is "EN" and the Chinese option for any other value.
 * Each option's click logs an analytics event, stores its code through LanguageHelper and
 * recreates the host activity so its views are rebuilt.
 */
package com.quadenor.museum.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadenor.museum.BaseMoreInfoFragment
import com.quadenor.museum.databinding.FragmentLanguageBinding
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.utils.LanguageHelper

class LanguageFragment : BaseMoreInfoFragment() {

    companion object {
        fun newInstance() = LanguageFragment()
    }

    private lateinit var mBinding: FragmentLanguageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLanguageBinding.inflate(inflater, container, false)

        if (LanguageHelper.getPersistedData(requireActivity()) == "EN") {
            mBinding.lanEnglish.isChecked = true
        } else {
            mBinding.lanChinese.isChecked = true
        }

        mBinding.lanChinese.setOnClickListener {
            FirebaseAnalyticsManager.logEvent("語系使用","lang","ZH_TW")
            LanguageHelper.setLanguage(activity,"ZH_TW")
            // Runs even when the chosen option was already active; for example, tapping English
            // while on EN still logs and recreates.
            requireActivity().recreate()
        }

        mBinding.lanEnglish.setOnClickListener {
            FirebaseAnalyticsManager.logEvent("語系使用","lang","EN")
            LanguageHelper.setLanguage(activity,"EN")
            requireActivity().recreate()
        }

        return mBinding.root
    }

}
