/*
 * Builds themed context wrappers and reads stylesheets back from any Context through its
 * system-service lookup. createMarketContextAndWrap finds an existing MarketContext on the
 * context, or makes a root one, then adds a child scope with the new traits and themes and wraps
 * the context. The stylesheet helpers send a request made of a prefix and the canonical class
 * name, which MarketContextWrapper answers.
 */
@file:JvmName("MarketContextWrapperKt")

package com.squareup.ui.market.core.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

internal fun Context.getMarketContext(): MarketContext? {
  val result = try {
    getSystemService(MarketContextWrapper.MARKET_CONTEXT)
  } catch (e: AssertionError) {
    // Some contexts assert on service names they don't know; treat that as "no market context".
    if (!(e.message ?: "").contains("Unsupported Service:")) throw e
    return null
  }
  return result as MarketContext?
}

private const val PREFIX_MARKET_STYLESHEET = "MARKET_STYLESHEET_"

internal fun createMarketContextAndWrap(
  context: Context,
  traits: MarketTraits,
  themes: List<MarketTheme<*, *, *, *, out Stylesheet<*, *, *, *>>>,
  mergeMarketContext: Boolean = true
): MarketContextWrapper {

  val marketContext: MarketContext = if (mergeMarketContext) {
    // Merging lets the new scope's lookups fall back to stylesheets from an enclosing wrapper;
    // otherwise the chain starts at a fresh root.
    context.getMarketContext() ?: MarketContext.forContext(context)
  } else {
    MarketContext.forContext(context)
  }

  val resolvedTraits = traits.resolveOn(context)
  val marketContextWithThemes = marketContext.createChildContextWith(
    resolvedTraits,
    *themes.toTypedArray()
  )

  return MarketContextWrapper(context, marketContextWithThemes)
}

public inline fun <reified S : Stylesheet<*, *, *, *>> Context.stylesheet(): S = stylesheet(S::class)

public inline fun <reified S : Stylesheet<*, *, *, *>> Context.stylesheetOrNull(): S? =
  stylesheetOrNull(S::class)

/**
 * Throws NoMarketStylesheetException with the simple class name when the lookup returns null.
 */
public fun <S : Stylesheet<*, *, *, *>> Context.stylesheet(clazz: KClass<S>): S =
  stylesheetOrNull(clazz)
    ?: throw NoMarketStylesheetException(clazz.java.simpleName)

@Suppress("UNCHECKED_CAST")
public fun <S : Stylesheet<*, *, *, *>> Context.stylesheetOrNull(clazz: KClass<S>): S? =
   getSystemService("$PREFIX_MARKET_STYLESHEET${clazz.java.canonicalName}")?.let { it as S }
