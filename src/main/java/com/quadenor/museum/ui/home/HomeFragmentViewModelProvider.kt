/*
 * Resolves HomeViewModel through Koin each time it is invoked. The store comes from the owner
 * producer; creation extras come from the extras producer or, if that is null, the fragment's
 * defaults; the fragment's Koin scope supplies dependencies. Because the view model is kept in the
 * owner's store, repeated calls with the same owner share one instance.
 */
package com.quadenor.museum.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<HomeViewModel> {
  override fun invoke(): HomeViewModel {
    val store = ownerProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(
      HomeViewModel::class,
      store,
      extras = extras,
      qualifier = qualifier,
      scope = scope,
      parameters = parameters
    )
  }
}
