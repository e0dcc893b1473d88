/*
 * Builds the rich text area style from the stylesheet's text area field style and toolbar style.
 * It adds a link color, a bullet indent and the link popover's vertical spacing.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextStyles
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

public fun mapRichTextAreaStyle(
  stylesheet: MarketStylesheet,
): MarketRichTextAreaStyle {
  return MarketRichTextAreaStyle(
    textAreaStyle = stylesheet.fieldStyles.textAreaStyle,
    richTextStyle = MarketRichTextStyles(
      linkTextColor = stylesheet.colors.emphasisText,
      bulletIndent = 10.msp,
    ),
    toolbarStyle = stylesheet.richTextAreaToolbarStyle.let {
      // The toolbar background keeps its other properties, but its shape is rebuilt from only the
      // bottom corners of the original; the top corners are left to MarketRoundedCornerShape's
      // defaults.
      it.copy(
        background = it.background.copy(
          shape = MarketRoundedCornerShape(
            bottomEnd = it.background.shape.bottomEnd,
            bottomStart = it.background.shape.bottomStart,
          )
        )
      )
    },
    popoverStyle = MarketRichTextLinkPopoverStyle(
      verticalSpacing = stylesheet.dimenTokens.richTextTokens.richTextLinkEditPopoverSpacingVertical.mdp
    )
  )
}
