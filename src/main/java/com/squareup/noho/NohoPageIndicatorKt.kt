/*
 * Extension that links this indicator to a ViewPager2: it builds a connection, registers it on the
 * indicator, then connects it.
 */
@file:JvmName("NohoPageIndicatorKt")

package com.squareup.noho

import androidx.viewpager2.widget.ViewPager2

import com.squareup.noho.utils.addConnection
import com.squareup.noho.utils.ViewPager2PageIndicatorConnection

fun NohoPageIndicator.hookToViewPager2(viewPager2: ViewPager2) {
  val connection = ViewPager2PageIndicatorConnection(viewPager2, this)
  addConnection(connection)
  connection.connect()
}
