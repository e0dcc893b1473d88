package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.graphics.toComposeColor

/** Color picker state that operates on the [EditedColor]. */
class MarketColorPickerState(initialColor: MarketColor? = null) : ColorPickerState<EditedColor>() {
  /**
   * Target and current start from the same color but hold separate states, so each can change
   * alone; null means nothing is selected.
   */
  private val targetDelegate = mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })
  private val currentDelegate = mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })

  override var target: EditedColor? by targetDelegate
  override var current: EditedColor? by currentDelegate

  fun updateColor(color: MarketColor?) {
    commit(color?.let { EditedColor.RGB(it) })
  }


}
/**
 * Creates and remembers a [MarketColorPickerState] with optional [initialColor].
 */
@Composable
fun rememberMarketColorPickerState(
  initialColor: MarketColor? = null
): MarketColorPickerState = remember { MarketColorPickerState(initialColor) }

/** Syncs [current] and [target] with [value]. */
internal fun <C : EditedColor> ColorPickerState<C>.commit(value: C?) {
  // Both fields take the same value, so no gap is left between target and current after a commit.
  target = value
  current = value
}

/**
 * Returns a scoped state of RGB with the given [state].
 * This reduces the state of any EditedColor into a state of RGB values.
 */
@Composable
internal fun rememberAsRGB(
  state: ColorPickerState<EditedColor>,
  default: EditedColor.RGB
): DerivedColorPickerState<EditedColor.RGB> = remember(state) {
  // Keyed on state only: a new parent state rebuilds this, but a changed default alone keeps the
  // old one.
  DerivedColorPickerState(
    source = state,
    defaultTarget = default,
    fromSource = { color -> color.toRGB() },
  )
}

/**
 * Returns a scoped state of HSB with the given [state].
 * This reduces the state of any EditedColor into a state of HSB values.
 */
@Composable
internal fun rememberAsHSB(
  state: ColorPickerState<EditedColor>,
  default: EditedColor.HSB
): DerivedColorPickerState<EditedColor.HSB> = remember(state) {
  // Same keying as rememberAsRGB: only a new parent state recreates it.
  DerivedColorPickerState(
    source = state,
    defaultTarget = default,
    fromSource = { color -> color.toHSB() },
  )
}
