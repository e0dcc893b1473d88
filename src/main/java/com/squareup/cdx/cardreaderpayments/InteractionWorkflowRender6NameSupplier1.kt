/*
 * Holds a fixed name and returns it unchanged each time it is invoked.
 */
package com.squareup.cdx.cardreaderpayments

internal class InteractionWorkflowRender6NameSupplier1(
    private val name: String) : Function0<String> {
  override fun invoke() = name
}
