/*
 * Builds the field accessories. marketFieldAccessories creates the model with fresh params and the
 * current locals, lets the caller's block configure it, and then adds it. infoAndAction and action
 * are layout helpers that place an info icon, a label and an optional zero-padding button in one
 * row.
 */
@file:JvmName("MarketFieldAccessoriesKt")

package com.squareup.ui.market.ui.mosaic.field

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketButton
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.simple

/**
 * A container for accessory views for a Field: error, info and helper text, plus an optional
 * action.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation")
internal fun <P> UiModelContext<P>.marketFieldAccessories(
  error: TextModel<String>? = null,
  info: TextModel<String>? = null,
  helper: TextModel<String>? = null,
  style: MarketFieldAccessoriesStyle = marketStylesheet().textFieldAccessoriesStyle,
  block: MarketFieldAccessories.Model<P>.() -> Unit,
) = MarketFieldAccessories.Model(createParams(), error, info, helper, style).locals(locals).run {
  // The block must run before add, so that settings it makes, such as an action, are already on
  // the model when it is added.
  block()
  add(this)
}

internal fun <P> BlueprintContext<P>.infoAndAction(
  info: TextModel<String>?,
  action: TextModel<String>? = null,
  actionHandler: () -> Unit,
  style: MarketFieldAccessoriesStyle
) {
  // The row holds a vertically centered info icon, a fixed gap, and the label, which takes the
  // remaining width through extend. A vertically centered button comes last, only when an action
  // is given.
  horizontal {
    center(type = CenterBlock.Type.VERTICALLY) {
      image { simple(R.drawable.textfield_notification_info) }
    }
    spacing(style.layout.horizontalSpacing)
    extend {
      // A null info still renders an empty label, so the row keeps its icon and spacing.
      marketLabel(text = info ?: TextModel.empty, style = style.infoStyle)
    }
    if (action != null) {
      center(type = CenterBlock.Type.VERTICALLY) {
        action(action, actionHandler, style.actionButtonStyle)
      }
    }
  }
}

internal fun <P> BlueprintContext<P>.action(
  action: TextModel<String>,
  handler: () -> Unit,
  buttonStyle: MarketButtonStyle
) {
  marketButton(
      style = buttonStyle
  ) {
    label = action
    style = buttonStyle
    onClick = handler
    // Need to override default padding and zero out dimensions rules
    customOnce {
      minHeight = 0
      minWidth = 0
      minimumWidth = 0
      minimumHeight = 0
      setPadding(0, 0, 0, 0)
    }
  }
}
