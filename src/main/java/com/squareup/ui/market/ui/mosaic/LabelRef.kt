/*
 * Binds a label model to an AppCompatTextView. Truncation, max lines and gravity are set on every
 * bind, while text and style go through ifChangedOrNew. A style change sets the text appearance
 * and, when the rounded line height is positive, spreads extra space into line spacing and top and
 * bottom padding, measured from the padding the view was created with.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updatePadding
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.views.textfield.LineHeightsInt
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance
import kotlin.math.roundToInt

internal class LabelRef(context: Context) :
  StandardViewRef<MarketLabel.Model<*>, TextView>(context) {

  /**
   * Captured in createView. Each style bind adds line-height padding to these values rather than
   * to the view's current padding, so repeated style changes do not pile up.
   */
  private var originalTopPadding = 0
  private var originalBottomPadding = 0

  override fun createView(context: Context, model: MarketLabel.Model<*>): AppCompatTextView {
    return AppCompatTextView(context).apply {
      originalTopPadding = paddingTop
      originalBottomPadding = paddingBottom
    }
  }

  override val children: Sequence<ViewRef<*, *>> = emptySequence()

  override fun doBind(
    oldModel: MarketLabel.Model<*>?,
    newModel: MarketLabel.Model<*>
  ) {
    super.doBind(oldModel, newModel)
    androidView.apply {
      ellipsize = newModel.truncating.mode
      maxLines = newModel.maxLines
      // Gravity is recomputed from the style on every bind, even when the style did not change.
      gravity = newModel.style.getGravity()
    }
    ifChangedOrNew(oldModel?.text, newModel.text) { text ->
      androidView.text = text.evaluate(androidView.context)
    }

    ifChangedOrNew(oldModel?.style, newModel.style) { style ->
      // Read more in [setTextAppearance].
      val appearance = style.textStyle
        .toSquareTextAppearance(androidView.context, style.textColor)
        .applyMarketTextTransform(style.textTransform)
      androidView.setTextAppearance(appearance)
      // For example, a line height of 19.6 rounds to 20 and is fitted, while 0.4 rounds to 0 and
      // the fitting is skipped.
      val lineHeightInt = appearance.lineHeight.roundToInt()
      if (lineHeightInt > 0) {
        // lineSpacingMultiplier stays at its default; the extra space is added as line spacing
        // and padding to reach the desired line height.
        LineHeightsInt.fitIntoLineHeight(androidView.paint, appearance.lineHeight.roundToInt()) { addedTop, addedBottom ->
          androidView.setLineSpacing((addedTop + addedBottom).toFloat(), 1F)
          androidView.updatePadding(
            top = originalTopPadding + addedTop,
            bottom = originalBottomPadding + addedBottom
          )
        }
      }
    }
  }

  /**
   * Start and End follow the layout direction, while Left and Right do not. No result carries
   * vertical gravity bits.
   */
  private fun MarketLabelStyle.getGravity() = when (textAlignment) {
    MarketTextAlignment.Start -> Gravity.START
    MarketTextAlignment.End -> Gravity.END
    MarketTextAlignment.Left -> Gravity.LEFT
    MarketTextAlignment.Right -> Gravity.RIGHT
    MarketTextAlignment.Center -> Gravity.CENTER_HORIZONTAL
  }
}
