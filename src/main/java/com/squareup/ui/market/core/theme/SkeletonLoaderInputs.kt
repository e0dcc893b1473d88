package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent

/**
 * Represents the different inputs for the different sub components inside a Skeleton loader.
 *
 * @param contentWidth the width of the content to be rendered.
 * @param rowStyleInputs the inputs that represent a [Row] with all style inputs.
 */
data class SkeletonLoaderInputs(
  val contentWidth: ScreenContent.ContentWidth,
  val rowStyleInputs: RowStyleInputs
)
