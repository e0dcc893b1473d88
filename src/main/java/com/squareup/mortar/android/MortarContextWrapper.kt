package com.squareup.mortar.android

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import mortar.MortarScope

/**
 * A [ContextWrapper] that holds a reference to a [MortarScope][mortar.MortarScope]
 * and serves its services through [getSystemService].
 */
class MortarContextWrapper(
  context: Context,
  private val scope: MortarScope
) : ContextWrapper(context) {

  private var inflater: LayoutInflater? = null

  override fun getSystemService(name: String): Any? {
    if (LAYOUT_INFLATER_SERVICE == name) {
      // Lazily init and store the inflater for speed next time.
      if (inflater == null) {
        // Cloning into this wrapper gives inflated views this wrapper as their context, so those
        // views can reach the scope's services.
        inflater =
          LayoutInflater.from(baseContext).cloneInContext(this)
      }
      return inflater
    } else {
      // A scope service wins over a platform service of the same name.
      return if (scope.hasService(name)) scope.getService<Any?>(name) else super.getSystemService(
        name
      )
    }
  }
}
