package com.squareup.mortar.android

import android.content.Context
import mortar.MortarScope

/** The [MortarScope] of this context, as [MortarScopeExt.getScope] finds it. */
fun Context.getScope(): MortarScope = MortarScopeExt.getScope(this)

/** A context under [parent] that serves this scope's services ([MortarScopeExt.createContext]). */
fun MortarScope.createContext(parent: Context): Context = MortarScopeExt.createContext(this, parent)

/** The [MortarScope] of this context ([getScope]). */
val Context.scope: MortarScope
  @JvmName("scopeOf") get() = MortarScopeExt.getScope(this)
