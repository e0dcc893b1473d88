/*
 * Builds the Market component styles from four design-token sets and a trait context, creating
 * each one the first time it is read. Every getter pairs one Slot entry with a mapping function.
 * It looks up that slot's ordinal in styleCache, and on a miss it calls the mapping function with
 * this stylesheet, stores the result under the ordinal and returns it. A getter holds either a
 * single style or a LazyMap, which hands a key such as a size, a variant or an inputs object to a
 * mapping function together with this stylesheet. Because mapping functions receive the whole
 * stylesheet, they can reach any other getter, so building one style can fill other slots on the
 * way. The nested data types carry the palettes, spacings, radii, fonts and transitions the
 * mappings draw on, and inverse supplies a second stylesheet with inverted colors and its own
 * cache.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDateSelectFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapGiftCardFormStyle
import com.squareup.ui.market.core.theme.mappings.mapScrollingTableStyle
import com.squareup.ui.market.core.theme.mappings.mapTableCustomCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableHeaderCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableInputCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableSelectCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableStyle
import com.squareup.ui.market.core.theme.mappings.mapTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.mappings.mapQuantityInputFieldStyle
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.mappings.mapComboboxStyle
import com.squareup.ui.market.core.theme.mappings.mapSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.mappings.mapCardFormStyle
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.mappings.mapFieldContainerStyle
import com.squareup.ui.market.core.theme.mappings.mapFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.mappings.mapBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.mappings.mapPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.mappings.mapContentCard
import com.squareup.ui.market.core.theme.mappings.mapActionCard
import com.squareup.ui.market.core.theme.styles.dataviz.MarketBarGraphStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.mappings.mapStepperStyle
import com.squareup.ui.market.core.theme.mappings.mapSliderStyle
import com.squareup.ui.market.core.theme.mappings.mapChoiceButtonStyle
import com.squareup.ui.market.core.theme.mappings.dataviz.mapBarGraphStyle
import com.squareup.ui.market.core.theme.mappings.mapAccordionStyle
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.components.properties.Accordion
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.mappings.mapFullModalStyle
import com.squareup.ui.market.core.theme.mappings.mapPartialModalStyle
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapBladeOverlayStyle
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.mappings.mapIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaStyle
import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.components.defaults.ProgressMeterDefaults
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.AvatarButton
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.components.properties.SegmentedControl
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.dataviz.mapDataVizStyle
import com.squareup.ui.market.core.theme.mappings.dataviz.mapGraphContainerStyle
import com.squareup.ui.market.core.theme.mappings.mapAccessoryStyle
import com.squareup.ui.market.core.theme.mappings.mapAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapAnimations
import com.squareup.ui.market.core.theme.mappings.mapAvatarButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapAvatarStyle
import com.squareup.ui.market.core.theme.mappings.mapBadgeStyle
import com.squareup.ui.market.core.theme.mappings.mapBannerStyle
import com.squareup.ui.market.core.theme.mappings.mapBarProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapBladeStyle
import com.squareup.ui.market.core.theme.mappings.mapBorderRadii
import com.squareup.ui.market.core.theme.mappings.mapButtonGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapCalculatorStyle
import com.squareup.ui.market.core.theme.mappings.mapCarouselStyle
import com.squareup.ui.market.core.theme.mappings.mapCheckboxStyle
import com.squareup.ui.market.core.theme.mappings.mapCoachmarkDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapCoachmarkStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.mappings.mapColors
import com.squareup.ui.market.core.theme.mappings.mapContentExpanderStyle
import com.squareup.ui.market.core.theme.mappings.mapCustomRowStyle
import com.squareup.ui.market.core.theme.mappings.mapDatePickerStyle
import com.squareup.ui.market.core.theme.mappings.mapDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.mappings.mapDialogContentStyle
import com.squareup.ui.market.core.theme.mappings.mapDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapDividerStyle
import com.squareup.ui.market.core.theme.mappings.mapDragHandleStyle
import com.squareup.ui.market.core.theme.mappings.mapElevatorStyle
import com.squareup.ui.market.core.theme.mappings.mapEmptyStateStyle
import com.squareup.ui.market.core.theme.mappings.mapFilterButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapFontFamily
import com.squareup.ui.market.core.theme.mappings.mapFontWeight
import com.squareup.ui.market.core.theme.mappings.mapHeaderContainerStyle
import com.squareup.ui.market.core.theme.mappings.mapHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapIconButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapInlineStatusStyle
import com.squareup.ui.market.core.theme.mappings.mapNarrowViewportSheetStyle
import com.squareup.ui.market.core.theme.mappings.mapNumpadStyle
import com.squareup.ui.market.core.theme.mappings.mapPageIndicatorStyle
import com.squareup.ui.market.core.theme.mappings.mapPillStyle
import com.squareup.ui.market.core.theme.mappings.mapProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.mappings.mapQrCodeStyle
import com.squareup.ui.market.core.theme.mappings.mapRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapRadioStyle
import com.squareup.ui.market.core.theme.mappings.mapReorderableColumnStyle
import com.squareup.ui.market.core.theme.mappings.mapRowElementsStyle
import com.squareup.ui.market.core.theme.mappings.mapScreenContentStyle
import com.squareup.ui.market.core.theme.mappings.mapSearchFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapSegmentedControlStyle
import com.squareup.ui.market.core.theme.mappings.mapSelectFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapSpacings
import com.squareup.ui.market.core.theme.mappings.mapStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapSubtleButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapSwipeActionsStyle
import com.squareup.ui.market.core.theme.mappings.mapTabBarStyle
import com.squareup.ui.market.core.theme.mappings.mapTagStyle
import com.squareup.ui.market.core.theme.mappings.mapTextAreaStyle
import com.squareup.ui.market.core.theme.mappings.mapTextFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkStyle
import com.squareup.ui.market.core.theme.mappings.mapTextStyle
import com.squareup.ui.market.core.theme.mappings.mapTimePickerStyle
import com.squareup.ui.market.core.theme.mappings.mapToastServiceStyle
import com.squareup.ui.market.core.theme.mappings.mapToastStyle
import com.squareup.ui.market.core.theme.mappings.mapToggle
import com.squareup.ui.market.core.theme.mappings.mapTooltipDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipIconButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipTextButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.mappings.mapTypographies
import com.squareup.ui.market.core.theme.mappings.mapWideViewportPopoverStyle
import com.squareup.ui.market.core.theme.mappings.mapWideViewportSheetStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapAnchoredOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapDialogModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapFullModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapMarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAvatarButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAvatarStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketContentExpanderStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketElevatorStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipTextButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles are derived from the four token sets and built only when first read. Each instance keeps
 * its own cache, so a new stylesheet rebuilds every style from its own tokens.
 * The type arguments bind this stylesheet to the MarketStyleDictionary token groups.
 * Implementation of [Stylesheet] specialized for Market Theme types.
 *
 * @see MarketStyleDictionary
 */
