package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The style of a modal overlay: where it starts vertically, the layout it has from each width on
 * ([breakpoints], ascending), the layout below the first breakpoint ([defaultLayout]), and the
 * tonal elevation of its surface.
 */
class MarketModalOverlayStyle(
  val verticalPlacement: OverlayStartYPlacement?,
  val breakpoints: PersistentList<Pair<DimenModel, MarketModalOverlayLayoutStyle>> = persistentListOf(),
  val defaultLayout: MarketModalOverlayLayoutStyle,
  val overlayTonalElevation: DimenModel = 0.mdp
) {
  /** The same parts under the names the full and partial modal styles give them. */
  val yPlacement: OverlayStartYPlacement? get() = verticalPlacement
  val responsiveStyles: PersistentList<Pair<DimenModel, MarketModalOverlayLayoutStyle>>
    get() = breakpoints
  val defaultStyle: MarketModalOverlayLayoutStyle get() = defaultLayout

  fun copy(
    verticalPlacement: OverlayStartYPlacement? = this.verticalPlacement,
    breakpoints: PersistentList<Pair<DimenModel, MarketModalOverlayLayoutStyle>> = this.breakpoints,
    defaultLayout: MarketModalOverlayLayoutStyle = this.defaultLayout,
    overlayTonalElevation: DimenModel = this.overlayTonalElevation
  ): MarketModalOverlayStyle =
    MarketModalOverlayStyle(verticalPlacement, breakpoints, defaultLayout, overlayTonalElevation)

  override fun equals(other: Any?): Boolean =
    other is MarketModalOverlayStyle &&
      verticalPlacement == other.verticalPlacement &&
      breakpoints == other.breakpoints &&
      defaultLayout == other.defaultLayout &&
      overlayTonalElevation == other.overlayTonalElevation

  override fun hashCode(): Int =
    listOf(verticalPlacement, breakpoints, defaultLayout, overlayTonalElevation).hashCode()

  override fun toString(): String =
    "MarketModalOverlayStyle(verticalPlacement=$verticalPlacement, breakpoints=$breakpoints, " +
      "defaultLayout=$defaultLayout, overlayTonalElevation=$overlayTonalElevation)"
}

/** A style named the way the full and partial modal styles name its parts. */
@JvmName("modalOverlayStyleOfResponsive")
fun MarketModalOverlayStyle(
  yPlacement: OverlayStartYPlacement?,
  responsiveStyles: PersistentList<Pair<DimenModel, MarketModalOverlayLayoutStyle>>,
  defaultStyle: MarketModalOverlayLayoutStyle,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): MarketModalOverlayStyle = MarketModalOverlayStyle(
  verticalPlacement = yPlacement,
  breakpoints = responsiveStyles,
  defaultLayout = defaultStyle
)
