/*
 * Holds the composable lambdas that draw the payment prompt screen, each created once when the
 * object is first loaded so every caller shares the same instance. One lambda takes a
 * PaymentPromptScreen from its caller and hands it to PaymentPromptMarketScreenContainer. The
 * other five each build a fixed PaymentPromptScreen for a $24.00 charge in the US locale and
 * render it with PaymentPromptMarketScreenContent. Those fixed screens differ only in hint text,
 * whether cancel and back are shown, the contactless flag, the extra payment methods offered and
 * the buyer language selector.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf
import java.util.Locale

// Shared composable lambdas for the payment prompt screen and its sample states.
internal object `ComposableSingletons$PaymentPromptMarketScreenKt` {
    /**
     * Only lambda here that takes its screen as a parameter, so its output depends entirely on the
     * state the caller passes in rather than on fixed sample values.
     */
    internal val `lambda$_2106464338`: @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit = composableLambdaInstance(
        -2106464338,
        false
    ) @Composable { screen: MobilePaymentsSdkScreen.PaymentPromptScreen ->
        PaymentPromptMarketScreenContainer(paymentPromptScreen = screen)
    } as @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit

    /**
     * Sample for missing hardware: cancel and back are hidden, and manual entry and cash are the
     * alternatives offered.
     */
    internal val `lambda$_1082757855`: @Composable () -> Unit = composableLambdaInstance(-1082757855, false)
    @Composable {
        // Each flowOf emits a single value and completes, so the hint and cancel visibility stay
        // fixed for the life of the sample. Wrapping each no-op callback in remember keeps the
        // same lambda object across recompositions instead of allocating a new one each time.
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Connect hardware to take card payments")),
            showCancelAndback = flowOf(false),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(
                InternalAdditionalPaymentMethod.ManualEntryMethod(remember { {} }),
                InternalAdditionalPaymentMethod.CashMethod(remember { {} })
            ),
            isCurrentPaymentContactless = false,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        // Goes straight to the content composable, not the container used by the parameterised
        // lambda.
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit

    /**
     * Sample for a swipe-only prompt with cancel and back visible and no alternative payment
     * methods.
     */
    internal val `lambda$1603861557`: @Composable () -> Unit = composableLambdaInstance(
        1603861557,
        false
    ) @Composable {
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Swipe to pay")),
            showCancelAndback = flowOf(true),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(),
            isCurrentPaymentContactless = false,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit

    /**
     * Sample for a tap prompt; it is the only lambda that builds its screen with
     * isCurrentPaymentContactless set to true.
     */
    internal val `lambda$1250233139`: @Composable () -> Unit = composableLambdaInstance(
        1250233139,
        false
    ) @Composable {
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Tap to pay")),
            showCancelAndback = flowOf(true),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(),
            isCurrentPaymentContactless = true,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit

    /**
     * Sample with the buyer language selector passed in with isChuiOpen true. The samples that
     * omit buyerLanguageSelector fall back to that parameter's default value.
     */
    internal val `lambda$1163228960`: @Composable () -> Unit = composableLambdaInstance(
        1163228960,
        false
    ) @Composable {
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Swipe, tap, or insert in card reader to pay")),
            showCancelAndback = flowOf(true),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(),
            buyerLanguageSelector = BuyerLanguageSelector(isChuiOpen = true),
            isCurrentPaymentContactless = false,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit

    /**
     * Builds a screen with exactly the same arguments as the previous lambda, so it draws the same
     * state under a different key.
     */
    internal val `lambda$1338050165`: @Composable () -> Unit = composableLambdaInstance(
        1338050165,
        false
    ) @Composable {
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Swipe, tap, or insert in card reader to pay")),
            showCancelAndback = flowOf(true),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(),
            buyerLanguageSelector = BuyerLanguageSelector(isChuiOpen = true),
            isCurrentPaymentContactless = false,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit

    /**
     * Sample pairing the combined swipe, tap or insert hint with visible cancel and back and both
     * manual entry and cash offered.
     */
    internal val `lambda$429767826`: @Composable () -> Unit = composableLambdaInstance(
        429767826,
        false
    ) @Composable {
        // partialAmount is null here as in every sample, so none of them supplies a partial amount
        // alongside the $24.00 total.
        val paymentPromptScreen = MobilePaymentsSdkScreen.PaymentPromptScreen(
            amount = "$24.00",
            partialAmount = null,
            hint = flowOf(TextData.FixedText("Swipe, tap, or insert in card reader to pay")),
            showCancelAndback = flowOf(true),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, remember { {} }),
            additionalPaymentMethods = listOf(
                InternalAdditionalPaymentMethod.ManualEntryMethod(remember { {} }),
                InternalAdditionalPaymentMethod.CashMethod(remember { {} })
            ),
            isCurrentPaymentContactless = false,
            locale = Locale.US,
            selectBuyerLanguage = remember { {} }
        )
        // Like the other fixed samples, the screen is rebuilt on each composition, but the
        // remembered callbacks inside it keep the same instances.
        PaymentPromptMarketScreenContent(screen = paymentPromptScreen)
    } as @Composable () -> Unit
}
