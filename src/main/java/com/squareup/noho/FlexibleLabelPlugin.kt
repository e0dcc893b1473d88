package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Displays a label at the start of a [NohoEditRow]. The label is ellipsized so that it
 * fits both within [maxWidthPercentage] of the usable width and within the space left
 * by the entered text (or the hint, when nothing is entered).
 */
class FlexibleLabelPlugin(
  context: Context,
  text: String,
  appearanceId: Int,
  private val maxWidthPercentage: Float
) : NohoEditRow.Plugin {
  private var editText: NohoEditRow? = null
  private var paint: TextPaint? = null

  var text: String = text
    set(value) {
      if (field != value) {
        field = value
        // The label's measured width depends on its text, so the row must measure it again.
        editText?.invalidateDrawingInfo()
        editText?.invalidate()
      }
    }

  var appearanceId: Int = appearanceId
    set(value) {
      if (field != value) {
        field = value
        // The paint is recreated lazily by ensurePaint(); like text, this measures the row again.
        paint = null
        editText?.invalidateDrawingInfo()
        editText?.invalidate()
      }
    }

  /**
   * Subtracted from the usable width and also reported as the plugin's margin.
   */
  private val marginWithText = context.resources.getDimensionPixelOffset(R.dimen.noho_edit_label_margin_with_text)

  private val watcher = object : TextWatcher {
    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {
      // The text is changing, so the label needs to be measured again.
      editText?.invalidateDrawingInfo()
    }
  }

  /**
   * Text needs calculating depending on the text that's currently entered.
   */
  private var displayText: String = ""

  /**
   * Lazily create the text paint for the given appearanceId.
   */
  private fun ensurePaint(): TextPaint {
    if (paint == null) {
      // Requires attach() first, or the !! throws.
      paint = editText!!.context.createTextPaintFromTextAppearance(appearanceId)
    }
    return paint!!
  }

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
    // The entered text is aligned to the end side, after the label.
    editText.alignment = NohoEditRow.Side.END
    editText.addTextChangedListener(watcher)
  }

  override fun detach(editText: NohoEditRow) {
    editText.removeTextChangedListener(watcher)
    super.detach(editText)
  }

  override fun isClickable(): Boolean {
    return false
  }

  /**
   * Measure the range onto which this is to be displayed, but limit the width
   * to a given [maxWidthPercentage] and to the space left by the entered text or hint.
   */
  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    val editText = editText!!
    val paint = ensurePaint()

    // For example, a 400 px rect with 16 px paddings and an 8 px margin gives 360. At 0.5, that
    // allows at most 180.
    val usableWidth = editRect.width() - editText.originalPaddingLeft - editText.originalPaddingRight - marginWithText
    val maxWidthByPercentage = (usableWidth * maxWidthPercentage).toInt()

    val text: CharSequence? = editText.text
    // Measures the hint when nothing is entered, so the label also leaves room for the hint.
    val content = if (text.isNullOrEmpty()) editText.hint else text
    val contentWidth = editText.paint.textWidth(content?.toString() ?: "")
    val availableWidth = usableWidth - contentWidth
    // For example, 250 px of content leaves 110, which beats 180, so the label gets 110.
    val maxWidth = Math.min(maxWidthByPercentage, availableWidth)

    // Ellipsizes only when the full label doesn't fit.
    displayText = if (paint.textWidth(this.text) > maxWidth) {
      TextUtils.ellipsize(this.text, paint, maxWidth.toFloat(), TextUtils.TruncateAt.END)
        .toString()
    } else {
      this.text
    }

    // Reserves no width, only marginWithText. The label is drawn from pluginRect.left.
    return NohoEditRow.PluginSize(NohoEditRow.Side.START, 0, marginWithText)
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    val startX = drawingInfo.pluginRect.left.toFloat()
    val y = drawingInfo.pluginRect.exactCenterY()
    canvas.drawTextCenteredAt(displayText, startX, y, ensurePaint())
  }
}
