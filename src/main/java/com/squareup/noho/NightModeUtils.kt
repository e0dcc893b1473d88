package com.squareup.noho

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import com.squareup.sdk.mobilepayments.builder.R

/**
 * @return A new [Context] with light-on-dark values.
 */
fun Context.nightMode(): Context {
  // Only uiMode is set, so the other settings come from this context.
  return createConfigurationContext(Configuration().apply {
    uiMode = Configuration.UI_MODE_NIGHT_YES
  })
}

/**
 * @return A new [Context] with the Noho theme applied with light-on-dark values.
 */
fun Context.nohoNightMode(): Context {
  return ContextThemeWrapper(this, R.style.Theme_Noho).apply {
    // Must run before the wrapper's resources are first used.
    applyOverrideConfiguration(Configuration().apply {
      uiMode = Configuration.UI_MODE_NIGHT_YES
    })
  }
}
