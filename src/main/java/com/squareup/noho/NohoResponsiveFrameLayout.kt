/*
 * Frame layout that reads the sqIsResponsive flag from its styled attributes once, at
 * construction, and keeps a ResponsiveViewController built from that flag and this view for its
 * whole life. Each measure pass hands the incoming specs to the controller before the normal
 * FrameLayout measuring runs.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.ResponsiveViewController

/**
 * A [FrameLayout] that supports the `sqIsResponsive` attribute, which is handed to a
 * [ResponsiveViewController] that takes part in measuring.
 */
@Suppress("DEPRECATION")
open class NohoResponsiveFrameLayout(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs,
    R.attr.nohoResponsiveFrameLayoutStyle
) {
  private val controller: ResponsiveViewController

  init {
    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoResponseFrameLayout,
        R.attr.nohoResponsiveFrameLayoutStyle, R.style.Widget_Noho_ResponsiveFrameLayout
    )
    // The flag defaults to false when the attribute is absent, and the finally block recycles the
    // TypedArray even if reading it throws.
    val isResponsive = try {
      a.getBoolean(R.styleable.NohoResponseFrameLayout_sqIsResponsive, false)
    } finally {
      a.recycle()
    }

    controller = ResponsiveViewController(context, isResponsive, this)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    controller.measure(widthMeasureSpec, heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
