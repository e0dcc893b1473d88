/*
 * Reads a tab's text, content description, background and text color from XML once, in init, and
 * exposes them to the package as read-only internal values.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

class NohoTabItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = -1
) : View(context, attrs, defStyle) {

  internal val text: CharSequence
  internal val contentDescription: CharSequence
  internal val background: Drawable?
  internal val textColor: ColorStateList?

  init {
    // Each attribute opens its own TypedArray and recycles it in finally, so the array is returned
    // even if reading throws. A missing text becomes an empty string.
    text = context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyle, 0).run {
      try {
        getString(R.styleable.NohoTabItem_android_text) ?: ""
      } finally {
        recycle()
      }
    }

    contentDescription =
      context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyle, 0).run {
        try {
          // Falls back to text, so a tab without its own description is described by its label.
          getString(R.styleable.NohoTabItem_android_contentDescription) ?: text
        } finally {
          recycle()
        }
      }

    background = context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyle, 0).run {
      try {
        // Null when the attribute is absent.
        getDrawable(R.styleable.NohoTabItem_android_background)
      } finally {
        recycle()
      }
    }

    textColor = context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyle, 0).run {
      try {
        // Null when sqTabTextColor is absent.
        getColorStateList(R.styleable.NohoTabItem_sqTabTextColor)
      } finally {
        recycle()
      }
    }
  }
}
