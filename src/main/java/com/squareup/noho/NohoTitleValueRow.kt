/*
 * Shows a deprecated two-line row with a title and a value TextView from an inflated layout,
 * filled from android:text and sqValueText. Assigning value also moves the title between
 * vertically centered, when there is no value, and bottom-aligned, when a value is present.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.setTextAndVisibility

/**
 * Like [NohoRow] but optimized for title-value text pairs.
 */
@Deprecated("Use unified [NohoRow] instead", ReplaceWith("NohoRow"))
class NohoTitleValueRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = R.attr.nohoTitleValueRowStyle
) : ConstraintLayout(context, attrs, defStyle) {

  private val titleView: TextView
  private val valueView: TextView

  /**
   * Blank text reads back as null; the setter trims surrounding whitespace.
   */
  var title: CharSequence?
    get() = Strings.nullIfBlank(titleView.text)
    set(title) {
      titleView.text = title?.trim()
    }

  /**
   * A blank value reads as null, and each assignment also updates the title's gravity.
   */
  var value: CharSequence?
    get() = Strings.nullIfBlank(valueView.text)
    set(value) {
      valueView.setTextAndVisibility(value)
      updateTitleGravity()
    }

  private fun updateTitleGravity() {
    // Uses the value getter, so whitespace-only text counts as having no value.
    titleView.gravity = if (value == null) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
  }

  init {
    inflate(context, R.layout.noho_title_value_row, this)

    // The non-null assertions throw if the inflated layout lacks these ids.
    titleView = findViewById<TextView>(R.id.noho_title_value_row_title)!!
    valueView = findViewById<TextView>(R.id.noho_title_value_row_value)!!

    // Assigning through the properties applies trimming and gravity, and recycle runs only after
    // both reads.
    context.obtainStyledAttributes(attrs, R.styleable.NohoTitleValueRow, defStyle, 0).apply {
      title = getString(R.styleable.NohoTitleValueRow_android_text)
      value = getString(R.styleable.NohoTitleValueRow_sqValueText)
      recycle()
    }

    minHeight = resources.getDimensionPixelSize(R.dimen.noho_row_height)
  }
}
