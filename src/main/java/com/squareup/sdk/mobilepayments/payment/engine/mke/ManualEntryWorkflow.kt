/*
 * A stateless workflow for the manual card entry step of payment creation. On every render it
 * returns a ManualEntryInProgress rendering that carries two event handlers and does not read its
 * props. The cancel handler emits ManualEntryCanceled. The completion handler takes the entered
 * Card and first logs a Metron event if the converter will use its fallback key. It then builds
 * ManualEntrySourceData from the converter's card bytes and the card's description, and emits it
 * as ManualEntryComplete.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.toCardDescription
import com.squareup.metron.events.FallbackShortLivedKeyUtilized
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.payment.extractBytes
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.workflow1.StatelessWorkflow
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.Card

/**
 * Stateless workflow that renders the manual entry step and converts the resulting Card to ManualEntrySourceData
 */
@Inject
internal class ManualEntryWorkflow(
    private val cardConverter: CardConverter,
    private val metronLogger: MetronLogger
) : StatelessWorkflow<CreatePaymentProperties, ManualEntryWorkflow.ManualEntryOutput, PaymentEngineRendering>() {

    /**
     * The two results the parent can receive; the workflow only emits one of them through an event
     * handler.
     */
    sealed class ManualEntryOutput {
        data object ManualEntryCanceled : ManualEntryOutput() {
            override fun toString(): String {
                return "ManualEntryCanceled"
            }
        }
        data class ManualEntryComplete(val manualEntrySourceData: ManualEntrySourceData) : ManualEntryOutput()
    }

    /**
     * Handlers are rebuilt on each render pass, so the UI must invoke the ones from the latest
     * rendering.
     */
    override fun render(
        renderProps: CreatePaymentProperties,
        context: RenderContext<CreatePaymentProperties, ManualEntryOutput>
    ): PaymentEngineRendering = PaymentEngineRendering.ManualEntryInProgress(
        cancelHandler(context),
        resultHandler(context)
    )

    private fun cancelHandler(context: RenderContext<CreatePaymentProperties, ManualEntryOutput>): () -> Unit =
        context.eventHandler("on-manual-entry-canceled") {
            setOutput(ManualEntryOutput.ManualEntryCanceled)
        }

    private fun resultHandler(context: RenderContext<CreatePaymentProperties, ManualEntryOutput>): (Card) -> Unit =
        context.eventHandler("onManualEntryComplete") { card: Card ->
            logcat("ManualEntryWorkflow", LogPriority.DEBUG) { "Manual entry complete, proceeding to authorization" }
            // The check runs before extractBytes, so the fallback-key event is logged just ahead
            // of the conversion it describes.
            if (cardConverter.willUseFallbackKey()) {
                metronLogger.log(
                    FallbackShortLivedKeyUtilized(FallbackShortLivedKeyUtilized.CallSite.RSDK2_MANUAL_ENTRY)
                )
            }
            // The bytes come from the injected converter, while the description is derived from
            // the Card alone.
            val cardBytes: ByteArray = card.extractBytes(cardConverter)
            val cardDescription: CardDescription = card.toCardDescription()
            val manualEntrySourceData = ManualEntrySourceData(cardDescription, cardBytes)
            setOutput(ManualEntryOutput.ManualEntryComplete(manualEntrySourceData))
        }

    /**
     * Wraps logcat with this workflow's tag at DEBUG priority, passing the message lambda through.
     */
    private fun log(message: () -> String) {
        logcat("ManualEntryWorkflow", LogPriority.DEBUG, message)
    }
}
