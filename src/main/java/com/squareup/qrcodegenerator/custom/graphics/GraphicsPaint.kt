package com.squareup.qrcodegenerator.custom.graphics

/** A paint of a [Graphics] module. */
interface GraphicsPaint {
  fun getColor(): Int

  fun setArgb(argb: Int)
}
