package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.util.onClickDebounced
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toDrawable

/**
 * A Market icon button in Mosaic: an [Model.icon] in a [MarketIconButtonStyle], shown by an
 * [IconButtonViewRef].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketIconButton {
  class Model<P>(
    args: P,
    var icon: DrawableModel,
    var isEnabled: Boolean = true,
    override var onClick: () -> Unit = {},
    var style: MarketIconButtonStyle
  ) : MarketBaseButtonModel<ImageButton, P>() {
    override val params: P = args

    override fun createViewRef(context: Context): ViewRef<*, *> = IconButtonViewRef(context)
  }
}

/**
 * Shows a [MarketIconButton.Model] in an [AppCompatImageButton]: the style's background, least
 * height and width (the height times the style's scale) and padding are set when the view is
 * created, the icon tinted with the style's icon colors unless it is multicolor.
 */
internal class IconButtonViewRef(
  context: Context
) : StandardViewRef<MarketIconButton.Model<*>, ImageButton>(context) {

  override val children: Sequence<ViewRef<*, *>> = emptySequence()

  override fun canUpdateTo(
    currentModel: MarketIconButton.Model<*>,
    newModel: MarketIconButton.Model<*>
  ): Boolean = super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style

  override fun createView(
    context: Context,
    model: MarketIconButton.Model<*>
  ): ImageButton = AppCompatImageButton(context).apply {
    val style = model.style
    background = style.background?.toDrawableModel()?.toDrawable(context)
    val minHeight = style.minHeight.toSize(context)
    minimumHeight = minHeight
    minimumWidth = style.scale.scale(minHeight.toFloat()).toInt()
    val padding = style.padding.toOffset(context)
    setPadding(padding, padding, padding, padding)
    if (!style.multicolorIcon) imageTintList = style.iconColor.toColorStateList()
  }

  override fun doBind(
    oldModel: MarketIconButton.Model<*>?,
    newModel: MarketIconButton.Model<*>
  ) {
    super.doBind(oldModel, newModel)
    androidView.isEnabled = newModel.isEnabled
    ifChangedOrNew(oldModel?.icon, newModel.icon) { icon ->
      androidView.setImageDrawable(icon.toDrawable(androidView.context))
    }
    ifChangedOrNew(oldModel?.onClick, newModel.onClick) { callback ->
      androidView.onClickDebounced { callback() }
    }
  }
}
