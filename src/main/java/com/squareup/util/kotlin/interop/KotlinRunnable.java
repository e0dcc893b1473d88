package com.squareup.util.kotlin.interop;

/** A Java callback of one argument, made into a Kotlin function by {@code kotlinRunnable}. */
public interface KotlinRunnable<T> {
  void run(T value);
}
