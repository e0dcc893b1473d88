/*
 * Wraps an Android context so that system-service lookups can reach a MarketContext: the
 * MARKET_CONTEXT name returns the whole scope, and prefixed names return stylesheets.
 */
package com.squareup.ui.market.core.theme

import android.content.Context
import android.view.ContextThemeWrapper

class MarketContextWrapper(
  context: Context,
  val marketContext: MarketContext
) : ContextThemeWrapper() {

  companion object {
    const val MARKET_CONTEXT = "MARKET_CONTEXT"
  }

  init {
    attachBaseContext(context)
  }

  // Stylesheets are looked up by "MARKET_STYLESHEET_" followed by the stylesheet's canonical class name.
  override fun getSystemService(name: String): Any? {
    return when {
      name == MARKET_CONTEXT -> marketContext
      name.startsWith("MARKET_STYLESHEET_") -> {
        // Only this scope's own themes are searched; with no match the full name goes to the base
        // context, so an enclosing wrapper can answer.
        return name.removePrefix("MARKET_STYLESHEET_")
          .let { stylesheetName ->
            marketContext.themes.firstOrNull { it.stylesheetClazz.canonicalName == stylesheetName }
              ?.run { getStylesheet(marketContext.slicingContext) }
              ?: baseContext.getSystemService(name)
          }
      }

      else -> super.getSystemService(name)
    }
  }
}
