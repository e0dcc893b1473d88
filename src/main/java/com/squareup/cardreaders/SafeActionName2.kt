/*
 * Function object that returns the name given at construction, unchanged.
 */
package com.squareup.cardreaders

@Suppress("ClassName")
class SafeActionName2(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
