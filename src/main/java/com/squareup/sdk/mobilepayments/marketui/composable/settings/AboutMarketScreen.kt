/*
 * Builds an about-style settings screen as a fixed header label stacked above a lazily built list
 * of rows. AboutMarketScreen passes the rows to AboutBody, which matches each entry by type and
 * hands it to a toMarketRow extension for SideTextRow or ConsentToggleRow. Both extensions take
 * the full list so they can find the row's position and drop the divider on the final row. Header
 * and body styles default to the AboutScreenStyles of the SettingScreenStyleSheet in the current
 * Market theme, so callers must sit inside a theme that supplies that stylesheet, as both previews
 * do.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.squareup.compose.text.ClickableLink
import com.squareup.compose.text.clickableLinkTextValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet.AboutScreenStyles
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.AboutScreenRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketRow.TrailingAccessory.Toggle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Composable
internal fun AboutMarketScreen(
    aboutInfoRows: List<AboutScreenRow>
) {
    // Column places the header above the list; the list is lazy, so only visible rows are
    // composed.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AboutHeader()
        AboutBody(aboutInfoRows)
    }
}

/**
 * The default style argument is read from the ambient MarketContext at each call, so a caller can
 * pass its own AboutScreenStyles instead.
 */
@Composable
internal fun AboutHeader(
    aboutPageStyle: AboutScreenStyles =
        MarketContext.stylesheet<SettingScreenStyleSheet>().aboutScreenStyles
) = MarketLabel(
    stringResource(R.string.mpsdk_sdk_information),
    modifier = Modifier
        .padding(aboutPageStyle.aboutHeaderPadding.asComposePaddingValues()),
    style = aboutPageStyle.aboutTitleStyle
)

@Composable
internal fun AboutBody(
    aboutInfoRows: List<AboutScreenRow>,
    aboutPageStyle: AboutScreenStyles =
        MarketContext.stylesheet<SettingScreenStyleSheet>().aboutScreenStyles
) {
    // Padding from aboutRowPadding wraps the whole list, not each row; an empty list draws nothing
    // but that padding.
    LazyColumn(
        modifier = Modifier.padding(aboutPageStyle.aboutRowPadding.asComposePaddingValues()),
    ) {
        // The full list is passed on with each row, because a single item cannot tell on its own
        // whether it is last.
        items(aboutInfoRows) { infoRow ->
            when (infoRow) {
                is SideTextRow -> infoRow.toMarketRow(aboutInfoRows, aboutPageStyle)
                is ConsentToggleRow -> infoRow.toMarketRow(aboutInfoRows, aboutPageStyle)
            }
        }
    }
}

/**
 * Maps a text row to a MarketRow with primary, secondary and side text, choosing the divider style
 * from the row's position.
 */
@Composable
internal fun SideTextRow.toMarketRow(
    aboutInfoRows: List<AboutScreenRow>,
    aboutPageStyle: AboutScreenStyles
) = MarketRow(
    primaryText = primaryText,
    modifier = Modifier.fillMaxWidth(),
    secondaryText = secondaryText,
    sideText = sideText,
    // The last row is drawn without a divider.
    style = if (aboutInfoRows.indexOf(this) == aboutInfoRows.lastIndex) {
        aboutPageStyle.rowWithoutDividerStyle
    } else {
        aboutPageStyle.defaultRowStyle
    }
)

@Composable
internal fun ConsentToggleRow.toMarketRow(
    aboutInfoRows: List<AboutScreenRow>,
    aboutPageStyle: AboutScreenStyles
) = MarketRow(
    primaryText = primaryText,
    modifier = Modifier.fillMaxWidth(),
    secondaryText = clickableLinkTextValue(
        template = R.string.mpsdk_consent_subtext,
        links = mapOf(
            "read_more_link" to ClickableLink(
                text = stringResource(R.string.mpsdk_consent_read_more),
                onClick = onConsentDetailsClicked
            )
        ),
        spanStyle = aboutPageStyle.consentSubtextLinkStyle
            .toComposeTextStyle()
            .toSpanStyle()
            .copy(textDecoration = TextDecoration.Underline)
    ),
    trailingAccessory = Toggle(
        checked = checked,
        onCheckedChange = onCheckedChange
    ),
    style = if (aboutInfoRows.indexOf(this) == aboutInfoRows.lastIndex) {
        aboutPageStyle.rowWithoutDividerStyle
    } else {
        aboutPageStyle.defaultRowStyle
    }
)

@Composable
internal fun AboutMarketScreenPreview() {
    // Previews supply the setting, generic and default themes, so the stylesheet lookup in the
    // default arguments resolves.
    PreviewMarketThemes(settingScreenMarketTheme, genericMarketTheme, defaultTheme()) {
        AboutMarketScreen(
            aboutInfoRows = listOf(
                SideTextRow(TextValue("Name"), sideText = TextValue("Value")),
                SideTextRow(TextValue("Version"), sideText = TextValue("value value value")),
                SideTextRow(TextValue("OS Version"), sideText = TextValue("Value"))
            )
        )
    }
}

@Composable
internal fun AboutMarketScreenWithConsentPreview() {
    // With the consent row last in this list, it is the one drawn without a divider, while the
    // three text rows keep theirs.
    PreviewMarketThemes(settingScreenMarketTheme, genericMarketTheme, defaultTheme()) {
        AboutMarketScreen(
            aboutInfoRows = listOf(
                SideTextRow(TextValue("Name"), sideText = TextValue("Value")),
                SideTextRow(TextValue("Version"), sideText = TextValue("value value value")),
                SideTextRow(TextValue("OS Version"), sideText = TextValue("Value")),
                ConsentToggleRow(
                    TextValue("Display consent configuration"),
                    checked = true,
                    onCheckedChange = {},
                    onConsentDetailsClicked = {}
                )
            )
        )
    }
}
