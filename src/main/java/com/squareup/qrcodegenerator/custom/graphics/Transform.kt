/*
 * Declares the affine operations a Graphics module's transform offers: skew, scale and
 * translation, each in two forms, and concatenation with another transform.
 */
package com.squareup.qrcodegenerator.custom.graphics

/** An affine transform of a [Graphics] module. */
interface Transform {
  fun skew(skewX: Float, skewY: Float)

  fun setSkew(skewX: Float, skewY: Float)

  fun scale(scaleX: Float, scaleY: Float)

  fun setScale(scaleX: Float, scaleY: Float)

  fun translate(translateX: Float, translateY: Float)

  fun setTranslation(translateX: Float, translateY: Float)

  operator fun plus(postConcat: Transform): Transform
}
