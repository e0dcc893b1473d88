package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.drawGradients
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/**
 * A toolbar with the formatting commands of a rich text area.
 *
 * Internal components like this is intended to be used internally to build components.
 *
 * @param boldSelected true if the content contains bold text in the selection.
 * @param italicsSelected true if the content contains italic text in the selection.
 * @param underlineSelected true if the content contains underlined text in the selection.
 * @param bulletListSelected true if the content contains bulleted list in the selection.
 * @param numberListSelected true if the content contains numbered list in the selection.
 * @param linkSelected true if a link is selected.
 * @param onBoldSelected called when the bold icon is selected.
 * @param onItalicsSelected called when the italics icon is selected.
 * @param onUnderlineSelected called when the underline icon is selected.
 * @param onClearFormatting called when the clear options is clicked.
 * @param onBulletListSelected called when the bullet list icon is selected.
 * @param onNumberListSelected called when the number list icon is selected.
 * @param onLinkSelected called with the new checked state when the link icon is toggled.
 * @param enabled whether the toolbar is enabled (default true).
 * @param modifier for the toolbar.
 * @param style for the toolbar.
 */
@Composable
internal fun MarketRichTextAreaToolbar(
  boldSelected: Boolean,
  italicsSelected: Boolean,
  underlineSelected: Boolean,
  bulletListSelected: Boolean,
  numberListSelected: Boolean,
  linkSelected: Boolean,
  onBoldSelected: () -> Unit,
  onItalicsSelected: () -> Unit,
  onUnderlineSelected: () -> Unit,
  onClearFormatting: () -> Unit,
  onBulletListSelected: () -> Unit,
  onNumberListSelected: () -> Unit,
  onLinkSelected: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketRichTextAreaToolbarStyle = MarketContext.marketStylesheet().richTextAreaToolbarStyle(),
) {
  // The same scroll state drives the row's scrolling and the gradient drawing, so the fades follow
  // the current scroll offset.
  val scrollState = rememberScrollState()
  // Style values are converted once here so the draw lambda does not redo them on every frame.
  val gradientWidth = style.overflowGradientWidth.toComposePx()
  val gradientColor = style.overflowGradientColor.toComposeColor()
  // Only the bottom-end corner radius is read, and it is handed to the gradient drawing along with
  // the full box size.
  val toolbarCornerRadius = style.background.shape.bottomEnd.toComposePx()
  // Modifier order matters: the background and gradients are drawn before padding, so they cover
  // the padded area too, while the padding insets only the row.
  Box(
    modifier =
      modifier
        .background(style.background, rememberVisualIndicationState())
        .drawWithContent {
          // Content is drawn first so the overflow gradients land on top of the buttons and fade
          // them at whichever edge still has more to scroll to.
          drawContent()
          drawGradients(
            size.width,
            size.height,
            scrollState,
            gradientColor,
            gradientWidth,
            toolbarCornerRadius
          )
        }
        .padding(style.toolbarPaddings),
    contentAlignment = Alignment.TopStart
  ) {
    // IntrinsicSize.Min gives the row a bounded height equal to its tallest button, so the
    // dividers' fillMaxHeight matches the buttons instead of stretching. Scrolling follows
    // enabled, so a disabled toolbar cannot be scrolled.
    Row(
      modifier = Modifier.horizontalScroll(scrollState, enabled).height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.spacedBy(style.toolbarHorizontalSpacing.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The new checked value is dropped; the caller decides the new state and passes it back
      // through boldSelected.
      MarketIconChoiceButton(
        selected = boldSelected,
        onSelectedChange = { onBoldSelected() },
        style = style.buttonStyle,
        contentDescription = stringResource(id = R.string.market_rich_text_bold),
        enabled = enabled
      ) {
        MarketIcons.boldB()
      }
      MarketIconChoiceButton(
        selected = italicsSelected,
        onSelectedChange = { onItalicsSelected() },
        style = style.buttonStyle,
        contentDescription = stringResource(id = R.string.market_rich_text_italics),
        enabled = enabled
      ) {
        MarketIcons.italicsI()
      }
      MarketIconChoiceButton(
        selected = underlineSelected,
        onSelectedChange = { onUnderlineSelected() },
        style = style.buttonStyle,
        contentDescription = stringResource(id = R.string.market_rich_text_underline),
        enabled = enabled
      ) {
        MarketIcons.underlineU()
      }
      // Clear formatting is an action, not a toggle, so it never shows as checked and the new
      // checked value is ignored.
      MarketIconChoiceButton(
        selected = false,
        onSelectedChange = { onClearFormatting() },
        style = style.buttonStyle,
        contentDescription = stringResource(id = R.string.market_rich_text_clear_formatting),
        enabled = enabled
      ) {
        MarketIcons.tSlash()
      }

      // Push separator to be the height of the buttons without accounting for their touch targets.
      ToolbarDivider(
        style = style.dividerStyle,
        modifier =
          Modifier
            .fillMaxHeight()
            .padding(vertical = style.buttonStyle.layoutStyle.verticalPadding.toComposeDp())
      )

      // Bulleted list state
      MarketIconChoiceButton(
        selected = bulletListSelected,
        onSelectedChange = { onBulletListSelected() },
        style = style.buttonStyle,
        contentDescription = stringResource(
          id = R.string.market_rich_text_bulleted_list
        ),
        enabled = enabled
      ) {
        MarketIcons.bulletList()
      }
      // Number list state
      MarketIconChoiceButton(
        selected = numberListSelected,
        onSelectedChange = { onNumberListSelected() },
        style = style.buttonStyle,
        contentDescription = stringResource(
          id = R.string.market_rich_text_numbered_list
        ),
        enabled = enabled
      ) {
        MarketIcons.numberList()
      }

      // Push separator to be the height of the buttons without accounting for their touch targets.
      ToolbarDivider(
        style = style.dividerStyle,
        modifier =
          Modifier
            .fillMaxHeight()
            .padding(vertical = style.buttonStyle.layoutStyle.verticalPadding.toComposeDp())
      )

      // Unlike the other buttons, link passes the new checked state straight to its callback.
      MarketIconChoiceButton(
        selected = linkSelected,
        onSelectedChange = onLinkSelected,
        style = style.buttonStyle,
        contentDescription = stringResource(
          id = R.string.market_rich_text_link
        ),
        enabled = enabled
      ) {
        MarketIcons.link()
      }
    }
  }
}

@Composable
private fun ToolbarDivider(
  style: MarketDividerStyle,
  modifier: Modifier = Modifier
) {
  // Rounds the ends of the thin divider bar.
  val shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
  // The divider is vertical, so the style's height is used as its width (thickness) and the row
  // supplies its length.
  Spacer(
    modifier =
      modifier
        .width(style.height.toComposeDp())
        .background(color = style.color.toComposeColor(), shape)
        .padding(horizontal = style.verticalPadding.toComposeDp())
  )
}

/**
 * Used as the default style argument, so callers get the stylesheet's toolbar style unless they
 * pass their own.
 */
internal fun MarketStylesheet.richTextAreaToolbarStyle(): MarketRichTextAreaToolbarStyle {
  return richTextAreaToolbarStyle
}

@Composable
internal fun MarketRichTextAreaToolbarPreview() {
  PreviewMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = true,
      italicsSelected = false,
      underlineSelected = false,
      bulletListSelected = false,
      numberListSelected = true,
      linkSelected = false,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {},
    )
  }
}

/**
 * Same selection states as the enabled preview, so the two can be compared with only enabled
 * changed.
 */
@Composable
internal fun MarketRichTextAreaToolbarDisabledPreview() {
  PreviewMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = true,
      italicsSelected = false,
      underlineSelected = false,
      bulletListSelected = false,
      numberListSelected = true,
      linkSelected = false,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {},
      enabled = false,
    )
  }
}
