/*
 * Draws a Market-styled dialog card in Compose, reading its corner radius, colors, padding,
 * spacing and label, field and button styles from the MarketDialogStylesheet found through the
 * current Android context. MarketDialog stacks an optional progress indicator, the title, an
 * optional body, an optional text field and up to four action buttons, and puts a spacer before
 * each optional section only when that section is present. Buttons places the actions in a row or
 * a column and asks determineRank for each one's rank before Button draws it. The private preview
 * composables each change one field of a sample rendering and pass it through MarketDialogPreview.
 * The constants give UI tests fixed tags for the root, title, body, text field and buttons.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import com.squareup.marketscreen.compose.MarketDialogRendering.MarketDialogButtonOrientation
import com.squareup.marketscreen.compose.MarketDialogRendering.MarketDialogButtonOrientation.HORIZONTAL
import com.squareup.marketscreen.compose.MarketDialogRendering.MarketDialogButtonOrientation.VERTICAL
import com.squareup.textdata.evaluateAnnotatedString
import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Button.Rank.PRIMARY
import com.squareup.ui.market.core.components.properties.Button.Rank.SECONDARY
import com.squareup.ui.market.core.components.properties.Button.Rank.TERTIARY
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/**
 * Each null argument removes its section and the spacer before it, while the title always shows; a
 * non-null uniformButtonRank gives every button the same rank, and dialogClicks handles taps
 * anywhere on the card.
 */
@Composable
@Deprecated(message = "Use MarketDialogBody instead")
internal fun MarketDialog(
  dialogType: MarketDialogType,
  title: AnnotatedString,
  body: TextValue? = null,
  textField: MarketDialogRendering.MarketDialogTextField? = null,
  primaryButton: MarketDialogRendering.MarketDialogButton? = null,
  secondaryButton: MarketDialogRendering.MarketDialogButton? = null,
  tertiaryButton: MarketDialogRendering.MarketDialogButton? = null,
  quaternaryButton: MarketDialogRendering.MarketDialogButton? = null,
  buttonOrientation: MarketDialogButtonOrientation = HORIZONTAL,
  uniformButtonRank: Button.Rank? = null,
  dialogClicks: MarketDialogRendering.MarketDialogClicks = MarketDialogRendering.MarketDialogClicks()
) {
  // pointerInput(Unit) below is never restarted, so its gesture lambdas read this state holder to
  // reach the newest dialogClicks rather than the one captured in the first composition.
  val dialogClicksState = rememberUpdatedState(dialogClicks)
  // This throws ClassCastException if the stylesheet registered for this class is not a
  // MarketDialogStylesheet.
  val stylesheet = LocalContext.current.stylesheet(MarketDialogStylesheet::class)
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
      .testTag(TEST_TAG_MARKET_DIALOG_ROOT)
      .clip(shape = RoundedCornerShape(stylesheet.cornerRadius.toComposeDp()))
      .background(stylesheet.backgroundColor.toComposeColor())
      .padding(stylesheet.dialogPadding.toComposeDp())
      .pointerInput(Unit) {
        // A tap always calls onClick, while long press and double tap call their handlers only
        // when they are non-null; because an onDoubleTap lambda is always passed, a single tap is
        // reported only after the double-tap wait has passed.
        detectTapGestures(
          onTap = { dialogClicksState.value.onClick() },
          onLongPress = { dialogClicksState.value.onLongClick?.invoke() },
          onDoubleTap = { dialogClicksState.value.onDoubleClick?.invoke() }
        )
      }
  ) {
    // Only Progress variants add the indicator and its spacer; Normal adds nothing, so the title
    // becomes the first child.
    when (dialogType) {
      is MarketDialogType.Progress -> {
        MarketDialogProgressIndicator(dialogType)
        Spacer()
      }
      MarketDialogType.Normal -> {}
    }

    MarketLabel(
      text = TextValue(title),
      style = stylesheet.titleLabelStyle,
      modifier = Modifier.testTag(TEST_TAG_MARKET_DIALOG_TITLE)
    )

    body?.let {
      Spacer()

      MarketLabel(
        text = it,
        style = stylesheet.bodyLabelStyle,
        modifier = Modifier.testTag(TEST_TAG_MARKET_DIALOG_BODY)
      )
    }

    textField?.let {
      Spacer()
      // The field shows this local copy, which takes its first value from the rendering and is
      // then changed only by onValueChange, so typed text appears at once even before the caller
      // re-renders.
      var internalTextFieldValue by remember { mutableStateOf(it.textFieldValue) }
      // Keyed on the text field rendering, so a new rendering rebuilds the callback and input is
      // forwarded to the current onValueChange; the local state is set before forwarding.
      val onValueChange = remember(it) {
        { textFieldValue: TextFieldValue ->
          internalTextFieldValue = textFieldValue
          it.onValueChange(textFieldValue)
        }
      }

      MarketFieldContainer {
        MarketTextField(
          textFieldValue = internalTextFieldValue,
          onValueChange = onValueChange,
          textFormatter = it.textFormatter,
          keyboardOptions = it.keyboardOptions,
          label = it.label.evaluate(),
          style = stylesheet.textFieldStyle,
          modifier = Modifier.testTag(TEST_TAG_MARKET_DIALOG_TEXT_FIELD)
        )
      }
    }

    // Buttons get a double-height gap above them only when at least one of the four is present, so
    // a dialog with no actions ends at its last text section.
    if (primaryButton != null ||
      secondaryButton != null ||
      tertiaryButton != null ||
      quaternaryButton != null
    ) {

      Spacer { it.doubleSpacer }

      Buttons(
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        tertiaryButton = tertiaryButton,
        quaternaryButton = quaternaryButton,
        buttonOrientation = buttonOrientation,
        uniformButtonRank = uniformButtonRank,
        stylesheet = stylesheet
      )
    }
  }
}

