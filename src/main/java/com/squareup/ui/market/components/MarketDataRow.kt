/*
 * Draws a label and a data value inside a row container, with optional accessories before and
 * after and an optional click action. One interaction source is created here and shared by the
 * container, both accessories and the colour lookups, so they all react to the same interactions
 * and enabled state. The arrangement decides where the data sits: under the title inside the
 * weighted column, or beside it as its own weighted label. The default style comes from
 * dataRowStyle, which starts from the stylesheet's row style and replaces only the text styles,
 * text colours and background.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketDataRowId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A row which displays some type of data. It can be configured to display a [leadingAccessory] and
 * [trailingAccessory] before or after the data: the [label] and possibly, [data] label.
 *
 * @param enabled when false, the row will be disabled.
 * @param showDivider whether to draw a divider at the bottom of this row.
 * @param onClick when not null, this row is clickable and will call [onClick] when clicked.
 * @param arrangement vertically or horizontally arrange label and data.
 * [MarketDataRow.Arrangement.Horizontal] by default.
 */
@Composable
fun MarketDataRow(
  label: TextValue,
  data: TextValue,
  modifier: Modifier = Modifier,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  enabled: Boolean = true,
  showDivider: Boolean = true,
  arrangement: MarketDataRow.Arrangement? = MarketDataRow.Arrangement.Horizontal,
  onClick: (() -> Unit)? = null,
  style: MarketRowStyle = MarketContext.marketStylesheet().dataRowStyle(),
) {
  // Remembered so the same source lives across recompositions; the container, the accessories and
  // the indication state must all get this one instance to stay in step.
  val interactionSource = remember { MutableInteractionSource() }
  // Combines the shared interactions with enabled, and each text colour below is picked from this
  // state through currentColor.
  val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)

  // Clicks and the divider are handled by the container, which gets the same interaction source as
  // the content.
  MarketRowContainer(
    modifier = modifier.marketId(MarketDataRowId),
    onClick = onClick,
    showDivider = showDivider,
    interactionSource = interactionSource,
    style = style.rowBlockStyle
  ) {

    // The horizontal spacing from the row block style sits between the leading accessory, the text
    // column, the side data label and the trailing accessory.
    Row(
      horizontalArrangement = Arrangement.spacedBy(
          style.rowBlockStyle.horizontalSpacing.toComposeDp()
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      leadingAccessory?.Accessory(null, enabled, interactionSource, style)

      // With weight 1f the column takes the width left after the accessories and spacing. In the
      // horizontal case the side data label also has weight 1f, so each of the two gets half of
      // that remaining width.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(
            style.rowBlockStyle.verticalMiddleSpacing.toComposeDp()
        ),
        horizontalAlignment = Alignment.Start
      ) {
        MarketLabel(
            label,
            style = MarketLabelStyle(
                style.elementsStyle.titleTextStyle,
                compatibleWrapperFor(
                    style.elementsStyle.titleTextColor.currentColor(visualIndicationState)
                    )
            ),
            modifier = Modifier.marketId(MarketDataRowId.Label)
        )
        // Each arrangement has its own branch that draws data, so data appears in exactly one
        // place. A null arrangement matches neither branch, and then the data label is not drawn
        // at all.
        if (arrangement == MarketDataRow.Arrangement.Vertical) {
          MarketLabel(
              data,
              style = MarketLabelStyle(
                  style.elementsStyle.secondaryTextStyle,
                  compatibleWrapperFor(
                      style.elementsStyle.secondaryTextColor.currentColor(visualIndicationState)
                      )
              ),
              modifier = Modifier.marketId(MarketDataRowId.Data)
          )
        }
      }

      // Here the side text style and colour are used instead of the secondary ones used in the
      // vertical branch.
      if (arrangement == MarketDataRow.Arrangement.Horizontal) {
        MarketLabel(
            data,
            style = MarketLabelStyle(
                style.elementsStyle.sideTextStyle,
                compatibleWrapperFor(
                    style.elementsStyle.sideTextColor.currentColor(visualIndicationState)
                    )
            ),
            modifier = Modifier
                .weight(1f)
                .marketId(MarketDataRowId.Data)
        )
      }

      trailingAccessory?.Accessory(null, enabled, interactionSource, style)
    }
  }
}

object MarketDataRow {
  /** Specifies how [MarketDataRow] arranges its label and data, vertically or horizontally. */
  enum class Arrangement { Horizontal, Vertical }
}

/**
 * Only elementsStyle and rowBlockStyle are copied with changes; every other part of the base
 * rowStyle stays as it is.
 */
fun MarketStylesheet.dataRowStyle(): MarketRowStyle = rowStyle().let {
  // The title, secondary and side text all use text10 when normal and text30 when disabled, while
  // the title uses the medium30 typography and the other two use paragraph30.
  it.copy(
      elementsStyle = it.elementsStyle.copy(
          titleTextStyle = typographies.medium30,
          titleTextColor = MarketStateColors(
              normal = colors.text10,
              disabled = colors.text30
          ),
          secondaryTextStyle = typographies.paragraph30,
          secondaryTextColor = MarketStateColors(
              normal = colors.text10,
              disabled = colors.text30
          ),
          sideTextStyle = typographies.paragraph30,
          sideTextColor = MarketStateColors(
              normal = colors.text10,
              disabled = colors.text30
          ),
      ),
      // The row's background colour lives in its row block's background.
      rowBlockStyle = it.rowBlockStyle.copy(
          background = it.rowBlockStyle.background.copy(color = MarketStateColors(
              normal = colors.fill10,
              disabled = colors.fill20
          ))
      )
  )
}

@Preview
@Composable
fun MarketDataRowPreview() {
  // Draws the default row once for each theme from previewMarketThemes; the dollar sign in the
  // data is escaped so Kotlin does not read it as a string template.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDataRow(
        label = TextValue("Token name"),
        data = TextValue("\$0")
    )
  }
}
