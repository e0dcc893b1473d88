package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Accordion
import com.squareup.ui.market.core.components.properties.AvatarButton
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.mappings.mapAccessoryStyle
import com.squareup.ui.market.core.theme.mappings.mapAccordionStyle
import com.squareup.ui.market.core.theme.mappings.mapActionCard
import com.squareup.ui.market.core.theme.mappings.mapAvatarButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapAvatarStyle
import com.squareup.ui.market.core.theme.mappings.mapBannerStyle
import com.squareup.ui.market.core.theme.mappings.mapBarGraphStyle
import com.squareup.ui.market.core.theme.mappings.mapBarProgressMeterStyle
import com.squareup.ui.market.core.theme.mappings.mapBreadcrumbsStyle
import com.squareup.ui.market.core.theme.mappings.mapButtonGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapCardFormStyle
import com.squareup.ui.market.core.theme.mappings.mapCarouselStyle
import com.squareup.ui.market.core.theme.mappings.mapCheckboxStyle
import com.squareup.ui.market.core.theme.mappings.mapChoiceButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapCoachmarkDialogStyle
import com.squareup.ui.market.core.theme.mappings.mapCoachmarkStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerStyle
import com.squareup.ui.market.core.theme.mappings.mapColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.mappings.mapContentExpanderStyle
import com.squareup.ui.market.core.theme.mappings.mapFullModalStyle
import com.squareup.ui.market.core.theme.mappings.mapWideViewportPopoverStyle
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAvatarButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAvatarStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketContentExpanderStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketBarGraphStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// Cached getters that map each style slot to its style, or to a lazy map of styles keyed by input.
public class MarketStylesheet :
  Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * Each getter builds its style on first read and returns the same instance on later reads of
   * this stylesheet. The slot's ordinal is the cache key, so each Slot entry must be read and
   * written by exactly one getter.
   */
  public val fullModalStyle: MarketModalStyle
    get() {
      val slot = Slot.FULL_MODAL_STYLE
      // Entries live only in this instance's memory, so reordering or adding Slot entries shifts
      // no stored data. It only changes which int each getter uses.
      val value = styleCache[slot.ordinal]
      // Mappers return non-null styles, so null here only means the slot was never filled. A null
      // result would not be cached and would be recomputed on every read.
      return if (value != null) {
        (value as MarketModalStyle)
      } else {
        // The mapper receives this stylesheet and may read other getters. The slot is set only
        // after the mapper returns, so a mapper that reads its own slot would recurse without end.
        val computedValue = mapFullModalStyle(this)
        // The check above and this set are not locked together. Two threads reading an empty slot
        // at once may each compute a value, and the last set is the one kept.
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val wideViewportPopoverStyle: ModalsPopoverStyle
    get() {
      val slot = Slot.WIDE_VIEWPORT_POPOVER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as ModalsPopoverStyle)
      } else {
        val computedValue = mapWideViewportPopoverStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * Only the LazyMap is cached in the slot. Its entries are produced per key by the lambda given
   * to it, not all at once here.
   */
  public val accessoryStyle: LazyMap<Accessory.Size, MarketAccessoryStyle>
    get() {
      val slot = Slot.ACCESSORY_STYLE
      val value = styleCache[slot.ordinal]
      // Generic types are erased at runtime, so this cast cannot check the key and value types. A
      // slot wrongly shared with another getter would fail only later, when an entry is used.
      return if (value != null) {
        (value as LazyMap<Accessory.Size, MarketAccessoryStyle>)
      } else {
        // The lambda captures this stylesheet, so every entry for any size is mapped against the
        // same instance that owns the cache.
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
        // Only size and variant from the inputs reach the mapper. No other field of
        // AvatarStyleInputs affects the style produced.
        val computedValue = LazyMap<AvatarStyleInputs, MarketAvatarStyle> { inputs -> mapAvatarStyle(this, inputs.size, inputs.variant) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val avatarButtonStyles: LazyMap<AvatarButton.Size, MarketAvatarButtonStyle>
    get() {
      val slot = Slot.AVATAR_BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<AvatarButton.Size, MarketAvatarButtonStyle>)
      } else {
        val computedValue = LazyMap<AvatarButton.Size, MarketAvatarButtonStyle> { size -> mapAvatarButtonStyle(this, size) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val accordionStyle: LazyMap<Accordion.Size, MarketAccordionStyle>
    get() {
      val slot = Slot.ACCORDION_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<Accordion.Size, MarketAccordionStyle>)
      } else {
        val computedValue = LazyMap<Accordion.Size, MarketAccordionStyle> { size -> mapAccordionStyle(this, size) }
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val contentExpanderStyle: MarketContentExpanderStyle
    get() {
      val slot = Slot.CONTENT_EXPANDER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketContentExpanderStyle)
      } else {
        val computedValue = mapContentExpanderStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val actionCardStyle: MarketActionCardStyle
    get() {
      val slot = Slot.ACTION_CARD_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketActionCardStyle)
      } else {
        val computedValue = mapActionCard(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val bannerStyle: LazyMap<Banner.Type, MarketBannerStyle>
    get() {
      val slot = Slot.BANNER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<Banner.Type, MarketBannerStyle>)
      } else {
        // The function reference replaces the explicit lambda used in the earlier getters. It is
        // stored the same way, once per instance.
        val computedValue = lazyMap(::mapBannerStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val barProgressMeterStyle: MarketBarProgressMeterStyle
    get() {
      val slot = Slot.BAR_PROGRESS_METER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketBarProgressMeterStyle)
      } else {
        val computedValue = mapBarProgressMeterStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val barGraphStyle: LazyMap<GraphStyleInputs, MarketBarGraphStyle>
    get() {
      val slot = Slot.BAR_GRAPH_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<GraphStyleInputs, MarketBarGraphStyle>)
      } else {
        val computedValue = lazyMap(::mapBarGraphStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val breadcrumbsStyle: LazyMap<MarketBreadcrumbsStyleInputs, MarketBreadcrumbsStyle>
    get() {
      val slot = Slot.BREADCRUMBS_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<MarketBreadcrumbsStyleInputs, MarketBreadcrumbsStyle>)
      } else {
        val computedValue = lazyMap(::mapBreadcrumbsStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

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

  public val buttonStyles: LazyMap<ButtonStyleInputs, MarketButtonStyle>
    get() {
      val slot = Slot.BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<ButtonStyleInputs, MarketButtonStyle>)
      } else {
        val computedValue = lazyMap(::mapButtonStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val cardFormStyle: LazyMap<CardForm.Layout, MarketCardFormStyle>
    get() {
      val slot = Slot.CARD_FORM_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CardForm.Layout, MarketCardFormStyle>)
      } else {
        val computedValue = lazyMap(::mapCardFormStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val carouselStyle: LazyMap<CarouselStyleInputs, MarketCarouselStyle>
    get() {
      val slot = Slot.CAROUSEL_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CarouselStyleInputs, MarketCarouselStyle>)
      } else {
        val computedValue = lazyMap(::mapCarouselStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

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

  public val choiceButtonStyles: LazyMap<ChoiceButton.Size, MarketChoiceButtonStyle>
    get() {
      val slot = Slot.CHOICE_BUTTON_STYLES
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<ChoiceButton.Size, MarketChoiceButtonStyle>)
      } else {
        val computedValue = lazyMap(::mapChoiceButtonStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * coachmarkStyle and coachmarkDialogStyle take the same CoachmarkStyleInputs key but use
   * separate slots. Each keeps its own map, and a key used on one does not fill the other.
   */
  public val coachmarkStyle: LazyMap<CoachmarkStyleInputs, MarketCoachmarkStyle>
    get() {
      val slot = Slot.COACHMARK_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CoachmarkStyleInputs, MarketCoachmarkStyle>)
      } else {
        val computedValue = lazyMap(::mapCoachmarkStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * This slot holds a map of MarketAnchoredDialogStyle values, unlike COACHMARK_STYLE. Swapping
   * the two slots would break the unchecked casts.
   */
  public val coachmarkDialogStyle: LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle>
    get() {
      val slot = Slot.COACHMARK_DIALOG_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle>)
      } else {
        val computedValue = lazyMap(::mapCoachmarkDialogStyle)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  public val colorPickerStyle: MarketColorPickerStyle
    get() {
      val slot = Slot.COLOR_PICKER_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketColorPickerStyle)
      } else {
        val computedValue = mapColorPickerStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The swatch grid style has its own slot apart from colorPickerStyle. Reading one getter never
   * computes the other.
   */
  public val colorPickerSwatchGridStyle: MarketColorPickerSwatchGridStyle
    get() {
      val slot = Slot.COLOR_PICKER_SWATCH_GRID_STYLE
      val value = styleCache[slot.ordinal]
      return if (value != null) {
        (value as MarketColorPickerSwatchGridStyle)
      } else {
        val computedValue = mapColorPickerSwatchGridStyle(this)
        styleCache.set(slot.ordinal, computedValue)
        computedValue
      }
    }

  /**
   * The index of this map corresponds with ordinal values of [Slot].
   */
  private val styleCache = MutableIntObjectMap<Any>()
}