/**
 * In HORIZONTAL the order from left to right is tertiary, secondary, primary, and quaternaryButton
 * is never drawn; in VERTICAL the order from top to bottom is primary, secondary, tertiary,
 * quaternary, and the quaternary button defaults to TERTIARY rank.
 */
@Composable
private fun Buttons(
  primaryButton: MarketDialogRendering.MarketDialogButton?,
  secondaryButton: MarketDialogRendering.MarketDialogButton?,
  tertiaryButton: MarketDialogRendering.MarketDialogButton?,
  quaternaryButton: MarketDialogRendering.MarketDialogButton?,
  buttonOrientation: MarketDialogButtonOrientation,
  uniformButtonRank: Button.Rank?,
  stylesheet: MarketDialogStylesheet
) {
  when (buttonOrientation) {
    HORIZONTAL -> {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(stylesheet.spacer.toComposeDp()),
        verticalAlignment = Alignment.Top
      ) {
        // Every button gets weight 1, so each present button takes an equal share of the row; with
        // two buttons, each gets half of the width left after one spacer gap.
        val buttonModifier = Modifier.weight(weight = 1F)

        tertiaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = TERTIARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
        secondaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = SECONDARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
        primaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = PRIMARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
      }
    }

    VERTICAL -> {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(stylesheet.spacer.toComposeDp()),
        horizontalAlignment = Alignment.Start
      ) {
        // Stacked buttons each fill the whole column width rather than sharing it.
        val buttonModifier = Modifier.fillMaxWidth()

        primaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = PRIMARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
        secondaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = SECONDARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
        tertiaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = TERTIARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
        quaternaryButton?.apply {
          val rank = determineRank(
            button = this,
            uniformButtonRank = uniformButtonRank,
            defaultButtonRank = TERTIARY
          )

          Button(
            button = this,
            rank = rank,
            modifier = buttonModifier
          )
        }
      }
    }
  }
}

/**
 * Precedence is uniformButtonRank, then the button's own rank, then the default for its slot; for
 * example, with uniform null, button.rank null and default SECONDARY the result is SECONDARY, and
 * with uniform PRIMARY the result is PRIMARY whatever the button sets.
 */
private fun determineRank(
  button: MarketDialogRendering.MarketDialogButton,
  uniformButtonRank: Button.Rank?,
  defaultButtonRank: Button.Rank
): Button.Rank {
  val rank: Button.Rank
  if (uniformButtonRank == null) {
    rank = button.rank ?: defaultButtonRank
  } else {
    rank = uniformButtonRank
  }
  return rank
}

/**
 * Each button gets the same test tag, so tests have to find the buttons as a group; the style
 * comes from both the resolved rank and the button's variant, and isLoading turns on the loading
 * state.
 */
