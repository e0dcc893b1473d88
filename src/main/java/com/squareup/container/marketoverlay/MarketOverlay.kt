package com.squareup.container.marketoverlay

import com.squareup.container.SquareLoggable
import com.squareup.container.logString
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ScreenOverlay

abstract class MarketOverlay<out C : Screen>(
  override val content: C
) : ScreenOverlay<C>, SquareLoggable {

  abstract val name: String?

  protected open val modalKey: String get() = this::class.java.canonicalName!!

  /**
   * This is final so the key always combines the class name and the name. For example, modalKey
   * "a.B" and name "x" give "a.B-x".
   */
  final override val compatibilityKey: String
    get() = modalKey + dashedName

  open val expectsLegacyBackButtonHandling = false

  private val dashedName: String
    get() = name?.let { "-$it" } ?: ""

  override fun toLogString(): String {
    return "${this::class.simpleName}$dashedName(${content.logString})"
  }

  override fun toString(): String {
    return toLogString()
  }

  open val decorViewId: Int = R.id.root_market_modal_container

  abstract override fun <D : Screen> map(
    transform: (C) -> D
  ): MarketOverlay<D>
}
