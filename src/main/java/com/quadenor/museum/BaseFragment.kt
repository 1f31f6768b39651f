/*
 * Gives fragments two ways to run a fragment transaction, and both go through one private helper
 * that builds and commits it. One uses the parent's manager, which places a sibling in the
 * parent's container. The other uses the child manager, which nests the fragment inside this
 * fragment's own views.
 */
package com.quadenor.museum

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class BaseFragment : Fragment() {

    /**
     * parentFragmentManager throws IllegalStateException if this fragment is not attached, so call
     * this only while it is attached.
     */
    fun commitParentFragment(fragment: Fragment, containerViewId: Int = R.id.container, tag: String = "fragment", adddBackStack: Boolean = true, replace: Boolean = false, enterAnim: Pair<Int, Int>? = null, exitAnim: Pair<Int, Int>? = null) { // open, close
        commitFragment(this.parentFragmentManager, fragment, containerViewId, tag, adddBackStack, replace, enterAnim, exitAnim)
    }

    fun commitFragment(fragment: Fragment, containerViewId: Int = R.id.container, tag: String = "fragment", adddBackStack: Boolean = true, replace: Boolean = false, enterAnim: Pair<Int, Int>? = null, exitAnim: Pair<Int, Int>? = null) { // open, close
        commitFragment(this.childFragmentManager, fragment, containerViewId, tag, adddBackStack, replace, enterAnim, exitAnim)
    }

    private fun commitFragment(fragmentMamager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String, adddBackStack: Boolean, replace: Boolean, enterAnim: Pair<Int, Int>?, exitAnim: Pair<Int, Int>?) { // open, close
        val transaction = fragmentMamager.beginTransaction()
        transaction.setCustomAnimations(
            enterAnim?.first ?: 0, enterAnim?.second ?: 0,
            exitAnim?.first ?: 0, exitAnim?.second ?: 0
        )

        // replace removes every fragment already in that container before adding, while add stacks
        // the new fragment on top of them.
        if (replace) {
            transaction.replace(containerViewId, fragment, tag)
        } else {
            transaction.add(containerViewId, fragment, tag)
        }

        if (adddBackStack) {
            // The tag also names the back stack entry, so it can be popped by that name.
            transaction.addToBackStack(tag)
        }

        transaction.commit()
    }
}
