/*
 * Describes a Market-design dialog modal as a workflow rendering that draws itself with Compose
 * and reports a log name built from its dialog type. Content() registers the back handler, applies
 * the dialog theme and hands every field to MarketDialog. Before that hand-off, the title text
 * model is evaluated to an AnnotatedString and the body is turned into a TextValue.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.compose.text.toTextValueSupportingClickableText
import com.squareup.market.workflow.PosBackHandler
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.textdata.evaluateAnnotatedString
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

@Deprecated(message = "Use MarketDialogBody instead")
@ViewLayerHint(
  marketModalStyle = MarketModalStyle.DIALOG_MODAL,
  useMarketDesign = true
)
data class MarketDialogRendering(
  val dialogType: MarketDialogType,
  val title: TextModel<*>,
  val body: TextModel<*>? = null,
  val textField: MarketDialogTextField? = null,
  val onBodyAnnotationClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  val primaryButton: MarketDialogButton? = null,
  val secondaryButton: MarketDialogButton? = null,
  val tertiaryButton: MarketDialogButton? = null,
  val quaternaryButton: MarketDialogButton? = null,
  val buttonOrientation: MarketDialogButtonOrientation = MarketDialogButtonOrientation.HORIZONTAL,
  val uniformButtonRank: Button.Rank? = null,
  val onBackPress: () -> Unit = {},
  val dialogClicks: MarketDialogClicks = MarketDialogClicks(),
  // This value will be added to the log name to differentiate different dialogs
  val loggedNote: String
) : ComposeScreen, LayerRendering, ScreenLogDetails.HasLogName {

  // Stored once at construction, so it equals screenLogName for this instance's dialogType and
  // loggedNote; a copy() recomputes it.
  override val renderingName: String = screenLogName

  // For a dialogType whose class is named Foo and loggedNote "delete", this yields
  // "MarketDialogRendering-Foo(delete)".
  override val screenLogName: String
    get() = "${javaClass.simpleName}-${dialogType::class.simpleName}($loggedNote)"

  // The rendering only holds textFieldValue; onValueChange defaults to a no-op, so callers that
  // want edits kept must supply it.
  data class MarketDialogTextField(
    val label: TextModel<String>,
    val textFieldValue: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit = {},
    val textFormatter: MarketTextFormatter? = null,
    val keyboardOptions: KeyboardOptions = KeyboardDefaults.options()
  )

  // onClick has no default, so every button must provide one.
  data class MarketDialogButton(
    val title: TextModel<String>,
    val variant: Button.Variant = ButtonDefaults.variant,
    val rank: Button.Rank? = null,
    val isLoading: Boolean = false,
    val onClick: () -> Unit
  )

  // onClick defaults to a no-op, while long and double clicks stay null unless given.
  data class MarketDialogClicks(
    val onClick: () -> Unit = {},
    val onLongClick: (() -> Unit)? = null,
    val onDoubleClick: (() -> Unit)? = null
  )

  enum class MarketDialogButtonOrientation {
    HORIZONTAL,
    VERTICAL
  }

  @Composable override fun Content() {
    // Back presses go to onBackPress, which defaults to an empty lambda.
    PosBackHandler(onBackPress)
    MarketThemes(marketDialogMarketTheme) {
      // A null body stays null; a non-null body keeps its annotation clicks wired to
      // onBodyAnnotationClick.
      MarketDialog(
        dialogType = dialogType,
        title = title.evaluateAnnotatedString(),
        body = body?.toTextValue(onBodyAnnotationClick),
        textField = textField,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        tertiaryButton = tertiaryButton,
        quaternaryButton = quaternaryButton,
        buttonOrientation = buttonOrientation,
        uniformButtonRank = uniformButtonRank,
        dialogClicks = dialogClicks
      )
    }
  }

  // Evaluates the model with the current Android context. The default stylesheet argument reads
  // MarketContext, so this must run inside MarketThemes, as Content() does.
  @Composable
  private fun TextModel<*>.toTextValue(
    onAnnotationClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
    stylesheet: MarketDialogStylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  ): TextValue = evaluate(LocalContext.current).let { evaluatedBody ->
    if (evaluatedBody is AnnotatedString) {
      // Only an AnnotatedString result carries the annotation click callback.
      TextValue(evaluatedBody, onClick = onAnnotationClick)
    } else {
      // Other results fall back to clickable-text handling, with links styled by the dialog
      // stylesheet's bodyLabelLinkTextStyle as a SpanStyle; onAnnotationClick is not used here.
      toTextValueSupportingClickableText(
          stylesheet.bodyLabelLinkTextStyle.toComposeTextStyle()
              .toSpanStyle()
      )
    }
  }
}
