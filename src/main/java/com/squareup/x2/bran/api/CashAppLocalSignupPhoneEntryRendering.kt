/*
 * Connects a workflow Screen to a display. renderScreenData packs the three data fields into a
 * display request, and onViewEvent routes each display response to one of the three callbacks. The
 * display used is fixed to CashAppLocalSignupPhoneEntryDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalSignupPhoneEntryRendering(
  val brand: BFDCashAppLocalBrand,
  val phoneData: CashAppLocalSignupPhoneData,
  val termsData: CashAppLocalSignupTermsData,
  val actionAcceptClicked: (String) -> Unit,
  val actionDeclineClicked: () -> Unit,
  val actionExitClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalSignupPhoneEntryRendering, CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayResponse> =
      CashAppLocalSignupPhoneEntryDisplay

  override fun renderScreenData(rendering: CashAppLocalSignupPhoneEntryRendering) = CashAppLocalSignupPhoneDisplayRequest(
     brand = rendering.brand,
     phone_data = rendering.phoneData,
     terms_data = rendering.termsData
  )

  override fun onViewEvent(
      rendering: CashAppLocalSignupPhoneEntryRendering,
      viewEvent: CashAppLocalSignupPhoneDisplayResponse
  ) {
    // Checks accept, then decline, then exit, so if a response sets several actions, only the
    // first match fires. A response with none set is ignored.
    when {
      viewEvent.action_accept_clicked != null -> rendering.actionAcceptClicked(
          viewEvent.action_accept_clicked!!.phone_number
      )
      viewEvent.action_decline_clicked != null -> rendering.actionDeclineClicked()
      viewEvent.action_exit_clicked != null -> rendering.actionExitClicked()
    }
  }
}
