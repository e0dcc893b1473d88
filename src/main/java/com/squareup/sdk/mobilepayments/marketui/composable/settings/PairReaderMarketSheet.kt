/*
 * Renders the reader-pairing sheet as a rounded card holding a header and a body, both driven by
 * one integer pairing state. The container applies the generic and settings Market themes and
 * unpacks a MobileSettingsSdkSheet.PairingReaderSheet into plain arguments. The sheet reads its
 * styles from MarketContext and passes the state to the header, which picks the title and wires
 * the close button, and to the body, which picks the image and text. State 1 selects success
 * resources, 2 selects failure resources, and any other value falls back to the default ones.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPaddingForOverlays
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet
import com.squareup.ui.market.components.MarketInlineSectionHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.TrailingAccessory
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Composable
fun PairReaderMarketSheetContainer(
  screen: MobileSettingsSdkSheet.PairingReaderSheet
) {
  // The MarketContext.stylesheet lookups in the sheet, header and body read the generic and
  // settings stylesheets, so the sheet is composed inside these themes; the previews do the same
  // through PreviewMarketThemes.
  MarketThemes(genericMarketTheme, settingScreenMarketTheme) {
    PairReaderMarketSheet(
      pairingState = screen.pairingState,
      pairingFailedDescription = screen.pairingFailedDescription,
      onCloseClick = screen.onCancel
    )
  }
}

@Composable
fun PairReaderMarketSheet(
  @DevicePairingSheetPairingState pairingState: Int,
  pairingFailedDescription: String,
  onCloseClick: () -> Unit
) {
  val devicePairingSheetStyles = MarketContext.stylesheet<SettingScreenStyleSheet>().devicePairingSheetStyles
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()

  // Modifier order matters: widthIn caps the card at maxWidth before fillMaxWidth stretches it,
  // and the background is drawn before both paddings, so the rounded surface colour also covers
  // the inset and inner padding.
  Column(
    modifier = Modifier
      .widthIn(max = devicePairingSheetStyles.maxWidth)
      .fillMaxWidth()
      .background(
        color = genericStyleSheet.backgroundSurfaceColor,
        shape = RoundedCornerShape(devicePairingSheetStyles.cornersRoundness.toComposeDp())
      )
      .withSafeDrawingInsetsPaddingForOverlays()
      .padding(devicePairingSheetStyles.devicePairingSheetPadding.asComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(devicePairingSheetStyles.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The header only needs the state and the close callback; the failure text goes to the body
    // alone.
    PairReaderHeader(
      pairingState = pairingState,
      onCloseClick = onCloseClick
    )

    PairReaderBody(
      pairingState = pairingState,
      pairingFailedDescription = pairingFailedDescription
    )
  }
}

@Composable
fun PairReaderHeader(
  @DevicePairingSheetPairingState pairingState: Int,
  onCloseClick: () -> Unit,
  devicePairingSheetStyles: SettingScreenStyleSheet.DevicePairingSheetStyles =
    MarketContext.stylesheet<SettingScreenStyleSheet>().devicePairingSheetStyles
) {
  // Pairing state 1 means the reader paired successfully, 2 means pairing failed.
  val pairReaderTitle = TextValue(
    stringResource(
      id = when (pairingState) {
        1 -> R.string.mpsdk_settings_pair_a_reader_sheet_success_title
        2 -> R.string.mpsdk_settings_pair_a_reader_sheet_failed_title
        else -> R.string.mpsdk_settings_pair_a_reader_sheet_default_title
      }
    )
  )
  // Read here so the close icon has an accessibility label; the click itself is forwarded
  // unchanged to onCloseClick.
  val trailingAccessoryDescription = stringResource(
    id = R.string.market_header_navigation_close_content_description
  )

  // The title and close button share one inline header row, styled by the sheet's
  // inlineSectionHeaderStyle.
  MarketInlineSectionHeader(
    primaryText = pairReaderTitle,
    style = devicePairingSheetStyles.inlineSectionHeaderStyle,
    trailingAccessory = TrailingAccessory.ButtonGroup {
      icon(
        painter = { MarketIcons.close() },
        onClick = { onCloseClick() },
        contentDescription = trailingAccessoryDescription
      )
    }
  )
}

@Composable
fun PairReaderBody(
  @DevicePairingSheetPairingState pairingState: Int,
  pairingFailedDescription: String,
  devicePairingSheetStyles: SettingScreenStyleSheet.DevicePairingSheetStyles =
    MarketContext.stylesheet<SettingScreenStyleSheet>().devicePairingSheetStyles
) {
  val readerImageDescription = stringResource(id = R.string.mpsdk_settings_pair_a_reader_sheet_image_description)

  // A non-empty pairingFailedDescription wins over every state. Only when it is empty does the
  // state matter, and then only state 1 differs: state 0 or 2 with "" both show the generic
  // instructions, while state 0 with a non-empty failure text shows that text.
  val readerPairingInstructions = TextValue(
    if (pairingFailedDescription.isEmpty()) {
      stringResource(
        id = if (pairingState == 1) {
          R.string.mpsdk_settings_pair_a_reader_sheet_success_description
        } else {
          R.string.mpsdk_settings_pair_a_reader_sheet_instructions
        }
      )
    } else {
      pairingFailedDescription
    }
  )

  // Uses the same 1/2/else mapping as the header title, so the image, title and state stay in
  // step.
  val drawableId = when (pairingState) {
    1 -> devicePairingSheetStyles.successDrawable
    2 -> devicePairingSheetStyles.failureDrawable
    else -> devicePairingSheetStyles.readerDrawable
  }

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(devicePairingSheetStyles.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // fillMaxWidth together with ContentScale.FillWidth scales the drawable to the column width
    // and keeps its aspect ratio, so its height follows the card width.
    Image(
      painter = painterResource(id = drawableId),
      contentDescription = readerImageDescription,
      modifier = Modifier.fillMaxWidth(),
      contentScale = ContentScale.FillWidth
    )

    // Align.Start overrides the column's centred alignment for this label only, so the text starts
    // at the leading edge while the image stays centred.
    MarketLabel(
      text = readerPairingInstructions,
      modifier = Modifier.align(Alignment.Start),
      style = devicePairingSheetStyles.pairingDescriptionStyle
    )
  }
}

@Preview
@Composable
fun StartPairingPreview() {
  // Each preview wraps the sheet in the same two themes plus the default theme, so the stylesheet
  // lookups resolve outside the container.
  PreviewMarketThemes(
    genericMarketTheme, settingScreenMarketTheme, defaultTheme()
  ) {
    PairReaderMarketSheet(
      pairingState = 0,
      pairingFailedDescription = "",
      onCloseClick = {}
    )
  }
}

@Preview
@Composable
fun PairingSuccessPreview() {
  PreviewMarketThemes(
    genericMarketTheme, settingScreenMarketTheme, defaultTheme()
  ) {
    PairReaderMarketSheet(
      pairingState = 1,
      pairingFailedDescription = "",
      onCloseClick = {}
    )
  }
}

@Preview
@Composable
fun PairingFailedPreview() {
  PreviewMarketThemes(
    genericMarketTheme, settingScreenMarketTheme, defaultTheme()
  ) {
    // The empty failure description means this preview shows the failure title and image with the
    // generic instructions text, not a custom error message.
    PairReaderMarketSheet(
      pairingState = 2,
      pairingFailedDescription = "",
      onCloseClick = {}
    )
  }
}
