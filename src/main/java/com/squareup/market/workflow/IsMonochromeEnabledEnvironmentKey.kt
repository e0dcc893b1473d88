/*
 * Workflow view-environment key for the monochrome flag, defaulting to false.
 */
package com.squareup.market.workflow

import com.squareup.workflow1.ui.ViewEnvironmentKey

internal object IsMonochromeEnabledEnvironmentKey : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = false
}
