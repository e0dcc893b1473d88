/*
 * Each invocation returns the same string passed to the constructor.
 */
package com.squareup.cdx.tmn

/**
 * Supplies the action name.
 */
class RealCardreaderTmnPaymentWorkflowRenderLambda5InitialTmnDataName(private val name: String)
    : Function0<String> {
  override fun invoke(): String = name
}
