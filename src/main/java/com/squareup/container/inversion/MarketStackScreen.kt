package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.marketstackscreenvalidator.ValidatesNesting
import com.squareup.workflow.pos.toLegacyScreenHint
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.toViewFactory

/**
 * Data class that is the rendering for [MarketStack].
 */
data class MarketStackScreen<B : Screen, O : Screen>(
  override val body: B,
  override val overlays: List<MarketOverlay<O>> = emptyList(),
  override val layerName: String = "MarketStack-unnamed"
) : HasMarketStackIsScreen<B, O>, SquareLoggable, Compatible, Unwrappable,
    ValidatesNesting {

  /**
   * Nesting checks run through the shared validator.
   */
  override fun validate() = runValidation()

  /**
   * Built once, when the instance is made. A copy with new overlays gets its own value, so the
   * converted screen always matches this instance's body, overlays and layerName.
   */
  internal val converted: BodyAndOverlaysScreen<*, *> = BodyAndOverlaysScreen(body, overlays, layerName)

  /**
   * The key includes layerName. A stack with a different layerName counts as incompatible, so its
   * view is rebuilt rather than updated.
   */
  override val compatibilityKey: String get() = "${this::class.qualifiedName}+$layerName"

  /**
   * The topmost overlay's content wins. With no overlays, this is the body.
   */
  override val unwrapped: Screen get() = overlays.lastOrNull()?.content ?: body
  override fun toLogString(): String {
    // Logs use the same rule as unwrapped: the top overlay, else the body.
    return overlays.lastOrNull()?.content?.getLogString() ?: body.getLogString()
  }

  internal fun asMarketStack() = MarketStack(body, overlays, layerName)

  companion object {
    private val transform = { it: MarketStackScreen<Screen, Screen> -> it.converted }
    internal val viewFactory: ScreenViewFactory<MarketStackScreen<Screen, Screen>> = object :
        ScreenViewFactory<MarketStackScreen<Screen, Screen>> {
      override val type = MarketStackScreen::class

      // Install a back handler dispatcher on this view, and hand it on to the view's children.
      override fun buildView(
        initialRendering: MarketStackScreen<Screen, Screen>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
        // The inner factory is picked once, from the initial rendering's converted screen and
        // environment.
        val innerFactory = transform(initialRendering).toViewFactory(initialEnvironment)
        val view = MarketStackScreenMapFactory(
            wrappedFactory = innerFactory,
            transform = transform,
        ).buildView(initialRendering, initialEnvironment, context, container)
        // One dispatcher per built view. Its name is evaluated lazily through the lambda.
        val dispatcher = RealPosBackHandlerDispatcher().apply {
          name = { "MarketStackScreen" }
        }
        with(HandlesBack.Helper) { view.view.setBackHandler(dispatcher) }
        // Children get the same dispatcher that is installed on this view.
        view.view.backHandlerDispatcherForChildren = dispatcher

        return view
      }
    }
  }
}


/**
 * A [ViewRegistry] that can build views for [MarketStackScreen].
 *
 * Add this to a composite registry if you want to use [MarketStackScreen].
 */
val marketStackScreenViewRegistry = ViewRegistry(MarketStackScreen.Companion.viewFactory)

/**
 * Converts this overlay to a Market overlay according to the legacy [ScreenHint] of its content,
 * picking the overlay type from the hint's [MarketModalStyle]. Returns null if the hint is absent
 * or does not ask for market design, unless [shouldReplaceMarinWithoutHint] is true, in which case
 * MARIN cards and sheets are still converted.
 *
 * @param shouldReplaceMarinWithoutHint - If true, and there is no market design hint, then MARIN
 * cards and sheets will still be converted to the appropriate overlay.
 */
@Suppress("UNCHECKED_CAST")
fun <O : Screen> MarketOverlay<out O>.replacePerLegacyScreenHint(
  env: ViewEnvironment,
  shouldReplaceMarinWithoutHint: Boolean = false
): MarketOverlay<O>? {
  val hint = content.toLegacyScreenHint(env)
  val result = when {
    // Checked before the null-hint case so the flag also covers screens without a hint. A hint
    // that asks for market design skips this branch and is mapped by its style below.
    shouldReplaceMarinWithoutHint && hint?.useMarketDesign != true -> {
      // Only MARIN card and sheet overlays are converted here; any other overlay yields null.
      when (this) {
        is MarinCard, is MarinOuterCard -> PartialModal(content, fullHeight = true, name = name)
        is MarinSheet -> FullModal(content, name = name)
        else -> null
      }
    }
    hint == null -> null
    !hint.useMarketDesign -> null
    else -> {
      // This when is used as a value, so it must cover every style; a new enum value won't compile
      // until it is mapped here.
      when (hint.marketModalStyle) {
        // This style maps only outer cards and sheets; any other overlay, including a plain
        // MarinCard, throws.
        MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> when (this) {
          is MarinOuterCard -> DialogModal(content, name)
          is MarinSheet -> SheetModal(content, name, noOpOnCancel)
          else -> error("Body of $this has a legacy ScreenHint(useMarketDesign = true) but did not specify a marketLayer value.")
        }
        MarketModalStyle.BLADE_MODAL -> ViewBasedBladeOverlay(content, name, onCancel = noOpOnCancel)
        MarketModalStyle.SHEET_MODAL -> SheetModal(content, name, noOpOnCancel)
        MarketModalStyle.COMPOSE_SHEET_MODAL -> SheetModal(content, name, noOpOnCancel)
        MarketModalStyle.PARTIAL_MODAL -> PartialModal(content, name = name)
        MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(content, fullHeight = true, name = name)
        MarketModalStyle.FULL_MODAL -> FullModal(content, name = name)
        MarketModalStyle.DIALOG_MODAL -> DialogModal(content, name)
      }
    }
  }

  // Unchecked: the overlays are built from content typed as out O, so this cast restores O.
  return result as MarketOverlay<O>?
}

internal fun Screen.asBackStack() = this as? BackStackScreen<*> ?: BackStackScreen(this)
