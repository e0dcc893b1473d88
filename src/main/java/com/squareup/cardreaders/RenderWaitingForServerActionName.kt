/*
 * Wraps a fixed action name as a no-argument function that returns it.
 */
package com.squareup.cardreaders

private class RenderWaitingForServerActionName(private val name: String) : () -> String {

  override operator fun invoke() = name
}
