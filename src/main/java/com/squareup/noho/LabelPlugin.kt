/*
 * Draws a fixed label at the start of a NohoEditRow as a plugin that can't be clicked. The row
 * calls measure to size the label and onDraw to paint it. onDraw paints the displayText that
 * measure cached, so new text shows only after the next measure. attach must come before either
 * call, because measure and ensurePaint dereference the row with !!. Setting text or appearanceId
 * marks the row's drawing info stale and redraws it, and a new appearance also drops the cached
 * paint.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import com.squareup.noho.NohoEditRow.Side.START
import com.squareup.sdk.mobilepayments.builder.R

internal class LabelPlugin(
    context: Context,
    text: String,
    appearanceId: Int,
    private val maxWidthPercentage: Float = 0f
) : NohoEditRow.Plugin {

  private val marginWithText =
    context.resources.getDimensionPixelOffset(R.dimen.noho_edit_label_margin_with_text)

  private var editText: NohoEditRow? = null
  var text: String = text
    set(value) {
      if (field != value) {
        field = value
        editText?.invalidateDrawingInfo()
        editText?.invalidate()
      }
    }

  var appearanceId: Int = appearanceId
    set(value) {
      if (field != value) {
        field = value
        // Cleared so that ensurePaint builds a new paint from the new appearance the next time it
        // is used.
        paint = null
        editText?.invalidateDrawingInfo()
        editText?.invalidate()
      }
    }

  private var paint: TextPaint? = null
  private var displayText = ""

  private fun ensurePaint(): TextPaint = paint
      ?: editText!!.context.createTextPaintFromTextAppearance(appearanceId).also { paint = it }

  private fun noMaxPercentage() = maxWidthPercentage == 0f

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  override fun isClickable(): Boolean = false

  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    val editText = editText!!
    val paint = ensurePaint()
    val remainingWidth = editRect.width() -
        editText.originalPaddingLeft -
        editText.originalPaddingRight -
        marginWithText
    // For example, a 400 px rect with paddings of 16 each and an 8 px margin leaves 360; a cap of
    // 0.25 then lets the label use 90 px.
    val pluginTextWidth = (remainingWidth * maxWidthPercentage).toInt()

    if (noMaxPercentage()) {
      displayText = text
    } else {
      displayText = if (paint.textWidth(text) <= pluginTextWidth) {
        text
      } else {
        TextUtils.ellipsize(
            text, paint, pluginTextWidth.toFloat(), TextUtils.TruncateAt.END
        ).toString()
      }
    }

    // With start alignment and a cap, the whole capped width is reserved even for shorter text, so
    // the input starts at the same place whatever the label's length.
    val textWidth = if (editText.alignment == START && !noMaxPercentage()) {
      pluginTextWidth
    } else {
      paint.textWidth(displayText)
    }

    return NohoEditRow.PluginSize(START, textWidth, editText.originalPaddingLeft)
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    val x = drawingInfo.pluginRect.left.toFloat()
    val y = drawingInfo.pluginRect.exactCenterY()

    canvas.drawTextCenteredAt(
        displayText, x, y, ensurePaint()
    )
  }
}
