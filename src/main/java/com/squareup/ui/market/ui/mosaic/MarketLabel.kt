package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A Market label in Mosaic: a text in a [MarketLabelStyle], shown by a [LabelRef].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketLabel {

  /** Where a text too long for its lines is cut, if it is. */
  enum class TruncatingMode(val mode: TextUtils.TruncateAt?) {
    NONE(null),
    END(TextUtils.TruncateAt.END)
  }

  data class Model<P>(
    override val params: P,
    var text: TextModel<out CharSequence> = TextModel.empty,
    var truncating: TruncatingMode = TruncatingMode.NONE,
    var maxLines: Int = Int.MAX_VALUE,
    var style: MarketLabelStyle
  ) : StandardUiModel<TextView, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = LabelRef(context)
  }
}
