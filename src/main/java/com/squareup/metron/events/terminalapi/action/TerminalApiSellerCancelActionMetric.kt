package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Logged when the seller has canceled an action via the Terminal API. */
data class TerminalApiSellerCancelActionMetric(
  val actionId: String?,
  val actionType: String?,
  val isCancelable: Boolean
) : Metric(Team.TERMINAL_API) {

  /**
   * isCancelable is non-null, unlike actionId and actionType, so it is always reported.
   */
  override val name = "Terminal API: Seller Canceled Action"
}
