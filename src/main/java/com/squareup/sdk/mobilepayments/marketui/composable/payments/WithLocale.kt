package com.squareup.sdk.mobilepayments.marketui.composable.payments

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.squareup.util.Contexts
import java.util.Locale

/**
 * Replaces the current context with one configured for [locale].
 *
 * Wrapping a composable in this composable provides both [LocalContext] and [LocalConfiguration]
 * built from the given [locale], so any resource lookups inside [content] resolve in that language.
 *
 * The context is derived from the existing [LocalContext] with only the locale changed.
 */
@Composable
internal fun WithLocale(locale: Locale, content: @Composable () -> Unit) {
  val baseContext = LocalContext.current
  // Keyed on both inputs, so the localized context is rebuilt only when the locale or the
  // surrounding context changes, not on every recomposition.
  val localizedContext = remember(locale, baseContext) {
    // Copies the configuration so the base context's own configuration is left unchanged.
    val config = Configuration(baseContext.resources.configuration).apply {
      setLocale(locale)
    }
    baseContext.createConfigurationContext(config) ?: baseContext
  }
  // Both locals come from the same localized context, so they never disagree on locale.
  CompositionLocalProvider(
    LocalContext provides localizedContext,
    LocalConfiguration provides Contexts.getConfiguration(localizedContext),
    content = content,
  )
}
