/*
 * Renders an alert banner in Compose. The String overloads wrap their text in TextValue, and the
 * single-action overload turns its action into a list; all three end in the TextValue overload.
 * That overload converts style dimensions to pixels and packs them into a BannerMeasurePolicy
 * config. It then hands an icon, a text column, an optional link group and an optional dismiss
 * icon to a custom Layout, which tells them apart by layout id. A stylesheet extension picks the
 * banner style by type, and the preview functions render several banner variants, one of them in
 * dark mode.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketBannerId
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A Banner is an alert message primitive that can provide information to the user and offer
 * actions to use.
 *
 * A title can be provided [title], as well as an onDismissAction [onDismiss]. Banner styling
 * could be determined by the [style]
 *
 * @param text The content of the message of the Banner.
 * @param actions The required current action of the Banner.
 * @param modifier The modifier to apply to the Banner.
 * @param title The optional title of the Banner.
 * @param onDismiss The optional action for dismiss button of the Banner.
 * @param style The style of the Banner.
 */
@Composable
fun MarketBanner(
  text: String,
  actions: ImmutableList<ClickableText>,
  modifier: Modifier = Modifier,
  title: String? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle(),
) {
  // Each plain string becomes a TextValue so that only one overload does layout. A null title
  // stays null, which later makes hasTitle false.
  MarketBanner(
    text = TextValue(text),
    actions = actions,
    title = title?.let { TextValue(title) },
    modifier = modifier,
    onDismiss = onDismiss,
    style = style
  )
}

/**
 * Shortcut for a banner with no more than one action
 */
@Composable
fun MarketBanner(
  text: String,
  modifier: Modifier = Modifier,
  title: String? = null,
  onDismiss: (() -> Unit)? = null,
  action: ClickableText? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle(),
) {
  // listOfNotNull maps a null action to an empty list, so no link group is composed, and maps one
  // action to a one-element list.
  MarketBanner(
    text = text,
    actions = listOfNotNull(action).toImmutableList(),
    title = title,
    modifier = modifier,
    onDismiss = onDismiss,
    style = style
  )
}

/**
 *  For text value version
 */
@Composable
fun MarketBanner(
  text: TextValue,
  actions: ImmutableList<ClickableText>,
  modifier: Modifier = Modifier,
  title: TextValue? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle(),
) {

  // Whether a title is present is passed to the measure policy through the config, not read back
  // from the children.
  val hasTitle = title != null

  // The !! throws if the banner's text style has no line height, so every banner style used here
  // must set one.
  val lineHeight: MarketLineHeight = style.textStyle.textStyle.lineHeight!!
  val lineHeightPx = lineHeight.value.roundToComposePx()

  // Margins and spacings are rounded to whole pixels once here, so the measure policy works only
  // in px.
  val iconMarginPx = style.layout.iconMargin.roundToComposePx()
  val horizontalSpacingPx = style.layout.horizontalSpacing.roundToComposePx()
  val verticalSpacingPx = style.layout.verticalSpacing.roundToComposePx()

  // This config is the key of the remember that builds the measure policy below. A new policy is
  // made whenever the config differs by equals from the one used before.
  val config = BannerMeasurePolicy.Config(
    hasTitle = hasTitle,
    lineHeightPx = lineHeightPx,
    iconSpacingPx = iconMarginPx,
    horizontalSpacingPx = horizontalSpacingPx,
    verticalSpacingPx = verticalSpacingPx,
  )
  // remember keeps one empty lambda across recompositions. mergeDescendants lets accessibility
  // treat the icon, text and links as one node.
  val contentDescription: SemanticsPropertyReceiver.() -> Unit = remember { {} }

  // Modifier order matters here: the background is applied before the padding, so it also fills
  // the padded area around the children.
  val modifier = modifier
    .semantics(mergeDescendants = true, properties = contentDescription)
    .background(style.background, rememberVisualIndicationState())
    .padding(style.layout.padding)
    .marketId(MarketBannerId)

  // Defines how subcomponents should be measured and positioned within this layout
  Layout(
    {
      // The leading icon's tint, drawable and optional description all come from the style. Its
      // IconId layout id lets the policy find it.
      MarketIcon(
        modifier = Modifier
          .layoutId(BannerLayoutIds.IconId)
          .marketId(MarketBannerId.Icon),
        iconTints = MarketStateColors(style.iconColor),
        painter = { painterResource(style.iconResourceId) },
        contentDescription = stringResourceOrNull(style.iconContentDescriptionId)
      )

      // Title and message arrive at the Layout as one child, tagged TextId inside TextContent.
      TextContent(title = title, text = text, style = style)

      // With no actions the link group is not composed, so the policy sees no TextLinksId child at
      // all. Links stack starting at the start edge when they do not fit on one line.
      if (actions.isNotEmpty()) {
        MarketTextLinkGroup(
          modifier = Modifier.layoutId(BannerLayoutIds.TextLinksId),
          style = style.linksStyle,
          overflow = MarketTextLinkGroup.ArrangementOverflow.Stack(
            alignment = MarketTextLinkGroup.HorizontalAlignment.Start,
          ),
          textLinks = {
            // Add each link to the group
            actions.forEach {
              link(
                text = it.text,
                onClick = it.onClick,
                enabled = it.enabled
              )
            }
          }
        )
      }
      // The dismiss icon exists only when a callback is given, so a null onDismiss also removes
      // the DismissId child.
      if (onDismiss != null) {
        // The interaction source is kept across recompositions. Passing indication = null means a
        // tap on dismiss shows no visual press feedback.
        val interactionSource = remember { MutableInteractionSource() }

        MarketIcon(
          modifier = Modifier.layoutId(BannerLayoutIds.DismissId).marketId(MarketBannerId.DismissButton)
            .clickable(
              interactionSource = interactionSource,
              indication = null,
              role = Role.Button,
              onClick = onDismiss
            ),
          iconTints = style.dismissColor,
          contentDescription = stringResource(R.string.market_banner_dismiss),
          painter = { painterResource(R.drawable.market_banner_dismiss) },
        )
      }
    },
    modifier = modifier,
    measurePolicy = remember(config) { BannerMeasurePolicy(config) }
  )
}

