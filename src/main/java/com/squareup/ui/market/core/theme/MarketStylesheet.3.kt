package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.mapColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.mappings.mapComboboxStyle
import com.squareup.ui.market.core.theme.mappings.mapContentCard
import com.squareup.ui.market.core.theme.mappings.mapDatePickerStyle
import com.squareup.ui.market.core.theme.mappings.mapDateSelectFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapDragHandleStyle
import com.squareup.ui.market.core.theme.mappings.mapElevatorStyle
import com.squareup.ui.market.core.theme.mappings.mapEmptyStateStyle
import com.squareup.ui.market.core.theme.mappings.mapGiftCardFormStyle
import com.squareup.ui.market.core.theme.mappings.mapHeaderStyle
import com.squareup.ui.market.core.theme.mappings.mapSelectFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapTextAreaStyle
import com.squareup.ui.market.core.theme.mappings.mapTextFieldStyle
import com.squareup.ui.market.core.theme.mappings.dataviz.mapDataVizStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketElevatorStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Market theme stylesheet. Each getter maps design tokens to a component style on first use and
 * returns the cached result afterwards.
 */
@Suppress("UndocumentedPublicClass")
public class MarketStylesheet :
  Stylesheet<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies
  > {

  // Cache of built styles, keyed by Slot ordinal. Each entry is built once per stylesheet instance
  // and then shared by every later caller, so a style object handed out here must not be changed
  // by callers.
  private val styleCache = MutableIntObjectMap<Any>()

  /**
   * Lazily allocates a new instance from [mapping] if one is not already present in the cache.
   */
  private fun <T : Any> getOrCreate(
    key: Slot,
    mapping: MarketStylesheet.() -> T
  ): T {
    val cache = styleCache
    val value = cache[key.ordinal]
    // A stored value is never null because T is bounded by Any, so null here means "not built
    // yet". Example: the first getHeaderStyle() call runs mapHeaderStyle() and stores the result
    // under Slot.HEADER_STYLE.ordinal. Later calls return that same instance without mapping
    // again.
    return if (value == null) {
      val newValue = mapping()
      cache[key.ordinal] = newValue
      newValue
    } else {
      // The unchecked cast holds only while each Slot is filled by exactly one getter with a fixed
      // return type. Reusing a slot for a second style type would fail with ClassCastException
      // wherever the wrong type is used.
      @Suppress("UNCHECKED_CAST") (value as T)
    }
  }

  public fun getColorPickerSpectrumStyle(): MarketColorPickerSpectrumStyle =
    getOrCreate(Slot.COLOR_PICKER_SPECTRUM_STYLE) {
      mapColorPickerSpectrumStyle()
    }

  public fun getColorPickerInputFieldStyle(): MarketColorPickerInputFieldStyle =
    getOrCreate(Slot.COLOR_PICKER_INPUT_FIELD_STYLE) {
      mapColorPickerInputFieldStyle()
    }

  public fun getComboboxStyle(): MarketComboboxStyle =
    getOrCreate(Slot.COMBOBOX_STYLE) {
      mapComboboxStyle()
    }

  public fun getContentCardStyle(): MarketContentCardStyle =
    getOrCreate(Slot.CONTENT_CARD_STYLE) {
      mapContentCard()
    }

  public fun getDataVizStyle(): MarketDataVizStyle =
    getOrCreate(Slot.DATA_VIZ_STYLE) {
      mapDataVizStyle()
    }

  public fun getDatePickerStyle(): MarketDatePickerStyle =
    getOrCreate(Slot.DATE_PICKER_STYLE) {
      mapDatePickerStyle()
    }

  public fun getDateSelectFieldStyle(): MarketDateSelectFieldStyle =
    getOrCreate(Slot.DATE_SELECT_FIELD_STYLE) {
      mapDateSelectFieldStyle()
    }

  // The slot holds the LazyMap itself, not a single style, so all callers share one map of divider
  // styles for this stylesheet.
  public fun getDividerStyles(): LazyMap<DividerStyleInputs, MarketDividerStyle> =
    getOrCreate(Slot.DIVIDER_STYLES) {
      lazyMap {
        mapDividerStyle(dividerStyle = it)
      }
    }

  public fun getDragHandleStyle(): MarketDragHandleStyle =
    getOrCreate(Slot.DRAG_HANDLE_STYLE) {
      mapDragHandleStyle()
    }

  public fun getElevatorStyle(): MarketElevatorStyle =
    getOrCreate(Slot.ELEVATOR_STYLE) {
      mapElevatorStyle()
    }

  public fun getEmptyStateStyle(): MarketEmptyStateStyle =
    getOrCreate(Slot.EMPTY_STATE_STYLE) {
      mapEmptyStateStyle()
    }

  // The select, text field and text area styles share one slot. The first call builds all three
  // together, even if only one is needed.
  public fun getFieldStyles(): FieldStyles =
    getOrCreate(Slot.FIELD_STYLES) {
      FieldStyles(
        selectFieldStyle = mapSelectFieldStyle(),
        textFieldStyle = mapTextFieldStyle(),
        textAreaStyle = mapTextAreaStyle(),
      )
    }

  // As with the other LazyMap getters, the map object is created once and cached. Per-variant
  // styles come from mapToQuantityTextFieldStyle through that shared map.
  public fun getQuantityTextFieldStyle(): LazyMap<QuantityInputField.Variant, MarketQuantityInputStyle> =
    getOrCreate(Slot.QUANTITY_TEXT_FIELD_STYLE) {
      lazyMap(::mapToQuantityTextFieldStyle)
    }

  public fun getFilterButtonStyles(): LazyMap<FilterButton.Size, MarketFilterButtonStyle> =
    getOrCreate(Slot.FILTER_BUTTON_STYLES) {
      lazyMap(::mapToFilterButtonStyle)
    }

  public fun getAdditionalFiltersButtonStyle(): LazyMap<FilterButton.Size, MarketAdditionalFiltersButtonStyle> =
    getOrCreate(Slot.ADDITIONAL_FILTERS_BUTTON_STYLE) {
      lazyMap(::mapToAdditionalFiltersButtonStyle)
    }

  public fun getIconOnlyFilterButtonStyle(): LazyMap<FilterButton.Size, MarketIconOnlyFilterButtonStyle> =
    getOrCreate(Slot.ICON_ONLY_FILTER_BUTTON_STYLE) {
      lazyMap(::mapToIconOnlyFilterButtonStyle)
    }

  public fun getGiftCardFormStyle(): MarketGiftCardFormStyle =
    getOrCreate(Slot.GIFT_CARD_FORM_STYLE) {
      mapGiftCardFormStyle()
    }

  public fun getGraphContainerStyle(): LazyMap<GraphStyleInputs, MarketGraphContainerStyle> =
    getOrCreate(Slot.GRAPH_CONTAINER_STYLE) {
      lazyMap(::mapToGraphContainerStyle)
    }

  public fun getHeaderContainerStyle(): LazyMap<ScreenContent.ContentWidth, MarketHeaderContainerStyle> =
    getOrCreate(Slot.HEADER_CONTAINER_STYLE) {
      lazyMap(::mapToHeaderContainerStyle)
    }

  public fun getHeaderStyle(): MarketHeaderStyle =
    getOrCreate(Slot.HEADER_STYLE) {
      mapHeaderStyle()
    }

  public fun getIconButtonStyles(): LazyMap<IconButtonStyleInputs, MarketIconButtonStyle> =
    getOrCreate(Slot.ICON_BUTTON_STYLES) {
      lazyMap(::mapToIconButtonStyle)
    }

  public fun getIconChoiceButtonStyles(): LazyMap<IconChoiceButton.Size, MarketIconChoiceButtonStyle> =
    getOrCreate(Slot.ICON_CHOICE_BUTTON_STYLES) {
      lazyMap(::mapToIconChoiceButtonStyle)
    }
}
