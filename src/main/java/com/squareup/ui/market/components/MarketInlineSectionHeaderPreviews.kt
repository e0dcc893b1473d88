/*
 * Renders one column of inline section headers for each preview data value, going from a short
 * primary text alone, through text link and secondary text pairings, to long texts and finally a
 * button-group accessory. Every header takes maxLines and variant from the same data value, and
 * each text link takes its enabled flag from it. In every call, hasSecondaryText in the stylesheet
 * style is true exactly when secondaryText is passed.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): MarketInlineSectionHeader's parameterized preview,
// written against an InlineSectionHeaderPreviewProvider/Data and a button-group button without a
// variant, which exist nowhere; moved here unchanged from MarketInlineSectionHeader.kt.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketInlineSectionHeaderId
import com.squareup.ui.market.core.components.defaults.InlineSectionHeaderDefaults
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes


@Composable internal fun MarketInlineSectionHeaderPreview(
  @PreviewParameter(InlineSectionHeaderPreviewProvider::class) data: InlineSectionHeaderPreviewData
) {
  // The column is drawn under the themes that previewMarketThemes() supplies, and these apply to
  // all the headers in it.
  MarketPreviewWrapper(previewMarketThemes()) {
    // Top arrangement with Start alignment stacks the headers in call order, each one at the start
    // edge.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // This header passes primary text only, so the style is built with hasSecondaryText = false
      // to match the missing secondary line.
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = false,
          variant = data.variant
        ),
      )
      // The copy call is given only enabled, so the same short link shows as enabled or disabled
      // depending on the data value.
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        textLink = previewTextLinkShort.copy(enabled = data.enabled),
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = false,
          variant = data.variant
        ),
      )
      // Secondary text without a link. It is the counterpart of the link-only header above, so
      // hasSecondaryText turns true here.
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        secondaryText = PREVIEW_SECONDARY_TEXT_SHORT,
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = true,
          variant = data.variant
        ),
      )
      // This header combines all three short inputs, before the long texts below.
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        secondaryText = PREVIEW_SECONDARY_TEXT_SHORT,
        textLink = previewTextLinkShort.copy(enabled = data.enabled),
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = true,
          variant = data.variant
        ),
      )
      // With the long primary and secondary texts and the long link, data.maxLines is likely to
      // cut the text, unlike the short entries.
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_LONG,
        secondaryText = PREVIEW_SECONDARY_TEXT_LONG,
        textLink = previewTextLinkLong.copy(enabled = data.enabled),
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = true,
          variant = data.variant
        ),
      )
      // stringResource reads a resource and must be called inside a composable. That is why it is
      // resolved here and not stored with the other preview constants.
      val trailingAction = stringResource(R.string.market_clear)
      // This entry uses the TextValue overload, which is the only way to pass a ButtonGroup
      // accessory instead of a text link.
      MarketInlineSectionHeader(
        primaryText = TextValue(PREVIEW_PRIMARY_TEXT_LONG),
        secondaryText = TextValue(PREVIEW_SECONDARY_TEXT_LONG),
        trailingAccessory = TrailingAccessory.ButtonGroup {
          // The button label is the string resolved above, and its onClick is empty, so pressing
          // it in the preview does nothing.
          button(text = trailingAction, onClick = {})
        },
        maxLines = data.maxLines,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
          hasSecondaryText = true,
          variant = data.variant
        ),
      )
    }
  }
}
