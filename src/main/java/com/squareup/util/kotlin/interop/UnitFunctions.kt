@file:JvmName("UnitFunctions")

package com.squareup.util.kotlin.interop

import kotlin.Unit

/*
 * Functions which wrap Java callbacks into Kotlin functions that return [Unit], so that Java
 * callers can pass them where Kotlin function types are expected.
 */

/**
 * Converts a Java [Runnable] into a Kotlin [Function0] that accepts [Unit] as its return type.
 */
fun kotlinRunnable(runnable: Runnable): () -> Unit = { runnable.run() }

/**
 * Converts a Java [KotlinRunnable] into a Kotlin [Function1] that accepts any type as its single
 * parameter and returns [Unit].
 */
fun <T> kotlinRunnable(runnable: KotlinRunnable<T>): (T) -> Unit = { value -> runnable.run(value) }

/**
 * Converts a Java [KotlinRunnable2] into a Kotlin [Function2] that accepts any types as its
 * parameters and returns [Unit].
 */
fun <T1, T2> kotlinRunnable(runnable: KotlinRunnable2<T1, T2>): (T1, T2) -> Unit =
    { first, second -> runnable.run(first, second) }
