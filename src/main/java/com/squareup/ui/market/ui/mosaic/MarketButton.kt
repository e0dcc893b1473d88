package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import android.widget.Button
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * The models of the Market buttons in Mosaic (text and icon buttons), so a button group can hold
 * either and set what a click does.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class MarketBaseButtonModel<V : View, out P> : StandardUiModel<V, P>() {
  abstract var onClick: () -> Unit
}

/**
 * A Market text button in Mosaic: a [Model.label] with an optional leading icon in a
 * [MarketButtonStyle], shown by a [ButtonViewRef].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketButton {
  data class Model<P>(
    override val params: P,
    var label: TextModel<out CharSequence> = TextModel.empty,
    var truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
    var maxLines: Int = Int.MAX_VALUE,
    var isEnabled: Boolean = true,
    override var onClick: () -> Unit = {},
    var leadingIconModel: DrawableModel? = null,
    var style: MarketButtonStyle
  ) : MarketBaseButtonModel<Button, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = ButtonViewRef(context)
  }
}

/**
 * Adds a [MarketButton.Model] in [style]; [block] sets its label, click handler and the rest
 * before it is added.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> UiModelContext<P>.marketButton(
  style: MarketButtonStyle,
  block: MarketButton.Model<P>.() -> Unit
) {
  add(MarketButton.Model(params = createParams(), style = style).apply(block))
}
