/*
 * Measures as a square whose side is the larger of the background's minimum width and height,
 * ignoring measure specs, padding and text, so a background must be set before measuring.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

open class MarinSquareCompoundButton : CompoundButton {
  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs)

  protected override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val backgroundWidth: Int = background.minimumWidth
    val backgroundHeight: Int = background.minimumHeight
    val squareDimen = Math.max(backgroundWidth, backgroundHeight)
    setMeasuredDimension(squareDimen, squareDimen)
  }
}
