/*
 * Holds one confirmation screen's texts and its two callbacks, and connects it to
 * OrderNotificationsConfirmationDisplay. The texts are copied into a request message for that
 * display. Each response coming back is matched to one of the two callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * A [Screen] which is shown through an [AbstractBranDisplay].
 */
data class OrderNotificationsConfirmationRendering(
  val title : String,
  val changeContactText : String,
  val doneButtonText : String,
  val contact : String,
  val onConfirmContact : () -> Unit,
  val onChangeContact : () -> Unit
) : Screen, BranDisplayAdapterViewRendering<OrderNotificationsConfirmationRendering, 
    OrderNotificationsConfirmationDisplayRequest, OrderNotificationsConfirmationDisplayResponse> {
  override val branDisplay: AbstractBranDisplay<OrderNotificationsConfirmationDisplayRequest,
      OrderNotificationsConfirmationDisplayResponse> = OrderNotificationsConfirmationDisplay

  override fun renderScreenData(
    rendering: OrderNotificationsConfirmationRendering
  ): OrderNotificationsConfirmationDisplayRequest = with(rendering) {
    // Only the four text fields are sent. The callbacks stay local and are reached again only
    // through onViewEvent.
    OrderNotificationsConfirmationDisplayRequest(
        title    = title,
        change_contact_text = changeContactText,
        done_button_text = doneButtonText,
        contact = contact
      )
  }

  override fun onViewEvent(
    rendering: OrderNotificationsConfirmationRendering,
    viewEvent: OrderNotificationsConfirmationDisplayResponse
  ) {
    // Confirm is checked first, so a response with both fields set runs only onConfirmContact. A
    // response with neither set runs nothing.
    if (viewEvent.on_confirm_contact != null) {
      rendering.onConfirmContact()
    } else if (viewEvent.on_change_contact != null) {
      rendering.onChangeContact()
    }
  }
}
