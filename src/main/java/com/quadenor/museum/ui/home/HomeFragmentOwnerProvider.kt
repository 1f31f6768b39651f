/*
 * Returns the fragment it was built with, as a producer for lookups that need an owner.
 */
package com.quadenor.museum.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
