/*
 * Holds observable state for a button group that also serves as its own dropdown: a visible-button
 * count and an open flag, each backed by Compose snapshot state so readers recompose on change.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.squareup.ui.market.components.core.MarketButtonGroupSemantics
import com.squareup.ui.market.components.core.MarketDropdownSemantics

class ButtonGroupState : MarketButtonGroupSemantics, MarketDropdownSemantics {

  private val visibleButtonsCountState: MutableIntState = mutableIntStateOf(0)
  override var visibleButtonsCount: Int
    get() = visibleButtonsCountState.intValue
    set(value) {
      visibleButtonsCountState.intValue = value
    }

  private val isOpenState: MutableState<Boolean> = mutableStateOf(false)
  override var isOpen: Boolean
    get() = isOpenState.value
    set(value) {
      isOpenState.value = value
    }

  /**
   * Returns this same object, so group and dropdown share one state, and setting isOpen through
   * either view changes both.
   */
  override val dropdown: MarketDropdownSemantics
    get() = this

  internal fun semantics(): MarketButtonGroupSemantics = this
}
