package com.squareup.ui.market.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.squareup.ui.market.ui.extensions.isDescendantOf

/**
 * This ScrollView clears a focus that is not inside it when its size changes.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
class ScrollView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // Focus is cleared before super, whose size-change handling looks at the current focus.
    findFocus()?.let {
      if (!it.isDescendantOf(this)) clearFocus()
    }
    super.onSizeChanged(w, h, oldw, oldh)
  }
}
