/*
 * Builds a dialog's content from a header text, optional body text or custom body composable, up
 * to three buttons and a loading state, then hands layout to MarketDialogContentScaffold. The
 * scaffold stacks header, body and footer in a width-capped, padded Column, with spacing taken
 * from the style. The body sits in a weighted Box, so a tall body shrinks to the room left by the
 * header and footer instead of pushing the footer out. ensureStyled fills a missing button style
 * from a rank, and the previews render both entry points in the preview themes.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketButtonGroup.ButtonData
import com.squareup.ui.market.components.MarketButtonGroup.IconButtonData
import com.squareup.ui.market.components.MarketButtonGroup.TextButtonData
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.iconButtonStyle
import com.squareup.ui.market.components.core.MarketDialogContentId
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Composable
fun MarketDialogContent(
  headerTextValue: TextValue,
  modifier: Modifier = Modifier,
  bodyTextValue: TextValue? = null,
  /** An arbitrary composable to be used in the body (e.g. a text field). */
  textFieldInput: @Composable (() -> Unit)? = null,
  primaryButtonData: ButtonData? = null,
  secondaryButtonData: ButtonData? = null,
  ternaryButtonData: ButtonData? = null,
  loading: LoadingState? = null,
  style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle()
) {
  // The scaffold gets its padding and spacing from the same content style that was passed in, so a
  // custom style drives both levels.
  val scaffoldStyle = style.scaffoldStyle
  MarketDialogContentScaffold(
    header = { DefaultHeader(headerTextValue, loading = loading, style = style) },
    body = { DefaultBody(bodyTextValue = bodyTextValue, bodyContent = textFieldInput, style = style) },
    footer = {
      if (primaryButtonData != null || secondaryButtonData != null || ternaryButtonData != null) {
        DefaultButtonGroup(
          primaryButtonData = primaryButtonData,
          secondaryButtonData = secondaryButtonData,
          ternaryButtonData = ternaryButtonData,
          style = style
        )
      }
    },
    modifier = modifier,
    style = scaffoldStyle
  )
}

@Composable
fun MarketDialogContentScaffold(
  header: @Composable HeaderDialogScope.() -> Unit,
  body: @Composable BodyDialogScope.() -> Unit,
  footer: @Composable FooterDialogScope.() -> Unit,
  modifier: Modifier = Modifier,
  style: MarketDialogContentScaffoldStyle = MarketContext.marketStylesheet().dialogContentScaffoldStyle(),
) {
  // widthIn comes before fillMaxWidth, so the column fills the available width only up to
  // maxWidth. The padding is then applied inside that capped width. maxWidth is read from the
  // style type itself, so it does not change with the style argument.
  Column(
    modifier = modifier
      .marketId(MarketDialogContentId)
      .widthIn(max = MarketDialogContentScaffoldStyle.maxWidth.toComposeDp())
      .fillMaxWidth()
      .padding(style.contentPadding.toComposeDp())
  ) {
    // remember has no keys, so each scope is created once and keeps the first ColumnScope it was
    // given.
    val headerScope = remember { HeaderDialogScope(columnScope = this) }
    val footerScope = remember { FooterDialogScope(columnScope = this) }
    val bodyScope = remember { BodyDialogScope(columnScope = this) }
    header(headerScope)
    Spacer(Modifier.height(style.headerBodySpacing.toComposeDp()))
    // Column measures weighted children after the unweighted ones. With fill = false the body may
    // use at most the leftover height but is not stretched to fill it. propagateMinConstraints
    // passes the Box's minimum size on to the body.
    Box(Modifier.weight(1f, fill = false).fillMaxWidth(), propagateMinConstraints = true) {
      body(bodyScope)
    }
    Spacer(Modifier.height(style.bodyFooterSpacing.toComposeDp()))
    footer(footerScope)
  }
}

/** Gives the button a default style for [rank] when it has no style of its own. */
@Composable
internal fun ButtonData?.ensureStyled(rank: Button.Rank): ButtonData? {
  // The when has no else branch, so text buttons, icon buttons and null cover every possible
  // input.
  return when (this) {
    is TextButtonData -> {
      if (style == null) {
        // copy keeps every other field and replaces only the missing style. A style that is
        // already set is returned untouched.
        copy(
          style = MarketContext.marketStylesheet().buttonStyle(
            rank = rank
          )
        )
      } else {
        this
      }
    }

    is IconButtonData -> {
      if (style == null) {
        // Icon button styles are keyed by IconButton.Rank, so the rank is converted first.
        copy(
          style = MarketContext.marketStylesheet().iconButtonStyle(
            rank = rank.toIconButtonRank()
          )
        )
      } else {
        this
      }
    }

    null -> null
  }
}

/**
 * Maps each rank one-to-one by name. Because the when is exhaustive, a new Button.Rank will not
 * compile until it is mapped here.
 */
private fun Button.Rank.toIconButtonRank() =
  when (this) {
    Button.Rank.PRIMARY -> IconButton.Rank.PRIMARY
    Button.Rank.SECONDARY -> IconButton.Rank.SECONDARY
    Button.Rank.TERTIARY -> IconButton.Rank.TERTIARY
  }

/**
 * These accessors expose the stylesheet's properties as functions, so they can serve as default
 * argument values.
 */
fun MarketStylesheet.dialogContentStyle() = dialogContentStyle

fun MarketStylesheet.dialogContentScaffoldStyle() = dialogContentScaffoldStyle

@Preview
@Composable
fun MarketDialogContentPassword() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // No buttons are passed, so this preview shows an empty footer.
    MarketDialogContent(
      headerTextValue = TextValue("Do you want to give Store your password?"),
      bodyTextValue = TextValue("Enter the password for user Sample User."),
      loading = null
    )
  }
}

@Preview
@Composable
fun MarketDialogScaffold() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The footer lambda is empty, leaving only the spacer below the body.
    MarketDialogContentScaffold(
      header = {
        DefaultHeader(TextValue("Look at this fancy dialog content!"))
      },
      body = {
        DefaultBody(bodyTextValue = TextValue("Enter password"))
      },
      footer = {}
    )
  }
}
