package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

// Lays out an optional leading icon, the label, and an optional trailing accessory
// and trailing icon in a row.
@Composable
internal fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  trailingAccessory: MarketButton.TrailingAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: VisualIndicationState,
  style: MarketButtonStyle,
  modifier: Modifier = Modifier,
) {
  val spacing = style.layoutStyle.contentSpacing.toComposeDp()
  // Keyed on spacing so one policy instance is reused across recompositions and rebuilt only when
  // the style's content spacing changes.
  val measurePolicy = remember(spacing) {
    ButtonRowMeasurePolicy(spacing = spacing)
  }
  // Children are emitted in the order leading icon, label, accessory, trailing icon. A skipped
  // child emits no node, so the measure policy sees only the children that are present.
  Layout(
    modifier = modifier,
    measurePolicy = measurePolicy,
    content = {
      if (leadingIcon != null) {
        MarketIcon(
          iconTints = style.iconStateColors ?: transparentColors,
          contentDescription = leadingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_leading_icon_modifier_test_tag"),
          painter = {
            leadingIcon.painter()
          },
          indicationState = indicationState,
        )
      }

      MarketLabel(
        text = text,
        modifier = Modifier.then(ButtonLabelModifier),
        maxLines = maxLines,
        overflow = overflow,
        style = style.labelStyle(indicationState),
      )
      if (leadingIcon == null && trailingIcon == null) {
        // The accessory appears only when neither icon is set. With either icon present it is
        // dropped, so an accessory never sits beside an icon.
        trailingAccessory?.Accessory()
      }
      if (trailingIcon != null) {
        MarketIcon(
          iconTints = style.iconStateColors ?: transparentColors,
          contentDescription = trailingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_trailing_icon_modifier_test_tag"),
          painter = {
            trailingIcon.painter()
          },
          indicationState = indicationState,
        )
      }
    },
  )
}

@Preview
@Composable
fun MarketButtonMoreHorizontalPaddingThanVerticalPaddingPreview() {
    MarketPreviewWrapper(
        previewMarketThemes(),
    ) {
        // This copy replaces the whole layoutStyle, so the near-zero scale above is not kept;
        // fields other than the two paddings take ButtonLayoutStyle's defaults.
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling.copy(
                layoutStyle = ButtonLayoutStyle(
                    horizontalPadding = Dp(16F),
                    verticalPadding = Dp(8F)
                )
            ),
        )
    }
}

@Preview
@Composable
fun MarketButtonMoreVerticalPaddingThanHorizontalPaddingPreview() {
    MarketPreviewWrapper(
        previewMarketThemes(),
    ) {
        // The paddings are swapped from the preview above (8 horizontal, 16 vertical), so the two
        // previews differ only in which padding is larger.
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling.copy(
                layoutStyle = ButtonLayoutStyle(
                    horizontalPadding = Dp(8F),
                    verticalPadding = Dp(16F)
                )
            ),
        )
    }
}

@Preview
@Composable
fun MarketButtonSmallSystemFontSizePreview() {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Small),
        previewMarketThemes(),
    ) {
        // The font-size previews force the large size so that only the system font size varies
        // between them.
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonDefaultSystemFontSizePreview() {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Default),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonLargestSystemFontSizePreview() {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Largest),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonSmallSystemDisplaySizePreview() {
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Small),
        previewMarketThemes(),
    ) {
        // The display-size previews leave sizeHint at its default.
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonDefaultSystemDisplaySizePreview() {
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Default),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonLargestSystemDisplaySizePreview() {
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Largest),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}
