package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import kotlin.reflect.KClass

/**
 * A set of parameters necessary to generate all the stylesheets used in the application.
 */
internal interface SlicingContext {
  /**
   * Returns the stylesheet of the requested class for this context.
   */
  fun <S : Stylesheet<*, *, *, *>> stylesheet(stylesheetKClass: KClass<S>): S

  /**
   * Together with the theme, this forms the slicer's cache key.
   */
  val resolvedTraits: ResolvedMarketTraits
}

/** The stylesheet of class [S] for this context. */
internal inline fun <reified S : Stylesheet<*, *, *, *>> SlicingContext.stylesheet(): S = stylesheet(S::class)
