package com.squareup.cdx.payment

/**
 * Supplies the name of the action.
 */
class RealCardreaderEmvPaymentWorkflowRenderLambda9InlinedSafeActionDefault1(
  internal val name: String
) : () -> String {

  /**
   * Returns the name given at construction, unchanged on every call.
   */
  override fun invoke(): String = name
}
