/*
 * Registers an overlay with the manager read from LocalAnchoredOverlayManager, positioned next to
 * this node's root bounds, on each global positioning pass while shouldShow is true. It removes
 * that overlay when shouldShow turns false or the node detaches. anchoredView is the only state
 * between passes: it holds the overlay id and the bounds last sent, so a record is sent again only
 * when the bounds change. Changing content, padding or the other properties alone sends nothing
 * until the bounds differ.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.DimenModel
import java.util.UUID

/**
 * A [Modifier.Node] attached to anchor views that shows or removes their anchored overlay
 * whenever the anchor is positioned.
 */
internal class AnchoredOverlayNode(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  anchorType: AnchorType,
  anchorDirection: AnchorDirection,
  padding: DimenModel,
  content: @Composable () -> Unit,
) : Modifier.Node(),
  CompositionLocalConsumerModifierNode,
  GlobalPositionAwareModifierNode {

  /**
   * Holds the id and bounds last sent to the manager; null means this node has no overlay
   * registered.
   */
  private var anchoredView: AnchoredView? = null
  var shouldShow: Boolean = shouldShow
  var dismissHandler: () -> Unit = dismissHandler
  var anchorType: AnchorType = anchorType
  var anchorDirection: AnchorDirection = anchorDirection
  var padding: DimenModel = padding
  var content: @Composable () -> Unit = content

  override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
    val anchoredOverlayManager = currentValueOf(LocalAnchoredOverlayManager)

    if (shouldShow) {
      val bounds = coordinates.boundsInRoot()
      val view = anchoredView
      // Also true when view is null, so the first pass always shows; a move from Rect(0,0,10,10)
      // to Rect(0,5,10,15) re-sends with the same id.
      if (view?.bounds != bounds) {
        // Keeps one id across moves; a random UUID is drawn only when no overlay is recorded.
        val id = view?.overlayId ?: UUID.randomUUID().toString()
        anchoredView = AnchoredView(id, bounds)

        // Padding is turned into dp with the current density and resources on every send.
        anchoredOverlayManager.showAnchoredOverlay(
          AnchoredRecord(
            id = id,
            anchorType = anchorType,
            anchorProperties = AnchorProperties(
              anchorDirection = anchorDirection,
              anchoredViewRect = bounds,
              padding = padding.toComposeDp(
                density = currentValueOf(LocalDensity),
                resources = currentValueOf(LocalContext).resources,
              ),
            ),
            dismissHandler = dismissHandler,
            content = content,
          ),
        )
      }
    } else {
      // Removes only what this node sent, then clears the state so a later shouldShow of true
      // shows again.
      anchoredView?.let {
        anchoredOverlayManager.removeAnchoredOverlay(it.overlayId)
        anchoredView = null
      }
    }
  }

  override fun onDetach() {
    // Clearing the view lets the overlay be shown again on the first pass after reattaching.
    anchoredView?.let {
      currentValueOf(LocalAnchoredOverlayManager).removeAnchoredOverlay(it.overlayId)
      anchoredView = null
    }
  }
}
