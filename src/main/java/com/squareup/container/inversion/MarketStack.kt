package com.squareup.container.inversion

import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

/**
 * A [body] screen with the Market [overlays] stacked above it.
 *
 * [mapBody] and [mapOverlays] transform the nested screens without having to unpack and repack
 * the stack.
 *
 * See [MarketStackScreen] for the screen version of this class.
 */
data class MarketStack<B : Screen, O : Screen>(
  override val body: B,
  override val overlays: List<MarketOverlay<O>> = emptyList(),
  override val layerName: String = "MarketStack-unnamed"
) : SquareLoggable, HasMarketStack<B, O> {
  /**
   * Creates a stack from an array of overlays, dropping null entries.
   */
  constructor(
    body: B,
    overlays: Array<MarketOverlay<O>?>,
    layerName: String = "MarketStack-unnamed"
  ) : this(
    body,
    overlays.filterNotNull().toList(),
    layerName
  )

  /**
   * Overlays and layerName are carried over unchanged.
   */
  fun <C : Screen> mapBody(transform: (B) -> C) =
    MarketStack(transform(body), overlays, layerName)

  /**
   * Each overlay is mapped in order, so stacking order and count stay the same.
   */
  fun <N : Screen> mapOverlays(
    transform: (O) -> N
  ) = MarketStack<B, N>(
    body = body,
    overlays = overlays.map { m: MarketOverlay<O> -> m.map(transform) },
    layerName = layerName
  )

  /**
   * Builds a new MarketStackScreen from the same body, overlays and layerName.
   */
  fun asScreen(): HasMarketStackIsScreen<B, O> = MarketStackScreen<B, O>(body, overlays, layerName)

  /**
   * The last overlay is the topmost, so its content is logged; the body is logged only when there
   * are no overlays.
   */
  override fun toLogString() = overlays.lastOrNull()?.content?.getLogString() ?: body.getLogString()
}
