package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.util.mapOfNotNullValues
import com.squareup.util.nextOrNull
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

fun LegacyScreens.toLayeredScreen(
  forEmptyBody: () -> Screen = { BlankScreen("default forEmptyBody() from LegacyScreens#toLayeredScreen") }
): Map<PosLayering, LayerRendering> {
  // Only three layers take overlays, so a fourth would have no slot.
  check(layeredMarketOverlays.size <= 3) {
    "Received more than 3 layered Market overlays, which should be impossible."
  }

  // Reversed so the last, topmost overlay is taken first: overlays [a, b, c] give
  // CARD_OVER_SHEET=c, SHEET=b, CARD=a; with only [a], SHEET and CARD fall back to their stacks.
  val overlays =
    layeredMarketOverlays
      .map { it.asLayerRendering() }
      .reversed()
      .iterator()

  val viewPathAdjacentScreens: Map<PosLayering, Screen> = mapOfNotNullValues(
    PosLayering.CARD_OVER_SHEET to (overlays.nextOrNull() ?: outerCardStackOrNull),
    PosLayering.SHEET to (overlays.nextOrNull() ?: sheetStackOrNull),
    PosLayering.CARD to (overlays.nextOrNull() ?: innerCardStackOrNull),
    PosLayering.BODY to (toBodyOrNull() ?: forEmptyBody()),
    PosLayering.DIALOG to (dialogScreen ?: dialogCardScreen?.enforceNoNewDialogCardScreens()),
    PosLayering.BUYER_SCREEN_OVERLAY to buyerScreen
  )
  return viewPathAdjacentScreens
    .mapValues { (_, screen) -> screen.asLayerRenderingIfNot() }
}

/**
 * Throws IllegalArgumentException for any key class other than RefundPolicyDialogCard.
 */
private fun MortarDialogOverlay.enforceNoNewDialogCardScreens(): MortarDialogOverlay {
  // RefundPolicyDialogCard is the only key still allowed to be shown as a dialog card screen.
  if (key.javaClass.simpleName != "RefundPolicyDialogCard") {
    throw IllegalArgumentException(
      "Do not create any new screens that use @DialogCardScreen, it is no longer " +
        "generally supported and barely works."
    )
  }
  return this
}

/**
 * Screens that are already a LayerRendering are returned unchanged rather than wrapped again.
 */
private fun Screen.asLayerRenderingIfNot(): LayerRendering = when (this) {
  is LayerRendering -> this
  else -> AsLayerRendering(this)
}

/**
 * Substitutes a single blank screen when there are no body screens.
 */
internal fun List<Screen>.ensureNonEmptyBodyScreens() = ifEmpty { listOf(BlankScreen("ensureNonEmptyBodyScreens")) }
