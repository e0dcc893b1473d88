// Left out of the build: MarketRichTextLinkEditorDialog's preview, moved here unchanged from
// MarketRichTextLinkEditorDialog.kt. It builds a rich-text Link from children (RichText.BasicText
// with TextFormat) and passes MarketPreviewWrapper(previewDecorators =): a rich-text model and a
// preview API that exist nowhere in the tree.
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketDisclaimer
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.rememberMarketDialog
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.override
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Link
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentMap
import com.squareup.ui.market.text.richtext.RichText.BasicText
import com.squareup.ui.market.text.richtext.TextFormat

/**
 * Preview of HyperlinkDialogContent in its new-link mode (editing = false). The link element wraps
 * one bold run of text. Validation always passes, every callback does nothing, there is no
 * padding, and the popover style uses its defaults. Nothing here keeps state, so taps on the
 * preview change nothing and it always shows this same starting content.
 */
@Composable
@Preview
internal fun HyperlinkDialogContentPreview() {
  // The dialog content is the wrapper's trailing lambda. previewMarketThemes() is the only preview
  // decorator in the array, so the content is shown under whatever that decorator supplies and
  // nothing else.
  MarketPreviewWrapper(previewDecorators = arrayOf(previewMarketThemes())) {
    // linkText is passed apart from the element's children and differs from their text here, so
    // the two need not match. isLinkValid returns ErrorState.None for any input, so every link
    // counts as valid. The save lambda ignores both of its arguments.
    HyperlinkDialogContent(
      linkElement = Link(
        link = "www.sample-shop.example",
        children = persistentListOf(BasicText(text = "This is text", format = persistentListOf(TextFormat.BOLD)))
      ),
      linkText = "Link text",
      isLinkValid = { ErrorState.None },
      onSaveLinkChanges = { _, _ -> },
      onDeleteLink = { },
      onDismiss = { },
      paddingValues = PaddingValues(0.dp),
      editing = false,
      style = MarketRichTextLinkPopoverStyle()
    )
  }
}
