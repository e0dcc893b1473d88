/*
 * NohoLinearLayout subclass that reads sqIsResponsive once when constructed, defaulting to false,
 * and passes it with this view to a ResponsiveViewController. Every onMeasure call gives the specs
 * to the controller first, then lets the parent class measure with the same specs.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.ResponsiveViewController

/**
 * A [NohoLinearLayout] that supports the `sqIsResponsive` attribute, which is handed to a
 * [ResponsiveViewController] that takes part in measuring.
 */
@Suppress("DEPRECATION")
open class NohoResponsiveLinearLayout(
  context: Context,
  attrs: AttributeSet
) : NohoLinearLayout(
    context,
    attrs,
    R.attr.nohoResponsiveLinearLayoutStyle
) {
  private val controller: ResponsiveViewController

  init {
    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoResponseLinearLayout,
        R.attr.nohoResponsiveLinearLayoutStyle, R.style.Widget_Noho_ResponsiveLinearLayout
    )
    val isResponsive = try {
      a.getBoolean(R.styleable.NohoResponseLinearLayout_sqIsResponsive, false)
    } finally {
      a.recycle()
    }

    controller = ResponsiveViewController(context, isResponsive, this)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // The controller runs before super.onMeasure, which still receives the original, unchanged
    // spec values.
    controller.measure(widthMeasureSpec, heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
