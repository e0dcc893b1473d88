package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/** An anchored overlay as its anchor last reported it. */
data class AnchoredObject(val record: AnchoredRecord)

/**
 * An overlay hanging off an anchor view (a popover or a coachmark), shown above the other
 * overlays of its [MarketComposeOverlayManager].
 */
data class AnchoredOverlay(
  val anchoredObject: AnchoredObject,
  override val progress: Float = 1f,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : ComposeOverlay, ComposeOverlay.Controlled {
  override val key: Any get() = anchoredObject.record.id
  override val overlayContent: @Composable () -> Unit get() = anchoredObject.record.content
}

/**
 * Keeps the anchored overlays that anchors show: showing a record whose id is already shown
 * replaces that overlay in place.
 */
class AnchoredOverlayManager internal constructor(
  private val anchoredOverlays: SnapshotStateList<AnchoredOverlay>
) {
  fun showAnchoredOverlay(record: AnchoredRecord) {
    val overlay = AnchoredOverlay(AnchoredObject(record))
    val index = anchoredOverlays.indexOfFirst { it.id == record.id }
    if (index >= 0) anchoredOverlays[index] = overlay else anchoredOverlays += overlay
  }

  fun removeAnchoredOverlay(id: String) {
    anchoredOverlays.removeAll(RemoveAnchoredOverlay(id))
  }
}
