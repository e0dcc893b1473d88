/*
 * Adapters between multi-argument functions and functions that take tuples, for use in Rx chains.
 * The expand methods unpack a Pair, Triple, Quartet or Quintuple into the arguments of a consumer
 * or mapper. The to methods return combiners that build such tuples from separate values, for
 * example in zip or combineLatest. The FromSingle and FromPair variants add one more value to a
 * tuple that already exists.
 */
package com.squareup.util

import com.squareup.util.tuple.Quartet
import com.squareup.util.tuple.Quintuple
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import kotlin.jvm.JvmStatic

object Rx2Tuples {
  @JvmStatic
  fun <A, B> BiConsumer<A, B>.expandPair(): Consumer<Pair<A, B>> {
    return Consumer { (first, second) -> accept(first, second) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any> Function3<A, B, C, Unit>.expandTriple(): Consumer<Triple<A, B, C>> {
    return Consumer { (first, second, third) -> apply(first, second, third) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any> Function4<A, B, C, D, Unit>.expandQuartet(): Consumer<Quartet<A, B, C, D>> {
    return Consumer { (first, second, third, fourth) -> apply(first, second, third, fourth) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any, E : Any> Function5<A, B, C, D, E, Unit>.expandQuintuple():
      Consumer<Quintuple<A, B, C, D, E>> {
    return Consumer { (first, second, third, fourth, fifth) ->
      apply(first, second, third, fourth, fifth)
    }
  }

  /**
   * Unlike its neighbours, this one takes Kotlin's Function2 and calls invoke instead of an Rx
   * function's apply.
   */
  @JvmStatic
  fun <A, B, R> Function2<A, B, R>.expandPairForFunc(): Function<Pair<A, B>, R> {
    return Function { (first, second) -> invoke(first, second) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, R> Function3<A, B, C, R>.expandTripleForFunc(): Function<Triple<A, B, C>, R> {
    return Function { (first, second, third) -> apply(first, second, third) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any, R> Function4<A, B, C, D, R>.expandQuartetForFunc():
      Function<Quartet<A, B, C, D>, R> {
    return Function { (first, second, third, fourth) -> apply(first, second, third, fourth) }
  }

  @JvmStatic
  fun <A : Any, B : Any> toPair(): BiFunction<A, B, Pair<A, B>> = BiFunction(::Pair)

  @JvmStatic
  fun <A : Any, B : Any, C : Any> toTriple(): Function3<A, B, C, Triple<A, B, C>> = Function3(::Triple)

  /**
   * The single value goes first: given c and Pair(a, b), it yields Triple(c, a, b);
   * toTripleFromPair below puts it last instead.
   */
  @JvmStatic
  fun <A, B, C : Any> toTripleFromSingle(): BiFunction<C, Pair<A, B>, Triple<C, A, B>> {
    return BiFunction { t, (first, second) -> Triple(t, first, second) }
  }

  @JvmStatic
  fun <A, B, C : Any> toTripleFromPair(): BiFunction<Pair<A, B>, C, Triple<A, B, C>> {
    return BiFunction { (first, second), t -> Triple(first, second, t) }
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any> toQuartet(): Function4<A, B, C, D, Quartet<A, B, C, D>> {
    return Function4(::Quartet)
  }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any, E : Any> toQuintuple(): Function5<A, B, C, D, E, Quintuple<A, B, C, D, E>> {
    return Function5(::Quintuple)
  }

  /**
   * Given d and Triple(a, b, c), it yields Quartet(d, a, b, c), so the single value again goes
   * first.
   */
  @JvmStatic
  fun <A, B, C, D : Any> toQuartetFromSingle(): BiFunction<D, Triple<A, B, C>, Quartet<D, A, B, C>> {
    return BiFunction { t, (first, second, third) -> Quartet(t, first, second, third) }
  }

  /**
   * The returned mapper pairs every item with the same fixed second value.
   */
  @JvmStatic
  fun <F : Any, S : Any> pairWithSecond(second: S): Function<F, Pair<F, S>> {
    return Function { Pair(it, second) }
  }

  /**
   * Only the pair's second item is mapped and the first is kept: with a mapper that doubles,
   * Pair(x, 2) becomes Pair(x, 4).
   */
  @JvmStatic
  fun <F, S : Any, S2> Function<S, S2>.mapSecond(): Function<Pair<F, S>, Pair<F, S2>> {
    return Function { (first, second) -> Pair(first, apply(second)) }
  }
}
