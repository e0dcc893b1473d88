/*
 * Shows a modal dialog for adding, editing or deleting a hyperlink in rich text, and reports the
 * result through callbacks. The state-based overload adapts a MarketRichTextState into the
 * callback-based overload, which reads the link model once and hands it to HyperlinkDialogContent.
 * The content keeps the URL and the new-tab flag in local Compose state and shows validation
 * errors only after the link field has been focused or a save was attempted. On save,
 * buildUpdatedLink merges the edits into a copy of the original Link before onSaveLinkChanges and
 * onDismiss run, in that order.
 */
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

@Composable
public fun MarketRichTextLinkEditorDialog(
  state: MarketRichTextState,
  show: Boolean,
  isLinkValid: (String) -> ErrorState,
  onDismiss: () -> Unit,
  style: MarketRichTextLinkPopoverStyle,
) {
  // Keying on state keeps these method references equal across recompositions, so new callbacks
  // are made only when a different state object arrives.
  val onSaveLinkChanges = remember(state) { state::saveLinkChanges }
  val onDeleteLink = remember(state) { state::deleteLink }

  // currentLink is passed as a function, so it is read inside the dialog rather than when this
  // overload composes.
  MarketRichTextLinkEditorDialog(
    modelProvider = state::currentLink,
    show = show,
    isLinkValid = isLinkValid,
    onSaveLinkChanges = onSaveLinkChanges,
    onDeleteLink = onDeleteLink,
    onDismiss = onDismiss,
    style = style
  )
}

@Composable
public fun MarketRichTextLinkEditorDialog(
  modelProvider: () -> MarketRichTextLinkModel,
  show: Boolean,
  isLinkValid: (String) -> ErrorState,
  onSaveLinkChanges: (before: Link, after: Link) -> Unit,
  onDeleteLink: (link: Link) -> Unit,
  onDismiss: () -> Unit,
  style: MarketRichTextLinkPopoverStyle,
) {
  rememberMarketDialog(show, onDismiss) {
    // remember has no keys, so the model is read once when the dialog content enters composition,
    // and later changes to the provider's result are not picked up while it stays shown.
    val model = remember { modelProvider() }

    HyperlinkDialogContent(
      linkElement = model.element,
      linkText = model.linkText,
      isLinkValid = isLinkValid,
      onSaveLinkChanges = onSaveLinkChanges,
      onDeleteLink = onDeleteLink,
      onDismiss = onDismiss,
      editing = model.editing,
      paddingValues = it,
      style = style
    )
  }
}

@Composable
internal fun HyperlinkDialogContent(
  linkElement: Link,
  linkText: String,
  isLinkValid: (String) -> ErrorState,
  onSaveLinkChanges: (before: Link, after: Link) -> Unit,
  onDeleteLink: (link: Link) -> Unit,
  onDismiss: () -> Unit,
  editing: Boolean,
  paddingValues: PaddingValues,
  style: MarketRichTextLinkPopoverStyle
) {
  Column(
    modifier = Modifier.padding(paddingValues.override(top = 0.dp)),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    // Keyed on the URL, so a different link resets the field; a null URL starts it as an empty
    // string.
    val hyperlink = remember(linkElement.link) { mutableStateOf(TextFieldValue(linkElement.link ?: "")) }
    val openInNewTab =
      remember(linkElement.attributes) {
        // The box starts checked only when the existing target attribute is exactly "_blank"; a
        // missing target counts as unchecked.
        mutableStateOf(linkElement.attributes.getOrDefault("target", "") == "_blank")
      }

    val interactionSource = remember { MutableInteractionSource() }
    // Together with attemptedSave, this decides whether validation errors are shown and whether
    // Save is enabled.
    val linkHasBeenFocused = interactionSource.collectHasBeenFocusedAsState()
    val attemptedSave = remember { mutableStateOf(false) }

    val destructiveButtonStyle =
      MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.DESTRUCTIVE)
    MarketHeader(
      title = if (editing) {
        stringResource(id = R.string.market_rich_text_edit_link)
      } else {
        stringResource(R.string.market_rich_text_add_link)
      },
      variant = Header.Variant.MODAL,
      onNavigationClick = onDismiss,
      trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
        button(
          text = "Save",
          onClick = {
            if (isLinkValid(hyperlink.value.text) == ErrorState.None) {
              onSaveLinkChanges(linkElement, buildUpdatedLink(linkElement, hyperlink.value, openInNewTab.value))
              onDismiss()
            } else {
              // Lets the error message show even if the link field was never focused.
              attemptedSave.value = true
            }
          },
          variant = MarketButtonGroup.ButtonVariant.Primary,
          enabled = isLinkValid(hyperlink.value.text) == ErrorState.None || !linkHasBeenFocused.value || hyperlink.value.text.isEmpty()
        )
        // Delete is offered only when an existing link is being edited, not when one is being
        // added.
        if (editing) {
          button(
            text = "Delete",
            onClick = {
              onDeleteLink(linkElement)
              onDismiss()
            },
            variant = MarketButtonGroup.ButtonVariant.Custom(destructiveButtonStyle),
          )
        }
      }
    )

    // Read-only display of the linked text: it is disabled and its edits are discarded.
    MarketTextField(
      label = stringResource(id = R.string.market_rich_text_text_label),
      textFieldValue = TextFieldValue(linkText),
      onValueChange = {},
      enabled = false,
    )

    // Only an ErrorState.Error yields a message; any other result, or an untouched field with no
    // save attempt, leaves the container without error text.
    val errorMessage = if (linkHasBeenFocused.value || attemptedSave.value) (isLinkValid(hyperlink.value.text) as? ErrorState.Error)?.errorMessage
    else null
    MarketFieldContainer(errorText = errorMessage) {
      MarketTextField(
        label = stringResource(id = R.string.market_rich_text_link_label),
        textFieldValue = hyperlink.value,
        onValueChange = remember(hyperlink) { { newValue: TextFieldValue -> hyperlink.value = newValue } },
        interactionSource = interactionSource
      )
    }

    val toggleOpenInNewTab = remember(openInNewTab) { { openInNewTab.value = !openInNewTab.value } }
    MarketDisclaimer(
      label = TextValue(R.string.market_rich_text_open_link_in_new_tab_label),
      onClick = toggleOpenInNewTab,
      checked = openInNewTab.value
    )
  }
}

// Adds or removes the attributes that make the link open in a new tab.
internal fun buildUpdatedLink(linkElement: Link, hyperlink: TextFieldValue, openInNewTab: Boolean): Link {
  // For example, attributes {class=a} with openInNewTab true become {class=a, target=_blank,
  // rel=noopener noreferrer}, and with false any target and rel keys are dropped while class
  // stays.
  val attributes = if (openInNewTab) {
    linkElement.attributes.toPersistentMap()
      .put(key = "target", value = "_blank")
      .put(key = "rel", value = "noopener noreferrer")
  } else {
    linkElement.attributes.toPersistentMap()
      .remove(key = "target")
      .remove(key = "rel")
  }
  // copy keeps every other property of the original Link and replaces only the URL and attributes.
  return linkElement.copy(
    link = hyperlink.text,
    attributes = attributes
  )
}
