package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.util.onClickDebounced
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.ui.drawables.border
import com.squareup.ui.market.ui.drawables.outset
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.drawables.BorderDrawable
import com.squareup.ui.mosaic.core.toDrawable

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
@Suppress("ktlint:standard:function-naming")
public inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle.get(RowStyleInputs(RowDefaults.size)),
  elementsStyle: MarketRowElementsStyle = marketStylesheet().rowElementsStyle.get(RowStyleInputs(RowDefaults.size)),
  noinline block: MarketRowBlock<*>.() -> Unit
) {
  marketCustomRowInternal(style, elementsStyle, block)
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
@Suppress("ktlint:standard:function-naming")
public inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle.get(RowStyleInputs(RowDefaults.size)),
  noinline block: MarketRowBlock<*>.() -> Unit
) {
  marketCustomRowInternal(style, null, block)
}

@Suppress("DEPRECATION_ERROR")
@PublishedApi
internal fun <P> UiModelContext<P>.marketCustomRowInternal(
  style: MarketRowBlockStyle,
  elementsStyle: MarketRowElementsStyle?,
  block: MarketRowBlock<*>.() -> Unit
) {
  blueprint {
    blockParams {
    }

    val rowBlock = MarketRowBlock(Unit, style = style, elementsStyle = elementsStyle).locals(locals)
    // Set before the caller's block runs, so the block can still override the spacing.
    rowBlock.defaultSpacing = style.horizontalSpacing
    rowBlock.block()

    custom<ConstraintLayout> {
      val context = context

      background = createBackground(context, style)

      fun useContentAsButton(click: () -> Unit) {
        onClickDebounced { click() }
      }

      // With no onClick, any listener already on the view is cleared so an earlier click handler
      // cannot stay attached.
      rowBlock.onClick?.let(::useContentAsButton) ?: setOnClickListener(null)
      // Must follow the line above: Android's setOnClickListener marks the view clickable even
      // when given null, so clickability is reset here from whether onClick is set.
      isClickable = rowBlock.onClick != null
      // Runs last, so the caller's lambda can override the background and click setup above.
      rowBlock.customLambda.invoke(this)
    }

    add(rowBlock)
  }
}

@Suppress("DEPRECATION_ERROR")
@PublishedApi
internal fun createBackground(
  context: Context,
  style: MarketRowBlockStyle
): Drawable = DrawableModels.drawable {
  border {
    color = style.dividerColor.toColorModel()
    // Only a bottom divider is drawn, so stacked rows show one line between each pair.
    edges = setOf(BorderDrawable.Edge.BOTTOM)
    thickness = style.dividerSize
    val backgroundStyle = style.background
    // Only the background is wrapped in the outset; the bottom divider comes from the enclosing
    // border.
    outset(FourDimenModel.of(style.horizontalOutsetPadding, 0.mdp)) {
      add(backgroundStyle.toDrawableModel())
    }
  }
}.toDrawable(context)

/**
 * Adds a [MarketRowTopAndBottomBlock], configured by [block], to this row.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
public fun <P> MarketRowBlock<P>.topAndBottom(block: MarketRowTopAndBottomBlock<*>.() -> Unit) {
  val layout =
    MarketRowTopAndBottomBlock<P>(
      blockParams = createBlockParams(),
      middleSpacing = style.verticalMiddleSpacing
    )
      .locals(locals)
      .also { it.block() }

  add(layout)
}
