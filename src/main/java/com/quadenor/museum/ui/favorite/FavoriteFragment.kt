/*
 * Shows the user's collections as a vertical list, with an empty-state view when there are none.
 * onCreateView wires the list to the adapter and looks up the empty view. onResume then reads the
 * collections from the view model afresh and pushes them into the adapter, so the view has to
 * exist before onResume runs.
 */
package com.quadenor.museum.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.BaseMoreInfoFragment
import com.quadenor.museum.R
import com.quadenor.museum.ui.favorite.adapter.FavoriteListAdapter
import org.koin.android.ext.android.inject

class FavoriteFragment : BaseMoreInfoFragment() {

    companion object {
        fun newInstance() = FavoriteFragment()
    }

    private val mViewModel: FavoriteViewModel by inject()
    private val mAdapter = FavoriteListAdapter()
    private lateinit var mEmptyView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_favorite, container, false)
        view.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Kept for onResume, which makes it visible only when the list is empty and hides it
        // otherwise.
        mEmptyView = view.findViewById(R.id.empty)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Favourites toggled on a collection page show when the tab comes back.
        val data = mViewModel.data
        mAdapter.setData(data)
        mEmptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }
}