class MarketStylesheet internal constructor(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  // Sets of traits
  private val slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  // Derived setting for increasing contrast
  /** Derived setting for increasing contrast, from the traits the stylesheet was built for. */
  val increaseContrast get() =
    slicingContext.resolvedTraits.increasedContrast

  /**
   * Returns the value stored in [slot], computing and storing it on first use.
   */
  @Suppress("UNCHECKED_CAST")
  private inline fun <T : Any> cached(
    slot: Slot,
    compute: () -> T
  ): T = styleCache.getOrPut(slot.ordinal, compute) as T

  /**
   * Creates a (let's call it) memoized lambda that will lazily resolve styles when needed.
   */
  private fun <K : Any, T> lazyMap(block: MarketStylesheet.(K) -> T): LazyMap<K, T> {
    // lazyMap lets a function reference such as ::mapButtonStyle, a top-level function taking the
    // stylesheet and a key, be passed directly as the receiver-typed block, with no hand-written
    // lambda at each call site.
    return LazyMap {
      // Calling block with this stylesheet as receiver binds the sheet that created the map. A
      // LazyMap fetched from the inverse sheet therefore maps keys against the inverted tokens,
      // not against this sheet. The key reaches the block unchanged as it.
      block(it)
    }
  }

  /**
   * Compute the inverse of this theme: same tokens, with the color tokens inverted.
   */
  private fun inverse(): MarketStylesheet {
    // Only the color tokens change. The dimension, animation and typography tokens and the slicing
    // context are passed through as the same references, so the inverse reports the same
    // increaseContrast and size classes as this sheet. The new instance starts with an empty
    // styleCache, so every style it serves is rebuilt from the inverted colors rather than taken
    // from here. Calling inverse on that result builds a third instance and does not return this
    // one.
    return MarketStylesheet(
      colorTokens = ColorThemeEntries.inverse(colorTokens),
      dimenTokens = dimenTokens,
      animationTokens = animationTokens,
      typographyTokens = typographyTokens,
      slicingContext = slicingContext
    )
  }

  // Lazily created styles, keyed by the ordinal of their Slot. A style is built on first
  // access and reused afterwards.
  // Style cache, keyed by the ordinal of each Slot
  /**
   * The index of this map corresponds with ordinal values of [Slot].
   */
  private val styleCache = MutableIntObjectMap<Any>()

  /**
   * COLORS is ordinal 0 and no other getter writes it, which is why casting the stored value back
   * to Colors holds. mapColors runs once per instance. On the inverse sheet it runs again, against
   * the inverted colorTokens.
   */
  val colors: Colors
    get() = styleCache.getOrPut(Slot.COLORS.ordinal) { mapColors(this) } as Colors

  /**
   * Unlike its neighbours, this slot is filled without a mapping function: the horizontal and
   * vertical size classes are read straight from dimenTokens.
   */
  val sizeClass: SizeClass
    get() = styleCache.getOrPut(Slot.SIZE_CLASS.ordinal) {
      // dimenTokens is a val fixed at construction, so the pair built on the first read stays
      // correct for every later read, and later reads return that same SizeClass object.
      SizeClass(
          dimenTokens.horizontalSizeClass,
          dimenTokens.verticalSizeClass
      )
    } as SizeClass

  /**
   * Worked case: SPACINGS has ordinal 2. The first read finds nothing under key 2, calls
   * mapSpacings(this), stores the Spacings under 2 and returns it. The second read finds that
   * entry and never calls mapSpacings again.
   */
  val spacings: Spacings
    get() = styleCache.getOrPut(Slot.SPACINGS.ordinal) { mapSpacings(this) } as Spacings

  /**
   * A style whose mapping function reads borderRadii fills this slot in passing if no one has read
   * it yet. Later direct reads then reuse that value.
   */
  val borderRadii: BorderRadii
    get() = styleCache.getOrPut(Slot.BORDER_RADII.ordinal) { mapBorderRadii(this) } as BorderRadii

  /**
   * The Animations holder pairs each kind of motion with its easing curve and speeds. It is mapped
   * from this sheet once and reused by every style that reads it.
   */
  val animations: Animations
    get() = styleCache.getOrPut(Slot.ANIMATIONS.ordinal) { mapAnimations(this) } as Animations

  /**
   * The property is typed Typography while the token input is typographyTokens. mapTypographies
   * turns the token group into the nested holder that carries every text style.
   */
  val typographies: Typography
    get() = styleCache.getOrPut(Slot.TYPOGRAPHIES.ordinal) { mapTypographies(this) } as Typography

  /**
   * Three families, display, text and mono, resolved by mapFontFamily and kept under FONT_FAMILIES
   * for the life of this instance.
   */
  val fontFamilies: FontFamily
    get() = styleCache.getOrPut(Slot.FONT_FAMILIES.ordinal) { mapFontFamily(this) } as FontFamily

  /**
   * Three weights resolved by mapFontWeight. Any text style mapped later that reads fontWeights
   * gets the same object.
   */
  val fontWeights: FontWeight
    get() = styleCache.getOrPut(Slot.FONT_WEIGHTS.ordinal) { mapFontWeight(this) } as FontWeight

  // Cached getters that map each style slot to its style, or to a lazy map of styles keyed by input.
  public val wideViewportPopoverStyle: ModalsPopoverStyle
    get() {
      // This getter spells out what cached does: read the slot, return the value on a hit, and
      // otherwise compute, store and return. Several getters below use the same long form, and
      // they behave the same as the cached ones.
      val slot = Slot.WIDE_VIEWPORT_POPOVER_STYLE
      // MutableIntObjectMap<Any> cannot store null values, so null here always means the slot has
      // never been filled.
      val value = styleCache[slot.ordinal]
      // The branch relies on each Slot entry being written by exactly one getter. A value stored
      // by another getter under the same ordinal would fail the cast below.
      return if (value != null) {
        (value as ModalsPopoverStyle)
      } else {
        // The mapping function runs before anything is stored. If it throws, the slot stays empty
        // and the next read tries again from scratch.
        val computedValue = mapWideViewportPopoverStyle(this)
        // Storing under the ordinal is what turns later reads into plain lookups. Without this
        // line the mapping would run on every access.
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Here the slot holds a LazyMap rather than a style. What is cached is the map object, and
   * mapAccessoryStyle runs only when a size is looked up through it.
   */
  public val accessoryStyle: LazyMap<Accessory.Size, MarketAccessoryStyle>
    get() {
      val slot = Slot.ACCESSORY_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<Accessory.Size, MarketAccessoryStyle>)
      } else {
        // The map is built with the LazyMap constructor directly instead of through lazyMap. The
        // lambda captures this stylesheet and passes it and the size to mapAccessoryStyle, which
        // is the same effect lazyMap would give.
        val computedValue = LazyMap<Accessory.Size, MarketAccessoryStyle> { size -> mapAccessoryStyle(this, size) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val avatarStyle: LazyMap<AvatarStyleInputs, MarketAvatarStyle>
    get() {
      val slot = Slot.AVATAR_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<AvatarStyleInputs, MarketAvatarStyle>)
      } else {
        // The inputs object is split into its size and variant because mapAvatarStyle takes them
        // as separate arguments. The key the caller looks up with is still the whole
        // AvatarStyleInputs.
        val computedValue = LazyMap<AvatarStyleInputs, MarketAvatarStyle> { inputs -> mapAvatarStyle(this, inputs.size, inputs.variant) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Keyed by AvatarButton.Size alone, separate from avatarStyle, which is keyed by the full avatar
   * inputs.
   */
  public val avatarButtonStyles: LazyMap<AvatarButton.Size, MarketAvatarButtonStyle>
    get() {
      val slot = Slot.AVATAR_BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<AvatarButton.Size, MarketAvatarButtonStyle>)
      } else {
        // The lambda forwards this stylesheet and the size to mapAvatarButtonStyle.
        val computedValue = LazyMap<AvatarButton.Size, MarketAvatarButtonStyle> { size -> mapAvatarButtonStyle(this, size) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * A single style with no key. Every content expander reads the one value mapped for this sheet.
   */
  public val contentExpanderStyle: MarketContentExpanderStyle
    get() {
      val slot = Slot.CONTENT_EXPANDER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketContentExpanderStyle)
      } else {
        // Mapped once per instance. The inverse sheet maps its own copy from inverted colors.
        val computedValue = mapContentExpanderStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * This slot stands apart from barActivityIndicatorStyle further down, which takes its value from
   * the progress meter style map, not from here.
   */
  public val barProgressMeterStyle: MarketBarProgressMeterStyle
    get() {
      val slot = Slot.BAR_PROGRESS_METER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketBarProgressMeterStyle)
      } else {
        // mapBarProgressMeterStyle receives the whole sheet, so it can read colors or spacings and
        // fill those slots first.
        val computedValue = mapBarProgressMeterStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * One style shared by every button group drawn with this sheet.
   */
  public val buttonGroupStyle: MarketButtonGroupStyle
    get() {
      val slot = Slot.BUTTON_GROUP_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketButtonGroupStyle)
      } else {
        val computedValue = mapButtonGroupStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * A map from ButtonStyleInputs to MarketButtonStyle. The inputs object is the whole key, so
   * every distinct inputs value gets its own mapping call through the map.
   */
  public val buttonStyles: LazyMap<ButtonStyleInputs, MarketButtonStyle>
    get() {
      val slot = Slot.BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<ButtonStyleInputs, MarketButtonStyle>)
      } else {
        // Passing ::mapButtonStyle relies on lazyMap's receiver-typed parameter. A function taking
        // the stylesheet and the inputs can stand in for a block with MarketStylesheet as
        // receiver.
        val computedValue = lazyMap(::mapButtonStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Keyed by CarouselStyleInputs. Only the map is stored here, and styles are made when keys are
   * looked up.
   */
  public val carouselStyle: LazyMap<CarouselStyleInputs, MarketCarouselStyle>
    get() {
      val slot = Slot.CAROUSEL_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CarouselStyleInputs, MarketCarouselStyle>)
      } else {
        // Same function-reference form as buttonStyles. mapCarouselStyle receives this sheet and
        // the inputs.
        val computedValue = lazyMap(::mapCarouselStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * One checkbox style for the sheet. triStateCheckboxStyle uses a separate slot and mapping.
   */
  public val checkboxStyle: MarketCheckboxStyle
    get() {
      val slot = Slot.CHECKBOX_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketCheckboxStyle)
      } else {
        val computedValue = mapCheckboxStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Coachmark styles per CoachmarkStyleInputs. coachmarkDialogStyle below takes the same key type
   * but has its own slot.
   */
  public val coachmarkStyle: LazyMap<CoachmarkStyleInputs, MarketCoachmarkStyle>
    get() {
      val slot = Slot.COACHMARK_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CoachmarkStyleInputs, MarketCoachmarkStyle>)
      } else {
        // mapCoachmarkStyle is passed by reference, so no lambda is written here.
        val computedValue = lazyMap(::mapCoachmarkStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Sharing the key type with coachmarkStyle does not make the two maps collide, because
   * COACHMARK_DIALOG_STYLE has its own ordinal and its own map object.
   */
  public val coachmarkDialogStyle: LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle>
    get() {
      val slot = Slot.COACHMARK_DIALOG_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle>)
      } else {
        // The result type is MarketAnchoredDialogStyle, the same type tooltipDialogStyle yields
        // from a different mapping.
        val computedValue = lazyMap(::mapCoachmarkDialogStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * From here on most getters use cached, which does the lookup, compute and store through
   * getOrPut. The cast inside cached is unchecked, so only the one-getter-per-slot pairing keeps
   * the stored type matching the declared property type.
   */
  val dataVizStyle: MarketDataVizStyle
    get() = cached(Slot.DATA_VIZ_STYLE) { mapDataVizStyle(this) }

  /**
   * cached stores the LazyMap itself. The divider styles inside it are produced by the map, not by
   * this getter.
   */
  val dividerStyles: LazyMap<DividerStyleInputs, MarketDividerStyle>
    get() = cached(Slot.DIVIDER_STYLES) {
      // The explicit parameter type tells lazyMap which key type K is, since a plain lambda gives
      // it nothing else to infer from.
      lazyMap { inputs: DividerStyleInputs -> mapDividerStyle(this, inputs) }
    }

  /**
   * icon choice button styles, built per size on first use
   */
  val iconChoiceButtonStyles: LazyMap<IconChoiceButton.Size, MarketIconChoiceButtonStyle>
    get() = cached(Slot.ICON_CHOICE_BUTTON_STYLES) {
      // The lambda passes this stylesheet and the size to mapIconChoiceButtonStyle. It is kept
      // apart from choiceButtonStyles, which has its own slot and size type.
      lazyMap { size: IconChoiceButton.Size -> mapIconChoiceButtonStyle(this, size) }
    }

  /**
   * rich text area toolbar style
   */
  val richTextAreaToolbarStyle: MarketRichTextAreaToolbarStyle
    get() = cached(Slot.RICH_TEXT_AREA_TOOLBAR_STYLE) { mapRichTextAreaToolbarStyle(this) }

  /**
   * rich text area style
   */
  val richTextAreaStyle: MarketRichTextAreaStyle
    get() = cached(Slot.RICH_TEXT_AREA_STYLE) { mapRichTextAreaStyle(this) }

  /**
   * One drag handle style per sheet, built on the first read.
   */
  val dragHandleStyle: MarketDragHandleStyle
    get() = cached(Slot.DRAG_HANDLE_STYLE) { mapDragHandleStyle(this) }

  /**
   * Mapped once per sheet and stored under ELEVATOR_STYLE.
   */
  val elevatorStyle: MarketElevatorStyle
    get() = cached(Slot.ELEVATOR_STYLE) { mapElevatorStyle(this) }

  /**
   * A single empty-state style with no key.
   */
  val emptyStateStyle: MarketEmptyStateStyle
    get() = cached(Slot.EMPTY_STATE_STYLE) { mapEmptyStateStyle(this) }

  /**
   * All three field mapping functions run together on the first read, in the written order: select
   * field, then text field, then text area. They run even when the caller needs only one of them,
   * and after that the same FieldStyles object is returned. If any of the three throws, nothing is
   * stored.
   */
  val fieldStyles: FieldStyles
    get() = cached(Slot.FIELD_STYLES) { FieldStyles(selectFieldStyle = mapSelectFieldStyle(this), textFieldStyle = mapTextFieldStyle(this), textAreaStyle = mapTextAreaStyle(this)) }

  /**
   * Keyed by GraphStyleInputs. barGraphStyle uses the same key type in a different slot with a
   * different mapping.
   */
  val graphContainerStyle: LazyMap<GraphStyleInputs, MarketGraphContainerStyle>
    get() = cached(Slot.GRAPH_CONTAINER_STYLE) {
      // mapGraphContainerStyle receives this sheet and the inputs for each key the map resolves.
      lazyMap { inputs: GraphStyleInputs -> mapGraphContainerStyle(this, inputs) }
    }

  /**
   * Keyed by the screen's content width. screenContentStyle uses the same key type in its own
   * slot.
   */
  val headerContainerStyle: LazyMap<ScreenContent.ContentWidth, MarketHeaderContainerStyle>
    get() = cached(Slot.HEADER_CONTAINER_STYLE) {
      // The lambda forwards the content width unchanged to mapHeaderContainerStyle.
      lazyMap { contentWidth: ScreenContent.ContentWidth -> mapHeaderContainerStyle(this, contentWidth) }
    }

  /**
   * One header style, separate from the width-keyed headerContainerStyle above.
   */
  val headerStyle: MarketHeaderStyle
    get() = cached(Slot.HEADER_STYLE) { mapHeaderStyle(this) }

  /**
   * Icon button styles per IconButtonStyleInputs. subtleButtonStyles yields the same result type
   * from a different slot.
   */
  val iconButtonStyles: LazyMap<IconButtonStyleInputs, MarketIconButtonStyle>
    get() = cached(Slot.ICON_BUTTON_STYLES) {
      // The whole inputs object goes to mapIconButtonStyle.
      lazyMap { inputs: IconButtonStyleInputs -> mapIconButtonStyle(this, inputs) }
    }

  /**
   * inline status styles, built per variant on first use
   */
  val inlineStatusStyles: LazyMap<InlineStatus.Variant, MarketInlineStatusStyle>
    get() = cached(Slot.INLINE_STATUS_STYLES) {
      // mapInlineStatusStyle is called with this sheet and the variant key.
      lazyMap { variant: InlineStatus.Variant -> mapInlineStatusStyle(this, variant) }
    }

  /**
   * numpad styles, built per layout and size on first use
   */
  val numpadStyle: LazyMap<Pair<Numpad.Layout, Numpad.Size>, MarketNumpadStyle>
    get() = cached(Slot.NUMPAD_STYLE) {
      // The key is a Pair, and it is handed to mapNumpadStyle whole rather than split into layout
      // and size.
      lazyMap { input: Pair<Numpad.Layout, Numpad.Size> -> mapNumpadStyle(this, input) }
    }

  /**
   * search field styles, built per input on first use
   */
  val searchFieldStyle: LazyMap<SearchFieldStyleInputs, MarketSearchFieldStyle>
    get() = cached(Slot.SEARCH_FIELD_STYLE) {
      // mapSearchFieldStyle receives the inputs unchanged.
      lazyMap { inputs: SearchFieldStyleInputs -> mapSearchFieldStyle(this, inputs) }
    }

  /**
   * subtle button styles, built per icon button variant on first use
   */
  val subtleButtonStyles: LazyMap<IconButton.Variant, MarketIconButtonStyle>
    get() = cached(Slot.SUBTLE_BUTTON_STYLES) {
      // Keyed by IconButton.Variant and yielding MarketIconButtonStyle, the same result type as
      // iconButtonStyles. It is stored under SUBTLE_BUTTON_STYLES and built by
      // mapSubtleButtonStyle instead.
      lazyMap { variant: IconButton.Variant -> mapSubtleButtonStyle(this, variant) }
    }

  /**
   * badge style, built by [mapBadgeStyle]
   */
  val badgeStyle: MarketBadgeStyle
    get() = cached(Slot.BADGE_STYLE) { mapBadgeStyle(this) }

  /**
   * tooltip style, built by [mapTooltipStyle]
   */
  val tooltipStyle: MarketTooltipStyle
    get() = cached(Slot.TOOLTIP_STYLE) { mapTooltipStyle(this) }

  /**
   * tooltip icon button style, built by [mapTooltipIconButtonStyle]
   */
  val tooltipIconButtonStyle: MarketTooltipIconButtonStyle
    get() = cached(Slot.TOOLTIP_ICON_BUTTON_STYLE) { mapTooltipIconButtonStyle(this) }

  /**
   * tooltip text button style, built by [mapTooltipTextButtonStyle]
   */
  val tooltipTextButtonStyle: MarketTooltipTextButtonStyle
    get() = cached(Slot.TOOLTIP_TEXT_BUTTON_STYLE) { mapTooltipTextButtonStyle(this) }

  /**
   * tooltip dialog style, built by [mapTooltipDialogStyle]
   */
  val tooltipDialogStyle: MarketAnchoredDialogStyle
    get() = cached(Slot.TOOLTIP_DIALOG_STYLE) { mapTooltipDialogStyle(this) }

  /**
   * page indicator style, built by [mapPageIndicatorStyle]
   */
  val pageIndicatorStyle: MarketPageIndicatorStyle
    get() = cached(Slot.PAGE_INDICATOR_STYLE) { mapPageIndicatorStyle(this) }

  /**
   * pill styles, built per input on first use
   */
  val pillStyle: LazyMap<PillStyleInputs, MarketPillStyle>
    get() = cached(Slot.PILL_STYLE) {
      // Keys are PillStyleInputs, defined next to mapPillStyle, and each is passed straight to it.
      lazyMap { inputs: PillStyleInputs -> mapPillStyle(this, inputs) }
    }

  /**
   * progress meter styles, built per input on first use
   */
  val progressMeterStyle: LazyMap<ProgressMeterInputs, MarketProgressMeterStyle>
    get() = cached(Slot.PROGRESS_METER_STYLE) {
      // barActivityIndicatorStyle, just below, has no slot of its own. It reads this map with a
      // fresh ProgressMeterInputs at the default size on every access and returns the
      // barProgressMeterStyle part of the result, so its first read fills this slot as well.
      lazyMap { inputs: ProgressMeterInputs -> mapProgressMeterStyle(this, inputs) }
    }

  /**
   * bar activity indicator — the `barProgressMeterStyle` of
   * the progress meter style at the default size.
   */
  val barActivityIndicatorStyle: MarketBarProgressMeterStyle
    get() = progressMeterStyle[ProgressMeterInputs(ProgressMeterDefaults.size)].barProgressMeterStyle

  /**
   * qr code styles, built per type on first use
   */
  val qrCodeStyle: LazyMap<QrCode.Type, MarketQrCodeStyle>
    get() = cached(Slot.QR_CODE_STYLE) {
      // Keyed by the QR code type. Each type is passed to mapQrCodeStyle with this sheet.
      lazyMap { type: QrCode.Type -> mapQrCodeStyle(this, type) }
    }

  /**
   * radial progress meter styles, built per input on first use
   */
  val radialProgressMeterStyles: LazyMap<RadialProgressMeterInputs, MarketRadialProgressMeterStyle>
    get() = cached(Slot.RADIAL_PROGRESS_METER_STYLES) {
      // mapRadialProgressMeterStyle receives the full inputs object.
      lazyMap { inputs: RadialProgressMeterInputs -> mapRadialProgressMeterStyle(this, inputs) }
    }

  /**
   * radio style, built by [mapRadioStyle]
   */
  val radioStyle: MarketRadioStyle
    get() = cached(Slot.RADIO_STYLE) { mapRadioStyle(this) }

  /**
   * row block styles, built per input on first use
   */
  val rowBlockStyle: LazyMap<RowStyleInputs, MarketRowBlockStyle>
    get() = cached(Slot.ROW_BLOCK_STYLE) {
      // Row block styles come from mapCustomRowStyle. rowStyle below pairs each one with the row
      // elements style for the same inputs.
      lazyMap { inputs: RowStyleInputs -> mapCustomRowStyle(this, inputs) }
    }

  /**
   * row elements styles, built per input on first use
   */
  val rowElementsStyle: LazyMap<RowStyleInputs, MarketRowElementsStyle>
    get() = cached(Slot.ROW_ELEMENTS_STYLE) {
      // Shares RowStyleInputs as key with rowBlockStyle and rowStyle, each in its own slot.
      lazyMap { inputs: RowStyleInputs -> mapRowElementsStyle(this, inputs) }
    }

  val rowStyle: LazyMap<RowStyleInputs, MarketRowStyle>
    get() = cached(Slot.ROW_STYLE) {
      // Each lookup reads rowElementsStyle and then rowBlockStyle with the same inputs, so the
      // first rowStyle read can fill ROW_ELEMENTS_STYLE and ROW_BLOCK_STYLE as well as ROW_STYLE.
      // The composite holds the values those two maps return and does not call the mapping
      // functions itself.
      lazyMap { inputs: RowStyleInputs -> MarketRowStyle(rowElementsStyle[inputs], rowBlockStyle[inputs]) }
    }

  val segmentedControlStyles: LazyMap<SegmentedControl.Size, MarketSegmentedControlStyle>
    get() = cached(Slot.SEGMENTED_CONTROL_STYLES) {
      // The segmented control size is the key, and mapSegmentedControlStyle receives it with this
      // sheet.
      lazyMap { size: SegmentedControl.Size -> mapSegmentedControlStyle(this, size) }
    }

  /**
   * One sticky section header style. The inline section header styles use a separate keyed map.
   */
  val stickySectionHeaderStyle: MarketStickySectionHeaderStyle
    get() = cached(Slot.STICKY_SECTION_HEADER_STYLE) { mapStickySectionHeaderStyle(this) }

  /**
   * A single tag style, mapped on first read.
   */
  val tagStyle: MarketTagStyle
    get() = cached(Slot.TAG_STYLE) { mapTagStyle(this) }

  val screenContentStyle: LazyMap<ScreenContent.ContentWidth, MarketScreenContentStyle>
    get() = cached(Slot.SCREEN_CONTENT_STYLE) {
      // Keyed by the same ContentWidth as headerContainerStyle, but the two live in separate slots
      // and map through different functions.
      lazyMap { contentWidth: ScreenContent.ContentWidth -> mapScreenContentStyle(this, contentWidth) }
    }

  val textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle>
    get() = cached(Slot.TEXT_LINK_STYLES) {
      // Text link styles per TextLinkStyleInputs. textLinkGroupStyles takes the same key type in
      // its own slot.
      lazyMap { inputs: TextLinkStyleInputs -> mapTextLinkStyle(this, inputs) }
    }

  val textLinkGroupStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkGroupStyle>
    get() = cached(Slot.TEXT_LINK_GROUP_STYLES) {
      // The same inputs value reaches mapTextLinkGroupStyle, which returns a group style rather
      // than a link style.
      lazyMap { inputs: TextLinkStyleInputs -> mapTextLinkGroupStyle(this, inputs) }
    }

  /**
   * The getter body sits on the next line, but the behaviour matches the multi-line getters:
   * mapToggle runs only when TOGGLE_STYLE is empty.
   */
  val toggleStyle: MarketToggleStyle get() =
    cached(Slot.TOGGLE_STYLE) { mapToggle(this) }

  /**
   * Mapped once per sheet and kept under PULL_REFRESH_INDICATOR_STYLE.
   */
  val pullRefreshIndicatorStyle: MarketPullRefreshIndicatorStyle get() =
    cached(Slot.PULL_REFRESH_INDICATOR_STYLE) { mapPullRefreshIndicatorStyle(this) }

  /**
   * Kept apart from checkboxStyle, with its own slot and mapping function.
   */
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle get() =
    cached(Slot.TRI_STATE_CHECKBOX_STYLE) { mapTriStateCheckboxStyle(this) }

  val calculatorStyle: LazyMap<CalculatorStyleInputs, MarketCalculatorStyle> get() =
    cached(Slot.CALCULATOR_STYLE) {
      // mapCalculatorStyle receives each CalculatorStyleInputs key with this sheet.
      lazyMap { inputs: CalculatorStyleInputs -> mapCalculatorStyle(this, inputs) }
    }

  /**
   * Keyed by Banner.Type. Only the map is stored, and banners of a given type are styled when
   * looked up.
   */
  public val bannerStyle: LazyMap<Banner.Type, MarketBannerStyle>
    get() {
      val slot = Slot.BANNER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<Banner.Type, MarketBannerStyle>)
      } else {
        // mapBannerStyle is passed by reference and takes this sheet and the banner type.
        val computedValue = lazyMap(::mapBannerStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * One date picker style. dateSelectFieldStyle further down is a separate slot.
   */
  val datePickerStyle: MarketDatePickerStyle
    get() = cached(Slot.DATE_PICKER_STYLE) { mapDatePickerStyle(this) }

  val filterButtonStyles: LazyMap<FilterButton.Size, MarketFilterButtonStyle>
    get() = cached(Slot.FILTER_BUTTON_STYLES) {
      // The three filter button maps share FilterButton.Size as their key, but each has its own
      // slot and mapping function.
      lazyMap { size: FilterButton.Size -> mapFilterButtonStyle(this, size) }
    }

  val additionalFiltersButtonStyle: LazyMap<FilterButton.Size, MarketAdditionalFiltersButtonStyle>
    get() = cached(Slot.ADDITIONAL_FILTERS_BUTTON_STYLE) {
      // Additional-filters button styles per size, from mapAdditionalFiltersButtonStyle.
      lazyMap { size: FilterButton.Size -> mapAdditionalFiltersButtonStyle(this, size) }
    }

  val iconOnlyFilterButtonStyle: LazyMap<FilterButton.Size, MarketIconOnlyFilterButtonStyle>
    get() = cached(Slot.ICON_ONLY_FILTER_BUTTON_STYLE) {
      // Icon-only filter button styles per size, from mapIconOnlyFilterButtonStyle.
      lazyMap { size: FilterButton.Size -> mapIconOnlyFilterButtonStyle(this, size) }
    }

  /**
   * A single tab bar style for the sheet.
   */
  val tabBarStyle: MarketTabBarStyle
    get() = cached(Slot.TAB_BAR_STYLE) { mapTabBarStyle(this) }

  /**
   * Mapped once and stored under TIME_PICKER_STYLE.
   */
  val timePickerStyle: MarketTimePickerStyle
    get() = cached(Slot.TIME_PICKER_STYLE) { mapTimePickerStyle(this) }

  /**
   * One swipe actions style, built on the first read.
   */
  val swipeActionsStyle: MarketSwipeActionsStyle
    get() = cached(Slot.SWIPE_ACTIONS_STYLE) { mapSwipeActionsStyle(this) }

  /**
   * The body sits on the next line. mapReorderableColumnStyle runs only on a miss.
   */
  val reorderableColumnStyle: MarketReorderableColumnStyle get() =
    cached(Slot.REORDERABLE_COLUMN_STYLE) { mapReorderableColumnStyle(this) }

  /**
   * The LazyMap is created only when TOAST_STYLE is empty, even though the whole expression is on
   * one line. Each ToastType key goes to mapToastStyle with this sheet.
   */
  val toastStyle: LazyMap<ToastType, MarketToastStyle> get() =
    cached(Slot.TOAST_STYLE) { lazyMap { toastType: ToastType -> mapToastStyle(this, toastType) } }

  /**
   * The toast service style is a single value, distinct from the per-type toast styles above.
   */
  val toastServiceStyle: MarketToastServiceStyle
    get() = cached(Slot.TOAST_SERVICE_STYLE) { mapToastServiceStyle(this) }

  /**
   * The long form again, behaving like cached: mapColorPickerStyle runs only when the slot is
   * empty.
   */
  public val colorPickerStyle: MarketColorPickerStyle
    get() {
      val slot = Slot.COLOR_PICKER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketColorPickerStyle)
      } else {
        // Nothing is stored until mapColorPickerStyle returns, so a throw leaves the slot empty
        // for the next attempt.
        val computedValue = mapColorPickerStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The swatch grid has its own slot, separate from the picker, spectrum and input field styles.
   */
  public val colorPickerSwatchGridStyle: MarketColorPickerSwatchGridStyle
    get() {
      val slot = Slot.COLOR_PICKER_SWATCH_GRID_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketColorPickerSwatchGridStyle)
      } else {
        // Computed from this sheet and stored under COLOR_PICKER_SWATCH_GRID_STYLE.
        val computedValue = mapColorPickerSwatchGridStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The spectrum part of the color picker, mapped once per sheet.
   */
  val colorPickerSpectrumStyle: MarketColorPickerSpectrumStyle
    get() = cached(Slot.COLOR_PICKER_SPECTRUM_STYLE) { mapColorPickerSpectrumStyle(this) }

  /**
   * The input field part of the color picker, in its own slot.
   */
  val colorPickerInputFieldStyle: MarketColorPickerInputFieldStyle
    get() = cached(Slot.COLOR_PICKER_INPUT_FIELD_STYLE) { mapColorPickerInputFieldStyle(this) }

  val inlineSectionHeaderStyles: LazyMap<InlineSectionHeaderInputs, MarketInlineSectionHeaderStyle>
    get() = cached(Slot.INLINE_SECTION_HEADER_STYLES) {
      // Keys are InlineSectionHeaderInputs, passed unchanged to mapInlineSectionHeaderStyle.
      lazyMap { inputs: InlineSectionHeaderInputs -> mapInlineSectionHeaderStyle(this, inputs) }
    }

  /**
   * The blade's own style. bladeComposeOverlayStyle below is a separate overlay value.
   */
  val bladeStyle: ModalsBladeStyle
    get() = cached(Slot.BLADE_STYLE) { mapBladeStyle(this) }

  /**
   * One modal dialog style per sheet.
   */
  val dialogStyle: MarketModalDialogStyle
    get() = cached(Slot.DIALOG_STYLE) { mapDialogStyle(this) }

  /**
   * The dialog content style, separate from the dialog frame above and the scaffold below.
   */
  val dialogContentStyle: MarketDialogContentStyle
    get() = cached(Slot.DIALOG_CONTENT_STYLE) { mapDialogContentStyle(this) }

  /**
   * The dialog content scaffold style, mapped on first read.
   */
  val dialogContentScaffoldStyle: MarketDialogContentScaffoldStyle
    get() = cached(Slot.DIALOG_CONTENT_SCAFFOLD_STYLE) { mapDialogContentScaffoldStyle(this) }

  /**
   * Both sheet styles share the ModalSheetStyle type: this one is built for narrow viewports, the
   * next for wide ones. Each has its own slot.
   */
  val narrowViewportSheetStyle: ModalSheetStyle
    get() = cached(Slot.NARROW_VIEWPORT_SHEET_STYLE) { mapNarrowViewportSheetStyle(this) }

  /**
   * The wide-viewport sheet, mapped by mapWideViewportSheetStyle.
   */
  val wideViewportSheetStyle: ModalSheetStyle
    get() = cached(Slot.WIDE_VIEWPORT_SHEET_STYLE) { mapWideViewportSheetStyle(this) }

  /**
   * The overlay manager style, mapped once per sheet.
   */
  val overlayManagerStyle: MarketOverlayManagerStyle
    get() = cached(Slot.OVERLAY_MANAGER_STYLE) { mapMarketOverlayManagerStyle(this) }

  /**
   * Four overlay getters from here share the MarketModalOverlayStyle type: full modal, dialog,
   * anchored and blade. Each has its own slot and mapping function, so none of them overwrites
   * another.
   */
  val fullModalComposeOverlayStyle: MarketModalOverlayStyle
    get() = cached(Slot.FULL_MODAL_COMPOSE_OVERLAY_STYLE) { mapFullModalOverlayStyle(this) }

  /**
   * The dialog overlay, from mapDialogModalOverlayStyle.
   */
  val dialogModalComposeOverlayStyle: MarketModalOverlayStyle
    get() = cached(Slot.DIALOG_MODAL_COMPOSE_OVERLAY_STYLE) { mapDialogModalOverlayStyle(this) }

  /**
   * The anchored overlay, from mapAnchoredOverlayStyle.
   */
  val anchoredComposeOverlayStyle: MarketModalOverlayStyle
    get() = cached(Slot.ANCHORED_COMPOSE_OVERLAY_STYLE) { mapAnchoredOverlayStyle(this) }

  /**
   * The blade overlay, from mapBladeOverlayStyle.
   */
  val bladeComposeOverlayStyle: MarketModalOverlayStyle
    get() = cached(Slot.BLADE_COMPOSE_OVERLAY_STYLE) { mapBladeOverlayStyle(this) }

  /**
   * Unlike the four fixed overlays above, the partial modal overlay varies with its input and is
   * served through a keyed map.
   */
  val partialModalComposeOverlayStyle: LazyMap<PartialModalOverlayInput, MarketModalOverlayStyle>
    get() = cached(Slot.PARTIAL_MODAL_COMPOSE_OVERLAY_STYLE) {
      // Each PartialModalOverlayInput goes to mapPartialModalOverlayStyle with this sheet.
      lazyMap { input: PartialModalOverlayInput -> mapPartialModalOverlayStyle(this, input) }
    }


  /**
   * The full modal style in the long form. partialModalStyle below yields the same
   * MarketModalStyle type per input.
   */
  public val fullModalStyle: MarketModalStyle
    get() {
      val slot = Slot.FULL_MODAL_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketModalStyle)
      } else {
        // mapFullModalStyle runs once per sheet, and its result is stored under FULL_MODAL_STYLE.
        val computedValue = mapFullModalStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * A map from PartialModalInput to MarketModalStyle. Its slot sits among the modal entries of
   * Slot, but ordinals only need to be distinct, so position there does not matter.
   */
  val partialModalStyle: LazyMap<PartialModalInput, MarketModalStyle>
    get() = cached(Slot.PARTIAL_MODAL_STYLE) {
      // Each input is handed unchanged to mapPartialModalStyle.
      lazyMap { input: PartialModalInput -> mapPartialModalStyle(this, input) }
    }

  /**
   * Accordion styles per Accordion.Size, stored as a map in the long form.
   */
  public val accordionStyle: LazyMap<Accordion.Size, MarketAccordionStyle>
    get() {
      val slot = Slot.ACCORDION_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<Accordion.Size, MarketAccordionStyle>)
      } else {
        // As with accessoryStyle, the LazyMap constructor is used directly, and the lambda
        // forwards this sheet and the size.
        val computedValue = LazyMap<Accordion.Size, MarketAccordionStyle> { size -> mapAccordionStyle(this, size) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Keyed by GraphStyleInputs, the same type graphContainerStyle uses, with its own slot.
   */
  public val barGraphStyle: LazyMap<GraphStyleInputs, MarketBarGraphStyle>
    get() {
      val slot = Slot.BAR_GRAPH_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<GraphStyleInputs, MarketBarGraphStyle>)
      } else {
        // mapBarGraphStyle is passed by reference through lazyMap.
        val computedValue = lazyMap(::mapBarGraphStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Choice button styles per ChoiceButton.Size, separate from the icon choice buttons.
   */
  public val choiceButtonStyles: LazyMap<ChoiceButton.Size, MarketChoiceButtonStyle>
    get() {
      val slot = Slot.CHOICE_BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<ChoiceButton.Size, MarketChoiceButtonStyle>)
      } else {
        // mapChoiceButtonStyle is passed by reference. lazyMap supplies this sheet as the first
        // argument.
        val computedValue = lazyMap(::mapChoiceButtonStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The action card style as a single value.
   */
  public val actionCardStyle: MarketActionCardStyle
    get() {
      val slot = Slot.ACTION_CARD_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketActionCardStyle)
      } else {
        // The mapping function here is mapActionCard, which takes only this sheet.
        val computedValue = mapActionCard(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The content card counterpart, stored under CONTENT_CARD_STYLE.
   */
  val contentCardStyle: MarketContentCardStyle
    get() = cached(Slot.CONTENT_CARD_STYLE) { mapContentCard(this) }

  /**
   * paging tabs styles, built per input on first use
   */
  val pagingTabsStyle: LazyMap<MarketPagingTabsStyleInputs, MarketPagingTabsStyle>
    get() = cached(Slot.PAGING_TABS_STYLE) {
      // MarketPagingTabsStyleInputs keys go to mapPagingTabsStyle unchanged.
      lazyMap { inputs: MarketPagingTabsStyleInputs -> mapPagingTabsStyle(this, inputs) }
    }

  /**
   * Breadcrumbs styles per MarketBreadcrumbsStyleInputs, in the long form.
   */
  public val breadcrumbsStyle: LazyMap<MarketBreadcrumbsStyleInputs, MarketBreadcrumbsStyle>
    get() {
      val slot = Slot.BREADCRUMBS_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<MarketBreadcrumbsStyleInputs, MarketBreadcrumbsStyle>)
      } else {
        // mapBreadcrumbsStyle is passed by reference.
        val computedValue = lazyMap(::mapBreadcrumbsStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Stored under TEXT_FIELD_ACCESSORIES_STYLE and produced by mapFieldAccessoriesStyle.
   */
  val textFieldAccessoriesStyle: MarketFieldAccessoriesStyle
    get() = cached(Slot.TEXT_FIELD_ACCESSORIES_STYLE) { mapFieldAccessoriesStyle(this) }

  /**
   * The field container style, mapped once per sheet.
   */
  val fieldContainerStyle: MarketFieldContainerStyle
    get() = cached(Slot.FIELD_CONTAINER_STYLE) { mapFieldContainerStyle(this) }

  /**
   * Card form styles keyed by CardForm.Layout.
   */
  public val cardFormStyle: LazyMap<CardForm.Layout, MarketCardFormStyle>
    get() {
      val slot = Slot.CARD_FORM_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CardForm.Layout, MarketCardFormStyle>)
      } else {
        // mapCardFormStyle is passed by reference and receives this sheet and the layout.
        val computedValue = lazyMap(::mapCardFormStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Keys are SkeletonLoaderInputs, passed to mapSkeletonLoaderStyle.
   */
  val skeletonLoaderStyle: LazyMap<SkeletonLoaderInputs, MarketSkeletonLoaderStyle>
    get() = cached(Slot.SKELETON_LOADER_STYLE) {
      lazyMap { inputs: SkeletonLoaderInputs -> mapSkeletonLoaderStyle(this, inputs) }
    }

  /**
   * One combobox style for the sheet.
   */
  val comboboxStyle: MarketComboboxStyle
    get() = cached(Slot.COMBOBOX_STYLE) { mapComboboxStyle(this) }

  /**
   * Keyed by QuantityInputField.Variant. The slot is QUANTITY_TEXT_FIELD_STYLE and the mapping is
   * mapQuantityInputFieldStyle.
   */
  val quantityTextFieldStyle: LazyMap<QuantityInputField.Variant, MarketQuantityInputStyle>
    get() = cached(Slot.QUANTITY_TEXT_FIELD_STYLE) {
      // The lambda forwards the variant unchanged with this sheet.
      lazyMap { variant: QuantityInputField.Variant -> mapQuantityInputFieldStyle(this, variant) }
    }

  /**
   * The slider style, built only when SLIDER_STYLE is empty.
   */
  val sliderStyle: MarketSliderStyle get() =
    cached(Slot.SLIDER_STYLE) { mapSliderStyle(this) }

  /**
   * Stepper styles per MarketStepperStyleInputs, stored as a map.
   */
  val stepperStyles: LazyMap<MarketStepperStyleInputs, MarketStepperStyle> get() =
    cached(Slot.STEPPER_STYLES) {
      // Each inputs value reaches mapStepperStyle with this sheet.
      lazyMap { inputs: MarketStepperStyleInputs -> mapStepperStyle(this, inputs) }
    }

  /**
   * The date select field has its own slot, separate from datePickerStyle.
   */
  val dateSelectFieldStyle: MarketDateSelectFieldStyle
    get() = cached(Slot.DATE_SELECT_FIELD_STYLE) { mapDateSelectFieldStyle(this) }

  /**
   * The gift card form style, mapped once per sheet.
   */
  val giftCardFormStyle: MarketGiftCardFormStyle
    get() = cached(Slot.GIFT_CARD_FORM_STYLE) { mapGiftCardFormStyle(this) }

  /**
   * Seven table getters follow: the table, the scrolling table, and header, text, select, input
   * and custom cells. Each has its own slot and mapping function and takes no key.
   */
  val tableStyle: MarketTableStyle
    get() = cached(Slot.TABLE_STYLE) { mapTableStyle(this) }

  /**
   * The scrolling table style, independent of tableStyle above.
   */
  val scrollingTableStyle: MarketScrollingTableStyle
    get() = cached(Slot.SCROLLING_TABLE_STYLE) { mapScrollingTableStyle(this) }

  /**
   * The header cell style.
   */
  val tableHeaderCellStyle: MarketTableHeaderCellStyle
    get() = cached(Slot.TABLE_HEADER_CELL_STYLE) { mapTableHeaderCellStyle(this) }

  /**
   * The text cell style.
   */
  val tableTextCellStyle: MarketTableTextCellStyle
    get() = cached(Slot.TABLE_TEXT_CELL_STYLE) { mapTableTextCellStyle(this) }

  /**
   * The select cell style.
   */
  val tableSelectCellStyle: MarketTableSelectCellStyle
    get() = cached(Slot.TABLE_SELECT_CELL_STYLE) { mapTableSelectCellStyle(this) }

  /**
   * The input cell style.
   */
  val tableInputCellStyle: MarketTableInputCellStyle
    get() = cached(Slot.TABLE_INPUT_CELL_STYLE) { mapTableInputCellStyle(this) }

  /**
   * The custom cell style.
   */
  val tableCustomCellStyle: MarketTableCustomCellStyle
    get() = cached(Slot.TABLE_CUSTOM_CELL_STYLE) { mapTableCustomCellStyle(this) }

  /**
   * The label style of each text style of the type scale, built on first use.
   */
  val textStyles: LazyMap<MarketLabelType, MarketLabelStyle>
    get() = cached(Slot.TEXT_STYLES) { lazyMap { labelType: MarketLabelType -> mapTextStyle(this, labelType) } }

  /**
   * Caching the inverse under INVERSE means repeated reads return one instance, and the styles
   * that instance has built stay in its own cache between reads. The inverse holds only the shared
   * token sets and slicing context, with no reference back to this sheet.
   */
  val inverse: MarketStylesheet get() =
    cached(Slot.INVERSE) { inverse() }

  /**
   * As a data class, Colors gets equality, hashCode, copy and componentN generated over every
   * color in declaration order, starting with extended. Adding or moving a color changes
   * positional destructuring. Each group of numbered entries keeps its own range: text 10 to 30,
   * fill 10 to 50, divider 10 to 20, surface 5 to 30, and 10 to 40 for each of emphasis, success,
   * warning and critical.
   */
  data class Colors(
    /**
     * Additional palette colors beyond the main color tokens.
     */
    val extended: ExtendedColors,
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val textInverse: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val fill40: MarketColor,
    val fill50: MarketColor,
    val fillInverse: MarketColor,
    val divider10: MarketColor,
    val divider20: MarketColor,
    val surface5: MarketColor,
    val surface10: MarketColor,
    val surface20: MarketColor,
    val surface30: MarketColor,
    val surfaceInverse: MarketColor,
    val textBlack: MarketColor,
    val fillBlack: MarketColor,
    val textWhite: MarketColor,
    val fillWhite: MarketColor,

    // Emphasis/Success/Warning/Critical
    val emphasisText: MarketColor,
    val emphasisFill: MarketColor,
    val emphasis10: MarketColor,
    val emphasis20: MarketColor,
    val emphasis30: MarketColor,
    val emphasis40: MarketColor,
    val successText: MarketColor,
    val successFill: MarketColor,
    val success10: MarketColor,
    val success20: MarketColor,
    val success30: MarketColor,
    val success40: MarketColor,
    val warningText: MarketColor,
    val warningFill: MarketColor,
    val warning10: MarketColor,
    val warning20: MarketColor,
    val warning30: MarketColor,
    val warning40: MarketColor,
    val criticalText: MarketColor,
    val criticalFill: MarketColor,
    val critical10: MarketColor,
    val critical20: MarketColor,
    val critical30: MarketColor,
    val critical40: MarketColor
  )

  // Extended palette: fill, text and four shade levels per hue.
  // Extended palette: for each hue a fill, a text colour and four tints.
  /**
   * Extended palette: a fill color, a text color and four numbered variants for each named hue.
   */
  class ExtendedColors(
    // Green
    val greenFill: MarketColor,
    val greenText: MarketColor,
    val green10: MarketColor,
    val green20: MarketColor,
    val green30: MarketColor,
    val green40: MarketColor,

    // Forest green
    val forestFill: MarketColor,
    val forestText: MarketColor,
    val forest10: MarketColor,
    val forest20: MarketColor,
    val forest30: MarketColor,
    val forest40: MarketColor,

    // Teal
    val tealFill: MarketColor,
    val tealText: MarketColor,
    val teal10: MarketColor,
    val teal20: MarketColor,
    val teal30: MarketColor,
    val teal40: MarketColor,

    // Blue
    val blueFill: MarketColor,
    val blueText: MarketColor,
    val blue10: MarketColor,
    val blue20: MarketColor,
    val blue30: MarketColor,
    val blue40: MarketColor,

    // Sky
    val skyFill: MarketColor,
    val skyText: MarketColor,
    val sky10: MarketColor,
    val sky20: MarketColor,
    val sky30: MarketColor,
    val sky40: MarketColor,

    // Purple
    val purpleFill: MarketColor,
    val purpleText: MarketColor,
    val purple10: MarketColor,
    val purple20: MarketColor,
    val purple30: MarketColor,
    val purple40: MarketColor,

    // Pink
    val pinkFill: MarketColor,
    val pinkText: MarketColor,
    val pink10: MarketColor,
    val pink20: MarketColor,
    val pink30: MarketColor,
    val pink40: MarketColor,

    // Burgundy
    val burgundyFill: MarketColor,
    val burgundyText: MarketColor,
    val burgundy10: MarketColor,
    val burgundy20: MarketColor,
    val burgundy30: MarketColor,
    val burgundy40: MarketColor,

    // Red
    val redFill: MarketColor,
    val redText: MarketColor,
    val red10: MarketColor,
    val red20: MarketColor,
    val red30: MarketColor,
    val red40: MarketColor,

    // Orange
    val orangeFill: MarketColor,
    val orangeText: MarketColor,
    val orange10: MarketColor,
    val orange20: MarketColor,
    val orange30: MarketColor,
    val orange40: MarketColor,

    // Gold
    val goldFill: MarketColor,
    val goldText: MarketColor,
    val gold10: MarketColor,
    val gold20: MarketColor,
    val gold30: MarketColor,
    val gold40: MarketColor,

    // Yellow
    val yellowFill: MarketColor,
    val yellowText: MarketColor,
    val yellow10: MarketColor,
    val yellow20: MarketColor,
    val yellow30: MarketColor,
    val yellow40: MarketColor,

    // Taupe
    val taupeFill: MarketColor,
    val taupeText: MarketColor,
    val taupe10: MarketColor,
    val taupe20: MarketColor,
    val taupe30: MarketColor,
    val taupe40: MarketColor,

    // Brown
    val brownFill: MarketColor,
    val brownText: MarketColor,
    val brown10: MarketColor,
    val brown20: MarketColor,
    val brown30: MarketColor,
    val brown40: MarketColor,
  ) {
    // ExtendedColors is a plain class, so these three overrides give it value equality, hashing
    // and a readable string, but it has no copy or componentN. The check short-circuits on
    // identity, rejects any other type, then compares the 84 colors of the 14 hues in declaration
    // order and returns false at the first mismatch.
    override fun equals(other: Any?): Boolean {
      // Comparing a palette with itself returns at once, without visiting any field.
      if (this === other) return true
      // Kotlin classes are final unless marked open, so this type check admits only ExtendedColors
      // instances. A null argument also fails it.
      if (other !is ExtendedColors) return false

      // Each comparison uses MarketColor equality, so two palettes built separately with equal
      // colors compare equal.
      if (greenFill != other.greenFill) return false
      if (greenText != other.greenText) return false
      if (green10 != other.green10) return false
      if (green20 != other.green20) return false
      if (green30 != other.green30) return false
      if (green40 != other.green40) return false
      if (forestFill != other.forestFill) return false
      if (forestText != other.forestText) return false
      if (forest10 != other.forest10) return false
      if (forest20 != other.forest20) return false
      if (forest30 != other.forest30) return false
      if (forest40 != other.forest40) return false
      if (tealFill != other.tealFill) return false
      if (tealText != other.tealText) return false
      if (teal10 != other.teal10) return false
      if (teal20 != other.teal20) return false
      if (teal30 != other.teal30) return false
      if (teal40 != other.teal40) return false
      if (blueFill != other.blueFill) return false
      if (blueText != other.blueText) return false
      if (blue10 != other.blue10) return false
      if (blue20 != other.blue20) return false
      if (blue30 != other.blue30) return false
      if (blue40 != other.blue40) return false
      if (skyFill != other.skyFill) return false
      if (skyText != other.skyText) return false
      if (sky10 != other.sky10) return false
      if (sky20 != other.sky20) return false
      if (sky30 != other.sky30) return false
      if (sky40 != other.sky40) return false
      if (purpleFill != other.purpleFill) return false
      if (purpleText != other.purpleText) return false
      if (purple10 != other.purple10) return false
      if (purple20 != other.purple20) return false
      if (purple30 != other.purple30) return false
      if (purple40 != other.purple40) return false
      if (pinkFill != other.pinkFill) return false
      if (pinkText != other.pinkText) return false
      if (pink10 != other.pink10) return false
      if (pink20 != other.pink20) return false
      if (pink30 != other.pink30) return false
      if (pink40 != other.pink40) return false
      if (burgundyFill != other.burgundyFill) return false
      if (burgundyText != other.burgundyText) return false
      if (burgundy10 != other.burgundy10) return false
      if (burgundy20 != other.burgundy20) return false
      if (burgundy30 != other.burgundy30) return false
      if (burgundy40 != other.burgundy40) return false
      if (redFill != other.redFill) return false
      if (redText != other.redText) return false
      if (red10 != other.red10) return false
      if (red20 != other.red20) return false
      if (red30 != other.red30) return false
      if (red40 != other.red40) return false
      if (orangeFill != other.orangeFill) return false
      if (orangeText != other.orangeText) return false
      if (orange10 != other.orange10) return false
      if (orange20 != other.orange20) return false
      if (orange30 != other.orange30) return false
      if (orange40 != other.orange40) return false
      if (goldFill != other.goldFill) return false
      if (goldText != other.goldText) return false
      if (gold10 != other.gold10) return false
      if (gold20 != other.gold20) return false
      if (gold30 != other.gold30) return false
      if (gold40 != other.gold40) return false
      if (yellowFill != other.yellowFill) return false
      if (yellowText != other.yellowText) return false
      if (yellow10 != other.yellow10) return false
      if (yellow20 != other.yellow20) return false
      if (yellow30 != other.yellow30) return false
      if (yellow40 != other.yellow40) return false
      if (taupeFill != other.taupeFill) return false
      if (taupeText != other.taupeText) return false
      if (taupe10 != other.taupe10) return false
      if (taupe20 != other.taupe20) return false
      if (taupe30 != other.taupe30) return false
      if (taupe40 != other.taupe40) return false
      if (brownFill != other.brownFill) return false
      if (brownText != other.brownText) return false
      if (brown10 != other.brown10) return false
      if (brown20 != other.brown20) return false
      if (brown30 != other.brown30) return false
      if (brown40 != other.brown40) return false

      // Reaching this line means all 84 pairs matched.
      return true
    }

    // Folds the same 84 colors in the same order as equals, multiplying by 31 before each
    // addition, so palettes equal under equals always hash alike. Worked case: if greenFill hashed
    // to 1 and greenText to 2, result after the second step is 31 * 1 + 2 = 33. Int overflow wraps
    // silently, and the hash stays consistent either way. A new field must be added here, in
    // equals and in toString at matching positions.
    override fun hashCode(): Int {
      // The first color seeds the result directly. Every later one is mixed in by the 31
      // multiplier.
      var result = greenFill.hashCode()
      result = 31 * result + greenText.hashCode()
      result = 31 * result + green10.hashCode()
      result = 31 * result + green20.hashCode()
      result = 31 * result + green30.hashCode()
      result = 31 * result + green40.hashCode()
      result = 31 * result + forestFill.hashCode()
      result = 31 * result + forestText.hashCode()
      result = 31 * result + forest10.hashCode()
      result = 31 * result + forest20.hashCode()
      result = 31 * result + forest30.hashCode()
      result = 31 * result + forest40.hashCode()
      result = 31 * result + tealFill.hashCode()
      result = 31 * result + tealText.hashCode()
      result = 31 * result + teal10.hashCode()
      result = 31 * result + teal20.hashCode()
      result = 31 * result + teal30.hashCode()
      result = 31 * result + teal40.hashCode()
      result = 31 * result + blueFill.hashCode()
      result = 31 * result + blueText.hashCode()
      result = 31 * result + blue10.hashCode()
      result = 31 * result + blue20.hashCode()
      result = 31 * result + blue30.hashCode()
      result = 31 * result + blue40.hashCode()
      result = 31 * result + skyFill.hashCode()
      result = 31 * result + skyText.hashCode()
      result = 31 * result + sky10.hashCode()
      result = 31 * result + sky20.hashCode()
      result = 31 * result + sky30.hashCode()
      result = 31 * result + sky40.hashCode()
      result = 31 * result + purpleFill.hashCode()
      result = 31 * result + purpleText.hashCode()
      result = 31 * result + purple10.hashCode()
      result = 31 * result + purple20.hashCode()
      result = 31 * result + purple30.hashCode()
      result = 31 * result + purple40.hashCode()
      result = 31 * result + pinkFill.hashCode()
      result = 31 * result + pinkText.hashCode()
      result = 31 * result + pink10.hashCode()
      result = 31 * result + pink20.hashCode()
      result = 31 * result + pink30.hashCode()
      result = 31 * result + pink40.hashCode()
      result = 31 * result + burgundyFill.hashCode()
      result = 31 * result + burgundyText.hashCode()
      result = 31 * result + burgundy10.hashCode()
      result = 31 * result + burgundy20.hashCode()
      result = 31 * result + burgundy30.hashCode()
      result = 31 * result + burgundy40.hashCode()
      result = 31 * result + redFill.hashCode()
      result = 31 * result + redText.hashCode()
      result = 31 * result + red10.hashCode()
      result = 31 * result + red20.hashCode()
      result = 31 * result + red30.hashCode()
      result = 31 * result + red40.hashCode()
      result = 31 * result + orangeFill.hashCode()
      result = 31 * result + orangeText.hashCode()
      result = 31 * result + orange10.hashCode()
      result = 31 * result + orange20.hashCode()
      result = 31 * result + orange30.hashCode()
      result = 31 * result + orange40.hashCode()
      result = 31 * result + goldFill.hashCode()
      result = 31 * result + goldText.hashCode()
      result = 31 * result + gold10.hashCode()
      result = 31 * result + gold20.hashCode()
      result = 31 * result + gold30.hashCode()
      result = 31 * result + gold40.hashCode()
      result = 31 * result + yellowFill.hashCode()
      result = 31 * result + yellowText.hashCode()
      result = 31 * result + yellow10.hashCode()
      result = 31 * result + yellow20.hashCode()
      result = 31 * result + yellow30.hashCode()
      result = 31 * result + yellow40.hashCode()
      result = 31 * result + taupeFill.hashCode()
      result = 31 * result + taupeText.hashCode()
      result = 31 * result + taupe10.hashCode()
      result = 31 * result + taupe20.hashCode()
      result = 31 * result + taupe30.hashCode()
      result = 31 * result + taupe40.hashCode()
      result = 31 * result + brownFill.hashCode()
      result = 31 * result + brownText.hashCode()
      result = 31 * result + brown10.hashCode()
      result = 31 * result + brown20.hashCode()
      result = 31 * result + brown30.hashCode()
      result = 31 * result + brown40.hashCode()
      // The folded value covers every field, so palettes that differ only in brown40 can still
      // hash apart.
      return result
    }

    // Prints every field as name=value in declaration order, the same shape a generated data class
    // string would take.
    override fun toString(): String {
      return "ExtendedColors(greenFill=$greenFill, " +
        "greenText=$greenText, " +
        "green10=$green10, " +
        "green20=$green20, " +
        "green30=$green30, " +
        "green40=$green40, " +
        "forestFill=$forestFill, " +
        "forestText=$forestText, " +
        "forest10=$forest10, " +
        "forest20=$forest20, " +
        "forest30=$forest30, " +
        "forest40=$forest40, " +
        "tealFill=$tealFill, " +
        "tealText=$tealText, " +
        "teal10=$teal10, " +
        "teal20=$teal20, " +
        "teal30=$teal30, " +
        "teal40=$teal40, " +
        "blueFill=$blueFill, " +
        "blueText=$blueText, " +
        "blue10=$blue10, " +
        "blue20=$blue20, " +
        "blue30=$blue30, " +
        "blue40=$blue40, " +
        "skyFill=$skyFill, " +
        "skyText=$skyText, " +
        "sky10=$sky10, " +
        "sky20=$sky20, " +
        "sky30=$sky30, " +
        "sky40=$sky40, " +
        "purpleFill=$purpleFill, " +
        "purpleText=$purpleText, " +
        "purple10=$purple10, " +
        "purple20=$purple20, " +
        "purple30=$purple30, " +
        "purple40=$purple40, " +
        "pinkFill=$pinkFill, " +
        "pinkText=$pinkText, " +
        "pink10=$pink10, " +
        "pink20=$pink20, " +
        "pink30=$pink30, " +
        "pink40=$pink40, " +
        "burgundyFill=$burgundyFill, " +
        "burgundyText=$burgundyText, " +
        "burgundy10=$burgundy10, " +
        "burgundy20=$burgundy20, " +
        "burgundy30=$burgundy30, " +
        "burgundy40=$burgundy40, " +
        "redFill=$redFill, " +
        "redText=$redText, " +
        "red10=$red10, " +
        "red20=$red20, " +
        "red30=$red30, " +
        "red40=$red40, " +
        "orangeFill=$orangeFill, " +
        "orangeText=$orangeText, " +
        "orange10=$orange10, " +
        "orange20=$orange20, " +
        "orange30=$orange30, " +
        "orange40=$orange40, " +
        "goldFill=$goldFill, " +
        "goldText=$goldText, " +
        "gold10=$gold10, " +
        "gold20=$gold20, " +
        "gold30=$gold30, " +
        "gold40=$gold40, " +
        "yellowFill=$yellowFill, " +
        "yellowText=$yellowText, " +
        "yellow10=$yellow10, " +
        "yellow20=$yellow20, " +
        "yellow30=$yellow30, " +
        "yellow40=$yellow40, " +
        "taupeFill=$taupeFill, " +
        "taupeText=$taupeText, " +
        "taupe10=$taupe10, " +
        "taupe20=$taupe20, " +
        "taupe30=$taupe30, " +
        "taupe40=$taupe40, " +
        "brownFill=$brownFill, " +
        "brownText=$brownText, " +
        "brown10=$brown10, " +
        "brown20=$brown20, " +
        "brown30=$brown30, " +
        "brown40=$brown40)"
    }
  }

  /**
   * The fourteen steps run from 25 to 2000 with gaps, for example nothing between 300 and 400 or
   * between 600 and 800. Each step is a DimenModel, so its unit and how it resolves are left to
   * that type.
   */
  data class Spacings(
    val spacing25: DimenModel,
    val spacing50: DimenModel,
    val spacing100: DimenModel,
    val spacing150: DimenModel,
    val spacing200: DimenModel,
    val spacing250: DimenModel,
    val spacing300: DimenModel,
    val spacing400: DimenModel,
    val spacing500: DimenModel,
    val spacing600: DimenModel,
    val spacing800: DimenModel,
    val spacing1000: DimenModel,
    val spacing1500: DimenModel,
    val spacing2000: DimenModel,
  )

  // The nested Typography holder groups the text styles of the market theme.
  /**
   * Wrapper that contains the various [MarketTextStyle]s of the sheet.
   *
   * Every style is a required constructor parameter with no default, so adding one breaks each
   * construction site until it supplies a value. Equality, hashCode and destructuring cover all
   * styles in declaration order, so reordering changes positional destructuring. The tabular and
   * mono groups list sizes from 30 down, and heading5 has no tabular or mono counterpart.
   */
  @Immutable
  data class Typography(
    /* Display Text Styles */
    val display20: MarketTextStyle,
    val display10: MarketTextStyle,
    /* Heading Text Styles */
    val heading5: MarketTextStyle,
    val heading10: MarketTextStyle,
    val heading20: MarketTextStyle,
    val heading30: MarketTextStyle,
    /* Default (Paragraph) Text Styles */
    val paragraph10: MarketTextStyle,
    val paragraph20: MarketTextStyle,
    val paragraph30: MarketTextStyle,
    /* Medium Text Styles */
    val medium10: MarketTextStyle,
    val medium20: MarketTextStyle,
    val medium30: MarketTextStyle,
    /* Semibold Text Styles */
    val semibold10: MarketTextStyle,
    val semibold20: MarketTextStyle,
    val semibold30: MarketTextStyle,
    /* Tabular Text Styles */
    // Tabular styles
    val tabularDisplay20: MarketTextStyle,
    val tabularDisplay10: MarketTextStyle,
    val tabularHeading30: MarketTextStyle,
    val tabularHeading20: MarketTextStyle,
    val tabularHeading10: MarketTextStyle,
    val tabularParagraph30: MarketTextStyle,
    val tabularParagraph20: MarketTextStyle,
    val tabularParagraph10: MarketTextStyle,
    val tabularMedium30: MarketTextStyle,
    val tabularMedium20: MarketTextStyle,
    val tabularMedium10: MarketTextStyle,
    val tabularSemibold30: MarketTextStyle,
    val tabularSemibold20: MarketTextStyle,
    val tabularSemibold10: MarketTextStyle,
    /* Monospace Text Styles */
    // Mono styles
    val monoDisplay20: MarketTextStyle,
    val monoDisplay10: MarketTextStyle,
    val monoHeading30: MarketTextStyle,
    val monoHeading20: MarketTextStyle,
    val monoHeading10: MarketTextStyle,
    val monoParagraph30: MarketTextStyle,
    val monoParagraph20: MarketTextStyle,
    val monoParagraph10: MarketTextStyle,
    val monoMedium30: MarketTextStyle,
    val monoMedium20: MarketTextStyle,
    val monoMedium10: MarketTextStyle,
    val monoSemibold30: MarketTextStyle,
    val monoSemibold20: MarketTextStyle,
    val monoSemibold10: MarketTextStyle,
  )

  /**
   * The three weights of the type scale.
   */
  public data class FontWeight(
    val normal: MarketFontWeight,
    val medium: MarketFontWeight,
    val semiBold: MarketFontWeight
  )

  /**
   * One family each for display, text and mono styles, chosen by mapFontFamily.
   */
  data class FontFamily(
    val squareSansDisplay: MarketFontFamily,
    val squareSansText: MarketFontFamily,
    val squareSansMono: MarketFontFamily,
  )

  /**
   * Filled by the sizeClass getter straight from dimenTokens, pairing the horizontal and vertical
   * classes as given.
   */
  public data class SizeClass(
    val horizontal: MarketHorizontalSizeClass,
    val vertical: MarketVerticalSizeClass
  )

  /**
   * Nine radii from radiusNone to radiusCircle, with numbered steps between. Each is a DimenModel,
   * like the spacings.
   */
  data class BorderRadii(
    val radiusNone: DimenModel,
    val radius33: DimenModel,
    val radius66: DimenModel,
    val radius100: DimenModel,
    val radius200: DimenModel,
    val radius266: DimenModel,
    val radius400: DimenModel,
    val radius533: DimenModel,
    val radiusCircle: DimenModel
  )

  /**
   * Three transitions, one for each kind of motion: enter, exit and move.
   */
  data class Animations(
    val enter: Transition,
    val exit: Transition,
    val move: Transition
  ) {
    // Each transition has one easing curve that applies to all three of its speed values. The
    // speeds are plain Ints with no unit in the type.
    data class Transition(
      val easing: CubicBezierPoints,
      val speedSlow: Int,
      val speedModerate: Int,
      val speedFast: Int,
    )
  }

  /**
   * Although FieldStyles is declared a data class, equals, hashCode and toString are written out
   * below, so the compiler does not generate those three. copy and componentN are still generated.
   */
  data class FieldStyles(
    val selectFieldStyle: MarketSelectFieldStyle,
    val textFieldStyle: MarketTextFieldStyle,
    val textAreaStyle: MarketTextAreaStyle,
  ) {
    /**
     * The hand-written equals matches what would be generated: identity first, then type, then the
     * three styles in declaration order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FieldStyles) return false

      // Each comparison relies on the equality of the field style type itself.
      if (selectFieldStyle != other.selectFieldStyle) return false
      if (textFieldStyle != other.textFieldStyle) return false
      if (textAreaStyle != other.textAreaStyle) return false

      return true
    }

    /**
     * Seeds with selectFieldStyle and mixes in the other two with the multiplier 31. Worked case:
     * hashes 1, 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int {
      var result = selectFieldStyle.hashCode()
      result = 31 * result + textFieldStyle.hashCode()
      result = 31 * result + textAreaStyle.hashCode()
      return result
    }

    /**
     * Prints the three styles as name=value pairs in declaration order.
     */
    override fun toString(): String =
      "FieldStyles(selectFieldStyle=$selectFieldStyle, " +
        "textFieldStyle=$textFieldStyle, " +
        "textAreaStyle=$textAreaStyle)"
  }

  /**
   * Each entry names one cache key, and its ordinal is the integer stored in styleCache. The cache
   * lives only in memory and per instance, so entries may be inserted or reordered freely. Each
   * getter must use its own entry, because two getters sharing one would read each other's value
   * and fail the cast. A new style needs a new entry here plus a getter that uses it.
   */
  private enum class Slot {
    /**
     * The first eight entries, COLORS through FONT_WEIGHTS, hold the foundation values and take
     * ordinals 0 to 7.
     */
    COLORS,
    SIZE_CLASS,
    SPACINGS,
    BORDER_RADII,
    ANIMATIONS,
    TYPOGRAPHIES,
    FONT_FAMILIES,
    FONT_WEIGHTS,
    /**
     * The modal, sheet and overlay entries are grouped here, but their position carries no meaning
     * beyond giving each a distinct ordinal.
     */
    BLADE_STYLE,
    DIALOG_STYLE,
    DIALOG_CONTENT_STYLE,
    DIALOG_CONTENT_SCAFFOLD_STYLE,
    NARROW_VIEWPORT_SHEET_STYLE,
    WIDE_VIEWPORT_SHEET_STYLE,
    PARTIAL_MODAL_STYLE,
    OVERLAY_MANAGER_STYLE,
    PARTIAL_MODAL_COMPOSE_OVERLAY_STYLE,
    FULL_MODAL_COMPOSE_OVERLAY_STYLE,
    DIALOG_MODAL_COMPOSE_OVERLAY_STYLE,
    BLADE_COMPOSE_OVERLAY_STYLE,
    ANCHORED_COMPOSE_OVERLAY_STYLE,
    FULL_MODAL_STYLE,
    WIDE_VIEWPORT_POPOVER_STYLE,
    ACCESSORY_STYLE,
    AVATAR_STYLE,
    AVATAR_BUTTON_STYLES,
    ACCORDION_STYLE,
    CONTENT_EXPANDER_STYLE,
    ACTION_CARD_STYLE,
    BANNER_STYLE,
    BAR_PROGRESS_METER_STYLE,
    BAR_GRAPH_STYLE,
    BREADCRUMBS_STYLE,
    BUTTON_GROUP_STYLE,
    BUTTON_STYLES,
    CARD_FORM_STYLE,
    CAROUSEL_STYLE,
    CHECKBOX_STYLE,
    CHOICE_BUTTON_STYLES,
    COACHMARK_STYLE,
    COACHMARK_DIALOG_STYLE,
    COLOR_PICKER_STYLE,
    COLOR_PICKER_SWATCH_GRID_STYLE,
    COLOR_PICKER_SPECTRUM_STYLE,
    COLOR_PICKER_INPUT_FIELD_STYLE,
    COMBOBOX_STYLE,
    CONTENT_CARD_STYLE,
    DATA_VIZ_STYLE,
    DATE_PICKER_STYLE,
    DATE_SELECT_FIELD_STYLE,
    DIVIDER_STYLES,
    DRAG_HANDLE_STYLE,
    ELEVATOR_STYLE,
    EMPTY_STATE_STYLE,
    FIELD_STYLES,
    QUANTITY_TEXT_FIELD_STYLE,
    FILTER_BUTTON_STYLES,
    ADDITIONAL_FILTERS_BUTTON_STYLE,
    ICON_ONLY_FILTER_BUTTON_STYLE,
    GIFT_CARD_FORM_STYLE,
    GRAPH_CONTAINER_STYLE,
    HEADER_CONTAINER_STYLE,
    HEADER_STYLE,
    ICON_BUTTON_STYLES,
    ICON_CHOICE_BUTTON_STYLES,
    INLINE_SECTION_HEADER_STYLES,
    INLINE_STATUS_STYLES,
    NUMPAD_STYLE,
    PAGING_TABS_STYLE,
    SEARCH_FIELD_STYLE,
    SUBTLE_BUTTON_STYLES,
    TAB_BAR_STYLE,
    BADGE_STYLE,
    TOOLTIP_STYLE,
    TOOLTIP_ICON_BUTTON_STYLE,
    TOOLTIP_TEXT_BUTTON_STYLE,
    TOOLTIP_DIALOG_STYLE,
    PAGE_INDICATOR_STYLE,
    PILL_STYLE,
    PROGRESS_METER_STYLE,
    QR_CODE_STYLE,
    RADIAL_PROGRESS_METER_STYLES,
    RADIO_STYLE,
    RICH_TEXT_AREA_TOOLBAR_STYLE,
    ROW_BLOCK_STYLE,
    ROW_ELEMENTS_STYLE,
    /**
     * ROW_STYLE's map reads from ROW_ELEMENTS_STYLE and ROW_BLOCK_STYLE, so a rowStyle lookup can
     * fill all three entries.
     */
    ROW_STYLE,
    SEGMENTED_CONTROL_STYLES,
    SKELETON_LOADER_STYLE,
    STICKY_SECTION_HEADER_STYLE,
    TABLE_STYLE,
    SCROLLING_TABLE_STYLE,
    TABLE_HEADER_CELL_STYLE,
    TABLE_TEXT_CELL_STYLE,
    TABLE_SELECT_CELL_STYLE,
    TABLE_INPUT_CELL_STYLE,
    TABLE_CUSTOM_CELL_STYLE,
    TAG_STYLE,
    TEXT_FIELD_ACCESSORIES_STYLE,
    FIELD_CONTAINER_STYLE,
    RICH_TEXT_AREA_STYLE,
    SCREEN_CONTENT_STYLE,
    SWIPE_ACTIONS_STYLE,
    TEXT_LINK_STYLES,
    TEXT_LINK_GROUP_STYLES,
    TEXT_STYLES,
    TIME_PICKER_STYLE,
    TOAST_SERVICE_STYLE,
    TOAST_STYLE,
    TOGGLE_STYLE,
    PULL_REFRESH_INDICATOR_STYLE,
    TRI_STATE_CHECKBOX_STYLE,
    SLIDER_STYLE,
    HARDWARE_SLIDER_STYLE,
    STEPPER_STYLES,
    REORDERABLE_COLUMN_STYLE,
    CALCULATOR_STYLE,
    /**
     * The only entry whose value is a whole MarketStylesheet rather than a style or a LazyMap.
     */
    INVERSE
  }
}
