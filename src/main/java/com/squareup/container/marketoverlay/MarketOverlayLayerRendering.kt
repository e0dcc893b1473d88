/*
 * Adapts MarketOverlays into legacy layer renderings. asLayerRendering picks a subclass of the
 * sealed MarketOverlayLayerRendering from the overlay's concrete type, and the subclass wraps that
 * overlay and exposes its content as the wrapped screen. Every subclass shares the same content,
 * logging, Compose content and view factory, so the class itself is what records the layer kind.
 * map on each subclass rewraps the mapped overlay so that the kind survives transforms, and buyer
 * screen wrappers keep the original BuyerScreenOverlay across mapping.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.container.inversion.BuyerRenderingStrategy
import com.squareup.container.inversion.BuyerScreen
import com.squareup.container.inversion.BuyerScreenOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.BladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.BuyerScreenOverlayWrapper
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeBladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.DialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.FullLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.GlassOverlayLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinDialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinInnerLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinOuterLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.PartialLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.SheetLayerRendering
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.unwrap

public fun <M : Screen> MarketOverlay<out M>.asLayerRendering(): MarketOverlayLayerRendering<M> {
  // The first matching branch wins, so an overlay that implements several of these types gets the
  // earliest kind listed. For a BuyerScreenOverlay, the same object is passed both as the overlay
  // that later mapping replaces and as the original that is kept unchanged. Any other type throws
  // IllegalArgumentException.
  return when (this) {
    is ViewBasedBladeOverlay -> BladeLayerRendering(this)
    is ComposeBasedBladeOverlay -> ComposeBladeLayerRendering(this)
    is ComposeBasedSheetModal -> ComposeSheetLayerRendering(this)
    is ViewBasedSheetModal -> SheetLayerRendering(this)
    is DialogModal -> DialogLayerRendering(this)
    is FullModal -> FullLayerRendering(this)
    is MarinCard -> MarinInnerLayerRendering(this)
    is MarinOuterCard -> MarinOuterLayerRendering(this)
    is MarinSheet -> MarinSheetLayerRendering(this)
    is PartialModal -> PartialLayerRendering(this)
    is MarinDialog -> MarinDialogLayerRendering(this)
    is GlassOverlay -> GlassOverlayLayerRendering(this)
    is BuyerScreenOverlay<*, *> ->
      BuyerScreenOverlayWrapper<BuyerScreen, BuyerRenderingStrategy, M>(this, this)
    else -> {
      @Suppress("MoveVariableDeclarationIntoWhen")
      val klass = MarketOverlayLayerRendering::class.simpleName
      // Reached for any MarketOverlay subtype not listed above; no PopoverLayerRendering or
      // BuyerScreenOuterLayerRendering is ever produced by this function.
      throw IllegalArgumentException(
        "Must be able to map $this to a unique subclass of $klass. Yes, this is embarrassing."
      )
    }
  }
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(
  "Use marketStack()",
)
/**
 * Being sealed lets callers switch exhaustively over the layer kinds defined below.
 */
