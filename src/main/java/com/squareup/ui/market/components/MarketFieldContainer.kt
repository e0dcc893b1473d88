/*
 * Stacks the caller's field content above up to three optional accessories: an error status, a
 * helper label and a text link. The spacing between them comes from the container style. While the
 * content composes, the error text is also provided through a composition local, so nested fields
 * can read it without taking it as a parameter. When no style is passed, it comes from the
 * stylesheet in MarketContext. The remaining functions are previews showing each accessory alone,
 * all together, with long input, and in right-to-left layout.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketFieldContainerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Composition local for Market Field Container Error Text.
 */
internal val LocalMarketFieldContainerErrorText =
    compositionLocalOf<String?> { null }

/**
 * The MarketFieldContainer provides a standardized container for MarketTextField components.
 *
 * @param modifier (optional) Modifier to be applied to the root MarketFieldContainer
 * composable
 * @param errorText (optional) text to indicate a failure state when filling a field.
 * @param helperText (optional) text to display additional field instructions.
 * @param textLink (optional) a tappable text link. Composable will be skipped if null
 * @param style (optional) styles for MarketFieldContainer component
 * @param contentAlignment (optional) Alignment inside the Column
 * @param content composable content to be added to the element. Composables are expected to be
 * MarketTextField(s)
 */
@Composable
fun MarketFieldContainer(
    modifier: Modifier = Modifier,
    errorText: String? = null,
    helperText: String? = null,
    textLink: ClickableText? = null,
    style: MarketFieldContainerStyle = fieldContainerStyle(MarketContext.marketStylesheet()),
    contentAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    // The caller's modifier is extended with the container id rather than replaced.
    // Arrangement.spacedBy puts the gap only between children that are actually emitted, so an
    // accessory that is skipped leaves no empty space.
    Column(
        modifier.marketId(MarketFieldContainerId),
        verticalArrangement = Arrangement.spacedBy(style.layout.accessoryVerticalSpacing.toComposeDp()),
        horizontalAlignment = contentAlignment
    ) {
        // Only the content lambda is inside this provider; the accessories composed below it see
        // the outer value. A null errorText provides the same null as the default.
        CompositionLocalProvider(
            LocalMarketFieldContainerErrorText provides errorText
        ) {
            // The content is emitted first, so the fields always sit above every accessory in the
            // column.
            content()
        }

        // The order of these three checks sets the vertical order: error first, then helper, then
        // link. Any non-null errorText shows the status; the field itself is not flagged here.
        if (errorText != null) {
            MarketInlineStatus(
                label = TextValue(errorText),
                style = style.errorStyle
            )
        }
        // This check is independent of the error check, so helper text and error text can appear
        // together, as in the all-accessories previews.
        if (helperText != null) {
            MarketLabel(
                text = helperText,
                style = style.helperStyle
            )
        }
        // The text, click handler and enabled flag all come from the ClickableText, while the look
        // comes from the container's textLinkStyle.
        if (textLink != null) {
            MarketTextLink(
                text = textLink.text,
                onClick = textLink.onClick,
                enabled = textLink.enabled,
                style = style.textLinkStyle
            )
        }
    }
}

/**
 * This is evaluated as the default style argument on each call that gives no explicit style, so
 * the container follows the stylesheet of the current MarketContext.
 */
private fun fieldContainerStyle(stylesheet: MarketStylesheet) = stylesheet.fieldContainerStyle

/**
 * The field's own error = true is set here in addition to the container's errorText, so the
 * preview shows both the flagged field and the status line below it.
 */
@Preview
@Composable
fun MarketFieldContainerErrorPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            errorText = "Error Message"
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                leadingAccessory = null,
                trailingAccessory = null,
                error = true
            )
        }
    }

/**
 * This shows the helper label with no error, so only one accessory is spaced below the field.
 */
@Preview
@Composable
fun MarketFieldContainerHelperPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            helperText = "This is a Helper Text"
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                leadingAccessory = null,
                trailingAccessory = null,
                error = false
            )
        }
    }

/**
 * Only text and onClick are given, so the link's enabled state takes whatever default
 * ClickableText declares.
 */
@Preview
@Composable
fun MarketFieldContainerTextLinkPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            textLink = ClickableText(text = "This is a Text Link", onClick = {})
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                leadingAccessory = null,
                trailingAccessory = null,
                error = false
            )
        }
    }

/**
 * All three accessories render under a field that has leading search and trailing x icons, which
 * shows the full stacking order and spacing at once.
 */
@Preview
@Composable
fun MarketFieldContainerAllAccessoriesStandardTextPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            errorText = "This is an Error Text",
            helperText = "This is a Helper Text",
            textLink = ClickableText(
                text = "This is a Text Link",
                onClick = {}
            )
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                leadingAccessory = {
                    MarketIcon(
                        MarketIcons.search, contentDescription = null
                    )
                },
                trailingAccessory = {
                    MarketIcon(
                        MarketIcons.x, contentDescription = null
                    )
                },
                error = false
            )
        }
    }

/**
 * This renders the same container, accessories and icons as the standard all-accessories preview.
 */
@Preview
@Composable
fun MarketFieldContainerAllAccessoriesTextAreaPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            errorText = "This is an Error Text",
            helperText = "This is a Helper Text",
            textLink = ClickableText(
                text = "This is a Text Link",
                onClick = {}
            )
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                leadingAccessory = {
                    MarketIcon(
                        MarketIcons.search, contentDescription = null
                    )
                },
                trailingAccessory = {
                    MarketIcon(
                        MarketIcons.x, contentDescription = null
                    )
                },
                error = false
            )
        }
    }

/**
 * The input repeats "Some Input " five times, giving 55 characters with a trailing space, to show
 * how a long value sits alongside the icons and accessories.
 */
@Preview
@Composable
fun MarketFieldContainerAllAccessoriesLongTextPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketFieldContainer(
            errorText = "This is an Error Text",
            helperText = "This is a Helper Text",
            textLink = ClickableText(
                text = "This is a Text Link",
                onClick = {}
            )
        ) {
            MarketTextField(
                label = "Some Label",
                textFieldValue = TextFieldValue("Some Input ".repeat(5)),
                onValueChange = {},
                hint = "Type here",
                leadingAccessory = {
                    MarketIcon(
                        MarketIcons.search, contentDescription = null
                    )
                },
                trailingAccessory = {
                    MarketIcon(
                        MarketIcons.x, contentDescription = null
                    )
                },
                error = false
            )
        }
    }

/**
 * This preview checks how the container lays out when the direction is mirrored.
 */
@Preview
@Composable
fun MarketFieldContainerRtLPreview() =
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        // The layout direction is overridden around the whole container, so Alignment.Start, the
        // default contentAlignment, resolves to the right edge. The accessories and icons mirror
        // too.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            MarketFieldContainer(
                errorText = "This is an Error Text",
                helperText = "This is a Helper Text",
                textLink = ClickableText(
                    text = "This is a Text Link",
                    onClick = {}
                )
            ) {
                MarketTextField(
                    label = "Some Label",
                    textFieldValue = TextFieldValue("Some Input"), onValueChange = {}, hint = "Type here",
                    leadingAccessory = {
                        MarketIcon(
                            MarketIcons.search, contentDescription = null
                        )
                    },
                    trailingAccessory = {
                        MarketIcon(
                            MarketIcons.x, contentDescription = null
                        )
                    },
                    error = false
                )
            }
        }
    }
