/*
 * An environment hook that adds a Marin theme to a Context; the default returns the context
 * unchanged.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.workflow1.ui.ViewEnvironmentKey

public fun interface MarketMarinSupport {
  public fun addMarinTheme(
    context: Context,
  ): Context

  public companion object : ViewEnvironmentKey<MarketMarinSupport>() {
    override val default: MarketMarinSupport = MarketMarinSupport { it }
  }
}
