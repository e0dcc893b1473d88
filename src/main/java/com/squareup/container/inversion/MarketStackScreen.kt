package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow.pos.marketstackscreenvalidator.ValidatesNesting
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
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
        HandlesBack.Helper.setBackHandler(view.view, dispatcher)
        // Children get the same dispatcher that is installed on this view.
        view.view.backHandlerDispatcherForChildren = dispatcher

        return view
      }
    }
  }
}
