package com.squareup.ui.market.components.colorpicker

/**
 * The state of a color picker: the [target] color that the user is moving to, and the [current]
 * one that was last committed; null while no color is selected.
 */
abstract class ColorPickerState<C : EditedColor> {
  abstract var target: C?
  abstract var current: C?
}
