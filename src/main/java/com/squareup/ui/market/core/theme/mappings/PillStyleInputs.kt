package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Pill

/**
 * These values are combined to map the values, so they're treated as Input Values for the Pill
 * Style functions. Combined Keys for Styles.
 */
public data class PillStyleInputs(
  val size: Pill.Size,
  val variant: Pill.Variant,
)
