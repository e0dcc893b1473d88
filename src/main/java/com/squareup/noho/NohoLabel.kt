/*
 * A TextView that takes its text styling from a label type or its default style, then applies that
 * style's text appearance. The constructor first resolves sqLabelType to pick the default style
 * attribute handed to TextView. init then looks up the textAppearance reference through the same
 * style chain and passes it to apply(SquareTextAppearance), which stores fontSelection and sets
 * typeface, size, caps, letter spacing and colour. The inner SpannableFactory reads that stored
 * fontSelection whenever spannable text is set. apply(Type) and the deprecated setTextAppearance
 * overloads re-run the same styling path after construction.
 */
package com.squareup.noho

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.text.AllCapsTransformationMethod
import com.squareup.marketfont.MarketUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.FontSelection
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.util.Views

/**
 * The label type must be known before TextView resolves its style, so defStyleFromLabelType swaps
 * the default style attribute while defStyleRes passes through unchanged; for example, a label
 * type of HEADING turns defStyleAttr into R.attr.nohoLabelHeadingStyle.
 */
class NohoLabel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqLabelStyle,
  defStyleRes: Int = R.style.Widget_Noho_Label_Body
) : TextView(
    context, attrs, defStyleFromLabelType(context, attrs, defStyleAttr, defStyleRes),
    defStyleRes
) {
  /**
   * Set on every apply(SquareTextAppearance) call and read by SpannableFactory; while it is null,
   * spannables are created without any font transform.
   */
  var fontSelection: FontSelection? = null

  init {
    MarketUtils.configureOptimalPaintFlags(paint)

    // sqLabelType is read a second time here because the superclass call cannot hand back the
    // value it resolved; the array is recycled in finally even if getEnum throws.
    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoLabel, defStyleAttr, defStyleRes)
    val labelType = try {
      Views.getEnum(a, R.styleable.NohoLabel_sqLabelType, Type.entries, null)
    } finally {
      a.recycle()
    }
    // When a label type is set, the textAppearance lookup uses that type's attribute and style
    // pair instead of the constructor defaults.
    if (labelType != null) {
      applyToMyProperties(attrs, labelType.styleAttr, labelType.styleRes)
    } else {
      applyToMyProperties(attrs, defStyleAttr, defStyleRes)
    }

    setSpannableFactory(SpannableFactory())
  }

  override fun setText(
    text: CharSequence?,
    type: BufferType
  ) {
    // Spannable input is forced into a SPANNABLE buffer even if the caller asked for NORMAL, so
    // TextView builds it through SpannableFactory and the font transform runs.
    val newType = if (text is Spannable) BufferType.SPANNABLE else type
    super.setText(text, newType)
    val hasMovementMethod = movementMethod != null
    val hasClickableSpan =
      (text as? Spannable)?.let { it.getSpans(0, it.length, ClickableSpan::class.java) }
          ?.isNotEmpty() ?: false
    // A movement method is only added, never removed, so a caller's own movement method is kept,
    // and LinkMovementMethod stays after later text without clickable spans.
    if (!hasMovementMethod && hasClickableSpan) {
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  /**
   * Applies the correct styleAndAndroidAttrs from a type.
   */
  fun apply(type: Type) {
    // Passing null attrs means only the type's theme attribute and fallback style are consulted,
    // not the view's XML attributes.
    applyToMyProperties(null, type.styleAttr, type.styleRes)
  }

  private fun applyToMyProperties(
    attrs: AttributeSet?,
    styleAttr: Int,
    styleRes: Int
  ) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoLabel, styleAttr, styleRes)
    val textAppearanceId = try {
      // Yields 0 when no textAppearance is found anywhere in the chain.
      a.getResourceId(R.styleable.NohoLabel_android_textAppearance, 0)
    } finally {
      a.recycle()
    }

    val textAppearance = SquareTextAppearance.loadFromStyle(
        context, attrs, textAppearanceId
    )

    apply(textAppearance)
  }

  fun apply(textAppearance: SquareTextAppearance) {
    fontSelection = textAppearance.fontSelection
    textAppearance.getTypeface(context)
        ?.let {
          typeface = it
        }

    // NaN marks an appearance without a text size, so the current size is kept; the value is in
    // pixels.
    if (!textAppearance.textSize.isNaN()) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
    }

    // The method is replaced only when the caps state differs, so a custom non-caps transformation
    // method survives when textAllCaps is false, while an existing AllCapsTransformationMethod is
    // cleared to null.
    if ((transformationMethod is AllCapsTransformationMethod) != textAppearance.textAllCaps) {
      transformationMethod = if (textAppearance.textAllCaps) {
        AllCapsTransformationMethod(context)
      } else {
        null
      }
    }

    // Letter spacing is always overwritten, but the colour only when the appearance has one.
    letterSpacing = textAppearance.letterSpacing
    textAppearance.textColor?.let(::setTextColor)
  }

  private inner class SpannableFactory : Spannable.Factory() {
    override fun newSpannable(
      source: CharSequence
    ): Spannable {
      // Non-spannable sources and a null fontSelection both fall back to the plain factory.
      return if (source is Spannable && fontSelection != null) {
        fontSelection!!.transform(context, source)
      } else {
        super.newSpannable(source)
      }
    }
  }

  /**
   * Label styles, each pairing a theme attribute with its fallback style.
   */
  enum class Type(
    val styleAttr: Int,
    val styleRes: Int
  ) {
    DISPLAY(R.attr.nohoLabelDisplayStyle, R.style.Widget_Noho_Label_Display),
    DISPLAY_2(R.attr.nohoLabelDisplay2Style, R.style.Widget_Noho_Label_Display2),
    HEADING(R.attr.nohoLabelHeadingStyle, R.style.Widget_Noho_Label_Heading),
    HEADING_2(R.attr.nohoLabelHeading2Style, R.style.Widget_Noho_Label_Heading2),
    BODY(R.attr.nohoLabelBodyStyle, R.style.Widget_Noho_Label_Body),
    BODY_2(R.attr.nohoLabelBody2Style, R.style.Widget_Noho_Label_Body2),
    LABEL(R.attr.nohoLabelLabelStyle, R.style.Widget_Noho_Label_Label),
    LABEL_2(R.attr.nohoLabelLabel2Style, R.style.Widget_Noho_Label_Label2);
  }

  /** @suppress */
  @Deprecated(
      message = "Don't use Android text appearances. Use SquareTextAppearances with sqFontSelection.",
      replaceWith = ReplaceWith(
          expression = "apply(SquareTextAppearance.loadFromStyle(context, resId))",
          imports = arrayOf("com.squareup.textappearance.SquareTextAppearance")
      )
  )
  /**
   * Routed through the two-argument overload so both deprecated entry points end in apply.
   */
  override fun setTextAppearance(resId: Int) = setTextAppearance(context, resId)

  /** @suppress */
  @Deprecated(
      message = "Don't use Android text appearances. Use SquareTextAppearances with sqFontSelection.",
      replaceWith = ReplaceWith(
          expression = "apply(SquareTextAppearance.loadFromStyle(context, resId))",
          imports = arrayOf("com.squareup.textappearance.SquareTextAppearance")
      )
  )
  override fun setTextAppearance(
    context: Context,
    resId: Int
  ) {
    apply(SquareTextAppearance.loadFromStyle(context, resId))
  }
}

/**
 * Returns the label type's style attribute when sqLabelType resolves, otherwise the caller's
 * defStyleAttr.
 */
private fun defStyleFromLabelType(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  defStyleRes: Int
): Int {
  // Peeks at the label type before the view exists, so its style attribute
  // can be used as the default style.
  val a = context.obtainStyledAttributes(
      attrs, R.styleable.NohoLabel, defStyleAttr,
      defStyleRes
  )
  val currentType = try {
    Views.getEnum(a, R.styleable.NohoLabel_sqLabelType, NohoLabel.Type.entries, null)
  } finally {
    a.recycle()
  }

  // With no sqLabelType and the constructor defaults, this returns R.attr.sqLabelStyle.
  return currentType?.styleAttr ?: defStyleAttr
}
