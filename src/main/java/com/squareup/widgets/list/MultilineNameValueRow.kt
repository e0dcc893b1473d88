/*
 * Shows a name and a value in two inflated text views, styled and filled from XML attributes at
 * construction. The value setter can wrap text in a percent pattern, governed by showPercent. Name
 * and value share one max-line count and follow the row's enabled state.
 */
package com.squareup.widgets.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

class MultilineNameValueRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.nameValueRowStyle
) : LinearLayout(context, attrs, defStyle) {
  private val nameView: TextView
  private val valueView: TextView
  private var showPercent: Boolean = false

  var name: CharSequence?
    get() = nameView.text
    set(name) {
      nameView.text = name
    }

  var value: CharSequence?
    get() = valueView.text
    set(newValue) {
      // With showPercent on, a value such as 15 is put into the value key of
      // percent_character_pattern; a null value skips formatting and clears the text.
      valueView.text =
          if (showPercent && newValue != null) {
            Phrase.from(
                resources,
                R.string.percent_character_pattern
            ).put("value", newValue)
                .format()
          } else {
            newValue
          }
    }

  init {
    View.inflate(context, R.layout.multiline_name_value_row, this)
    nameView = Views.findById(this, R.id.name)
    valueView = Views.findById(this, R.id.value)

    context.obtainStyledAttributes(
        attrs,
        R.styleable.MultilineNameValueRow,
        defStyle,
        0
    ).run {
      try {
        // -1 marks an absent attribute, so the inflated layout's text appearance is kept unless a
        // style resource is given.
        getResourceId(R.styleable.MultilineNameValueRow_nameValueRowNameStyle, -1).let {
          if (it != -1) {
            nameView.setTextAppearance(context, it)
          }
        }
        getResourceId(R.styleable.MultilineNameValueRow_nameValueRowValueStyle, -1).let {
          if (it != -1) {
            valueView.setTextAppearance(context, it)
          }
        }
        showPercent = getBoolean(R.styleable.MultilineNameValueRow_showPercent, false)

        val maxLines = getInt(R.styleable.MultilineNameValueRow_android_maxLines, 2)
        setMaxLines(maxLines)

        // Routes the XML text and value through update, so an XML value is also percent-formatted
        // when showPercent is set.
        update(
            getText(R.styleable.MultilineNameValueRow_android_text),
            getText(R.styleable.MultilineNameValueRow_value),
            showPercent
        )
      } finally {
        // Recycling in finally returns the TypedArray even if a style lookup throws.
        recycle()
      }
    }
  }

  fun setName(name: CharSequence?, textColor: ColorStateList) {
    this.name = name
    nameView.setTextColor(textColor)
  }

  fun setValue(value: CharSequence?, textColor: ColorStateList) {
    this.value = value
    valueView.setTextColor(textColor)
  }

  fun setMaxLines(maxLines: Int) {
    nameView.maxLines = maxLines
    valueView.maxLines = maxLines
  }

  fun update(
    name: CharSequence?,
    value: CharSequence?,
    showPercent: Boolean
  ) {
    // Must come before the value assignment, because the value setter reads showPercent when
    // formatting.
    this.showPercent = showPercent
    this.name = name
    this.value = value
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    nameView.isEnabled = enabled
    valueView.isEnabled = enabled
  }
}
