/*
 * Holds a chain of theme scopes, each with its own resolved traits and themes, where a child scope
 * is created from a parent and a stylesheet lookup walks from the child up to the root. The
 * slicingContext gives each theme this scope's traits and stylesheet lookup while it builds its
 * stylesheet, so a theme can pull other stylesheets through the same chain.
 */
package com.squareup.ui.market.core.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

class MarketContext private constructor(
  private val parent: MarketContext?,
  internal val resolvedTraits: ResolvedMarketTraits,
  vararg val themes: MarketTheme<*, *, *, *, *>
) {
  companion object {
    /**
     * Builds a root scope with no themes, resolving default traits against the given Android
     * context.
     */
    fun forContext(context: Context) =
      MarketContext(
        parent = null,
        resolvedTraits = MarketTraits().resolveOn(context)
      )
  }

  internal val slicingContext: SlicingContext =
    object : SlicingContext {
      override val resolvedTraits: ResolvedMarketTraits
        get() = this@MarketContext.resolvedTraits

      override fun <S : Stylesheet<*, *, *, *>> stylesheet(stylesheetKClass: KClass<S>): S =
        this@MarketContext.stylesheet(stylesheetKClass)
    }

  internal fun createChildContextWith(
    resolvedTraits: ResolvedMarketTraits,
    vararg themes: MarketTheme<*, *, *, *, *>
  ) = MarketContext(
    parent = this,
    resolvedTraits = resolvedTraits,
    themes = *themes
  )

  inline fun <reified S : Stylesheet<*, *, *, *>> stylesheet(): S = stylesheet(S::class)

  inline fun <reified S : Stylesheet<*, *, *, *>> stylesheetOrNull(): S? = stylesheetOrNull(S::class)

  /**
   * Throws StylesheetNotFoundException only after the whole parent chain returns null; the class
   * match is exact, so a subclass stylesheet does not satisfy a request for its superclass.
   */
  fun <S : Stylesheet<*, *, *, *>> stylesheet(stylesheetKClass: KClass<S>): S =
    stylesheetOrNull(stylesheetKClass)
      ?: throw StylesheetNotFoundException(stylesheetKClass)

  // Looks in this context's themes first, then falls back to the parent context.
  @Suppress("UNCHECKED_CAST")
  fun <S : Stylesheet<*, *, *, *>> stylesheetOrNull(stylesheetKClass: KClass<S>): S? =
    themes.firstOrNull { theme -> theme.stylesheetClazz == stylesheetKClass.java }
      ?.run { getStylesheet(slicingContext) as? S }
      ?: parent?.stylesheetOrNull(stylesheetKClass)
}
