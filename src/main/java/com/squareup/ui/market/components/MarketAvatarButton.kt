/*
 * Renders a clickable button row with an optional leading icon, a text label and a caller-supplied
 * avatar, and can wrap the avatar in a badge. The String overload wraps the text in TextValue and
 * hands everything else to the TextValue overload, which does the layout. A single indication
 * state, built from the interaction source and the enabled flag, drives the background, ripple
 * colour, click enablement, icon tint and label colour, so all of them follow the same press and
 * disabled states. The style comes from the stylesheet, looked up by size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.components.defaults.AvatarButtonDefaults
import com.squareup.ui.market.core.components.properties.AvatarButton
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.ripple
import com.squareup.ui.market.core.theme.environment.indication.withRipple
import com.squareup.ui.market.core.theme.styles.MarketAvatarButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A clickable row that displays an optional leading icon, a label and an avatar,
 * optionally decorated with a badge.
 */
@Composable
public fun MarketAvatarButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  avatar: @Composable () -> Unit = {},
  showBadge: Boolean = false,
  enabled: Boolean = true,
  style: MarketAvatarButtonStyle = MarketContext.marketStylesheet()
    .avatarButtonStyle()
) {
  // No interactionSource is passed here, so the TextValue overload remembers its own default
  // source.
  MarketAvatarButton(
    text = TextValue(text),
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    avatar = avatar,
    showBadge = showBadge,
    enabled = enabled,
    style = style
  )
}

@Composable
public fun MarketAvatarButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  avatar: @Composable () -> Unit = {},
  showBadge: Boolean = false,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketAvatarButtonStyle = MarketContext.marketStylesheet()
    .avatarButtonStyle()
) {
  // The same interactionSource is given to clickable below, so the presses it records reach this
  // state. Every later visual step reads the state returned by withRipple.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled
  ).withRipple()

  // With no style background, plain Modifier is used. No background is drawn and the background
  // test tag is absent, so tests looking for that tag find nothing.
  val backgroundModifier = style.background?.let { background ->
    Modifier
      .background(background, indicationState)
      .testTag(AVATAR_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
  } ?: Modifier

  // The caller's modifier comes first, then the background, then clickable, then padding. Because
  // padding is applied last, the background and click area include the padded space. The ripple
  // takes the text colour for the current state, and clicking is enabled from
  // indicationState.isEnabled.
  Row(modifier = modifier.then(backgroundModifier)
    .clickable(
      interactionSource = interactionSource,
      indication = ripple(
        color = style.textStateColors.currentColor(indicationState).toComposeColor()
      ),
      enabled = indicationState.isEnabled,
      onClick = onClick,
      role = Role.Button
    )
    .padding(
      FourDimenModel.relative(
        start = style.layoutStyle.horizontalPaddingStart,
        top = style.layoutStyle.verticalPadding,
        end = style.layoutStyle.horizontalPaddingEnd,
        bottom = style.layoutStyle.verticalPadding
      )
    ),
    horizontalArrangement = Arrangement.Absolute.spacedBy(style.layoutStyle.contentSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon tint falls back to the text state colours when the style has no icon colours, so
    // the icon then changes colour with the label.
    if (leadingIcon != null) {
      MarketIcon(
        iconTints = style.iconStateColors ?: style.textStateColors,
        contentDescription = leadingIcon.contentDescription,
        indicationState = indicationState,
        modifier = Modifier.testTag(AVATAR_BUTTON_LEADING_ICON_TEST_TAG),
        painter = { leadingIcon.painter() }
      )
    }

    // The label style is rebuilt from the current indication state on each composition, so the
    // text colour follows pressed and disabled states.
    MarketLabel(
      text,
      style = style.labelStyle(indicationState),
      modifier = Modifier.testTag(AVATAR_BUTTON_LABEL_TEST_TAG)
    )

    // With showBadge set, the avatar is placed inside a Box that carries the indication badge. The
    // Box is still created when avatar is the empty default.
    if (showBadge) {
      Box(
        modifier = Modifier.marketBadge(
          BadgeValue.Indication()
        ),
        contentAlignment = Alignment.TopStart
      ) {
        avatar()
      }
    } else {
      avatar()
    }
  }
}

/**
 * These tags let UI tests find the background, the label and the leading icon.
 */
public const val AVATAR_BUTTON_BACKGROUND_MODIFIER_TEST_TAG:
    String = "avatar_button_background_modifier_test_tag"

public const val AVATAR_BUTTON_LABEL_TEST_TAG:
    String = "avatar_button_label_test_tag"

public const val AVATAR_BUTTON_LEADING_ICON_TEST_TAG:
    String = "avatar_button_leading_icon_test_tag"

/**
 * Picks the style for the given size from avatarButtonStyles. When no size is given,
 * AvatarButtonDefaults.size is used.
 */
public fun MarketStylesheet.avatarButtonStyle(
  size: AvatarButton.Size = AvatarButtonDefaults.size
): MarketAvatarButtonStyle {
  return avatarButtonStyles[size]
}

/**
 * Text alignment is always Start. The colour is the text colour for the current state, passed
 * through compatibleWrapperFor.
 */
private fun MarketAvatarButtonStyle.labelStyle(indicationState: VisualIndicationState) =
  MarketLabelStyle(
    textStyle = textStyle,
    textColor = compatibleWrapperFor(textStateColors.currentColor(indicationState)),
    textAlignment = MarketTextAlignment.Start,
    textTransform = textTransform
  )

@Composable
internal fun MarketAvatarButtonDefaultPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAvatarButton(text = "Text", onClick = {})
  }
}

@Composable
internal fun MarketAvatarButtonWithIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAvatarButton(
      text = "Text",
      leadingIcon = IconData(
        contentDescription = null,
        painter = { MarketIcons.exclamationTriangle.painter() }
      ),
      onClick = {}
    )
  }
}

/**
 * No avatar is given here, so the badge is drawn on an empty Box.
 */
@Composable
internal fun MarketAvatarButtonWithBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAvatarButton(
      text = "Text",
      showBadge = true,
      onClick = {}
    )
  }
}

/**
 * With enabled false, the indication state reports the button as disabled, and the clickable above
 * does not fire onClick.
 */
@Composable
internal fun MarketAvatarButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAvatarButton(text = "Text", onClick = {}, enabled = false)
  }
}

@Composable
internal fun MarketAvatarButtonEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAvatarButton(text = "Text", onClick = {}, enabled = true)
  }
}