@Composable
private fun Button(
  button: MarketDialogRendering.MarketDialogButton,
  rank: Button.Rank,
  modifier: Modifier,
  stylesheet: MarketDialogStylesheet =
    LocalContext.current.stylesheet(MarketDialogStylesheet::class)
) {
  MarketButton(
    text = button.title.evaluate(),
    loadingState = if (button.isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
    onClick = button.onClick,
    style = stylesheet.buttonStyle(rank, button.variant),
    modifier = modifier.testTag(TEST_TAG_MARKET_DIALOG_BUTTON)
  )
}

/**
 * Draws an empty square whose side is the chosen dimension; inside a column only its height adds
 * space, and it defaults to the stylesheet's single spacer.
 */
@Composable
private fun Spacer(
  stylesheet: MarketDialogStylesheet =
    LocalContext.current.stylesheet(MarketDialogStylesheet::class),
  block: (MarketDialogStylesheet) -> DimenModel = { it.spacer }
) {
  Spacer(modifier = Modifier.size(block(stylesheet).toComposeDp()))
}

/**
 * This preview and the ones after it change one field of the sample rendering with copy inside the
 * receiver lambda, leaving the rest of it as previewRendering builds it.
 */
@Composable
private fun Progress() {
  MarketDialogPreview {
    copy(dialogType = MarketDialogType.Progress.Loading)
  }
}

@Composable
private fun Success() {
  MarketDialogPreview {
    copy(dialogType = MarketDialogType.Progress.Success)
  }
}

@Composable
private fun Error() {
  MarketDialogPreview {
    copy(dialogType = MarketDialogType.Progress.Error)
  }
}

@Composable
private fun Normal() {
  MarketDialogPreview()
}

@Composable
private fun OneButton() {
  MarketDialogPreview {
    copy(secondaryButton = null)
  }
}

@Composable
private fun StackedButtons() {
  MarketDialogPreview {
    copy(buttonOrientation = VERTICAL)
  }
}

@Composable
private fun NoBody() {
  MarketDialogPreview {
    copy(body = null)
  }
}

@Composable
private fun TextField() {
  MarketDialogPreview {
    copy(
      body = null,
      textField = MarketDialogRendering.MarketDialogTextField(
        label = FixedText("Text Field"),
        textFieldValue = TextFieldValue("inputted text"),
        onValueChange = {}
      )
    )
  }
}

/**
 * The FixedText title and body are turned into AnnotatedString values here. Only the primary and
 * secondary buttons are passed, so the tertiary and quaternary buttons, the uniform rank and the
 * click handlers keep their defaults. The dialog is drawn under each theme in the list.
 */
@Composable
private fun MarketDialogPreview(
  transform: MarketDialogRendering.() -> MarketDialogRendering = { this }
) {
  val rendering = previewRendering().transform()
  PreviewMarketThemes(
    themes = listOf(
      marketDialogMarketTheme,
      defaultTheme()
    )
  ) {
    MarketDialog(
      dialogType = rendering.dialogType,
      title = rendering.title.evaluateAnnotatedString(),
      body = rendering.body?.let {
        TextValue(it.evaluateAnnotatedString())
      },
      textField = rendering.textField,
      primaryButton = rendering.primaryButton,
      secondaryButton = rendering.secondaryButton,
      buttonOrientation = rendering.buttonOrientation
    )
  }
}

/**
 * The body has a styled span after plain text so that previews show how annotated text is drawn,
 * and both buttons are present so the two-button layout is visible by default.
 */
private fun previewRendering() = MarketDialogRendering(
  dialogType = MarketDialogType.Normal,
  title = FixedText("Dialog"),
  body = FixedText(
    buildAnnotatedString {
      append("Paragraph. ")
      withStyle(
        style = SpanStyle(
          color = Color.Blue,
          fontWeight = FontWeight.Medium
        )
      ) {
        append("Some link")
      }
    }
  ),
  primaryButton = MarketDialogRendering.MarketDialogButton(
    title = FixedText("Button"),
    onClick = {}
  ),
  secondaryButton = MarketDialogRendering.MarketDialogButton(
    title = FixedText("Button"),
    onClick = {}
  ),
  loggedNote = "preview"
)

/**
 * Tags read by UI tests through Modifier.testTag; changing a value breaks any test that looks
 * nodes up by it.
 */
const val TEST_TAG_MARKET_DIALOG_ROOT = "market_dialog_screen_root"
const val TEST_TAG_MARKET_DIALOG_TITLE = "market_dialog_screen_title"
const val TEST_TAG_MARKET_DIALOG_BODY = "market_dialog_screen_body"
const val TEST_TAG_MARKET_DIALOG_TEXT_FIELD = "market_dialog_screen_text_field"
const val TEST_TAG_MARKET_DIALOG_BUTTON = "market_dialog_screen_button"
