package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.components.properties.SegmentedControl
import com.squareup.ui.market.core.theme.mappings.mapFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.mappings.mapFieldContainerStyle
import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaStyle
import com.squareup.ui.market.core.theme.mappings.mapScreenContentStyle
import com.squareup.ui.market.core.theme.mappings.mapSegmentedControlStyle
import com.squareup.ui.market.core.theme.mappings.mapSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.mappings.mapStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapSwipeActionsStyle
import com.squareup.ui.market.core.theme.mappings.mapTableCustomCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableHeaderCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableInputCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableSelectCellStyle
import com.squareup.ui.market.core.theme.mappings.mapTableStyle
import com.squareup.ui.market.core.theme.mappings.mapTableTextCellStyle
import com.squareup.ui.market.core.theme.mappings.mapScrollingTableStyle
import com.squareup.ui.market.core.theme.mappings.mapTagStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkStyle
import com.squareup.ui.market.core.theme.mappings.mapTextStyle
import com.squareup.ui.market.core.theme.mappings.mapTimePickerStyle
import com.squareup.ui.market.core.theme.mappings.mapToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// Each style is built on first access and then cached in styleCache under its slot's ordinal.
class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies
> {
  // Keys are Slot ordinals, so each getter must use its own Slot entry. If two getters shared one,
  // each would receive the other's value, and the casts below would throw or hand back the wrong
  // type. The map belongs to this stylesheet instance, so reordering Slot changes only which int
  // each style is filed under.
  private val styleCache = MutableIntObjectMap<Any>()

  val rowStyle: LazyMap<RowStyleInputs, MarketRowStyle> get() {
    val key = Slot.ROW_STYLE.ordinal
    // A missing entry reads as null and triggers the build. After the first store, every later
    // read returns the same object without calling the mapper again.
    var style = styleCache[key]
    if (style == null) {
      // The four underscored parameters are the token sets, which this entry ignores. The row
      // style is composed from rowElementsStyle and rowBlockStyle, both looked up with the same
      // styleInputs, so it follows whatever those two return for that input.
      style = lazyMap {
          _: MarketStyleDictionary.Colors,
          _: MarketStyleDictionary.Dimensions,
          _: MarketStyleDictionary.Animations,
          _: MarketStyleDictionary.Typographies,
          styleInputs: RowStyleInputs ->
        MarketRowStyle(rowElementsStyle[styleInputs], rowBlockStyle[styleInputs])
      }
      // What gets stored is the lazyMap object itself, so the cache fills on the first read of
      // rowStyle, before any RowStyleInputs has been looked up.
      styleCache[key] = style
    }
    // The unchecked cast holds only because ROW_STYLE is written nowhere but here, and always with
    // this lazyMap. Generic arguments are erased, so a wrong value in this slot would not fail
    // until an entry was read.
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<RowStyleInputs, MarketRowStyle>
  }

  // Keyed by Size. mapSegmentedControlStyle receives the size that is looked up.
  val segmentedControlStyles: LazyMap<
    SegmentedControl.Size,
    MarketSegmentedControlStyle
  > get() {
    val key = Slot.SEGMENTED_CONTROL_STYLES.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { size: SegmentedControl.Size -> mapSegmentedControlStyle(size) }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<SegmentedControl.Size, MarketSegmentedControlStyle>
  }

  // Each SkeletonLoaderInputs value is passed unchanged to mapSkeletonLoaderStyle.
  val skeletonLoaderStyle: LazyMap<
    SkeletonLoaderInputs,
    MarketSkeletonLoaderStyle,
  > get() {
    val key = Slot.SKELETON_LOADER_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { inputs: SkeletonLoaderInputs -> mapSkeletonLoaderStyle(inputs) }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<SkeletonLoaderInputs, MarketSkeletonLoaderStyle>
  }

  // Input-free style: the mapper runs once per stylesheet and its result is shared by every
  // caller.
  val stickySectionHeaderStyle: MarketStickySectionHeaderStyle get() {
    val key = Slot.STICKY_SECTION_HEADER_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapStickySectionHeaderStyle()
      styleCache[key] = style
    }
    // Checked cast. It throws ClassCastException only if some other getter has stored a different
    // type under STICKY_SECTION_HEADER_STYLE.
    return style as MarketStickySectionHeaderStyle
  }

  val tableStyle: MarketTableStyle get() {
    val key = Slot.TABLE_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableStyle()
      styleCache[key] = style
    }
    return style as MarketTableStyle
  }

  // Kept in its own slot, apart from tableStyle, so the two table mappers are cached independently
  // and never overwrite each other.
  val scrollingTableStyle: MarketScrollingTableStyle get() {
    val key = Slot.SCROLLING_TABLE_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapScrollingTableStyle()
      styleCache[key] = style
    }
    return style as MarketScrollingTableStyle
  }

  val tableHeaderCellStyle: MarketTableHeaderCellStyle get() {
    val key = Slot.TABLE_HEADER_CELL_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableHeaderCellStyle()
      styleCache[key] = style
    }
    return style as MarketTableHeaderCellStyle
  }

  val tableTextCellStyle: MarketTableTextCellStyle get() {
    val key = Slot.TABLE_TEXT_CELL_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableTextCellStyle()
      styleCache[key] = style
    }
    return style as MarketTableTextCellStyle
  }

  val tableSelectCellStyle: MarketTableSelectCellStyle get() {
    val key = Slot.TABLE_SELECT_CELL_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableSelectCellStyle()
      styleCache[key] = style
    }
    return style as MarketTableSelectCellStyle
  }

  val tableInputCellStyle: MarketTableInputCellStyle get() {
    val key = Slot.TABLE_INPUT_CELL_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableInputCellStyle()
      styleCache[key] = style
    }
    return style as MarketTableInputCellStyle
  }

  val tableCustomCellStyle: MarketTableCustomCellStyle get() {
    val key = Slot.TABLE_CUSTOM_CELL_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTableCustomCellStyle()
      styleCache[key] = style
    }
    return style as MarketTableCustomCellStyle
  }

  val tagStyle: MarketTagStyle get() {
    val key = Slot.TAG_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTagStyle()
      styleCache[key] = style
    }
    return style as MarketTagStyle
  }

  // The getter is named for text fields, but the slot and the mapper are the generic
  // field-accessories ones.
  val textFieldAccessoriesStyle: MarketFieldAccessoriesStyle get() {
    val key = Slot.TEXT_FIELD_ACCESSORIES_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapFieldAccessoriesStyle()
      styleCache[key] = style
    }
    return style as MarketFieldAccessoriesStyle
  }

  val fieldContainerStyle: MarketFieldContainerStyle get() {
    val key = Slot.FIELD_CONTAINER_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapFieldContainerStyle()
      styleCache[key] = style
    }
    return style as MarketFieldContainerStyle
  }

  val richTextAreaStyle: MarketRichTextAreaStyle get() {
    val key = Slot.RICH_TEXT_AREA_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapRichTextAreaStyle()
      styleCache[key] = style
    }
    return style as MarketRichTextAreaStyle
  }

  // One entry per ContentWidth. The width is the only input mapScreenContentStyle receives.
  val screenContentStyle: LazyMap<
    ScreenContent.ContentWidth,
    MarketScreenContentStyle
  > get() {
    val key = Slot.SCREEN_CONTENT_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { contentWidth: ScreenContent.ContentWidth ->
        mapScreenContentStyle(contentWidth)
      }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<ScreenContent.ContentWidth, MarketScreenContentStyle>
  }

  val swipeActionsStyle: MarketSwipeActionsStyle get() {
    val key = Slot.SWIPE_ACTIONS_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapSwipeActionsStyle()
      styleCache[key] = style
    }
    return style as MarketSwipeActionsStyle
  }

  // Shares its input type with textLinkGroupStyles but uses a separate slot. A link style and a
  // group style for the same inputs are therefore cached apart.
  val textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle> get() {
    val key = Slot.TEXT_LINK_STYLES.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { inputs: TextLinkStyleInputs -> mapTextLinkStyle(inputs) }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<TextLinkStyleInputs, MarketTextLinkStyle>
  }

  val textLinkGroupStyles: LazyMap<
    TextLinkStyleInputs,
    MarketTextLinkGroupStyle
  > get() {
    val key = Slot.TEXT_LINK_GROUP_STYLES.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { inputs: TextLinkStyleInputs -> mapTextLinkGroupStyle(inputs) }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<TextLinkStyleInputs, MarketTextLinkGroupStyle>
  }

  // Keyed by MarketLabelType. Every label type goes through mapTextStyle, and each result is
  // cached within this single slot.
  val textStyles: LazyMap<MarketLabelType, MarketLabelStyle> get() {
    val key = Slot.TEXT_STYLES.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = lazyMap { labelType: MarketLabelType -> mapTextStyle(labelType) }
      styleCache[key] = style
    }
    @Suppress("UNCHECKED_CAST")
    return style as LazyMap<MarketLabelType, MarketLabelStyle>
  }

  val timePickerStyle: MarketTimePickerStyle get() {
    val key = Slot.TIME_PICKER_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapTimePickerStyle()
      styleCache[key] = style
    }
    return style as MarketTimePickerStyle
  }

  val toastServiceStyle: MarketToastServiceStyle get() {
    val key = Slot.TOAST_SERVICE_STYLE.ordinal
    var style = styleCache[key]
    if (style == null) {
      style = mapToastServiceStyle()
      styleCache[key] = style
    }
    return style as MarketToastServiceStyle
  }
}
