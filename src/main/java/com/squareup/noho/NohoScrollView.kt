package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.squareup.noho.utils.ScrollViewUtils
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A [ScrollView] whose padding is set up by [ScrollViewUtils] and which needs its measurement fix.
 */
class NohoScrollView : ScrollView, ScrollViewUtils.NeedsMeasurementFix {

  private val scrollViewUtils = ScrollViewUtils()

  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = R.attr.nohoScrollViewStyle
  ) : super(context, attrs, defStyle) {
    scrollViewUtils.setPadding(this, context, attrs, defStyle)
  }
}
