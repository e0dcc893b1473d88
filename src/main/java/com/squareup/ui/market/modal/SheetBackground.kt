/*
 * Builds a sheet background: the style's background drawable, wrapped so that its bounds are
 * pulled in by the container margins, with a small handle rectangle drawn over it, centered
 * horizontally and placed by absolute top padding and height.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

fun createSheetBackground(
  context: Context,
  style: ModalSheetStyle,
  sheetContainerMarginTop: Int,
  sheetContainerMarginBottom: Int
): Drawable {
  val littleRect = style.handle.shape.toDrawable(context)
  val main = style.background.toDrawable(context)

  val widthDiv2 = style.handle.width.toSize(context) / 2
  val handleTop = style.handle.padding.top?.toSize(context) ?: 0
  val handleBottom = handleTop + style.handle.height.toSize(context)

  return object : DrawableWrapper(main) {
    override fun onBoundsChange(bounds: Rect) {
      // Top is replaced by the margin, but bottom shrinks by its margin: bounds 0..800 with
      // margins 40 and 20 become 40..780.
      bounds.top = sheetContainerMarginTop
      bounds.bottom -= sheetContainerMarginBottom
      super.onBoundsChange(bounds)
      littleRect.setBounds(
          bounds.centerX() - widthDiv2,
          handleTop,
          bounds.centerX() + widthDiv2,
          handleBottom
      )
    }

    override fun draw(canvas: Canvas) {
      // Drawing the handle after the background keeps it on top.
      super.draw(canvas)
      littleRect.draw(canvas)
    }
  }
}
