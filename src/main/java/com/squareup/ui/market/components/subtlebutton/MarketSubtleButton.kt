/*
 * Wraps MarketIconButton so that, unless a caller passes its own style, the button uses the subtle
 * style looked up by variant in the current Market stylesheet. The preview shows a normal and a
 * destructive subtle button side by side, enabled or disabled by the preview parameter, under each
 * preview Market theme.
 */
package com.squareup.ui.market.components.subtlebutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Displays an icon button that uses the stylesheet's subtle button style by default.
 */
@Composable
public fun MarketSubtleButton(
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().subtleButtonStyle(),
  painter: @Composable () -> Painter
) {
  // All arguments, including the painter lambda, are forwarded as given, so the subtle look comes
  // only from the style default above.
  MarketIconButton(
      onClick = onClick,
      contentDescription = contentDescription,
      modifier = modifier,
      enabled = enabled,
      style = style,
      painter = painter
  )
}

/**
 * As a stylesheet extension it can serve as a parameter default and also let callers choose a
 * variant explicitly; with no argument it uses NORMAL.
 */
public fun MarketStylesheet.subtleButtonStyle(
  variant: IconButton.Variant = IconButton.Variant.NORMAL
): MarketIconButtonStyle {
  // Indexes subtleButtonStyles by variant, so passing DESTRUCTIVE returns the style used by the
  // preview's delete button.
  return subtleButtonStyles[variant]
}

@Preview
@Composable public fun MarketSubtleButtonPreview(
  @PreviewParameter(provider = SubtleButtonPreviewProvider::class) data: SubtleButtonPreviewData
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start
    ) {
      // No style is passed here, so this button gets the default NORMAL subtle style.
      MarketSubtleButton(
          onClick = { },
          contentDescription = stringResource(R.string.market_rich_text_edit_link),
          enabled = data.enabled
      ) {
        MarketIcons.pencilWriting()
      }
      // Overrides the style with the DESTRUCTIVE variant, showing how a caller picks a non-default
      // variant.
      MarketSubtleButton(
          onClick = { },
          contentDescription = stringResource(R.string.market_rich_text_delete_link),
          enabled = data.enabled,
          style = MarketContext.marketStylesheet().subtleButtonStyle(IconButton.Variant.DESTRUCTIVE)
      ) {
        MarketIcons.trashcan()
      }
    }
  }
}
