package com.squareup.ui.market.components

/** How a popover is shown. */
public enum class MarketPopoverType {
  /** A sheet on narrow viewports, a popover anchored to its anchor on wide ones. */
  RESPONSIVE,

  /** Always a popover anchored below its anchor. */
  DROPDOWN,

  /** Always a sheet. */
  SHEET,

  /** A popover anchored below a combobox's field. */
  COMBOBOX,
}
