package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import androidx.collection.mutableIntObjectMapOf
import com.squareup.ui.market.core.components.defaults.ProgressMeterDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapBadgeStyle
import com.squareup.ui.market.core.theme.mappings.mapInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapInlineStatusStyle
import com.squareup.ui.market.core.theme.mappings.mapNumpadStyle
import com.squareup.ui.market.core.theme.mappings.mapPageIndicatorStyle
import com.squareup.ui.market.core.theme.mappings.mapPagingTabsStyle
import com.squareup.ui.market.core.theme.mappings.mapPillStyle
import com.squareup.ui.market.core.theme.mappings.mapProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapQrCodeStyle
import com.squareup.ui.market.core.theme.mappings.mapRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapRadioStyle
import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.mappings.mapRowBlockStyle
import com.squareup.ui.market.core.theme.mappings.mapRowElementsStyle
import com.squareup.ui.market.core.theme.mappings.mapSearchFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapSubtleButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapTabBarStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipIconButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipStyle
import com.squareup.ui.market.core.theme.mappings.mapTooltipTextButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipTextButtonStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import kotlin.Pair

public class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  // Styles built on first use, keyed by the ordinal of their slot. Each getter
  // only ever writes and reads its own slot, so the casts below are safe.
  private val styleCache: MutableIntObjectMap<Any> = mutableIntObjectMapOf()

  /**
   * inline section header styles, built per input on first use
   */
  val inlineSectionHeaderStyles: LazyMap<InlineSectionHeaderInputs, MarketInlineSectionHeaderStyle>
    get() = styleCache.getOrPut(Slot.INLINE_SECTION_HEADER_STYLES.ordinal) { lazyMap(::mapInlineSectionHeaderStyle) }
            as LazyMap<InlineSectionHeaderInputs, MarketInlineSectionHeaderStyle>

  /**
   * inline status styles, built per variant on first use
   */
  val inlineStatusStyles: LazyMap<InlineStatus.Variant, MarketInlineStatusStyle>
    get() = styleCache.getOrPut(Slot.INLINE_STATUS_STYLES.ordinal) { lazyMap(::mapInlineStatusStyle) }
            as LazyMap<InlineStatus.Variant, MarketInlineStatusStyle>

  /**
   * numpad styles, built per layout and size on first use
   */
  val numpadStyle: LazyMap<Pair<Numpad.Layout, Numpad.Size>, MarketNumpadStyle>
    get() = styleCache.getOrPut(Slot.NUMPAD_STYLE.ordinal) { lazyMap(::mapNumpadStyle) }
            as LazyMap<Pair<Numpad.Layout, Numpad.Size>, MarketNumpadStyle>

  /**
   * paging tabs styles, built per input on first use
   */
  val pagingTabsStyle: LazyMap<MarketPagingTabsStyleInputs, MarketPagingTabsStyle>
    get() = styleCache.getOrPut(Slot.PAGING_TABS_STYLE.ordinal) { lazyMap(::mapPagingTabsStyle) }
            as LazyMap<MarketPagingTabsStyleInputs, MarketPagingTabsStyle>

  /**
   * search field styles, built per input on first use
   */
  val searchFieldStyle: LazyMap<SearchFieldStyleInputs, MarketSearchFieldStyle>
    get() = styleCache.getOrPut(Slot.SEARCH_FIELD_STYLE.ordinal) { lazyMap(::mapSearchFieldStyle) }
            as LazyMap<SearchFieldStyleInputs, MarketSearchFieldStyle>

  /**
   * subtle button styles, built per icon button variant on first use
   */
  val subtleButtonStyles: LazyMap<IconButton.Variant, MarketIconButtonStyle>
    get() = styleCache.getOrPut(Slot.SUBTLE_BUTTON_STYLES.ordinal) { lazyMap(::mapSubtleButtonStyle) }
            as LazyMap<IconButton.Variant, MarketIconButtonStyle>

  /**
   * tab bar style, built by [mapTabBarStyle]
   */
  val tabBarStyle: MarketTabBarStyle
    get() = styleCache.getOrPut(Slot.TAB_BAR_STYLE.ordinal) { mapTabBarStyle(this) }
            as MarketTabBarStyle

  /**
   * badge style, built by [mapBadgeStyle]
   */
  val badgeStyle: MarketBadgeStyle
    get() = styleCache.getOrPut(Slot.BADGE_STYLE.ordinal) { mapBadgeStyle(this) }
            as MarketBadgeStyle

  /**
   * tooltip style, built by [mapTooltipStyle]
   */
  val tooltipStyle: MarketTooltipStyle
    get() = styleCache.getOrPut(Slot.TOOLTIP_STYLE.ordinal) { mapTooltipStyle(this) }
            as MarketTooltipStyle

  /**
   * tooltip icon button style, built by [mapTooltipIconButtonStyle]
   */
  val tooltipIconButtonStyle: MarketTooltipIconButtonStyle
    get() = styleCache.getOrPut(Slot.TOOLTIP_ICON_BUTTON_STYLE.ordinal) { mapTooltipIconButtonStyle(this) }
            as MarketTooltipIconButtonStyle

  /**
   * tooltip text button style, built by [mapTooltipTextButtonStyle]
   */
  val tooltipTextButtonStyle: MarketTooltipTextButtonStyle
    get() = styleCache.getOrPut(Slot.TOOLTIP_TEXT_BUTTON_STYLE.ordinal) { mapTooltipTextButtonStyle(this) }
            as MarketTooltipTextButtonStyle

  /**
   * tooltip dialog style, built by [mapTooltipDialogStyle]
   */
  val tooltipDialogStyle: MarketAnchoredDialogStyle
    get() = styleCache.getOrPut(Slot.TOOLTIP_DIALOG_STYLE.ordinal) { mapTooltipDialogStyle(this) }
            as MarketAnchoredDialogStyle

  /**
   * page indicator style, built by [mapPageIndicatorStyle]
   */
  val pageIndicatorStyle: MarketPageIndicatorStyle
    get() = styleCache.getOrPut(Slot.PAGE_INDICATOR_STYLE.ordinal) { mapPageIndicatorStyle(this) }
            as MarketPageIndicatorStyle

  /**
   * pill styles, built per input on first use
   */
  val pillStyle: LazyMap<PillStyleInputs, MarketPillStyle>
    get() = styleCache.getOrPut(Slot.PILL_STYLE.ordinal) { lazyMap(::mapPillStyle) }
            as LazyMap<PillStyleInputs, MarketPillStyle>

  /**
   * progress meter styles, built per input on first use
   */
  val progressMeterStyle: LazyMap<ProgressMeterInputs, MarketProgressMeterStyle>
    get() = styleCache.getOrPut(Slot.PROGRESS_METER_STYLE.ordinal) { lazyMap(::mapProgressMeterStyle) }
            as LazyMap<ProgressMeterInputs, MarketProgressMeterStyle>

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
    get() = styleCache.getOrPut(Slot.QR_CODE_STYLE.ordinal) { lazyMap(::mapQrCodeStyle) }
            as LazyMap<QrCode.Type, MarketQrCodeStyle>

  /**
   * radial progress meter styles, built per input on first use
   */
  val radialProgressMeterStyles: LazyMap<RadialProgressMeterInputs, MarketRadialProgressMeterStyle>
    get() = styleCache.getOrPut(Slot.RADIAL_PROGRESS_METER_STYLES.ordinal) { lazyMap(::mapRadialProgressMeterStyle) }
            as LazyMap<RadialProgressMeterInputs, MarketRadialProgressMeterStyle>

  /**
   * radial activity indicator share the styling of
   * radial progress meter
   */
  val radialActivityIndicatorStyles: LazyMap<RadialProgressMeterInputs, MarketRadialProgressMeterStyle>
    get() = radialProgressMeterStyles

  /**
   * radio style, built by [mapRadioStyle]
   */
  val radioStyle: MarketRadioStyle
    get() = styleCache.getOrPut(Slot.RADIO_STYLE.ordinal) { mapRadioStyle(this) }
            as MarketRadioStyle

  /**
   * rich text area toolbar style, built by [mapRichTextAreaToolbarStyle]
   */
  val richTextAreaToolbarStyle: MarketRichTextAreaToolbarStyle
    get() = styleCache.getOrPut(Slot.RICH_TEXT_AREA_TOOLBAR_STYLE.ordinal) { mapRichTextAreaToolbarStyle(this) }
            as MarketRichTextAreaToolbarStyle

  /**
   * row block styles, built per input on first use
   */
  val rowBlockStyle: LazyMap<RowStyleInputs, MarketRowBlockStyle>
    get() = styleCache.getOrPut(Slot.ROW_BLOCK_STYLE.ordinal) { lazyMap(::mapRowBlockStyle) }
            as LazyMap<RowStyleInputs, MarketRowBlockStyle>

  /**
   * row elements styles, built per input on first use
   */
  val rowElementsStyle: LazyMap<RowStyleInputs, MarketRowElementsStyle>
    get() = styleCache.getOrPut(Slot.ROW_ELEMENTS_STYLE.ordinal) { lazyMap(::mapRowElementsStyle) }
            as LazyMap<RowStyleInputs, MarketRowElementsStyle>

}
