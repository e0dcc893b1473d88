/*
 * Carries the Market themes and traits that wrap one inner Mosaic model, as mutable data.
 */
package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Shows [innerModel] under a context built from [marketThemes] and [marketTraits] (see
 * [ThemeViewRef]).
 */
data class ThemeModel<P>(
  override val params: P,
  var marketThemes: List<MarketTheme<*, *, *, *, out Stylesheet<*, *, *, *>>>,
  var marketTraits: MarketTraits,
  var innerModel: UiModel<*>? = null
) : UiModel<P>() {
  /**
   * Each call returns a new ThemeViewRef; innerModel may stay null, leaving the wrapper with no
   * content.
   */
  override fun createViewRef(context: Context): ViewRef<*, *> = ThemeViewRef(context)
}
