package com.squareup.mortar

import com.squareup.dagger.component
import mortar.MortarScope

/**
 * Gives access to the logged-in [MortarScope] and the components it holds.
 */
public interface LoggedInMortarContext {
  /**
   * Returns the logged-in [MortarScope], or throws [NotLoggedInException] if there is none.
   */
  public val loggedInMortarScope: MortarScope
    get() = loggedInMortarScopeOrNull ?: throw NotLoggedInException()

  /**
   * Returns the component of type [clazz] from the logged-in [MortarScope].
   */
  public fun <T> getLoggedInComponent(clazz: Class<T>): T =
    loggedInMortarScope.component(clazz)

  /**
   * Returns the logged-in [MortarScope], or null if there is none.
   */
  public val loggedInMortarScopeOrNull: MortarScope?

  /**
   * Thrown when [loggedInMortarScope] is read while [loggedInMortarScopeOrNull] is null.
   */
  public class NotLoggedInException : IllegalStateException()
}

/**
 * Returns the component of type [T] from the logged-in [MortarScope].
 */
public inline fun <reified T : Any> LoggedInMortarContext.getLoggedInComponent(): T {
  // Reifying T saves callers from passing a Class. Like the member overload, this throws
  // NotLoggedInException when loggedInMortarScopeOrNull is null, before the component lookup runs.
  return loggedInMortarScope.component(T::class.java)
}
