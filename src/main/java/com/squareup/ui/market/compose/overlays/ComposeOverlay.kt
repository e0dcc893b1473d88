package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.updateToWidthPercentage
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/**
 * Represents an overlay to be shown on top of the main view hierarchy.
 */
sealed interface ComposeOverlay {
  val key: Any
  val softInputMode: MarketSoftInputMode
  val overlayContent: @Composable () -> Unit

  /**
   * An overlay whose appearance is driven by a [progress] value.
   */
  sealed interface Controlled : ComposeOverlay {
    /**
     * Progress of the overlay appearing.
     */
    val progress: Float
  }

  /**
   * Modal overlay taking over the whole content beneath it.
   */
  data class FullModalOverlay(
    override val progress: Float,
    override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
    override val overlayContent: @Composable () -> Unit,
    override val key: Any,
    val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().fullModalComposeOverlayStyle
    }
  ) : ComposeOverlay, Controlled

  /**
   * Modal overlay that doesn't necessarily cover the whole screen.
   */
  data class PartialModalOverlay(
    override val progress: Float,
    /**
     * When true, will force the content height to take the full modal height.
     */
    val takeFullHeight: Boolean = false,
    /**
     * When true, sizes the modal width to its content.
     */
    val sizeWidthToContent: Boolean = false,

    override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
    override val overlayContent: @Composable () -> Unit,
    override val key: Any,
    val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet()
          .composePartialModalOverlayStyle(
              PartialModalOverlayInput(
                  takeFullHeight,
                  sizeWidthToContent
              )
          )
    }
  ) : ComposeOverlay, Controlled

  /**
   * A sheet overlay.
   *
   * @param startExitAnimation must be toggled from false to true, to start the exit animation.
   */
  data class SheetOverlay(
    val startExitAnimation: Boolean,
    /**
     * Gets notified when the sheet has been dismissed.
     */
    val onSheetDismissed: (needsFullExit: Boolean) -> Unit,
    /**
     * Gets notified when the user is requesting to dismiss the sheet.
     */
    val onRequestDismiss: () -> Unit,
    override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    override val overlayContent: @Composable () -> Unit,
    override val key: Any,
    val style: @Composable () -> ModalSheetStyle = {
      val stylesheet = MarketContext.marketStylesheet()
      if (stylesheet.sizeClass.horizontal ==
        MarketHorizontalSizeClass.COMPACT
      ) {
        // Only the COMPACT horizontal size class gets the narrow style; every other size class
        // falls through to the wide one.
        stylesheet.narrowViewportSheetStyle
      } else {
        stylesheet.wideViewportSheetStyle
      }
    }
  ) : ComposeOverlay

  /**
   * An overlay that shows a dialog.
   */
  data class DialogOverlay(
    override val progress: Float,
    override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    override val key: Any,
    override val overlayContent: @Composable () -> Unit,

    val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().dialogModalComposeOverlayStyle
    }
  ) : ComposeOverlay, Controlled

  /**
   * A blade overlay, whose default style is sized to [widthPercentage] when one is given.
   */
  data class BladeOverlay(
    override val progress: Float,
    override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    override val overlayContent: @Composable () -> Unit,
    override val key: Any,

    val widthPercentage: Float? = null,

    val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet()
          .bladeComposeOverlayStyle
          .let { if (widthPercentage != null) it.updateToWidthPercentage(widthPercentage) else it }
    }
  ) : ComposeOverlay, Controlled

  /**
   * The partial modal scrim is remembered against its layoutStyle, so the same Scrim instance is
   * returned until that style changes. Its background is skipped only when the width is
   * ModalWidth.Fill and forceFullHeight are both set.
   */
  companion object {
    val ComposeOverlay.scrim: Scrim
      /**
       * Composable because the partial modal branch calls the composable style() and uses
       * remember. Since this when is an exhaustive expression over the sealed interface, every new
       * overlay subtype must add a branch here or it will not compile.
       */
      @Composable get() = when (this) {
        is FullModalOverlay -> fullModalOverlayScrim
        is PartialModalOverlay -> style()
            .layoutStyle
            .let { remember(it) { Scrim.DEFAULT.copy(
                renderBackground =
                (it.width !is ModalWidth.Fill || !it.forceFullHeight)) } }
        is SheetOverlay -> sheetOverlayScrim
        is DialogOverlay -> Scrim.DEFAULT
        is BladeOverlay -> bladeOverlayScrim
        is AnchoredOverlay -> anchoredOverlayScrim
      }

    /**
     * A full modal covers the whole content beneath it, so nothing underneath needs rendering, and
     * touches on the scrim are not allowed.
     */
    private val fullModalOverlayScrim =
        Scrim(Scrim.Interaction.DISALLOW, renderBackground = false)

    /**
     * Unlike the other overlays, a sheet renders the background and dismisses on a scrim tap,
     * which is what reaches onRequestDismiss.
     */
    private val sheetOverlayScrim = Scrim(Scrim.Interaction.DISMISS_OVERLAY, renderBackground = true)

    /**
     * Blades let touches reach the content beneath and skip drawing it through the scrim.
     */
    private val bladeOverlayScrim = Scrim(Scrim.Interaction.PASS_THROUGH, renderBackground = false)

    /**
     * Anchored overlays dismiss on an outside tap but, like blades, leave the background
     * unrendered.
     */
    private val anchoredOverlayScrim =
        Scrim(Scrim.Interaction.DISMISS_OVERLAY, renderBackground = false)
  }

  /**
   * Defines the scrim used with an overlay.
   *
   * @param interaction controls the types of interactions that can happen while this overlay
   * is visible.
   * @param renderBackground whether the rest of the screen underneath this overlay should be rendered.
   */
  data class Scrim(
    val interaction: Interaction,
    val renderBackground: Boolean
  ) {
    /**
     * Each overlay type picks exactly one of these through its scrim; DEFAULT uses DISALLOW.
     */
    enum class Interaction {
      DISALLOW,
      DISMISS_OVERLAY,
      PASS_THROUGH
    }

    companion object {
      /**
       * Shared by dialogs and as the base that partial modals copy with their own renderBackground
       * value.
       */
      val DEFAULT =
        Scrim(Interaction.DISALLOW, renderBackground = true)
    }
  }
}