sealed class MarketOverlayLayerRendering<M : Screen> : LayerRendering,
  LayerScreenRendering<MarketOverlayLayerRendering<M>>,
  Wrapper<Screen, M>, ComposeScreen, SquareLoggable, ScreenLogDetails.HasLogName {
  abstract val overlay: MarketOverlay<M>
  /**
   * Final and derived from overlay, so the wrapped screen always matches the overlay, including
   * after map.
   */
  final override val content: M
    get() = overlay.content

  /**
   * Falls back to LayerRendering's name; only BuyerScreenOuterLayerRendering overrides it.
   */
  open override val renderingName: String get() = super<LayerRendering>.renderingName

  /**
   * Composes only the wrapped content screen; the overlay object itself is not drawn here.
   */
  @Composable
  override fun Content() = PosWorkflowRendering(content)

  /**
   * Logs the innermost unwrapped screen.
   */
  override val screenLogName: String get() = this.unwrap().getLogString()

  /**
   * Logs the overlay rather than the content, for example "SheetLayerRendering(<overlay log
   * string>)".
   */
  override fun toLogString(): String {
    val screenName = this.overlay.getLogString()
    return "${this::class.simpleName}($screenName)"
  }

  override fun toString() = toLogString()

  abstract override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U>

  /**
   * None of the subclasses below override this, so every layer kind shares one view factory.
   */
  override val viewFactory: ScreenViewFactory<MarketOverlayLayerRendering<M>> =
    TransformedViewFactory(UnwrapScreen)

  class DialogLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    // Maps the overlay and rewraps it in the same class so the layer kind is kept. Each subclass
    // below follows this pattern, although GlassOverlayLayerRendering and
    // MarinDialogLayerRendering declare the base type as their return type.
    override fun <U : Screen> map(transform: (M) -> U): DialogLayerRendering<U> {
      return DialogLayerRendering(overlay.map(transform))
    }
  }

  /**
   * asLayerRendering has no branch that produces this kind.
   */
  class PopoverLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {

    override fun <U : Screen> map(transform: (M) -> U): PopoverLayerRendering<U> {
      return PopoverLayerRendering(overlay.map(transform))
    }
  }

  class SheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): SheetLayerRendering<U> {
      return SheetLayerRendering(overlay.map(transform))
    }
  }

  class FullLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): FullLayerRendering<U> {
      return FullLayerRendering(overlay.map(transform))
    }
  }

  class PartialLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): PartialLayerRendering<U> {
      return PartialLayerRendering(overlay.map(transform))
    }
  }

  class GlassOverlayLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U> {
      return GlassOverlayLayerRendering(overlay.map(transform))
    }
  }

  class BladeLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): BladeLayerRendering<U> {
      return BladeLayerRendering(overlay.map(transform))
    }
  }

  class ComposeBladeLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): ComposeBladeLayerRendering<U> {
      return ComposeBladeLayerRendering(overlay.map(transform))
    }
  }

  class ComposeSheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): ComposeSheetLayerRendering<U> {
      return ComposeSheetLayerRendering(overlay.map(transform))
    }
  }

  class MarinDialogLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U> {
      return MarinDialogLayerRendering(overlay.map(transform))
    }
  }

  class MarinSheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarinSheetLayerRendering<U> {
      return MarinSheetLayerRendering(overlay.map(transform))
    }
  }

  class MarinOuterLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarinOuterLayerRendering<U> {
      return MarinOuterLayerRendering(overlay.map(transform))
    }
  }

  class MarinInnerLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>,
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarinInnerLayerRendering<U> {
      return MarinInnerLayerRendering(overlay.map(transform))
    }
  }

  /**
   * For the outer wrapper of a [BuyerScreenOverlay].
   */
  class BuyerScreenOuterLayerRendering<M : BuyerScreen, R : BuyerRenderingStrategy>(
    val buyerScreenOverlay: BuyerScreenOverlay<M, R>
  ) : MarketOverlayLayerRendering<M>() {
    /**
     * At runtime the cast checks only MarketOverlay, because the type argument is erased; that is
     * why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override val overlay: MarketOverlay<M> = buyerScreenOverlay as MarketOverlay<M>

    /**
     * The name comes from the buyer rendering's hash code, so equal buyer renderings give equal
     * names; a hashCode of 42 gives "42".
     */
    override val renderingName: String
      get() = buyerScreenOverlay.buyerRendering.hashCode().toString()

    /**
     * Mapping turns an outer rendering into an inner BuyerScreenOverlayWrapper. The wrapper holds
     * the mapped overlay together with the unchanged original buyerScreenOverlay.
     */
    override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U> {
      return BuyerScreenOverlayWrapper(overlay.map(transform), buyerScreenOverlay)
    }
  }

  /**
   * For the inner wrapper of a [BuyerScreenOverlay]. It holds a mapped overlay together
   * with the original [BuyerScreenOverlay].
   */
  class BuyerScreenOverlayWrapper<R : BuyerScreen, S : BuyerRenderingStrategy, C : Screen>(
    override val overlay: MarketOverlay<C>,
    val wrappedOverlay: BuyerScreenOverlay<R, S>
  ) : MarketOverlayLayerRendering<C>() {
    /**
     * Only overlay is transformed, so after any number of maps wrappedOverlay still points to the
     * first BuyerScreenOverlay.
     */
    override fun <U : Screen> map(transform: (C) -> U): MarketOverlayLayerRendering<U> {
      return BuyerScreenOverlayWrapper(overlay.map(transform), wrappedOverlay)
    }
  }
}
