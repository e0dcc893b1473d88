package com.squareup.ui.market.core.graphics

import android.R.attr.state_checked
import android.R.attr.state_enabled
import android.R.attr.state_focused
import android.R.attr.state_hovered
import android.R.attr.state_pressed
import android.R.attr.state_selected
import android.content.res.ColorStateList
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.error
import com.squareup.ui.market.core.stateful.focused
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.model.resources.States

/**
 * The colors of a component in its states (normal, disabled, pressed, focused …), resolved like an
 * Android color state list: see [StateValueSelector].
 */
class MarketStateColors(val statesToColorMap: StateValueSelector<MarketColor>) {

  /** Colors from a builder; without a normal or default color the rest state is transparent. */
  constructor(builder: StateValueSelector.Builder<MarketColor>.() -> Unit) : this(
    StateValueSelector.Builder<MarketColor>()
      .apply(builder)
      .apply { if (default == null) default = MarketColor.TRANSPARENT }
      .build()
  )

  /** [normal] in every state but those given. */
  constructor(
    normal: MarketColor,
    disabled: MarketColor? = null,
    pressed: MarketColor? = null,
    focused: MarketColor? = null,
    hovered: MarketColor? = null,
    selected: MarketColor? = null,
    error: MarketColor? = null
  ) : this(selectorOf(normal, disabled, pressed, focused, hovered, selected, error))

  /*
   * One constructor for each count of positional colors (normal, disabled, pressed, focused,
   * hovered), so that a positional call always has one best match.
   */
  constructor(normal: MarketColor) : this(selectorOf(normal))

  constructor(normal: MarketColor, disabled: MarketColor?) : this(selectorOf(normal, disabled))

  constructor(normal: MarketColor, disabled: MarketColor?, pressed: MarketColor?) :
    this(selectorOf(normal, disabled, pressed))

  constructor(normal: MarketColor, disabled: MarketColor?, pressed: MarketColor?, focused: MarketColor?) :
    this(selectorOf(normal, disabled, pressed, focused))

  constructor(
    normal: MarketColor,
    disabled: MarketColor?,
    pressed: MarketColor?,
    focused: MarketColor?,
    hovered: MarketColor?
  ) : this(selectorOf(normal, disabled, pressed, focused, hovered))

  /** The color for the given Android states. */
  fun colorFor(vararg states: Int): MarketColor = statesToColorMap.getValueOrDefault(states)

  override fun equals(other: Any?): Boolean =
    other is MarketStateColors && other.statesToColorMap == statesToColorMap

  override fun hashCode(): Int = statesToColorMap.hashCode()

  override fun toString(): String = "MarketStateColors($statesToColorMap)"
}

/** The selector behind the positional and named forms; an error or pressed entry goes first. */
private fun selectorOf(
  normal: MarketColor,
  disabled: MarketColor? = null,
  pressed: MarketColor? = null,
  focused: MarketColor? = null,
  hovered: MarketColor? = null,
  selected: MarketColor? = null,
  error: MarketColor? = null
): StateValueSelector<MarketColor> = StateValueSelector(normal) {
  disabled?.let { disabled(it) }
  error?.let { error(it) }
  pressed?.let { pressed(it) }
  selected?.let { selected(it) }
  focused?.let { focused(it) }
  hovered?.let { hovered(it) }
}

/** Transparent in every state. */
val transparentColors: MarketStateColors = MarketStateColors(MarketColor.TRANSPARENT)

/** An Android [ColorStateList] with the same colors for the states Android views report. */
fun MarketStateColors.toColorStateList(): ColorStateList {
  val colors = IntArray(VIEW_STATE_SETS.size) {
    val spec = VIEW_STATE_SETS[it]
    // A spec is resolved for a view in that state: enabled unless the spec says disabled.
    val viewState = if (spec.contains(-state_enabled)) spec else spec + state_enabled
    colorFor(*viewState).hex
  }
  return ColorStateList(VIEW_STATE_SETS, colors)
}

/** The state combinations that a ColorStateList made from MarketStateColors tells apart. */
private val VIEW_STATE_SETS: Array<IntArray> = arrayOf(
  intArrayOf(-state_enabled),
  intArrayOf(States.ERROR, state_pressed),
  intArrayOf(States.ERROR, state_focused),
  intArrayOf(States.ERROR),
  intArrayOf(state_pressed),
  intArrayOf(state_checked),
  intArrayOf(state_selected),
  intArrayOf(state_focused),
  intArrayOf(state_hovered),
  intArrayOf()
)
