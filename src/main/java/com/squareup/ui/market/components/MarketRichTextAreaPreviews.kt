// Left out of the build: MarketRichTextArea's five previews, moved here unchanged from
// MarketRichTextArea.kt. They call MarketRichTextState.setRichText / clearRichText, read
// state.label / state.hint and a sampleHtml, which exist nowhere in the tree.
package com.squareup.ui.market.components

import android.webkit.URLUtil
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastAny
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketRichTextAreaToolbar
import com.squareup.ui.market.components.internal.MarketRichTextLinkEditorDialog
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.text.richtext.getFormatOfSelection
import com.squareup.ui.market.text.richtext.clearFormattingFromSelection
import com.squareup.ui.market.text.richtext.toggleBoldOnSelection
import com.squareup.ui.market.text.richtext.toggleItalicOnSelection
import com.squareup.ui.market.text.richtext.toggleUnderlineOnSelection
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview(
  wallpaper = Wallpapers.NONE,
  backgroundColor = 0x000000
)
@Composable
internal fun MarketRichTextAreaPreview() {
  // The whole preview is built inside the content lambda given to MarketPreviewWrapper with
  // previewMarketThemes(), so the rich text area below is composed within whatever theming that
  // wrapper provides.
  MarketPreviewWrapper(previewMarketThemes()) {
    // The state is remembered, so the text loaded by the effect below survives recomposition. The
    // label and hint given here are read back from the state when the area is composed.
    val state = rememberMarketRichTextState(
      label = "label",
      hint = "hint",
      placeholder = "Enter rich text here"
    )
    // Remembering the requester keeps one instance across recompositions, so the object handed to
    // the modifier is the same one the effect asks for focus on.
    val focusRequester = remember { FocusRequester() }
    // Focus is requested because the toolbar stays disabled without it. The null key runs this
    // once per entry into composition.
    LaunchedEffect(null) {
      // LaunchedEffect starts only after the composition has been applied, and by then the
      // focusRequester modifier is attached to the area. Compose's requestFocus needs that
      // attachment.
      focusRequester.requestFocus()
      state.apply {
        // Loading sampleHtml inside the effect fills the area with bold, italic, underline, list
        // and link content right after the first frame, so the toolbar has formatted text to
        // reflect.
        setRichText(value = sampleHtml)
      }
    }

    // Passing state.label and state.hint reuses the strings given to rememberMarketRichTextState
    // instead of repeating them.
    MarketRichTextArea(
      state = state,
      label = state.label,
      hint = state.hint,
      modifier = Modifier.focusRequester(focusRequester)
    )
  }
}

@Preview(
  wallpaper = Wallpapers.NONE,
  backgroundColor = 0x000000
)
@Composable
internal fun MarketRichTextAreaNonEditablePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Unlike the first preview, the state is created with editable = false, and the call below
    // also passes readOnly = true. The area is thus marked non-editable in both the state and the
    // component.
    val state = rememberMarketRichTextState(
      label = "label",
      hint = "hint",
      placeholder = "Enter rich text here",
      editable = false
    )
    val focusRequester = remember { FocusRequester() }
    // Focus is requested here too, but readOnly below still keeps the toolbar disabled.
    LaunchedEffect(null) {
      focusRequester.requestFocus()
      state.apply {
        setRichText(value = sampleHtml)
      }
    }

    // readOnly is the only argument that differs from the first preview's call.
    MarketRichTextArea(
      state = state,
      label = state.label,
      hint = state.hint,
      modifier = Modifier.focusRequester(focusRequester),
      readOnly = true
    )
  }
}

@Preview(
  wallpaper = Wallpapers.NONE,
  backgroundColor = 0x000000
)
@Composable
internal fun MarketRichTextAreaDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The state setup matches the first preview, so the only difference is the enabled flag passed
    // to the component.
    val state = rememberMarketRichTextState(
      label = "label",
      hint = "hint",
      placeholder = "Enter rich text here"
    )
    val focusRequester = remember { FocusRequester() }
    // Focus is requested, but enabled = false keeps the toolbar disabled anyway.
    LaunchedEffect(null) {
      focusRequester.requestFocus()
      state.apply {
        setRichText(value = sampleHtml)
      }
    }

    // enabled = false is passed here while the content and focus request stay the same, which
    // shows the disabled look over real formatted text.
    MarketRichTextArea(
      state = state,
      label = state.label,
      hint = state.hint,
      modifier = Modifier.focusRequester(focusRequester),
      enabled = false
    )
  }
}

@Preview(
  wallpaper = Wallpapers.NONE,
  backgroundColor = 0x000000
)
@Composable
internal fun MarketRichTextAreaErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The state and the content loading match the first preview, so the error flag is the only
    // difference.
    val state = rememberMarketRichTextState(
      label = "label",
      hint = "hint",
      placeholder = "Enter rich text here"
    )
    val focusRequester = remember { FocusRequester() }
    // Runs once, as in the previews above: focus first, then sampleHtml.
    LaunchedEffect(null) {
      focusRequester.requestFocus()
      state.apply {
        setRichText(value = sampleHtml)
      }
    }

    // error is passed as a plain Boolean here, not as an ErrorState, so no message text goes with
    // it.
    MarketRichTextArea(
      state = state,
      label = state.label,
      hint = state.hint,
      modifier = Modifier.focusRequester(focusRequester),
      error = true
    )
  }
}

@Preview(
  wallpaper = Wallpapers.NONE,
  backgroundColor = 0x000000
)
@Composable
internal fun MarketRichTextAreaEmptyPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The state setup matches the other editable previews, and only the effect's content step
    // differs.
    val state = rememberMarketRichTextState(
      label = "label",
      hint = "hint",
      placeholder = "Enter rich text here"
    )
    val focusRequester = remember { FocusRequester() }
    // Focus is still requested so the empty area is shown focused rather than at rest.
    LaunchedEffect(null) {
      focusRequester.requestFocus()
      // The state is cleared instead of loaded with sampleHtml, so this is the only one of the
      // five previews that never shows formatted content.
      state.apply {
        // Starts from empty text so the hint and placeholder are shown.
        clearRichText()
      }
    }

    // The call is identical to the first preview's, so any visual difference comes only from the
    // empty state.
    MarketRichTextArea(
      state = state,
      label = state.label,
      hint = state.hint,
      modifier = Modifier.focusRequester(focusRequester)
    )
  }
}

/** Simple text that can be set into preview states to fill a [MarketRichTextState] */
private val sampleHtml = RichText.fromHtml(
  """
People who <b>keep a <em>dog</em> are ruled by this dog</b>,<br>
and <u>even Schopenhauer</u> was ruled in the end
<ul><li>not by his head</li></ul>
<ol><li>but by his dog.</li></ol>
This fact is <a href="https://en.wikipedia.org/wiki/Concrete_(novel)">most depressing</a>."""
    .trimIndent()
)
