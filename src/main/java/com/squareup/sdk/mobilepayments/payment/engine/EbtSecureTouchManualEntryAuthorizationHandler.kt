/*
 * Turns a Secure Touch PIN result for a manually keyed EBT card into a request for server
 * authorization. It is guarded by a SafeUpdater for the InPayment state class. The handler builds
 * EBT Secure Touch source data from the manual entry, with no reader and no fallback, and passes
 * it to the engine to move to authorizing with the server. If the updater is not safe, it only
 * logs the event name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which handles secured PIN events for Secure Touch.
 */
internal class EbtSecureTouchManualEntryAuthorizationHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val encryptedPinData: ByteArray,
  private val manualEntrySourceData: PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData,
  private val engine: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>? = WorkflowActionFactory
      .SafeUpdater(
        PaymentEngineState.InPayment::class.java, updater
      ).takeIf { it.isSafe }
    if (updaterSafe != null) {
      // A null account type on the manual entry falls back to EBT_FOOD. The same fallback is
      // repeated in the source data below, so both carry one type.
      val secureTouchEbtData = SecureTouchEbtData(
        encryptedPinData,
        manualEntrySourceData.ebtAccountType ?: EbtAccountType.EBT_FOOD
      )
      val ebtSecureTouchSourceData = PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData(
        manualEntrySourceData.cardDescription.copy(CardBrand.EBT),
        manualEntrySourceData.cardBytes,
        CardreaderType.UNKNOWN_OR_NOT_SUPPORTED,
        manualEntrySourceData.ebtAccountType ?: EbtAccountType.EBT_FOOD,
        CreatePaymentParameters.FallbackType.NONE,
        secureTouchEbtData,
        InputMethod.MANUAL_ENTRY
      )
      // Unlike the swipe case, this call passes true as a second argument, and the source data is
      // tagged with the MANUAL_ENTRY input method.
      with(engine) {
        updaterSafe.updateStateToAuthorizingWithServer(
          ebtSecureTouchSourceData,
          true,
        )
      }
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state,
      )
    }
  }
}
