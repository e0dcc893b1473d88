/*
 * Presents a workflow Screen as a blade in one of two forms: an Android dialog, which
 * dialogFactory gets from a blade runner, or a Compose window built in createWindow. Both forms
 * render the same content. The constructor values name, softInputMode and onCancel pass unchanged
 * through map, so a transformed blade keeps its key, keyboard mode and cancel callback.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * A blade that wraps a [View] based screen. When using this overlay,
 * the wrapped screen is expected to manually implement backpress and back arrow
 * handling.
 */
class ViewBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ViewBasedBladeOverlay<C>>,
  ComposableWindowOverlay {
  /**
   * Only the content is transformed; name, softInputMode and onCancel are copied over, so the
   * mapped blade cancels through the same callback.
   */
  override fun <U : Screen> map(transform: (C) -> U): ViewBasedBladeOverlay<U> =
    ViewBasedBladeOverlay(transform(content), name, softInputMode, onCancel)

  /**
   * Dialog form of the blade; createWindow below is the Compose form, and the two share nothing
   * beyond this overlay's properties.
   */
  override val dialogFactory: OverlayDialogFactory<ViewBasedBladeOverlay<C>> =
    object : OverlayDialogFactory<ViewBasedBladeOverlay<C>> {
      // The class is star-projected, so this one factory type covers a ViewBasedBladeOverlay of
      // any C.
      override val type = ViewBasedBladeOverlay::class
      override fun buildDialog(
        initialRendering: ViewBasedBladeOverlay<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<ViewBasedBladeOverlay<C>> {
        // The Market context comes from the initial environment together with the Android context,
        // and the blade runner is picked from it once for each dialog built.
        val marketContext = initialEnvironment.marketContext(context)
        val runner = runnerForBlade(
          marketContext
        )

        // The runner wraps the dialog in a holder seeded with the first rendering and environment.
        return runner.createDialogInHolder(
          initialRendering,
          initialEnvironment
        )
      }
    }

  @Composable
  override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // The blade style is read from the current Market stylesheet during composition and handed to
    // AnimateOverlay, which passes it back to showOverlay along with the animation progress.
    val overlayStyle = MarketContext.marketStylesheet().composeBladeOverlayStyle()
    // The key falls back to the index when name is null: an unnamed blade at index 2 gets "view
    // based blade overlay 2", while a named blade keeps the same key at any index.
    return AnimateOverlay(
      index = index,
      shouldAnimateOut = shouldAnimateOut,
      style = overlayStyle,
      showOverlay = { progress, style ->
        ComposeOverlay.BladeOverlay(
          progress = progress,
          softInputMode = softInputMode,
          overlayContent = {
            TaggedOverlayContent(isLast, false) {
              // Renders the wrapped Screen inside the blade; the second tag flag is fixed to false
              // here, whereas the sheet passes isLast.
              PosWorkflowRendering(content)
            }
          },
          key = "view based blade overlay ${name ?: index}",
          style = { style }
        )
      },
      onDismissed = onDismissed
    )
  }
}
