package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Companion.scrim
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle
import com.squareup.ui.market.graphics.toComposeColor
import kotlinx.collections.immutable.PersistentList

/** The paddings that content shown in a modal overlay keeps from the modal's edges. */
interface OverlayPadding {
  @Composable fun findModalPaddings(): PaddingValues
}

/** The [OverlayPadding] of the overlay around the content; none outside an overlay. */
val LocalOverlayPadding = staticCompositionLocalOf<OverlayPadding> {
  object : OverlayPadding {
    @Composable override fun findModalPaddings(): PaddingValues = PaddingValues()
  }
}

/**
 * Draws [content] with [overlays] above it, in order (the last on top), then the anchored overlays
 * (popovers, coachmarks) that anchors inside show. Each overlay keeps its saved state, lifecycle and
 * scrim while it stays in the list.
 */
@Composable
fun MarketComposeOverlayManager(
  overlays: PersistentList<ComposeOverlay>,
  modifier: Modifier = Modifier,
  enableAnimation: Boolean = true,
  style: MarketOverlayManagerStyle = MarketContext.marketStylesheet().overlayManagerStyle,
  content: @Composable () -> Unit
) {
  val anchoredOverlays = remember { mutableStateListOf<AnchoredOverlay>() }
  val anchoredOverlayManager = remember(anchoredOverlays) { AnchoredOverlayManager(anchoredOverlays) }
  val stateHolder = rememberSaveableStateHolder()
  CompositionLocalProvider(LocalAnchoredOverlayManager provides anchoredOverlayManager) {
    Box(modifier) {
      content()
      val shown = overlays + anchoredOverlays
      shown.forEachIndexed { index, overlay ->
        key(overlay.key) {
          DisposableEffect(overlay.key, effect = OverlayDisposeEffect(stateHolder, overlay))
          stateHolder.SaveableStateProviderWithViewCompat(overlay.key) {
            OverlayContent(overlay, index == shown.lastIndex, anchoredOverlays, enableAnimation, style)
          }
        }
      }
    }
  }
}

/**
 * The layer behind an overlay: the manager's background color, faded in with [progress] when the
 * overlay's scrim renders it, and the scrim's handling of touches that miss the overlay (blocked,
 * handed to [onDetectTap], or passed through to what lies below). Only the top-most overlay's
 * scrim reacts to taps.
 */
@Composable
internal fun Scrim(
  style: MarketOverlayManagerStyle,
  progress: Float,
  overlay: ComposeOverlay,
  isTopMostOverlay: Boolean,
  onDetectTap: ((Offset) -> Unit)? = null,
  content: @Composable () -> Unit
) {
  val scrim = overlay.scrim
  val color = if (scrim.renderBackground) {
    style.overlayBackgroundColor.toComposeColor().let { it.copy(alpha = it.alpha * progress.coerceIn(0f, 1f)) }
  } else {
    Color.Transparent
  }
  val onTap = remember(onDetectTap, isTopMostOverlay) {
    OverlayScrimTap(onDetectTap.takeIf { isTopMostOverlay })
  }
  val touches = when (scrim.interaction) {
    ComposeOverlay.Scrim.Interaction.PASS_THROUGH -> Modifier
    ComposeOverlay.Scrim.Interaction.DISALLOW -> Modifier.pointerInput(Unit) { detectTapGestures {} }
    ComposeOverlay.Scrim.Interaction.DISMISS_OVERLAY ->
      Modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }
  }
  Box(Modifier.fillMaxSize().drawBehind { drawRect(color) }.then(touches)) {
    content()
  }
}

