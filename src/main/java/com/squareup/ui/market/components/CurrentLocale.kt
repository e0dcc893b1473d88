/*
 * Returns the first locale in the current Android context's resource configuration.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

@Composable
public fun currentLocale(): Locale {
  val context = LocalContext.current
  val locales = context.resources.configuration.locales
  return locales.get(0)
}
