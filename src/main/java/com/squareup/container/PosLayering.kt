/*
 * Defines the container's screen layers, in enum order from bottom to top, and builds maps from
 * each layer to the rendering shown in it. Each builder in the companion puts a required body plus
 * whichever optional layers are non-null. None of the builders places BUYER_SCREEN_OVERLAY; only
 * partial can set it. The maps come from mapOf or buildMap, so their iteration order follows
 * insertion, not layer order, and valuesTopToBottom gives the top-down order instead.
 */
package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

@Suppress("EnumEntryName", "EnumNaming")
enum class PosLayering {
  // Ordered from bottom to top
  MASTER,
  BODY,
  CARD,
  SHEET,
  CARD_OVER_SHEET,
  DIALOG,
  BUYER_SCREEN_OVERLAY,  // Always the top layer, if any.

  ;

  companion object {

    /**
     * Market sheets share the SHEET layer, and market dialogs sit in CARD_OVER_SHEET so they draw
     * above any sheet.
     */
    val MARKET_SHEET: PosLayering = SHEET
    val MARKET_DIALOG: PosLayering = CARD_OVER_SHEET

    fun masterDetailScreen(
      master: LayerRendering,
      detail: LayerRendering
    ): Map<PosLayering, LayerRendering> = mapOf(MASTER to master, BODY to detail)

    @JvmStatic
    fun bodyScreen(
      screen: LayerRendering
    ): Map<PosLayering, LayerRendering> = mapOf(BODY to screen)

    fun cardStack(
      body: LayerRendering,
      card: LayerRendering
    ): Map<PosLayering, LayerRendering> = mapOf(BODY to body, CARD to card)

    fun sheetStack(
      body: LayerRendering,
      card: LayerRendering? = null,
      sheet: LayerRendering,
    ): Map<PosLayering, LayerRendering> = buildMap {
      // SHEET is inserted before CARD here, so iterating this map does not go bottom to top.
      put(BODY, body)
      put(SHEET, sheet)
      if (card != null) {
        put(CARD, card)
      }
    }

    @JvmStatic
    fun dialogStack(
      body: LayerRendering,
      card: LayerRendering? = null,
      sheet: LayerRendering? = null,
      dialog: LayerRendering
    ): Map<PosLayering, LayerRendering> = buildMap {
      put(BODY, body)
      put(DIALOG, dialog)
      if (card != null) {
        put(CARD, card)
      }
      if (sheet != null) {
        put(SHEET, sheet)
      }
    }

    @JvmStatic
    fun fullStack(
      body: LayerRendering,
      master: LayerRendering? = null,
      card: LayerRendering? = null,
      sheet: LayerRendering? = null,
      cardOverSheet: LayerRendering? = null,
      dialog: LayerRendering? = null
    ): Map<PosLayering, LayerRendering> = buildMap {
      put(BODY, body)
      if (master != null) {
        put(MASTER, master)
      }
      if (card != null) {
        put(CARD, card)
      }
      if (sheet != null) {
        put(SHEET, sheet)
      }
      if (cardOverSheet != null) {
        put(CARD_OVER_SHEET, cardOverSheet)
      }
      if (dialog != null) {
        put(DIALOG, dialog)
      }
    }

    /**
     * With repeated layers, mapOf keeps the last pair, so partial(BODY to a, BODY to b) yields a
     * map holding only b.
     */
    @JvmStatic
    fun partial(
      vararg pairs: Pair<PosLayering, LayerRendering>
    ): Map<PosLayering, LayerRendering> = mapOf(*pairs)

    @Deprecated(
        message = "Use marketStack instead.",
        replaceWith = ReplaceWith(
            "marketStack",
            "com.squareup.container.marketoverlay.marketStack")
    )
    /**
     * The dialog argument goes into CARD_OVER_SHEET rather than DIALOG, the same slot as
     * MARKET_DIALOG.
     */
    fun marketFullStack(
      body: LayerRendering,
      sheet: LayerRendering? = null,
      dialog: LayerRendering? = null
    ): Map<PosLayering, LayerRendering> = fullStack(
        body = body,
        sheet = sheet,
        cardOverSheet = dialog
    )

    /**
     * These are the slots marketStack fills, in this order, and their count caps how many market
     * layers it accepts.
     */
    private val marketSlots = arrayOf(CARD, SHEET, CARD_OVER_SHEET)

    /**
     * Use [com.squareup.container.marketoverlay.marketStack] instead.
     */
    @Deprecated(
        message = "Use com.squareup.container.marketoverlay.marketStack instead.",
        replaceWith = ReplaceWith(
            "marketStack",
            "com.squareup.container.marketoverlay.marketStack")
    )
    fun marketStack(
      body: LayerRendering,
      vararg layers: LayerRendering
    ): Map<PosLayering, LayerRendering> {
      // Layers fill marketSlots by position: two layers land in CARD and SHEET, and four fail this
      // check with IllegalArgumentException.
      require(layers.size <= marketSlots.size) { "Cannot place more than ${marketSlots.size} market layers." }
      return buildMap {
        put(BODY, body)
        layers.forEachIndexed { index, marketScreen ->
          put(marketSlots[index], marketScreen)
        }
      }
    }

    /**
     * The result is an empty map with no layers, not even a body.
     */
    fun wait(): Map<PosLayering, LayerRendering> {
      return emptyMap()
    }

    /**
     * List of layers, ordered from top to bottom, to allow simple `firstOrNull`-style calls.
     */
    internal val valuesTopToBottom by lazy {
      // Negating the ordinal sorts in descending order, so BUYER_SCREEN_OVERLAY comes first and
      // MASTER last.
      values().sortedBy { -it.ordinal }
    }
  }
}
