/*
 * Draws one overlay inside a Scrim, handling each of three overlay kinds differently. Anchored
 * overlays keep their measured bounds in local state and give them back to their content through a
 * lambda. Sheet overlays set the scrim's opacity from the sheet's animation progress. For a sheet,
 * a scrim tap only raises a dismiss flag, which SheetOverlayContent reads so it can play its exit
 * animation.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle

@Composable
internal fun OverlayContent(
  overlay: ComposeOverlay,
  isTopMostOverlay: Boolean,
  anchoredOverlays: SnapshotStateList<AnchoredOverlay>,
  enableAnimation: Boolean,
  style: MarketOverlayManagerStyle
) {
  when (overlay) {
    is AnchoredOverlay -> {
      // Holds Rect.Zero until OverlayBoundsUpdate reports real bounds, and the content reads it
      // through a lambda so it always sees the latest value.
      var overlayBounds by remember { mutableStateOf(Rect.Zero) }
      val progress = overlay.progress
      // Keyed on the overlay, so a new handler is built only when a different overlay is shown,
      // and it is also given the shared anchoredOverlays list.
      val onDetectTap = remember(overlay) { OverlayBoundsUpdate(overlay, anchoredOverlays) { overlayBounds = it } }
      Scrim(style, progress, overlay, isTopMostOverlay, onDetectTap) {
        AnchoredOverlayContent(overlay, enableAnimation, isTopMostOverlay) { overlayBounds }
      }
    }

    is ComposeOverlay.Controlled -> {
      // Controlled overlays pass no tap handler, and their scrim opacity comes from the overlay's
      // own progress.
      Scrim(style, overlay.progress, overlay, isTopMostOverlay) {
        ControlledOverlayContent(overlay, enableAnimation, isTopMostOverlay)
      }
    }

    is ComposeOverlay.SheetOverlay -> {
      // Starts at 0, so the scrim is transparent until the sheet reports animation progress, and
      // it goes back to 0 when the dismiss animation ends.
      var alpha by remember { mutableFloatStateOf(0f) }
      var sheetLayoutBounds by remember { mutableStateOf(Rect.Zero) }
      // Set only by a scrim tap, and never cleared here.
      var dismissRequested by remember { mutableStateOf(false) }
      Scrim(
          style,
          alpha,
          overlay,
          isTopMostOverlay,
          // Tapping the scrim only dismisses the sheet when its scrim is configured to do so.
          onDetectTap = if (with(ComposeOverlay) { overlay.scrim }.interaction ==
              ComposeOverlay.Scrim.Interaction.DISMISS_OVERLAY
          ) {
            // Gets the bounds as a lambda, so a tap is checked against the current sheet bounds
            // rather than the bounds captured at composition.
            remember(overlay) { OverlayDismissRequest(overlay, { sheetLayoutBounds }, { dismissRequested = true }) }
          } else {
            null
          }
      ) {
        SheetOverlayContent(
            overlay = overlay,
            isDismissRequested = { dismissRequested },
            onDismissAnimationEnded = { alpha = 0f },
            onAnimationProgress = { alpha = it },
            onSheetLayoutBounds = { sheetLayoutBounds = it })
      }
    }
  }
}
