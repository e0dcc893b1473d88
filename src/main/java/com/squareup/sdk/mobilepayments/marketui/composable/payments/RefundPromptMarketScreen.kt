/*
 * Renders the card-present refund prompt as a Compose screen inside the Market workflow UI. The
 * factory passes each CardPresentRefundPromptScreen rendering to the container. The container
 * applies the buyer locale and the refund theme, turns the screen's text values into strings, and
 * hands plain values to a stateless layout. That layout reads CardPresentRefundStyleSheet from
 * MarketContext, so it only works inside a theme that provides that stylesheet. The header shows
 * the amount and a close button wired to the screen's cancel callback. The body switches its icon
 * and tint on reader readiness.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.CardPresentRefundStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.refundMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

public val RefundPromptMarketScreenFactory: ScreenComposableFactory<CardPresentRefundPromptScreen> =
  marketScreenComposableFactory { RefundPromptMarketScreenContainer(it) }

@Composable
fun RefundPromptMarketScreenContainer(screen: CardPresentRefundPromptScreen) {
  // evaluate() is called inside both WithLocale and MarketThemes, so whatever locale or theme they
  // supply is in effect when the title, subtitle and amount are turned into strings.
  WithLocale(screen.buyerLocale) {
    MarketThemes(refundMarketTheme) {
      RefundPromptMarketScreen(
        title = screen.title.evaluate(),
        subtitle = screen.subtitle.evaluate(),
        refundAmount = screen.refundAmount.evaluate(),
        readerIsReady = screen.readerIsReady,
        onCancel = screen.cancel.onCancel,
      )
    }
  }
}

/**
 * Takes already-resolved strings, which lets the previews call it with literals. Callers must wrap
 * it in MarketThemes with a theme carrying CardPresentRefundStyleSheet, because the lookup just
 * below reads from that context.
 */
@Composable
fun RefundPromptMarketScreen(
  title: String,
  subtitle: String,
  refundAmount: String,
  readerIsReady: Boolean,
  onCancel: () -> Unit,
) {
  val styleSheet = MarketContext.stylesheet<CardPresentRefundStyleSheet>()
  // With SpaceBetween and three children, the header sits at the top and the Spacer at the bottom.
  // The trailing Spacer exists so the body lands between two equal gaps instead of being pushed
  // against the bottom edge.
  Column(
      modifier =
          Modifier.fillMaxSize()
              .withSafeDrawingInsetsPadding()
              .padding(styleSheet.screenPadding.asComposePaddingValues()),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    RefundHeader(
        refundAmount,
        onCancel,
    )
    RefundBody(title, subtitle, readerIsReady)
    Spacer(Modifier.height(styleSheet.spacerHeight))
  }
}

@Composable
private fun RefundHeader(refundAmount: String, onCancel: () -> Unit) {
  // The close icon calls onCancel directly with no confirmation step. COMPACT layout keeps the
  // amount on the same row as the icon button.
  MarketHeader(
      title = refundAmount,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      leadingAccessory =
          MarketHeader.LeadingAccessory.IconButton(
              painter = MarketIcons.close(),
              onClick = onCancel,
              contentDescription =
                  stringResource(R.string.market_header_navigation_close_content_description),
          ),
        modifier = Modifier.fillMaxWidth(),
  )
}

/**
 * The default statusBodyStyles is read from the ambient stylesheet at call time, so
 * RefundPromptMarketScreen does not need to pass it.
 */
@Composable
private fun RefundBody(
  title: String,
  subtitle: String,
  readerIsReady: Boolean,
  statusBodyStyles: CardPresentRefundStyleSheet.StatusBodyStyles =
    MarketContext.stylesheet<CardPresentRefundStyleSheet>().statusBodyStyle,
) {
  // widthIn caps the width on wide screens but still allows narrower layouts. The padding comes
  // after the cap, so it falls inside the maximum width rather than adding to it.
  Column(
      modifier =
          Modifier.widthIn(max = statusBodyStyles.maxStatusBodyWidth)
              .padding(statusBodyStyles.statusBodyPadding.asComposePaddingValues()),
      verticalArrangement =
          Arrangement.spacedBy(
              space = statusBodyStyles.statusBodyVerticalSpacing.toComposeDp(),
              alignment = Alignment.CenterVertically,
          ),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // When readerIsReady is true, the pair is the contactless icon with the ready tint; when
    // false, it is the exclamation circle with the connect-reader tint. The pair is destructured
    // so one branch picks both values together.
    val (icon, iconTint) =
        if (readerIsReady) MarketIcons.cardContactless to
          statusBodyStyles.statusIconStyles.readerIsReadyTint
        else MarketIcons.exclamationCircle to statusBodyStyles.statusIconStyles.connectReaderTint
    // contentDescription is null, so accessibility services skip the icon and the title text
    // carries the status. size is applied before padding, so the padding shrinks the drawn glyph
    // within that fixed box.
    MarketIcon(
        icon = icon,
        contentDescription = null,
        iconTints = iconTint,
        modifier =
            Modifier.size(statusBodyStyles.statusIconStyles.statusIconSize)
                .padding(statusBodyStyles.statusIconStyles.statusIconPadding),
    )
    // A nested column lets the gap between title and subtitle differ from the larger gap between
    // the icon and the text block.
    Column(
        verticalArrangement =
            Arrangement.spacedBy(
                space = statusBodyStyles.statusBodyTextSpacing.toComposeDp(),
                alignment = Alignment.CenterVertically,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      MarketLabel(
          text = title,
          style = statusBodyStyles.statusTitleStyle,
      )
      MarketLabel(
          text = subtitle,
          style = statusBodyStyles.statusSubtitleStyle,
      )
    }
  }
}

/**
 * The two previews cover both branches of readerIsReady with the same amount and subtitle.
 */
@Preview("Tap or Insert to Refund")
@Composable
fun tapOrInsertToRefundPreview() =
  PreviewMarketThemes(themes = listOf(refundMarketTheme)) {
    RefundPromptMarketScreen(
      title = "Tap or insert to refund",
      subtitle = "Work together to give your buyer their money back",
      refundAmount = "$52.00",
      readerIsReady = true,
      onCancel = {},
    )
  }

@Preview("Connect reader to continue Refund")
@Composable
fun connectReaderToContinueRefundPreview() =
  PreviewMarketThemes(themes = listOf(refundMarketTheme)) {
    RefundPromptMarketScreen(
      title = "Connect reader to continue",
      subtitle = "Work together to give your buyer their money back",
      refundAmount = "$52.00",
      readerIsReady = false,
      onCancel = {},
    )
  }
