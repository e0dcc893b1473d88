/*
 * Bridges the workflow view environment into Compose by reading the monochrome flag from the
 * current environment and providing it to content.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.ui.market.core.theme.LocalFeatureFlagIsMonochromeEnabled
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

@Composable
fun MarketFeatureProvider(
  content: @Composable () -> Unit
) {
  val env = LocalWorkflowEnvironment.current
  CompositionLocalProvider(
    LocalFeatureFlagIsMonochromeEnabled provides env[IsMonochromeEnabledEnvironmentKey]
  ) {
    content()
  }
}
