package com.squareup.ui.market.components.internal

/** Whether the dropdown of a field (combobox, phone number region, …) is shown. */
enum class DropdownState {
  Open,
  Closed;

  /** The other state: what a click on the chevron turns this one into. */
  operator fun not(): DropdownState = if (this == Open) Closed else Open
}
