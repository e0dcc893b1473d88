/*
 * A () -> String that returns the name given at construction on every call.
 */
package com.squareup.cardreaders

internal class RenderLambda6Name(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
