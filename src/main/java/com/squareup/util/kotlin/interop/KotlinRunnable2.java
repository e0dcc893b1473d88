package com.squareup.util.kotlin.interop;

/** A Java callback of two arguments, made into a Kotlin function by {@code kotlinRunnable}. */
public interface KotlinRunnable2<T1, T2> {
  void run(T1 first, T2 second);
}