/**
 * A resource id of 0 means the style gives no description. Returning null avoids a lookup of id 0,
 * which is not a valid resource id.
 */
@Composable
private fun stringResourceOrNull(id: Int): String? = if (id == 0) null else stringResource(id)

@Composable
private fun TextContent(
  title: TextValue?,
  text: TextValue,
  style: MarketBannerStyle
) {
  // The title is stacked above the message, both aligned to the start edge, inside a single Column
  // that the layout measures as one block.
  Column(
    modifier = Modifier.layoutId(BannerLayoutIds.TextId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // With no title only the message label is emitted, matching hasTitle = false in the config.
    if (title != null) {
      MarketLabel(
        text = title,
        modifier = Modifier.marketId(MarketBannerId.Title),
        style = style.titleStyle
      )
    }

    MarketLabel(
      text = text,
      modifier = Modifier.marketId(MarketBannerId.Message),
      style = style.textStyle,
    )
  }
}

/**
 * Looks up the stylesheet's banner style by type and uses Success when no type is given. The
 * MarketBanner overloads take this as their default style.
 */
fun MarketStylesheet.bannerStyle(
  type: Banner.Type = Banner.Type.Success
) = bannerStyle[type]

/** An example use of the MarketBanner component. */
@Preview(name = "Banner Type")
@Preview(name = "Banner Type (RTL)", locale = "ar")
@Composable
internal fun MarketBannerPreview(
  @PreviewParameter(BannerPreviewProvider::class) data: BannerPreviewData,
) {
  // A localized short message and a fixed English long message are used, so that wrapping can be
  // checked in both lengths and in the RTL preview.
  val shortMessage = stringResource(R.string.market_card_expiration_error)
  val longMessage = "This is a longer, non-localized message so we can check how it wraps."
  CommonPreview(
    data.type,
    if (data.message == MessageType.Short) {
      shortMessage
    } else {
      longMessage
    },
    data.onDismiss,
  )
}

@Composable
private fun CommonPreview(
  type: Banner.Type,
  message: String,
  onDismiss: Boolean,
  modifier: Modifier = Modifier
) {
  // The column shows five banners that vary the title, the number and length of actions, and the
  // color mode for the same type and message.
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The titles are AnnotatedStrings with a red span, so the previews also check that styled
      // spans survive through TextValue.
      val shortTitle = buildAnnotatedString {
        append("Short ")
        withStyle(style = SpanStyle(color = Color.Red)) {
          append("title")
        }
        append(".")
      }
      val longerTitle = buildAnnotatedString {
        append("Somewhat of a longer title ")
        withStyle(style = SpanStyle(color = Color.Red)) {
          append("for this one")
        }
        append(".")
      }
      // This one uses two actions and the long title; the ones after it use one long action, one
      // short action, and no actions with the short title.
      bannerWith(message, modifier, onDismiss, type, persistentListOf("Action A", "Action B"), longerTitle)
      bannerWith(message, modifier, onDismiss, type, persistentListOf("A very very very long action"))
      bannerWith(message, modifier, onDismiss, type, persistentListOf("Action"))
      bannerWith(message, modifier, onDismiss, type, persistentListOf(), shortTitle)
      // The last banner forces dark color mode whatever theme the preview wrapper applies.
      MarketThemes(MarketTraits(ColorModeChoice.Apply(ColorMode.DARK))) {
        bannerWith(message, modifier, onDismiss, type, persistentListOf("Action"))
      }
    }
  }
}

@Composable
private fun bannerWith(
  message: String,
  modifier: Modifier,
  onDismiss: Boolean,
  type: Banner.Type,
  actionTexts: ImmutableList<String>,
  title: AnnotatedString? = null
) {
  // The preview's Boolean flag picks between this remembered empty handler and null, which decides
  // whether the dismiss icon is composed.
  val emptyHandler: () -> Unit = remember { {} }
  MarketBanner(
    text = TextValue(message),
    modifier = modifier,
    onDismiss = if (onDismiss) emptyHandler else null,
    actions = actionTexts.map { ClickableText(it, remember { {} }) }.toImmutableList(),
    title = title?.let { TextValue(it) },
    style = MarketContext.marketStylesheet().bannerStyle(type)
  )
}
