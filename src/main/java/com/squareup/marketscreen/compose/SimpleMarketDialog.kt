/*
 * Renders a dialog card in Compose: an optional status icon, a title label, caller-supplied body
 * content and a full-width button group. All of it is styled from the MarketDialogStylesheet in
 * the current MarketContext. MarketDialogStringBody wraps MarketDialog and supplies a text body.
 * MarketDialog lays out the column, and MarketDialogIcon maps each icon header state to an icon, a
 * localized content description and a tint. A preview composes both entry points inside the
 * default and dialog themes, and the title carries a public test tag so UI tests can find it.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketButtonGroupScope
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

// Sample dialog content: a title, a description and a single primary confirm button.
private val sampleDialogContent: @Composable () -> Unit = {
  MarketDialogStringBody(
    title = { "This is the title" },
    bodyText = {
      "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. "
    }
  ) {
    // The empty click lambda means the sample button does nothing when tapped.
    button("Confirm", {}, MarketButtonGroup.ButtonVariant.Primary)
  }
}

@Deprecated(
  message = "Use MarketDialogBody instead",
)
@Composable
public fun MarketDialogStringBody(
  modifier: Modifier = Modifier,
  headerState: HeaderState = HeaderState.None,
  title: @Composable () -> String,
  bodyText: @Composable () -> String,
  buttons: MarketButtonGroupScope.() -> Unit
) {
  // The lookup needs a theme in scope that provides MarketDialogStylesheet, as the preview sets up
  // through marketDialogMarketTheme.
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  // The text body is drawn with the stylesheet's body label style. The button arrangement keeps
  // MarketDialog's default, fill.
  MarketDialog(
    modifier,
    headerState,
    title,
    body = {
      MarketLabel(text = bodyText(), style = stylesheet.bodyLabelStyle)
    },
    buttons = buttons,
  )
}

@Deprecated("Use MarketDialogBody instead")
@Composable
public fun MarketDialog(
  modifier: Modifier = Modifier,
  headerState: HeaderState = HeaderState.None,
  title: @Composable () -> String,
  body: @Composable () -> Unit,
  arrangement: MarketButtonGroup.RowArrangement = MarketButtonGroup.RowArrangement.fill,
  buttons: MarketButtonGroupScope.() -> Unit
) {
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  // The order of the modifiers matters. clip rounds the corners before background paints, so the
  // color stays inside the rounded shape. padding comes last, so it insets the content inside the
  // painted area. verticalScroll lets a tall dialog scroll instead of being cut off.
  Column(
    modifier = modifier
      .wrapContentSize()
      .verticalScroll(rememberScrollState())
      .clip(RoundedCornerShape(stylesheet.cornerRadius.toComposeDp()))
      .background(color = stylesheet.backgroundColor.toComposeColor())
      .padding(stylesheet.dialogPadding.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(stylesheet.spacer.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    // Binding the value to state lets the Icon branch smart-cast. With None nothing is drawn, so
    // the title becomes the first child and gets no gap above it.
    when (val state = headerState) {
      HeaderState.None -> Unit
      is HeaderState.Icon -> MarketDialogIcon(state)
    }
    MarketLabel(
      text = title(),
      style = stylesheet.titleLabelStyle,
      modifier = Modifier.testTag(SIMPLE_MARKET_DIALOG_TITLE_TEST_TAG),
    )
    // The body sits in its own column, so its children stack with no spacing and do not pick up
    // the outer spacedBy gap.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      body()
    }
    // A zero-size spacer still counts as a child of the outer column. spacedBy therefore puts a
    // gap on each side of it, which doubles the space between the body and the buttons.
    Spacer(Modifier.size(0.dp))
    MarketButtonGroup(
      Modifier.fillMaxWidth(),
      arrangement = arrangement,
      buttons = buttons
    )
  }
}

@Deprecated("Use MarketDialogBody instead")
@Composable
private fun MarketDialogIcon(state: HeaderState.Icon) {
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()

  // None of the three whens below has an else branch. A new Icon case must therefore be added to
  // all of them for the code to compile.
  val icon = when (state) {
    HeaderState.Icon.Success -> MarketIcons.checkmarkCircle
    HeaderState.Icon.Warning -> MarketIcons.exclamationTriangle
    HeaderState.Icon.Info -> MarketIcons.iCircle
  }

  val description = when (state) {
    HeaderState.Icon.Success -> R.string.market_dialog_description_icon_check_mark
    HeaderState.Icon.Warning -> R.string.market_dialog_description_icon_warning
    HeaderState.Icon.Info -> R.string.market_dialog_description_icon_info
  }

  val tint: MarketColor = when (state) {
    HeaderState.Icon.Success -> stylesheet.iconTints.success
    HeaderState.Icon.Warning -> stylesheet.iconTints.warning
    HeaderState.Icon.Info -> stylesheet.iconTints.info
  }

  // Width and height both use iconSize, so the icon is always square.
  MarketIcon(
    icon,
    contentDescription = stringResource(description),
    modifier = Modifier
      .width(stylesheet.iconSize.toComposeDp())
      .height(stylesheet.iconSize.toComposeDp()),
    iconTints = MarketStateColors(tint)
  )
}

/**
 * Tag placed on the dialog title; its value is the same text as the constant's name.
 */
public const val SIMPLE_MARKET_DIALOG_TITLE_TEST_TAG: String = "SIMPLE_MARKET_DIALOG_TITLE_TEST_TAG"

@Composable
@Preview(showBackground = false)
public fun BasicMarketDialog() {
  // marketDialogMarketTheme is supplied here because every dialog composable looks up
  // MarketDialogStylesheet from MarketContext.
  PreviewMarketThemes(defaultTheme(), marketDialogMarketTheme) {
    Column(
      modifier = Modifier.wrapContentSize(),
      verticalArrangement = Arrangement.SpaceEvenly
    ) {
      // With an empty buttons lambda the button group has no buttons, so the preview shows only
      // the icon, title and body.
      MarketDialog(
        modifier = Modifier.wrapContentSize(),
        headerState = HeaderState.Icon.Success,
        title = { "Title" },
        body = {
          MarketLabel(text = "Body")
        },
        buttons = {}
      )

      // Uses the Warning header so the preview shows a second icon state alongside Success.
      MarketDialogStringBody(
        modifier = Modifier.wrapContentSize(),
        headerState = HeaderState.Icon.Warning,
        title = { "Title" },
        bodyText = { "Body" },
        buttons = {}
      )
    }
  }
}
