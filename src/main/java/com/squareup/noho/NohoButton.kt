/*
 * Button that can add a second line of sub text in its own style and draw configurable edges. The
 * button type is read twice: once before construction to choose the default style, then in init to
 * apply that type's minimum heights, text spans and edge settings through applyStyle. The sub text
 * is never put into the button's text; updateTransformation installs a TransformationMethod that
 * appends it after a newline, with mainSpan over the text and subTextSpan over the sub text.
 * subText and isTwoLines drive each other: non-blank sub text turns two lines on, and turning two
 * lines off clears the sub text.
 */
package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.TextViewCompat
import com.squareup.marketfont.MarketButton
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import com.squareup.util.getEnum

/**
 * Button that can show a second line of sub text and draw its edges.
 */
@Suppress("MagicNumber")
class NohoButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int = R.attr.nohoButtonStyle
) : MarketButton(context, attrs, defStyleFromButtonType(context, attrs, defStyle)) {

  /**
   * Draws the border under the text in onDraw; applyStyle sets its edges, colour and width.
   */
  private val borderPainter = EdgePainter(this, 0, 0)

  private var minHeightOneLine = 0
  private var minHeightTwoLines = 0
  var subText: CharSequence? = null
    set(value) {
      if (field != value) {
        field = value
        updateTransformation()
        // Blank sub text leaves isTwoLines as it was, while updateTransformation removes the
        // second line.
        if (!value.isNullOrBlank()) {
          isTwoLines = true
        }
      }
    }

  var isTwoLines = false
    set(value) {
      if (field != value) {
        field = value
        updateMinHeight()
        // Clearing subText here can't loop back, because a null value never sets isTwoLines.
        if (!value) {
          subText = null
        }
      }
    }

  init {
    val styles = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, defStyle, 0)

    // Falls back to PRIMARY when the attributes name no type.
    val type = try {
      styles.getEnum(R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, NohoButtonType.PRIMARY)!!
    } finally {
      styles.recycle()
    }
    applyStyle(attrs, type.styleAttr, type.styleRes)

    // Read again with the type's style as the default, so the sub text and two-line flag can come
    // from that style as well as from XML.
    val typeStyles = context.obtainStyledAttributes(
        attrs, R.styleable.NohoButton, type.styleAttr, type.styleRes
    )
    try {
      subText = typeStyles.getString(R.styleable.NohoButton_sqSubText)
      // The current value is the fallback, so non-blank sub text read just above keeps two lines
      // on unless the attributes say false.
      isTwoLines = typeStyles.getBoolean(R.styleable.NohoButton_sqIsTwoLines, isTwoLines)
    } finally {
      typeStyles.recycle()
    }
  }

  private fun updateMinHeight() {
    // Both heights stay zero until applyStyle has read them.
    minHeight = if (isTwoLines) minHeightTwoLines else minHeightOneLine
    minimumHeight = minHeight
  }

  override fun onDraw(canvas: Canvas) {
    // Edges are drawn before the text, so the text paints over them.
    borderPainter.drawEdges(canvas)
    super.onDraw(canvas)
  }

  fun configureEdges(block: EdgePainter.() -> Unit) {
    borderPainter.block()
    invalidate()
  }

  @SuppressLint("Recycle") // RecyclableArray
  fun apply(type: NohoButtonType) {
    val styles = context.obtainStyledAttributes(
        null, R.styleable.NohoButton, type.styleAttr, type.styleRes
    )

    try {
      // Apply the appearance for the type
      styles.getResourceId(R.styleable.NohoButton_android_textAppearance, 0)
          .takeIf { it > 0 }
          ?.let { appearance ->
            TextViewCompat.setTextAppearance(this, appearance)
          }

      styles.getColorStateList(R.styleable.NohoButton_android_textColor)
          ?.let { textColor -> setTextColor(textColor) }

      // A missing background gives id 0, which removes the current background.
      styles.getResourceId(R.styleable.NohoButton_android_background, 0)
          .also { background -> setBackgroundResource(background) }

      applyStyle(null, type.styleAttr, type.styleRes)
    } finally {
      styles.recycle()
    }
  }

  private fun applyStyle(
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
  ) {
    val styles = context.obtainStyledAttributes(
        attrs, R.styleable.NohoButton, defStyle, defStyleRes
    )

    try {
      minHeightOneLine = styles.getDimensionPixelSize(R.styleable.NohoButton_android_minHeight, 0)
      minHeightTwoLines =
        styles.getDimensionPixelSize(R.styleable.NohoButton_sqMinHeightTwoLines, 0)
      updateMinHeight()

      val mainAppearance = styles.getResourceId(R.styleable.NohoButton_android_textAppearance, 0)
      val mainTextColors = styles.getColorStateList(R.styleable.NohoButton_android_textColor)
      // Built again on every call, so a later apply uses the new type's appearance for the main
      // text.
      mainSpan = TextAppearanceSpanCompat(context, mainAppearance, mainTextColors)

      // Set the subtext appearance
      val subTextAppearance = styles.getResourceId(R.styleable.NohoButton_sqSubTextAppearance, 0)
      val subTextColors = styles.getColorStateList(R.styleable.NohoButton_sqSubTextColor)
      subTextSpan = TextAppearanceSpanCompat(context, subTextAppearance, subTextColors)

      updateTransformation()

      configureEdges {
        // sqHideBorder holds bits for edges to hide; inverting it and keeping the low four bits
        // gives the edges to draw. For example, hiding 0b0101 leaves 0b1010.
        edges = styles.getInt(R.styleable.NohoButton_sqHideBorder, 0).inv() and 0xF
        color = styles.getColor(R.styleable.NohoButton_sqEdgeColor, 0)
        edgeWidth = styles.getDimensionPixelSize(R.styleable.NohoButton_sqEdgeWidth, 0)
      }
    } finally {
      styles.recycle()
    }
  }

  // Use a transformation method to hold the sub text.
  // It's going to be shown in different style from the text.
  private fun updateTransformation() {
    // Null or blank sub text sets the method to null, so the text shows unchanged.
    transformationMethod = subText?.takeIf { !it.isBlank() }
        ?.let { subText ->
          object : TransformationMethod {
            override fun getTransformation(
              charSequence: CharSequence?,
              view: View?
            ): CharSequence {
              return SpannableStringBuilder().apply {
                append(charSequence ?: "")
                append('\n')
                // For example, text "Pay" and sub text "Now" give "Pay\nNow": subTextStart is 4
                // and end is 7, so mainSpan covers "Pay\n" and subTextSpan covers "Now".
                val subTextStart = length
                append(subText)
                val end = length
                setSpan(mainSpan, 0, subTextStart, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(subTextSpan, subTextStart, end, SPAN_EXCLUSIVE_EXCLUSIVE)
              }
            }

            override fun onFocusChanged(
              view: View?,
              sourceText: CharSequence?,
              focused: Boolean,
              direction: Int,
              previouslyFocusedRect: Rect?
            ) {
            }
          }
        }
  }

  /**
   * Null until applyStyle runs in init; the transformation reads these fields each time it builds
   * the text, so it always uses the latest spans.
   */
  private var mainSpan: TextAppearanceSpanCompat? = null
  private var subTextSpan: TextAppearanceSpanCompat? = null
}

/**
 * The button type's style attribute when the XML names a sqButtonType, else [defStyle]; read before
 * the view exists so the type's style is the view's default style.
 */
private fun defStyleFromButtonType(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int
): Int {
  val a = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, defStyle, 0)
  val type = try {
    Views.getEnum(a, R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, null)
  } finally {
    a.recycle()
  }
  return type?.styleAttr ?: defStyle
}
