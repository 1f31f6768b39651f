/*
 * Resolves an AppPrefManager from the given component's Koin scope each time it is invoked,
 * passing the optional qualifier and parameters through. As a Function0, it can serve as the
 * initializer of a lazy property.
 */
package com.quadenor.museum.ui.home

import android.content.ComponentCallbacks

import com.quadenor.museum.utils.AppPrefManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentAppPrefProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<AppPrefManager> {
  override fun invoke(): AppPrefManager {
    return callbacks.getKoinScope().get(qualifier, parameters)
  }
}
