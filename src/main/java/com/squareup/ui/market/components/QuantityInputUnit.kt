package com.squareup.ui.market.components

/** A unit that a quantity input field offers: its name and the abbreviation shown in the field. */
public data class QuantityInputUnit(
  val unit: String,
  val unitAbbreviations: String,
)
