/*
 * Holds a Market theme's color, dimension, animation and typography tokens and turns them into
 * per-component styles on demand. Each style property reads through cached, which keys a private
 * int map by its Slot's ordinal, so its mapping function runs once per stylesheet instance and
 * later reads return the stored object. Styles that need extra inputs are stored as a LazyMap
 * built by lazyMap, which passes each key to a mapping function along with this stylesheet.
 * increaseContrast is not cached and reads the slicing context on every access.
 */
package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.mappings.mapCalculatorStyle
import com.squareup.ui.market.core.theme.mappings.mapHardwareSliderStyle
import com.squareup.ui.market.core.theme.mappings.mapPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.mappings.mapReorderableColumnStyle
import com.squareup.ui.market.core.theme.mappings.mapSliderStyle
import com.squareup.ui.market.core.theme.mappings.mapStepperStyle
import com.squareup.ui.market.core.theme.mappings.mapToastStyle
import com.squareup.ui.market.core.theme.mappings.mapToggle
import com.squareup.ui.market.core.theme.mappings.mapTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Implementation of [Stylesheet] specialized for Market Theme types.
 */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  // Sets of traits
  private val slicingContext: SlicingContext
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies> {

  // Derived setting for increasing contrast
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
    // The block is a MarketStylesheet extension, so calling it inside this member binds its
    // receiver to this stylesheet: a lookup for key k runs block with this stylesheet and k.
    return LazyMap {
      block(it)
    }
  }

  /**
   * Compute the inverse of this theme: same tokens, with the color tokens inverted.
   */
  private fun inverse(): MarketStylesheet {
    // Dimension, animation and typography tokens and the slicing context pass through unchanged,
    // so only the colors differ. The new instance starts with its own empty cache and shares no
    // computed styles with this one.
    return MarketStylesheet(
      colorTokens = ColorThemeEntries.inverse(colorTokens),
      dimenTokens = dimenTokens,
      animationTokens = animationTokens,
      typographyTokens = typographyTokens,
      slicingContext = slicingContext
    )
  }

  data class Animations(
    val enter: Transition,
    val exit: Transition,
    val move: Transition
  ) {
    /**
     * The three speeds are plain Ints with no unit or range checked here, paired with one easing
     * curve per transition.
     */
    data class Transition(
      val easing: CubicBezierPoints,
      val speedSlow: Int,
      val speedModerate: Int,
      val speedFast: Int,
    )
  }

  /**
   * Nine named corner radii as DimenModel values, running from none up to a circle.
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
    val radiusCircle: DimenModel,
  )

  // Style cache, keyed by the ordinal of each Slot
  private val styleCache = MutableIntObjectMap<Any>()

  /**
   * The slot stores the LazyMap itself rather than individual toast styles; each ToastType looked
   * up is passed to mapToastStyle together with this stylesheet.
   */
  val toastStyle: LazyMap<ToastType, MarketToastStyle> get() =
    cached(Slot.TOAST_STYLE) { lazyMap { toastType: ToastType -> mapToastStyle(this, toastType) } }

  /**
   * On the first read, mapToggle(this) runs and its result is stored under TOGGLE_STYLE's ordinal;
   * any later read on the same instance returns that object without calling mapToggle again. Each
   * property must use its own Slot, because cached casts the stored value to the property's type
   * without a check.
   */
  val toggleStyle: MarketToggleStyle get() =
    cached(Slot.TOGGLE_STYLE) { mapToggle(this) }

  val pullRefreshIndicatorStyle: MarketPullRefreshIndicatorStyle get() =
    cached(Slot.PULL_REFRESH_INDICATOR_STYLE) { mapPullRefreshIndicatorStyle(this) }

  val triStateCheckboxStyle: MarketTriStateCheckboxStyle get() =
    cached(Slot.TRI_STATE_CHECKBOX_STYLE) { mapTriStateCheckboxStyle(this) }

  val sliderStyle: MarketSliderStyle get() =
    cached(Slot.SLIDER_STYLE) { mapSliderStyle(this) }

  val hardwareSliderStyle: MarketHardwareSliderStyle get() =
    cached(Slot.HARDWARE_SLIDER_STYLE) { mapHardwareSliderStyle(this) }

  /**
   * Each distinct MarketStepperStyleInputs key is resolved through mapStepperStyle with this
   * stylesheet as its first argument.
   */
  val stepperStyles: LazyMap<MarketStepperStyleInputs, MarketStepperStyle> get() =
    cached(Slot.STEPPER_STYLES) {
      lazyMap { inputs: MarketStepperStyleInputs -> mapStepperStyle(this, inputs) }
    }

  val reorderableColumnStyle: MarketReorderableColumnStyle get() =
    cached(Slot.REORDERABLE_COLUMN_STYLE) { mapReorderableColumnStyle(this) }

  /**
   * Like the stepper and toast styles, the calculator style depends on a key, so the slot caches
   * the LazyMap and not a single style.
   */
  val calculatorStyle: LazyMap<CalculatorStyleInputs, MarketCalculatorStyle> get() =
    cached(Slot.CALCULATOR_STYLE) {
      lazyMap { inputs: CalculatorStyleInputs -> mapCalculatorStyle(this, inputs) }
    }

  /**
   * Cached, so repeated reads on one stylesheet return the same inverted instance. Reading inverse
   * on that instance builds another new stylesheet rather than returning this one.
   */
  val inverse: MarketStylesheet get() =
    cached(Slot.INVERSE) { inverse() }

}
