package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/**
 * Derives a [ColorPickerState] of a new generic from an original [ColorPickerState].
 * Derived values are cached.
 *
 * Operations with the states act as pass through to the original
 */
data class DerivedColorPickerState<C : EditedColor>(
  val source: ColorPickerState<EditedColor>,
  private val defaultTarget: C,
  val fromSource: (EditedColor) -> C
) : ColorPickerState<C>() {

  private val derivedCurrent: C? by derivedStateOf {
    source.current?.let { fromSource(it) }
  }

  private val derivedTarget: C? by derivedStateOf {
    source.target?.let { fromSource(it) }
  }

  override var current: C?
    get() = derivedCurrent
    set(value) {
      // Writes go to source; reads come back through fromSource, so the getter may return a
      // different instance than the one set.
      source.current = value
    }

  override var target: C?
    get() = derivedTarget
    set(value) {
      source.target = value
    }

  internal fun targetOrDefault(default: C = defaultTarget): C {
    return target ?: default
  }

  /**
   * Checks source directly, so fromSource is not run.
   */
  internal val hasSelection: Boolean
    get() = source.target != null
}
