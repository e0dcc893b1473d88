package com.squareup.market.workflow

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.util.Contexts
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import kotlin.reflect.KClass

/**
 * Creates a [ScreenComposableFactory] that wraps each [content] composable with Market providers:
 * - [MarketFeatureProvider] and [MarketThemes] around [content].
 * - [MarketDensityProvider], using [SystemDensityCorrector.resetDensity] to adjust the density
 * for all child composables and views.
 * - When no POS back handler dispatcher is available, one is created, installed on the
 * containing [ComposeView] and provided to [content] through a [CompositionLocalProvider].
 */
public fun <RenderingT : Screen> marketScreenComposableFactory(
  type: KClass<RenderingT>,
  content: @Composable (RenderingT) -> Unit
): ScreenComposableFactory<RenderingT> {
  return object : ScreenComposableFactory<RenderingT> {
    override val type = type
    @Composable override fun Content(rendering: RenderingT) {
      // When an outer dispatcher is already provided it is reused, so nested screens never install
      // a second one.
      if (!isPosBackHandlerDispatcherAvailable()) {
        // No dispatcher is available, so set up our own.
        val containingComposeView = rememberContainingComposeView()
        val backHandlerDispatcher =
          remember { RealPosBackHandlerDispatcher() }

        // Keyed on Unit, so the handler is installed once per entry into composition. On dispose
        // the dispatcher is cleared before being detached, so the view keeps no stale dispatcher.
        DisposableEffect(Unit) {
          with(HandlesBack.Helper) { containingComposeView.setBackHandler(backHandlerDispatcher) }
          onDispose {
            backHandlerDispatcher.clear()
            with(HandlesBack.Helper) { containingComposeView.setBackHandler(null) }
          }
        }

        CompositionLocalProvider(
          LocalPosBackHandlerDispatcher provides backHandlerDispatcher
        ) {
          DecoratedMarketScreenContent(rendering, content)
        }
      } else {
        DecoratedMarketScreenContent(rendering, content)
      }
    }
  }
}

/** The same factory, for the rendering type that [content] takes. */
public inline fun <reified RenderingT : Screen> marketScreenComposableFactory(
  noinline content: @Composable (RenderingT) -> Unit
): ScreenComposableFactory<RenderingT> = marketScreenComposableFactory(RenderingT::class, content)

/**
 * Wraps [content] in the Market feature, density and theme providers.
 */
@Composable private fun <RenderingT : Screen> DecoratedMarketScreenContent(
  rendering: RenderingT,
  content: @Composable (RenderingT) -> Unit
) {
  MarketFeatureProvider {
    // Remembered so the same function instance survives recompositions and does not retrigger the
    // derived context below.
    val densityAdjuster = remember(SystemDensityCorrector) {
      SystemDensityCorrector::resetDensity as (Context) -> Context
    }

    MarketDensityProvider(densityAdjuster) {
      MarketThemes {
        content(rendering)
      }
    }
  }
}

/**
 * Returns the nearest [ComposeView] that contains the current [LocalView], walking up the
 * view hierarchy from it.
 */
@Composable
public fun rememberContainingComposeView(): View {
  fun containingComposeView(view: View): View {
    var candidate: View? = view
    // Throws NullPointerException when no ComposeView ancestor exists, so this must only run
    // inside a ComposeView hierarchy.
    while (candidate !is ComposeView) {
      candidate = candidate!!.parent as? View
    }
    return candidate
  }

  val localView = LocalView.current
  // Unkeyed, so the ComposeView found from the first LocalView is kept even if LocalView later
  // changes.
  return remember { containingComposeView(localView) }
}

/**
 * Provides default composition locals like [LocalConfiguration], [LocalContext], and [LocalDensity].
 *
 * @param adjustDensity A function that can perform density adjustments based on an initial context before grabbing
 * the density. The context it returns is also provided as [LocalContext].
 */
@Composable public fun MarketDensityProvider(
  adjustDensity: ((Context) -> Context)?,
  content: @Composable () -> Unit
) {
  val updatedContext by rememberUpdatedState(LocalContext.current)
  val updatedAdjustDensity by rememberUpdatedState(adjustDensity)
  // Reading the updated states inside derivedStateOf lets the child context follow context or
  // adjuster changes without re-remembering.
  val childContext by remember {
    derivedStateOf {
      updatedAdjustDensity?.invoke(updatedContext) ?: updatedContext
    }
  }
  // Density is rebuilt only when childContext changes.
  val updatedDensity by remember {
    derivedStateOf {
      Density(childContext)
    }
  }
  // Configuration comes from the adjusted context so it matches the provided density.
  CompositionLocalProvider(
    LocalContext provides childContext,
    LocalConfiguration provides Contexts.getConfiguration(childContext),
    LocalDensity provides updatedDensity,
    content = content
  )
}
