package com.squareup.qrcodegenerator.custom.graphics

/** The x and y radius of one rounded corner. */
data class CornerRounding(val radiusX: Float, val radiusY: Float = radiusX)
