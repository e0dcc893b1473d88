/*
 * Ties the AddOn result screen to its display: renderScreenData turns the rendering's id into an
 * AddOnRequest, and onViewEvent passes the submitted and cancelled parts of each AddOnResponse to
 * the callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class AddOnResultRendering(
  val addOnBuyerFacingRenderingId: AddOnBuyerFacingRenderingId,
  val addOnOnPhoneEntryState: (AddOnOnPhoneEntryState.Submitted?, AddOnOnPhoneEntryState.Cancelled?) -> Unit
) : Screen,
  BranDisplayAdapterViewRendering<AddOnResultRendering, AddOnRequest, AddOnResponse> {

  override val branDisplay: AbstractBranDisplay<AddOnRequest, AddOnResponse> = AddOnResultDisplay

  override fun renderScreenData(
    rendering: AddOnResultRendering
  ) = AddOnRequest(rendering.addOnBuyerFacingRenderingId)

  /**
   * A response with no entry state is ignored and yields Unit; otherwise the callback gets both
   * parts, and either part may be null.
   */
  override fun onViewEvent(
    rendering: AddOnResultRendering,
    viewEvent: AddOnResponse
  ) = viewEvent.add_on_on_phone_entry_state?.let {
    rendering.addOnOnPhoneEntryState(it.submitted, it.cancelled)
  } ?: Unit
}
