/*
 * Chooses rect corner rounding: none, one CornerRounding for every corner, or one per corner,
 * listed clockwise from top left.
 */
package com.squareup.qrcodegenerator.custom.graphics

sealed class RectRounding {
  object None : RectRounding()

  data class AllCornersRounded(val cornerRounding: CornerRounding) : RectRounding()

  data class CornersRounded(
    val topLeft: CornerRounding,
    val topRight: CornerRounding,
    val bottomRight: CornerRounding,
    val bottomLeft: CornerRounding
  ) : RectRounding()
}
