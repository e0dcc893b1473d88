/*
 * Wraps a non-overlay screen so it can sit in a layer, passing view building, naming and equality
 * through to the wrapped content. Because the overlay check runs in the constructor, map() also
 * fails if its transform returns an overlay.
 */
package com.squareup.container.inversion

import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.unwrap

/**
 * Wraps a [Screen] so that it can be shown as a layer. [Overlay] content is rejected.
 */
class AsLayerRendering<W : Screen>(
  override val content: W,
) : LayerScreenRendering<AsLayerRendering<*>>,
  Wrapper<Screen, W>,
  SquareLoggable, ScreenLogDetails.HasLogName {

  /**
   * Runs on every construction, including each call to map(), so no wrapper can ever hold an
   * overlay.
   */
  init {
    require(content !is Overlay) {
      "Overlay types like $content are not supported by AsLayerRendering. " +
        "Use marketStack(), or if you need to mix legacy and Market dialogs, MarketOverlay.asLayerRendering()."
    }
  }

  /**
   * Keyed by the content rather than this class, so two wrappers count as compatible when their
   * contents do.
   */
  override val renderingName: String = Compatible.keyFor(content)

  /**
   * Recomputed on each read; unwrap() peels nested wrappers so the log names the innermost screen.
   */
  override val screenLogName: String
    get() = unwrap().getLogString()

  override fun toLogString(): String = "AsLayerRendering(${content.getLogString()})"

  override fun <T : Screen> map(transform: (W) -> T): AsLayerRendering<T> =
    AsLayerRendering(transform(content))

  override fun equals(other: Any?): Boolean {
    // Only the content is compared, so separate wrappers around equal screens are equal.
    return this === other || (other is AsLayerRendering<*> && other.content == content)
  }

  /**
   * Matches equals by hashing only the content.
   */
  override fun hashCode(): Int = content.hashCode()

  // Builds the view of the wrapped content.
  override val viewFactory: ScreenViewFactory<AsLayerRendering<*>> =
    ScreenViewFactory.map<AsLayerRendering<*>, Screen> { asLayerRendering -> asLayerRendering.content }
}
