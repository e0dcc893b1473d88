/*
 * Backs Transform with an Android Matrix: skew, scale and translate pre-concatenate onto it, so
 * each new call applies to points before the earlier ones, while the set variants replace the
 * whole matrix.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Matrix
import com.squareup.qrcodegenerator.custom.graphics.Transform

class CanvasTransform(val matrix: Matrix = Matrix()) : Transform {

  override fun skew(
    skewX: Float,
    skewY: Float
  ) {
    matrix.preSkew(skewX, skewY)
  }

  override fun setSkew(
    skewX: Float,
    skewY: Float
  ) {
    matrix.setSkew(skewX, skewY)
  }

  override fun scale(
    scaleX: Float,
    scaleY: Float
  ) {
    matrix.preScale(scaleX, scaleY)
  }

  override fun setScale(
    scaleX: Float,
    scaleY: Float
  ) {
    matrix.setScale(scaleX, scaleY)
  }

  override fun translate(
    translateX: Float,
    translateY: Float
  ) {
    matrix.preTranslate(translateX, translateY)
  }

  override fun setTranslation(
    translateX: Float,
    translateY: Float
  ) {
    matrix.setTranslate(translateX, translateY)
  }

  /**
   * Copies the matrix and pre-concatenates the argument, giving this × argument: points pass
   * through the argument first, and neither input changes.
   */
  override fun plus(postConcat: Transform): Transform {
    return Matrix(matrix)
      .also {
        it.preConcat((postConcat as CanvasTransform).matrix)
      }
      .let(::CanvasTransform)
  }
}
