package com.squareup.ui.market.modal

/**
 * A measured width and height in pixels, as [ContainerWithShadow.measureLambda] hands them back.
 */
data class MeasuredSize(
  val width: Int,
  val height: Int
)
