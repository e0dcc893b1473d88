package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.LocalOverlayPadding
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.marketThemed
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlinx.collections.immutable.toPersistentList

@Deprecated("Used to default to onBackPressed. Prefer providing a lambda that performs the desired action instead.")
val noOpOnCancel: () -> Unit = {}

@Composable
internal fun TaggedOverlayContent(
  isTopMost: Boolean,
  isEspressoScopeTarget: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val parentCompositionContext = rememberCompositionContext()
  // Keeping content, flags and top-most state in State objects lets the view factory, built once,
  // read the latest values without recreating the view.
  val nestedContentState = rememberUpdatedState(content)
  val isEspressoScopeTargetState = rememberUpdatedState(isEspressoScopeTarget)
  val isTopMostState = rememberUpdatedState(isTopMost)
  val marketModalPaddings = overlayModalPaddings()
  // The keys are State holders that stay the same across recompositions, so the view is rebuilt
  // only when the parent composition context changes.
  val composeView = remember(parentCompositionContext, isTopMostState, nestedContentState) {
    { context: Context ->
      MarketModalPaddingsComposeView(context).apply {
        setParentCompositionContext(parentCompositionContext)
        // The nested composition is disposed when the view leaves the window, so it does not
        // outlive the dialog or overlay that hosts it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
          Box(
            modifier = if (isTopMostState.value) Modifier.testTag("top_most_overlay") else Modifier,
            contentAlignment = Alignment.TopStart
          ) {
            nestedContentState.value()
          }
        }
      }
    }
  }

  AndroidView(
    composeView,
    modifier,
    remember(marketModalPaddings, parentCompositionContext, isEspressoScopeTargetState) {
      { modalComposeView: MarketModalPaddingsComposeView ->
        modalComposeView.modalPaddings = marketModalPaddings
        // Re-applied on every update so the nested composition keeps the current parent context
        // for locals and invalidation.
        modalComposeView.setParentCompositionContext(parentCompositionContext)
        // -1 equals View.NO_ID, so only the overlay flagged as the scope target carries the
        // container id, and a lookup by that id finds just that view.
        modalComposeView.id = if (isEspressoScopeTargetState.value) R.id.compose_overlay_container else -1
      }
    },
  )
}

@Composable
private fun overlayModalPaddings(): FourDimenModel {
  val paddingValues = LocalOverlayPadding.current.findModalPaddings()
  val layoutDirection = LocalLayoutDirection.current
  // Absolute values: start and end are resolved through the layout direction, so in right-to-left
  // layouts the start padding ends up on the right.
  return FourDimenModel.absolute(
    paddingValues.calculateLeftPadding(layoutDirection).toFixedDimen(),
    paddingValues.calculateTopPadding().toFixedDimen(),
    paddingValues.calculateRightPadding(layoutDirection).toFixedDimen(),
    paddingValues.calculateBottomPadding().toFixedDimen()
  )
}

/**
 * Keeps the raw dp value, e.g. 16.dp becomes FixedDimen(16f, DP).
 */
private fun Dp.toFixedDimen() = FixedDimen(this.value, FixedDimen.Unit.DP)

fun ViewEnvironment.marketContext(
  context: Context,
  withMarinSupport: Boolean = false,
): Context =
  SystemDensityCorrector.resetDensity(context)
    .marketThemed(traits = MarketTraits())
    .run {
      if (!withMarinSupport) this
      else this@marketContext[MarketMarinSupport].addMarinTheme(this)
    }

inline fun <reified M : Screen, reified OverlayT : CancellableOverlay<M>> composeBasedDialogFactory(
  noinline createRunner: Context.() -> ComposeMarketDialogRunner
) = object : OverlayDialogFactory<OverlayT> {
  override val type = OverlayT::class

  override fun buildDialog(
    initialRendering: OverlayT,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<OverlayT> {
    val marketActivityContext = initialEnvironment.marketContext(context)
    val posBackHandlerDispatcher = RealPosBackHandlerDispatcher()

    val composeDialogRunner = createRunner(marketActivityContext)
    val onCancelAfterDialogDismissed = OnCancelAfterDialogDismissed()
    // The runner's existing dismiss callback is kept and runs before any pending cancellation.
    val originalOnDialogDismissed = composeDialogRunner.onDialogDismissed
    // Pending cancellations only run once the dialog has actually been dismissed.
    composeDialogRunner.onDialogDismissed = {
      originalOnDialogDismissed()
      onCancelAfterDialogDismissed()
    }

    val holder = composeDialogRunner
      .createDialogInHolder(
        initialRendering = initialRendering,
        initialEnvironment = initialEnvironment
      ) { rendering, environment ->
        onCancelAfterDialogDismissed.setFrom(rendering)
        composeDialogRunner.setContent(rendering.content, environment, posBackHandlerDispatcher)
      }
    MortarScopeExt.getScope(marketActivityContext).initializeDialogBackPressHandling(
      dialog = holder.dialog as ComponentDialog,
      posDispatcher = posBackHandlerDispatcher,
      withFlowGoBackDefault = false,
      viewEnvironment = ViewEnvironment.EMPTY
    )

    return holder
  }
}

internal fun MarketStylesheet.glassComposeOverlayStyle(): MarketModalOverlayStyle {
  // One plain rectangle style replaces the background of the default layout and of every
  // breakpoint layout, while all other layout values stay the same.
  val backgroundStyle = RectangleStyle()
  return with(fullModalComposeOverlayStyle) {
    copy(
      defaultLayout = defaultLayout.copy(dialogGraphicStyle = backgroundStyle),
      breakpoints = breakpoints
        .map { (breakpoint, layout) ->
          breakpoint to
            layout.copy(dialogGraphicStyle = backgroundStyle)
        }
        .toPersistentList()
    )
  }
}
