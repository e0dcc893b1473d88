/*
 * Shows the consent details settings screen, with a title header over a body of text. The workflow
 * factory hands each ConsentDetailsScreen rendering to a container. The container puts the generic
 * and settings Market themes in scope, then draws the screen. The screen reads both stylesheets
 * from MarketContext and sends system back and the header's back arrow to the rendering's
 * onCancel.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Each ConsentDetailsScreen rendering is drawn through the container below, so the themes are
 * always in place before the screen reads its stylesheets.
 */
val ConsentDetailsMarketScreenFactory: ScreenComposableFactory<MobileSettingsSdkScreen.ConsentDetailsScreen> =
    marketScreenComposableFactory<MobileSettingsSdkScreen.ConsentDetailsScreen> {
        ConsentDetailsMarketScreenContainer(screen = it)
    }

@Composable
internal fun ConsentDetailsMarketScreenContainer(screen: ConsentDetailsScreen) {
    // ConsentDetailsMarketScreen reads GenericStyleSheet and SettingScreenStyleSheet from
    // MarketContext, so it relies on these two themes being in scope.
    MarketThemes(genericMarketTheme, settingScreenMarketTheme) {
        ConsentDetailsMarketScreen(screen)
    }
}

@Composable
internal fun ConsentDetailsMarketScreen(screen: ConsentDetailsScreen) {
    val styles = MarketContext.stylesheet<GenericStyleSheet>()
    val consentStyle = MarketContext.stylesheet<SettingScreenStyleSheet>().consentDetailsSheetStyles
    // The callback is remembered per screen instance. Recomposing with the same rendering reuses
    // it, while a new rendering gets a lambda that calls its own onCancel.
    val back = remember(screen) { { screen.onCancel() } }
    // The handler is always enabled, so while this screen is shown the system back gesture calls
    // onCancel instead of the default back behaviour.
    BackHandler(enabled = true, onBack = back)
    // The background comes before the insets padding, so the surface colour fills the whole area
    // behind the system bars while the content stays inside the safe drawing area.
    Column(
        Modifier
            .fillMaxSize()
            .background(styles.backgroundSurfaceColor)
            .withSafeDrawingInsetsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's back arrow calls the same onCancel as system back, so both ways out behave
        // alike.
        MarketHeaderContainer(
            headerData = HeaderContainer.HeaderData.MultiStep(
                title = TextValue(stringResource(R.string.mpsdk_settings_consent_screen_title)),
                onBackClick = screen.onCancel
            ),
            content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                MarketLabel(
                    text = stringResource(R.string.mpsdk_settings_consent_screen_body),
                    style = consentStyle.consentBodyStyle
                )
            }
        })
    }
}

@Preview
@Composable
fun ConsentDetailsPreview() {
    // The preview adds the default theme and passes a screen with an empty callback, so pressing
    // back in the preview does nothing.
    PreviewMarketThemes(settingScreenMarketTheme, genericMarketTheme, defaultTheme()) {
        ConsentDetailsMarketScreen(
            ConsentDetailsScreen { }
        )
    }
}
