/*
 * Renders an action sheet as a Compose screen that is also a layer: a full-width padded column
 * with an optional two-label header above a vertically stacked group of buttons. Content hooks the
 * back press to onBackPressed, then applies the action-sheet theme so the private content
 * composable can read its stylesheet. Spacing, text styles and each button's style come from that
 * stylesheet, keyed by buttonGroupSize and each button's rank and variant.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.market.workflow.PosBackHandler
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * A Market action sheet with an optional [header] and a button group whose content is given by [actionButtons].
 * See also [MarketActionSheetRendering.Content].
 */
class MarketActionSheetRendering(
  val header: Header? = null,
  val buttonGroupSize: Button.Size = Button.Size.LARGE,
  val actionButtons: List<ActionButton>,
  val onBackPressed: () -> Unit
) : ComposeScreen, LayerRendering {
  /**
   * Takes the name explicitly from LayerRendering's implementation rather than from any other
   * supertype.
   */
  override val renderingName: String get() = super<LayerRendering>.renderingName

  data class Header(
    val title: TextModel<CharSequence>?,
    val paragraph: TextModel<CharSequence>?
  )

  /**
   * One entry in the stacked group; its rank and variant, together with the sheet's
   * buttonGroupSize, select its style.
   */
  data class ActionButton(
    val text: TextModel<CharSequence>,
    val rank: Button.Rank,
    val variant: Button.Variant,
    val onClick: () -> Unit
  )

  @Composable override fun Content() {
    PosBackHandler(onBackPressed)
    MarketThemes(marketActionSheetTheme) {
      MarketActionSheetContent()
    }
  }

  @Composable private fun MarketActionSheetContent() {
    // Read from the theme that Content installs around this call.
    val stylesheet = MarketContext.stylesheet<MarketActionSheetStylesheet>()

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(stylesheet.contentPadding.toComposeDp())
        .testTag(TestTags.MARKET_ACTION_SHEET_ROOT)
    ) {
      // When a header is present, both labels are always drawn: a null title or paragraph becomes
      // an empty label, and the paragraph keeps its vertical padding above and below.
      header?.let {
        MarketLabel(
          text = it.title?.evaluate() ?: "",
          modifier = Modifier.testTag(TestTags.MARKET_ACTION_SHEET_HEADER_TITLE),
          style = stylesheet.titleStyle
        )

        MarketLabel(
          text = it.paragraph?.evaluate() ?: "",
          modifier = Modifier
            .padding(vertical = stylesheet.verticalSpacing.toComposeDp())
            .testTag(TestTags.MARKET_ACTION_SHEET_HEADER_PARAGRAPH),
          style = stylesheet.paragraphStyle
        )
      }

      // An empty list drops the button group entirely, leaving only the header, or an empty padded
      // column if there is no header.
      if (actionButtons.isNotEmpty()) {
        MarketButtonGroup(
          modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTags.MARKET_ACTION_SHEET_BUTTON_GROUP),
          arrangement = MarketButtonGroup.StackArrangement,
          style = stylesheet.buttonGroupStyle(buttonGroupSize)
        ) {
          // Buttons appear top to bottom in list order, and each label's text is resolved through
          // the context passed to the string provider.
          actionButtons.forEach { actionButton ->
            button(
              text = TextValue(stringProvider = { context -> actionButton.text.evaluate(context).toString() }),
              onClick = actionButton.onClick,
              variant = MarketButtonGroup.ButtonVariant.Custom(
                style = stylesheet.buttonStyle(buttonGroupSize, actionButton.rank, actionButton.variant)
              )
            )
          }
        }
      }
    }
  }

  /**
   * These tags let UI tests locate the root, the two header labels and the button group.
   */
  companion object TestTags {
    const val MARKET_ACTION_SHEET_ROOT = "market_action_sheet_root"
    const val MARKET_ACTION_SHEET_HEADER_TITLE = "market_action_sheet_header_title"
    const val MARKET_ACTION_SHEET_HEADER_PARAGRAPH = "market_action_sheet_header_paragraph"
    const val MARKET_ACTION_SHEET_BUTTON_GROUP = "market_action_sheet_button_group"
  }
}
