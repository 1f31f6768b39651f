/*
 * Hosts the main menu screen: a radio group swaps the inner page between info, language, profile
 * and favorites, while separate buttons open the exhibition list, the show screen and a search
 * overlay. A one-time guide overlay is shown on first launch, and its state is kept in default
 * shared preferences under one key. The guide is read and written only through the two preference
 * helpers at the end.
 */
package com.quadenor.museum.ui.moreInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.BaseFragment
import com.quadenor.museum.R
import com.quadenor.museum.databinding.FragmentMainGuideBinding
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.ui.favorite.FavoriteFragment
import com.quadenor.museum.ui.home.HomeViewModel
import com.quadenor.museum.ui.info.InfoFragment
import com.quadenor.museum.ui.language.LanguageFragment
import com.quadenor.museum.ui.list.MainExhibitionListActivity
import com.quadenor.museum.ui.login.ProfileFragment
import com.quadenor.museum.ui.search.SearchFragment
import com.quadenor.museum.ui.show.ShowActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainGuideFragment : BaseFragment() {

    /**
     * Koin's delegate resolves the view model lazily, on first access from a click handler.
     */
    private val viewModel by viewModel<HomeViewModel>()

    private lateinit var mBinding: FragmentMainGuideBinding

    companion object {
        fun newInstance() = MainGuideFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentMainGuideBinding.inflate(inflater,container,false)
        mBinding.radioGroupMenu.setOnCheckedChangeListener { _, id ->
            val fragment = when (id) {
                R.id.radio_info -> InfoFragment.newInstance()
                R.id.radio_language -> LanguageFragment.newInstance()
                R.id.radio_personal -> ProfileFragment.newInstance()
                R.id.radio_collection -> FavoriteFragment.newInstance()
                else -> null
            }
            // Ids not in the table map to null, so no page is committed for them; menu pages go in
            // without a back-stack entry.
            fragment?.let { commitFragment(fragment, adddBackStack = false) }
        }

        // This must come after the listener is set, so that checking info commits InfoFragment as
        // the opening page.
        mBinding.radioGroupMenu.check(R.id.radio_info)

        mBinding.radioList.setOnClickListener {
            startActivity(Intent(context,MainExhibitionListActivity::class.java).apply {
                // getData() must be non-empty. Otherwise this throws when tapped.
                putExtra("exhibition",viewModel.data[0])
            })
        }

        mBinding.radioEye.setOnClickListener {
            startActivity(Intent(activity,ShowActivity::class.java))
        }

        // Search is committed into the activity's container with a back-stack entry, so back
        // closes it and shows the menu again.
        mBinding.radioSearch.setOnClickListener {
            (activity as BaseActivity).commitFragment(fragment = SearchFragment.newInstance(),
                containerViewId = R.id.container_main,
                adddBackStack = true,
                enterAnim = Pair(R.anim.slide_in_from_bottom,R.anim.stay_nothing),
                exitAnim = Pair(R.anim.stay_nothing,R.anim.fade_out))

            // After one second the menu selection is put back on info.
            Handler().postDelayed({
                mBinding.radioGroupMenu.check(R.id.radio_info)
            },1000)
        }

        mBinding.guide.btnGuideClose.setOnClickListener {
            mBinding.guide.layoutGuide.visibility = View.GONE
            // Storing "1" keeps the guide hidden on later creations.
            setLevelSharePre(requireActivity(),"1")
        }

        initGuide()

        return mBinding.root
    }

    // The guide is shown only while no level has been stored yet.
    private fun initGuide() {
        mBinding.guide.run {
            btnGuideClose.visibility = View.VISIBLE
            // A missing key yields the default, so only the first creation shows the guide; it
            // stores "1" at once, so even an unclosed guide appears only once.
            if (getLevelSharePre(requireActivity()) == "") {
                layoutGuide.visibility = View.VISIBLE
                layoutGuide.fadeIn(200, 0)
                layoutGuide.setOnClickListener {
                    layoutGuide.visibility = View.GONE
                }
                setLevelSharePre(requireActivity(),"1")
            } else {
                layoutGuide.visibility = View.GONE
            }
        }
    }


    private fun getLevelSharePre(context: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString("guide3", "")
    }

    private fun setLevelSharePre(context: Context?, level: String?) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("guide3", level)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next read already sees the value.
        editor.apply()
    }

}
