/*
 * Holds text that has already been broken into lines, with one baseline per line measured down
 * from the top of a rect, so it can be drawn or animated without laying it out again. forText runs
 * a StaticLayout of at most two lines, then spaces the baselines one line height apart, starting
 * from a first baseline centred in its line. resize keeps the same lines but recomputes baselines
 * and height for another appearance. interpolate mutates this object's paint, rect, baselines and
 * line height toward a blend of two other instances. drawText paints each line at rect.left, at
 * rect.top plus that line's baseline.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.ui.extensions.interpolate
import com.squareup.ui.market.ui.extensions.toPaint
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlin.math.round

/**
 * Multiline text that _has already been laid out_ with its [paint]. The bounding box [rect] defines
 * where the text starts and how it is offset from where it was laid out.  Only text that is already
 * laid out can be efficiently interpolated or redrawn.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
data class LaidoutText(
  val lines: List<String>,
  var baselines: List<Float>,
  val rect: RectF,
  val paint: TextPaint,
  var lineHeight: Float
) {
  /**
   * Builds the paint from the appearance and takes its line height, so paint and lineHeight always
   * come from the same appearance.
   */
  constructor(
    lines: List<String>,
    baselines: List<Float>,
    rect: RectF,
    appearance: SquareTextAppearance,
    context: Context
  ) : this(lines, baselines, rect, appearance.toPaint(context), appearance.lineHeight)

  /**
   * Interpolate sizing and position attributes between two laid out versions of the same text.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun interpolate(
    fraction: Float,
    start: LaidoutText,
    end: LaidoutText
  ) {
    // blendARGB mixes each channel, alpha included, giving start's colour at fraction 0 and end's
    // at 1.
    paint.color = ColorUtils.blendARGB(start.paint.color, end.paint.color, fraction)
    paint.textSize = interpolate(fraction, start.paint.textSize, end.paint.textSize)
    rect.interpolate(fraction, start.rect, end.rect)
    // zip stops at the shorter list: if start has two baselines and end one, the result has one,
    // and drawText then draws only the first line.
    baselines =
      start.baselines.zip(end.baselines) { startLine, endLine ->
        interpolate(
          fraction,
          startLine,
          endLine
        )
      }
    lineHeight = interpolate(fraction, start.lineHeight, end.lineHeight)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun moveTo(
    left: Float,
    top: Float
  ) {
    // offsetTo moves the rect but keeps its width and height.
    rect.offsetTo(left, top)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun moveTo(otherText: LaidoutText) {
    // Copies the other rect's coordinates into this rect object rather than sharing it.
    rect.set(otherText.rect)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun resize(
    appearance: SquareTextAppearance,
    context: Context
  ): LaidoutText {
    // Font metrics come from this object's current paint, not from a paint built for the new
    // appearance, and, unlike forText, the result is not rounded.
    val firstBaseline = LineHeights.firstBaselineFor(appearance.lineHeight, paint)
    // With lineHeight 20 and a first baseline of 15, three lines get baselines 15, 35 and 55.
    val resizedBaselines = lines.indices.map { index ->
      firstBaseline + (index * appearance.lineHeight)
    }
    // Left, top and right are kept, and only the bottom changes, to fit lines.size lines.
    val newHeight = appearance.lineHeight * lines.size.toFloat()
    return LaidoutText(
      lines,
      resizedBaselines,
      RectF(rect.left, rect.top, rect.right, rect.top + newHeight),
      appearance,
      context
    )
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun drawText(
    canvas: Canvas,
    paint: TextPaint = this.paint,
    rect: RectF = this.rect
  ) {
    // Baselines are offsets from rect.top, so moving the rect moves all lines. A different paint
    // or rect may be passed for one draw without changing the stored ones.
    lines.zip(baselines) { line, baseline ->
      canvas.drawText(line, rect.left, rect.top + baseline, paint);
    }
  }

  companion object {
    private fun staticLayoutFor(
      text: String,
      paint: TextPaint,
      width: Int
    ): StaticLayout {
      return staticLayoutForV23(text, paint, width)
    }

    /**
     * Turns off hyphenation, uses high-quality line breaking and caps the layout at two lines,
     * ending it in an ellipsis.
     */
    private fun staticLayoutForV23(
      text: String,
      paint: TextPaint,
      width: Int
    ): StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
      .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
      .setBreakStrategy(
        StaticLayout.BREAK_STRATEGY_HIGH_QUALITY
      )
      .setEllipsize(
        TextUtils.TruncateAt.END
      )
      .setMaxLines(2)
      .build()

    private fun staticLayoutForPreV23(
      text: String,
      paint: TextPaint,
      width: Int
    ): StaticLayout {
      @Suppress("DEPRECATION")
      return StaticLayout(
        text,
        0,
        text.length,
        paint,
        width,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        true,
        TextUtils.TruncateAt.END,
        Int.MAX_VALUE
      )
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun forText(
      width: Int,
      text: String,
      appearance: SquareTextAppearance,
      context: Context
    ): LaidoutText {
      val paint = appearance.toPaint(context)
      val layout = staticLayoutFor(text, paint, width)
      // The line count comes from the two-line layout, so it is at most 2.
      val range = 0 until layout.lineCount
      val lines = range.map { index ->
        layout.text.subSequence(layout.getLineStart(index), layout.getLineEnd(index)).toString()
      }
      // Only the first baseline is rounded to a whole pixel. Later ones add the unrounded line
      // height: with lineHeight 24.5 and a first baseline of 17.4, rounded to 17, the second is
      // 41.5.
      val firstBaseline =
        round(LineHeights.firstBaselineFor(appearance.lineHeight, paint))
      val baselines = range.map { index ->
        firstBaseline + (index * appearance.lineHeight)
      }
      return LaidoutText(
        lines,
        baselines,
        RectF(0f, 0f, width.toFloat(), appearance.lineHeight * lines.size),
        appearance,
        context
      )
    }
  }
}
