/*
 * Renders a Market-styled dialog modal showing a header, optional body text and a loading state.
 * The screen names itself for logging from its class and rendering name, and can wrap itself in a
 * DialogModal keyed by that same rendering name.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.market.workflow.PosBackHandler
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.dialog.MarketDialogContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.mdp
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

@ViewLayerHint(
  marketModalStyle = MarketModalStyle.DIALOG_MODAL,
  useMarketDesign = true,
)
data class MarketDialogLoadingBody(
  val headerTextValue: TextValue,
  override val renderingName: String,
  val bodyTextValue: TextValue? = null,
  val loading: LoadingState = LoadingState.Loading,
  val onBackPress: (() -> Unit)? = null,
) : ComposeScreen, LayerRendering, ScreenLogDetails.HasLogName {

  /**
   * For example, a renderingName of "sync" gives the log name "MarketDialogLoadingBody-sync".
   */
  override val screenLogName: String = "${javaClass.simpleName}-$renderingName"

  fun asDialogModal(): DialogModal<MarketDialogLoadingBody> {
    return DialogModal(this, renderingName)
  }

  @Composable
  override fun Content() {
    // When onBackPress is null, this screen registers no back handler.
    onBackPress?.let { PosBackHandler(it) }

    val modifier = Modifier
      .testTag("MARKET_DIALOG_BODY_TEST_TAG")

    val baseDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle

    // The theme's dialog style is copied with only the scaffold's content padding set to zero, so
    // every other themed value still applies.
    MarketDialogContent(
      headerTextValue = headerTextValue,
      modifier = modifier,
      bodyTextValue = bodyTextValue,
      loading = loading,
      style = baseDialogContentStyle.copy(
        scaffoldStyle = baseDialogContentStyle.scaffoldStyle.copy(
          contentPadding = 0.mdp
        )
      )
    )
  }
}
