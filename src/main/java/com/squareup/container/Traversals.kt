package com.squareup.container

import shadow.flow.History
import shadow.flow.Traversal

/**
 * The top-most key of this history that is not a dialog screen.
 */
public fun History.topNonDialog(): ContainerTreeKey {
    // Frames are scanned from the top, and the first key that is not a dialog wins, so any dialogs
    // stacked above it are skipped.
    for (key in framesFromTop<ContainerTreeKey>()) {
        if (!ContainerTreeKey.isDialogScreen(key)) {
            return key
        }
    }
    // Reached only if every ContainerTreeKey frame is a dialog or there are none. AssertionError
    // is an Error, so catch blocks for Exception will not stop it.
    throw AssertionError("Every history must have a non-dialog screen.")
}

/**
 * True if an enter transition into `screen` is going on during traversal.
 *
 * Note that "enter" transitions happen even when [Traversal.direction] is REPLACE.
 */
public fun Traversal.enteringScreen(screen: ContainerTreeKey): Boolean =
    destination.topNonDialog() == screen

/**
 * True if an enter transition into a context inside of `type` is going on during traversal.
 *
 * Note that "enter" transitions happen even when [Traversal.direction] is REPLACE.
 */
public fun Traversal.enteringScope(type: Class<*>): Boolean =
    destination.topNonDialog().isInScopeOf(type)

/**
 * True if an exit transition out of `screen` is going on during traversal.
 *
 * Note that "exit" transitions happen even when [Traversal.direction] is REPLACE.
 */
public fun Traversal.leavingScreen(screen: ContainerTreeKey): Boolean =
    leavingScreen { it == screen }

/**
 * True if an exit transition out of a screen matching the predicate is going on during traversal.
 *
 * Note that "exit" transitions happen even when [Traversal.direction] is REPLACE.
 */
public fun Traversal.leavingScreen(screenMatcher: (ContainerTreeKey) -> Boolean): Boolean =
    screenMatcher.invoke(origin.topNonDialog())

/**
 * True if an exit transition out of a context inside of `type` is going on during
 * traversal.
 *
 * Note that "exit" transitions happen even when [Traversal.direction] is REPLACE.
 */
public fun Traversal.leavingScope(type: Class<*>): Boolean =
    origin.topNonDialog().isInScopeOf(type)

/**
 * Copies this traversal, replacing its origin with the pre-calculated origin of the
 * [CalculatedKey] at the top of it, if there is one.
 */
public fun Traversal.withPreCalcChainOrigin(): Traversal =
    Traversal(
        (origin.top<Any>() as? CalculatedKey)?.precalcOrigin ?: origin,
        destination,
        direction
    )
