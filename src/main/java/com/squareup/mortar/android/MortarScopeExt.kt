package com.squareup.mortar.android

import android.content.Context
import mortar.MortarScope

/**
 * JvmStatic lets Java callers use these as static methods without going through INSTANCE.
 */
public object MortarScopeExt {
  /**
   * Returns the [MortarScope] of [context], falling back to its application context,
   * or null if neither holds one.
   *
   * @see createContext
   */
  @JvmStatic
  public fun getScopeOrNull(context: Context): MortarScope? {
    // getSystemService is how a MortarContextWrapper exposes its scope. A context without one
    // falls back to the application context.
    val scope = context.getSystemService(MortarScope.MORTAR_SERVICE)
      ?: context.applicationContext.getSystemService(MortarScope.MORTAR_SERVICE)
    // A service under that name that is not a MortarScope gives null rather than a
    // ClassCastException.
    return scope as? MortarScope
  }

  /**
   * Returns the [MortarScope] of [context].
   *
   * @throws IllegalArgumentException when [context] holds no [MortarScope].
   * @see createContext
   */
  @JvmStatic
  public fun getScope(context: Context): MortarScope = requireNotNull(getScopeOrNull(context))

  /**
   * Finds the child scope with the given [name] in the scope of [context].
   */
  @JvmStatic
  public fun findChild(context: Context, name: String): MortarScope? = getScope(context).findChild(name)

  /**
   * Starts building a child of the scope of [context].
   */
  @JvmStatic
  public fun buildChild(context: Context): MortarScope.Builder = getScope(context).buildChild()

  /**
   * Whether the scope of [context] has been destroyed.
   */
  @JvmStatic
  public fun isDestroyed(context: Context): Boolean = getScope(context).isDestroyed

  /**
   * Creates a [MortarContextWrapper] around [parentContext] that serves the
   * services of [scope].
   */
  @JvmStatic
  public fun createContext(scope: MortarScope, parentContext: Context): Context {
    return MortarContextWrapper(parentContext, scope)
  }
}
