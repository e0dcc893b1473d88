/*
 * Resolves market icons into Compose painters and picks arrow and chevron icons by layout
 * direction. The invoke operator and both painter functions all end in painterResource on the
 * icon's resId, so they only work inside composition. The direction getters read
 * LocalLayoutDirection, so in right-to-left layouts back and start icons swap to their
 * right-pointing counterparts.
 */
package com.squareup.ui.market.graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

@Composable
operator fun MarketIcon.invoke(): Painter = painter()

@Composable
fun MarketIcon.painter(): Painter = painterResource(resId)

/**
 * JvmName keeps this top-level form from clashing on the JVM with the extension painter, which
 * compiles to the same signature.
 */
@Composable
@JvmName("painterOf")
fun painter(icon: MarketIcon): Painter = icon.painter()

/**
 * Example: under Rtl this yields arrowRight, because back points toward the start edge.
 */
val MarketIcons.BackArrow: MarketIcon
    @Composable get() {
        val direction = LocalLayoutDirection.current
        return when (direction) {
            LayoutDirection.Ltr -> arrowLeft
            LayoutDirection.Rtl -> arrowRight
        }
    }

val MarketIcons.ForwardArrow: MarketIcon
    @Composable get() {
        val direction = LocalLayoutDirection.current
        return when (direction) {
            LayoutDirection.Ltr -> arrowRight
            LayoutDirection.Rtl -> arrowLeft
        }
    }

val MarketIcons.ChevronEnd: MarketIcon
    @Composable get() {
        val direction = LocalLayoutDirection.current
        return when (direction) {
            LayoutDirection.Ltr -> chevronRight
            LayoutDirection.Rtl -> chevronLeft
        }
    }

val MarketIcons.ChevronStart: MarketIcon
    @Composable get() {
        val direction = LocalLayoutDirection.current
        return when (direction) {
            LayoutDirection.Ltr -> chevronLeft
            LayoutDirection.Rtl -> chevronRight
        }
    }

fun Modifier.autoMirror(): Modifier = this then (AutoMirrorElement())
