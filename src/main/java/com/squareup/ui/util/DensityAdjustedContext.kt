package com.squareup.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater

/**
 * A context whose resources use [config] (an adjusted display density) instead of those of
 * [wrapped]. [baseConfiguration] is the configuration before the adjustment, null once reset.
 */
internal class DensityAdjustedContext(
  wrapped: Context,
  config: Configuration,
  val baseConfiguration: Configuration?
) : ContextWrapper(wrapped) {
  private val adjustedResources: Resources = wrapped.createConfigurationContext(config).resources
  private var inflater: LayoutInflater? = null

  override fun getResources(): Resources = adjustedResources

  /** Views inflated through this context read its adjusted resources. */
  override fun getSystemService(name: String): Any? {
    if (name == Context.LAYOUT_INFLATER_SERVICE) {
      return inflater ?: LayoutInflater.from(baseContext).cloneInContext(this).also { inflater = it }
    }
    return super.getSystemService(name)
  }
}

/** The nearest [DensityAdjustedContext] in [context]'s wrapper chain, or null if there is none. */
internal fun getDensityAdjustedContext(context: Context): DensityAdjustedContext? {
  var current: Context? = context
  while (current is ContextWrapper) {
    if (current is DensityAdjustedContext) return current
    current = current.baseContext
  }
  return null
}