/** A full, partial, dialog or blade modal, in its own style. */
@Composable
internal fun ControlledOverlayContent(
  overlay: ComposeOverlay.Controlled,
  enableAnimation: Boolean,
  isTopMostOverlay: Boolean
) {
  when (overlay) {
    is ComposeOverlay.FullModalOverlay -> MarketComposeFullModalOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = enableAnimation,
      style = overlay.style(),
      content = overlay.overlayContent
    )
    is ComposeOverlay.PartialModalOverlay -> MarketComposePartialModalOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = enableAnimation,
      style = overlay.style(),
      content = overlay.overlayContent
    )
    is ComposeOverlay.DialogOverlay -> MarketComposeDialogOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = enableAnimation,
      style = overlay.style(),
      content = overlay.overlayContent
    )
    is ComposeOverlay.BladeOverlay -> MarketComposeBladeOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = enableAnimation,
      style = overlay.style(),
      content = overlay.overlayContent
    )
    is AnchoredOverlay -> AnchoredOverlayContent(overlay, enableAnimation, isTopMostOverlay) { Rect.Zero }
  }
}

/**
 * An anchored overlay, placed beside its anchor as its type places it. [overlayBounds] are the
 * bounds that its scrim last recorded for it.
 */
@Composable
internal fun AnchoredOverlayContent(
  overlay: AnchoredOverlay,
  enableAnimation: Boolean,
  isTopMostOverlay: Boolean,
  overlayBounds: () -> Rect
) {
  val record = overlay.anchoredObject.record
  MarketModalOverlay(
    softInputMode = overlay.softInputMode,
    progress = overlay.progress,
    enableAnimation = enableAnimation,
    style = MarketContext.marketStylesheet().composeAnchoredOverlayStyle(),
    anchorProperties = record.anchorProperties,
    anchorType = record.anchorType,
    content = record.content
  )
}

/**
 * A sheet overlay: [onAnimationProgress] follows how far the sheet is shown (for its scrim),
 * [onDismissAnimationEnded] runs once it is gone, then the overlay's own dismissal callback.
 */
@Composable
internal fun SheetOverlayContent(
  overlay: ComposeOverlay.SheetOverlay,
  isDismissRequested: () -> Boolean,
  onDismissAnimationEnded: () -> Unit,
  onAnimationProgress: (Float) -> Unit,
  onSheetLayoutBounds: (Rect) -> Unit
) {
  MarketComposeSheetOverlay(
    startExitAnimation = overlay.startExitAnimation || isDismissRequested(),
    dismissRequested = isDismissRequested(),
    onSheetDismissed = { needsFullExit ->
      onDismissAnimationEnded()
      overlay.onSheetDismissed(needsFullExit)
    },
    onUserSwipe = { swipedDown -> onAnimationProgress(1f - swipedDown) },
    onSheetPlaced = onSheetLayoutBounds,
    style = overlay.style(),
    content = overlay.overlayContent
  )
}

/**
 * A tap on an anchored overlay's scrim. A tap on the anchor itself records the anchor's bounds
 * (the anchor handles its own tap); any other tap dismisses the overlay: its anchor's dismiss
 * handler runs, it leaves [anchoredOverlays], and its recorded bounds are cleared.
 */
internal class OverlayBoundsUpdate(
  private val overlay: AnchoredOverlay,
  private val anchoredOverlays: SnapshotStateList<AnchoredOverlay>,
  private val onBoundsUpdate: (Rect) -> Unit
) : (Offset) -> Unit {
  override fun invoke(tap: Offset) {
    val current = anchoredOverlays.firstOrNull { it.id == overlay.id } ?: overlay
    val anchorRect = current.anchoredObject.record.anchorProperties.anchoredViewRect
    if (anchorRect.contains(tap)) {
      onBoundsUpdate(anchorRect)
    } else {
      current.anchoredObject.record.dismissHandler()
      anchoredOverlays.removeAll(RemoveAnchoredOverlay(overlay.id))
      onBoundsUpdate(Rect.Zero)
    }
  }
}

/**
 * A tap on a sheet's scrim: one outside the sheet's bounds marks the dismissal as requested and
 * asks the overlay's owner to dismiss it.
 */
internal class OverlayDismissRequest(
  private val overlay: ComposeOverlay.SheetOverlay,
  private val sheetBounds: () -> Rect,
  private val onDismissRequested: () -> Unit
) : (Offset) -> Unit {
  override fun invoke(tap: Offset) {
    if (!sheetBounds().contains(tap)) {
      onDismissRequested()
      overlay.onRequestDismiss()
    }
  }
}
