package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [OrderNotificationsConfirmationDisplayRequest] and answers with [OrderNotificationsConfirmationDisplayResponse].
 */
object OrderNotificationsConfirmationDisplay : AbstractBranDisplay<OrderNotificationsConfirmationDisplayRequest, OrderNotificationsConfirmationDisplayResponse>()
