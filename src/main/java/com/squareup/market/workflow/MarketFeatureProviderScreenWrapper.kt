/*
 * Carries a screen plus a monochrome flag and renders the content with that flag set in the
 * workflow environment under IsMonochromeEnabledEnvironmentKey. Compose hosts go through Content,
 * which rebinds LocalWorkflowEnvironment around the content; View hosts go through viewFactory,
 * whose lambda unwraps the content so MarketFeatureProviderViewFactory can find the inner screen's
 * factory.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/**
 * A wrapper screen which passes [isMonochromeEnabled] down to its [content] through the
 * [ViewEnvironment][com.squareup.workflow1.ui.ViewEnvironment].
 */
public class MarketFeatureProviderScreenWrapper<T : Screen>(
  override val content: T,
  internal val isMonochromeEnabled: Boolean,
) : Wrapper<Screen, T>, ComposeScreen, AndroidScreen<MarketFeatureProviderScreenWrapper<T>> {

  /**
   * The view factory which will create the corresponding [ScreenViewHolder][com.squareup.workflow1.ui.ScreenViewHolder].
   */
  override val viewFactory: ScreenViewFactory<MarketFeatureProviderScreenWrapper<T>> =
    MarketFeatureProviderViewFactory { (it as Wrapper<*, *>).content as Screen }

  /**
   * Passes the flag through unchanged, so mapping the content never drops the monochrome setting.
   */
  override fun <D : Screen> map(transform: (T) -> D): MarketFeatureProviderScreenWrapper<D> =
    MarketFeatureProviderScreenWrapper(transform(content), isMonochromeEnabled)

  @Composable override fun Content() {
    val workflowEnv = LocalWorkflowEnvironment.current
    // Builds a new environment with the flag set; the outer environment is left untouched for the
    // rest of the tree.
    val preppedEnv = workflowEnv.plus(IsMonochromeEnabledEnvironmentKey to isMonochromeEnabled)
    CompositionLocalProvider(LocalWorkflowEnvironment provides preppedEnv) {
      PosWorkflowRendering(content, modifier = Modifier.testTag("screen:MarketFeatureProviderScreenWrapper"))
    }
  }
}
