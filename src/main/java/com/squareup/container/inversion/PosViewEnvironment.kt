/*
 * Builds the two ViewEnvironment values that wire the app's view and composable factory finders,
 * along with helpers they share: nullable factory casts, a check for whether a market stack stays
 * on the View path, and the global Compose wrapper. The overlay environment adds no ViewRegistry
 * entry, unlike the main one.
 */
package com.squareup.container.inversion

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.squareup.android.util.TestTagResourceIdConfig
import com.squareup.container.marketoverlay.isComposeContent
import com.squareup.market.workflow.MarketFeatureProvider
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.withComposeInteropSupport

val PosViewEnvironment: ViewEnvironment = ViewEnvironment.EMPTY
  .plus(ScreenViewFactoryFinder to PosViewFactoryFinder)
  .plus(ViewRegistry to marketStackScreenViewRegistry)
  .plus(ScreenComposableFactoryFinder to PosComposableFactoryFinder)
  .withComposeInteropSupport()

val MarketOverlayPosViewEnvironment: ViewEnvironment = ViewEnvironment.EMPTY
  .plus(ScreenViewFactoryFinder to MarketOverlayPosViewFactoryFinder)
  .plus(ScreenComposableFactoryFinder to MarketOverlayPosComposableFactoryFinder)
  .withComposeInteropSupport()

internal fun <ScreenT : Screen> ScreenViewFactory<in ScreenT>?.maybeTraceableViewFactory():
  ScreenViewFactory<ScreenT>? {
  // The as? cast checks only the erased ScreenViewFactory type, so any non-null factory passes
  // through unchanged and null stays null.
  @Suppress("UNCHECKED_CAST")
  return this as? ScreenViewFactory<ScreenT>
}

fun <ScreenT : Screen> ScreenComposableFactory<in ScreenT>?.maybeTraceableComposableFactory():
  ScreenComposableFactory<ScreenT>? {
  @Suppress("UNCHECKED_CAST")
  return this as? ScreenComposableFactory<ScreenT>
}

/**
 * True only with no overlays and a body that is not Compose content; one overlay or a Compose body
 * gives false.
 */
internal fun MarketStackScreen<*, *>.shouldKeepEmptyStackOnViewPath(): Boolean {
  return overlays.isEmpty() &&
    isComposeContent(body).not()
}

/**
 * Wraps application content with global providers.
 */
@Composable internal fun ComposableFactoryFinderWrapper(content: @Composable () -> Unit) {
  // MarketFeatureProvider is outermost, so anything it provides reaches the overscroll and
  // test-tag scopes and the content.
  MarketFeatureProvider {
    MaybeDisableOverscrollEffect {
      ScreenTestTagResourceIdScope {
        content()
      }
    }
  }
}

/**
 * Exposes test tags as resource ids for the content when [TestTagResourceIdConfig] enables it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ScreenTestTagResourceIdScope(content: @Composable () -> Unit) {
  val context = LocalContext.current
  // Keyed on context, so the config is read once per context rather than on every recomposition.
  val isEnabled = remember(context) { TestTagResourceIdConfig.isEnabled(context) }
  if (!isEnabled) {
    content()
  } else {
    // propagateMinConstraints passes the incoming minimum size on to content, so the Box keeps the
    // layout content would get unwrapped.
    Box(
      modifier = Modifier.semantics { testTagsAsResourceId = true },
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true
    ) {
      content()
    }
  }
}
