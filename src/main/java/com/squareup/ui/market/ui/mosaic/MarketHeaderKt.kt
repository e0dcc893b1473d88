/*
 * Builds a MarketHeader.Model from the given text, layout, width and style plus the context's
 * params, optionally adds a navigation icon button and an action button group, runs block, and
 * adds the result to the context. The style defaults to the header style of the current
 * marketStylesheet.
 */
@file:JvmName("MarketHeaderKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroup
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * @see [MarketHeader.Model.navIconButton]
 * @see [MarketHeader.Model.actionButtonGroup]
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketHeader(
  text: TextModel<CharSequence>? = null,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  navIconButton: (OneUiModelContext<Unit>.() -> Unit)? = null,
  actionButtonGroup: (MarketButtonGroup.Model<Unit>.() -> Unit)? = null,
  subText: TextModel<CharSequence>? = null,
  contentWidth: DimenModel? = null,
  style: MarketHeaderStyle = marketStylesheet().headerStyle,
  block: MarketHeader.Model<P>.() -> Unit = {}
) {
  // Title layout defaults to LARGE, while text, subText and contentWidth may all stay null.
  locals(
      locals = MarketHeader.Model(
          params = createParams(),
          text = text,
          subText = subText,
          titleLayoutMode = titleLayoutMode,
          contentWidth = contentWidth,
          style = style
      ),
      parent = locals
  ).also {
    // Null builders are skipped, so the matching button or group is simply not added.
    navIconButton?.let { nb ->
      it.navIconButton(nb)
    }
    actionButtonGroup?.let { agb ->
      it.actionButtonGroup(agb)
    }
    // block runs after both optional builders, so any settings it makes are applied last.
    it.block()
  }.also { add(it) }
}
