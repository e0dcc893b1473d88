package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import com.squareup.ui.market.core.theme.mappings.mapAnimations
import com.squareup.ui.market.core.theme.mappings.mapBorderRadii
import com.squareup.ui.market.core.theme.mappings.mapColors
import com.squareup.ui.market.core.theme.mappings.mapDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.mappings.mapDialogContentStyle
import com.squareup.ui.market.core.theme.mappings.mapDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapFontFamily
import com.squareup.ui.market.core.theme.mappings.mapFontWeight
import com.squareup.ui.market.core.theme.mappings.mapBladeStyle
import com.squareup.ui.market.core.theme.mappings.mapNarrowViewportSheetStyle
import com.squareup.ui.market.core.theme.mappings.mapWideViewportSheetStyle
import com.squareup.ui.market.core.theme.mappings.mapPartialModalStyle
import com.squareup.ui.market.core.theme.mappings.mapSpacings
import com.squareup.ui.market.core.theme.mappings.mapTypographies
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.mappings.overlays.mapAnchoredOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapBladeOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapDialogModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapFullModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapMarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Styles are derived from the four token sets and built only when first read. Each instance keeps
 * its own cache, so a new stylesheet rebuilds every style from its own tokens.
 */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  private val slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  // Lazily created styles, keyed by the ordinal of their Slot. A style is built on first
  // access and reused afterwards.
  private val styleCache: MutableIntObjectMap<Any> = MutableIntObjectMap()

  /**
   * Every getter casts what its slot holds. Each Slot must belong to exactly one getter: if two
   * getters of different types share an ordinal, whichever reads second throws ClassCastException.
   */
  val colors: Colors
    get() = styleCache.getOrPut(Slot.COLORS.ordinal) { mapColors(this) } as Colors

  /**
   * Unlike the other slots, this one is built directly from two dimension tokens rather than by a
   * mapping function.
   */
  val sizeClass: SizeClass
    get() = styleCache.getOrPut(Slot.SIZE_CLASS.ordinal) {
      SizeClass(
          dimenTokens.horizontalSizeClass,
          dimenTokens.verticalSizeClass
      )
    } as SizeClass

  /**
   * Mappings receive this stylesheet and may read other getters. A mapping that reads the property
   * it is building would call getOrPut for its own slot again before any value is stored.
   */
  val spacings: Spacings
    get() = styleCache.getOrPut(Slot.SPACINGS.ordinal) { mapSpacings(this) } as Spacings

  val borderRadii: BorderRadii
    get() = styleCache.getOrPut(Slot.BORDER_RADII.ordinal) { mapBorderRadii(this) } as BorderRadii

  val animations: Animations
    get() = styleCache.getOrPut(Slot.ANIMATIONS.ordinal) { mapAnimations(this) } as Animations

  val typographies: Typography
    get() = styleCache.getOrPut(Slot.TYPOGRAPHIES.ordinal) { mapTypographies(this) } as Typography

  val fontFamilies: FontFamily
    get() = styleCache.getOrPut(Slot.FONT_FAMILIES.ordinal) { mapFontFamily(this) } as FontFamily

  val fontWeights: FontWeight
    get() = styleCache.getOrPut(Slot.FONT_WEIGHTS.ordinal) { mapFontWeight(this) } as FontWeight

  val bladeStyle: ModalsBladeStyle
    get() = styleCache.getOrPut(Slot.BLADE_STYLE.ordinal) { mapBladeStyle(this) } as ModalsBladeStyle

  val dialogStyle: MarketModalDialogStyle
    get() = styleCache.getOrPut(
        Slot.DIALOG_STYLE.ordinal
    ) { mapDialogStyle(this) } as MarketModalDialogStyle

  val dialogContentStyle: MarketDialogContentStyle
    get() = styleCache.getOrPut(
        Slot.DIALOG_CONTENT_STYLE.ordinal
    ) { mapDialogContentStyle(this) } as MarketDialogContentStyle

  val dialogContentScaffoldStyle: MarketDialogContentScaffoldStyle
    get() = styleCache.getOrPut(
        Slot.DIALOG_CONTENT_SCAFFOLD_STYLE.ordinal
    ) { mapDialogContentScaffoldStyle(this) } as MarketDialogContentScaffoldStyle

  /**
   * Narrow and wide sheet styles have separate slots, so reading one never builds the other.
   */
  val narrowViewportSheetStyle: ModalSheetStyle
    get() = styleCache.getOrPut(
        Slot.NARROW_VIEWPORT_SHEET_STYLE.ordinal
    ) { mapNarrowViewportSheetStyle(this) } as ModalSheetStyle

  val wideViewportSheetStyle: ModalSheetStyle
    get() = styleCache.getOrPut(
        Slot.WIDE_VIEWPORT_SHEET_STYLE.ordinal
    ) { mapWideViewportSheetStyle(this) } as ModalSheetStyle

  /**
   * The cache stores the map itself, not one style per input; per-input styles come from the
   * lambda through lazyMap. The cache holds Any and the type arguments are erased, so this cast
   * cannot be checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  val partialModalStyle: LazyMap<PartialModalInput, MarketModalStyle>
    get() = styleCache.getOrPut(
        Slot.PARTIAL_MODAL_STYLE.ordinal
    ) {
      // The lambda takes the stylesheet as a parameter rather than using this.
      lazyMap { stylesheet: MarketStylesheet, input: PartialModalInput ->
        return@lazyMap mapPartialModalStyle(stylesheet, input)
      }
    } as LazyMap<PartialModalInput, MarketModalStyle>

  val overlayManagerStyle: MarketOverlayManagerStyle
    get() = styleCache.getOrPut(
        Slot.OVERLAY_MANAGER_STYLE.ordinal
    ) { mapMarketOverlayManagerStyle(this) } as MarketOverlayManagerStyle

  /**
   * This follows the same pattern as partialModalStyle, keyed by the overlay input type.
   */
  @Suppress("UNCHECKED_CAST")
  val partialModalComposeOverlayStyle: LazyMap<PartialModalOverlayInput, MarketModalOverlayStyle>
    get() = styleCache.getOrPut(Slot.PARTIAL_MODAL_COMPOSE_OVERLAY_STYLE.ordinal) {
      lazyMap { stylesheet: MarketStylesheet, input: PartialModalOverlayInput ->
        return@lazyMap mapPartialModalOverlayStyle(stylesheet, input)
      }
    } as LazyMap<PartialModalOverlayInput, MarketModalOverlayStyle>

  /**
   * The full, dialog, blade and anchored overlay styles share one type but each has its own slot
   * and mapping.
   */
  val fullModalComposeOverlayStyle: MarketModalOverlayStyle
    get() = styleCache.getOrPut(
        Slot.FULL_MODAL_COMPOSE_OVERLAY_STYLE.ordinal
    ) { mapFullModalOverlayStyle(this) } as MarketModalOverlayStyle

  val dialogModalComposeOverlayStyle: MarketModalOverlayStyle
    get() = styleCache.getOrPut(
        Slot.DIALOG_MODAL_COMPOSE_OVERLAY_STYLE.ordinal
    ) { mapDialogModalOverlayStyle(this) } as MarketModalOverlayStyle

  val bladeComposeOverlayStyle: MarketModalOverlayStyle
    get() = styleCache.getOrPut(
        Slot.BLADE_COMPOSE_OVERLAY_STYLE.ordinal
    ) { mapBladeOverlayStyle(this) } as MarketModalOverlayStyle

  val anchoredComposeOverlayStyle: MarketModalOverlayStyle
    get() = styleCache.getOrPut(
        Slot.ANCHORED_COMPOSE_OVERLAY_STYLE.ordinal
    ) { mapAnchoredOverlayStyle(this) } as MarketModalOverlayStyle

}
