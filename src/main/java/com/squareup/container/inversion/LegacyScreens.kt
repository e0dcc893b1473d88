package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.isMasterScreen
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.container.masterAnnotation
import com.squareup.util.mapOfNotNullValues
import com.squareup.util.nextOrNull
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.toBackStackScreen
import com.squareup.workflow1.ui.navigation.toBackStackScreenOrNull

/**
 * Holds on to the different screen states, before we munge them into a
 * [com.squareup.workflow1.ui.navigation.BackStackScreen].
 */

data class LegacyScreens(
  val name: String,

  // Optional.
  val overviewScreens: List<MortarLayoutScreen>,

  // Main window.
  val bodyScreens: List<Screen>,

  // Raw stack of MarketOverlays to match legacy screen backstack.
  val marketStackOverlays: List<MarketOverlay<*>>,

  val innerCardScreens: List<MortarLayoutScreen>,
  val sheetScreens: List<MortarLayoutScreen>,
  val outerCardScreens: List<MortarLayoutScreen>,
  val dialogCardScreen: MortarDialogOverlay?,
  val dialogScreen: MortarDialogOverlay?,
  // Ordered from bottom to top.
  val layeredMarketOverlays: List<MarketOverlay<MortarLayoutScreen>>,

  // Optional.
  val buyerScreen: MortarBuyerScreenOverlay?
) {

  /**
   * Null when the list is empty, so no layer is added. Including name in the key keeps the stacks
   * of different LegacyScreens apart.
   */
  val outerCardStackOrNull
      get() = outerCardScreens.toBackStackScreenOrNull("outer-card-screen-$name")

  val sheetStackOrNull
      get() = sheetScreens.toBackStackScreenOrNull("sheet-card-screen-$name")

  val innerCardStackOrNull
      get() = innerCardScreens.toBackStackScreenOrNull("inner-card-screen-$name")

  /**
   * Converts all screens inside this [LegacyScreens] to a type of [T].
   * Also, we can filter out the buyer screen overlays that might be in the overlay list.
   */
  fun <T : Screen> allOverlaysAsMarketOverlays(
    excludeBuyerScreens: Boolean = true,
    transformContent: (Screen) -> T
  ): List<MarketOverlay<T>> {
    // Items are added bottom to top, so the order of the adds below is the on-screen layering.
    val overlays = mutableListOf<MarketOverlay<T>>()

    // (1) Force this to be at the bottom of the overlays list of market overlays
    overlays.addAll(marketStackOverlays.map { overlay -> overlay.map(transformContent) })

    // (2) These next four are convenience layers for the common card/sheet/dialog cases
    innerCardStackOrNull?.let { overlays.add(MarinCard(transformContent(it))) }

    sheetStackOrNull?.let { overlays.add(MarinSheet(transformContent(it))) }

    // Non-dialog layered overlays go below the outer card and DialogModal ones above it, so a
    // dialog always covers the outer card. Each group keeps its bottom-to-top order.
    overlays.addAll(
        layeredMarketOverlays.filter { it !is DialogModal }
            .map { overlay -> overlay.map(transformContent) }
    )

    outerCardStackOrNull?.let { overlays.add(MarinOuterCard(transformContent(it))) }

    overlays.addAll(
        layeredMarketOverlays.filter { it is DialogModal }
            .map { overlay -> overlay.map(transformContent) }
    )

    // (4) Force this to be at the top of the overlays list of market overlays
    overlays.addAll(listOfNotNull(buyerScreen?.let { it.unwrapOverlay() }))

    // Strip the buyer screen overlays, if asked.
    return if (excludeBuyerScreens) overlays.stripBuyerScreenOverlays() else overlays
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T : Screen> MortarBuyerScreenOverlay.unwrapOverlay(): MarketOverlay<T> {
    // Throws ClassCastException if unwrapped is not a WorkflowTreeKey. The cast to T is not
    // checked at runtime, so a wrong content type fails later, where it is used.
    return ((unwrapped as WorkflowTreeKey).layerRendering as MarketOverlayLayerRendering<T>).overlay
  }

  val bodyStack
    get() = bodyScreens.ensureNonEmptyBodyScreens().toBackStackScreen("body-$name")

  val bodyStackOrNullIfEmpty
    get() = bodyScreens.toBackStackScreenOrNull("body-$name")

  val legacyDialogs get() = listOfNotNull(dialogCardScreen, dialogScreen)

  fun toBody(): Screen {
    // Returns null only when both overviewScreens and bodyScreens are empty.
    return toBodyOrNull() ?: bodyStack
  }

  fun toBodyOrNull(): Screen? {
    // With an overview present, the detail is bodyStack, not the OrNull form, so it gets a stack
    // even when bodyScreens is empty.
    return when (val overviews = overviewScreens.toBackStackScreenOrNull("overview-details-screen-$name")) {
      null -> bodyStackOrNullIfEmpty

      else -> {
        val key = overviews.top.key
        val namedApplet = when {
          // Masters get mapped to their applet Runner.
          key.isMasterScreen() -> key.masterAnnotation.applet.qualifiedName!!

          key is WorkflowTreeKey -> key.runnerServiceName

          else -> error("Cannot convert $key to an overviewRendering field")
        }

        // If we have an overview, we have to have a detail too at least. Named after the applet.
        NamedScreen(OverviewDetailScreen(overviews, bodyStack), namedApplet)
      }
    }
  }

  companion object {
    /**
     * toBodyOrNull() returns null for this, and allOverlaysAsMarketOverlays returns an empty list.
     */
    val EMPTY = LegacyScreens(
        name = "",
        overviewScreens = emptyList(),
        bodyScreens = emptyList(),
        marketStackOverlays = emptyList(),
        innerCardScreens = emptyList(),
        sheetScreens = emptyList(),
        outerCardScreens = emptyList(),
        dialogCardScreen = null,
        dialogScreen = null,
        layeredMarketOverlays = emptyList(),
        buyerScreen = null
    )
  }
}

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
