/*
 * Adapts Retrofit service methods whose return type is a concrete StandardResponse subtype, and
 * declines all other return types so Retrofit can try another factory. For each matching method,
 * get() checks the type, looks up a constructor through reflection and finds the payload type
 * once. It then returns an adapter whose adapt() builds a new response object for every Call it is
 * given. The two extension overrides link the shared helper functions to Retrofit's static type
 * utilities.
 */
package com.squareup.receiving.retrofit

import com.squareup.server.SessionExpiredHandler
import com.squareup.server.StandardResponse
import com.squareup.server.StandardResponseDefaultFactory
import com.squareup.server.findConstructor

import io.reactivex.Scheduler

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlin.coroutines.CoroutineContext

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class StandardResponseCallAdapterFactory(
  private val mainScheduler: Scheduler,
  private val mainContext: CoroutineContext,
  private val computationContext: CoroutineContext,
  private val sessionExpiredHandler: SessionExpiredHandler
) : CallAdapter.Factory(), StandardResponseHelper {

  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, StandardResponse<*>>? {
    // A null result tells Retrofit to ask the next factory, but an abstract subtype throws here
    // instead.
    if (!isExpectedType(returnType)) {
      return null
    }

    @Suppress("UNCHECKED_CAST")
    val responseRawType = returnType.getRawTypeHelper() as Class<StandardResponse<Any>>
    // Look up a public StandardResponse constructor that takes a single factory parameter.
    val standardResponseConstructor = findConstructor(responseRawType)

    // fail() returns Nothing, so below this point the constructor is known to be non-null.
    if (standardResponseConstructor == null) {
      fail("$returnType requires a public constructor with ${StandardResponse.Factory::class.java} as its only argument.")
    }

    val responseType = findResponseType(returnType)

    return object : CallAdapter<Any, StandardResponse<*>> {
      override fun responseType(): Type {
        // Retrofit chooses the body converter for this full return type, not for the payload type
        // found above.
        return returnType
      }

      override fun adapt(call: Call<Any>): StandardResponse<*> {
        return StandardResponseDefaultFactory.createStandardResponse(
          standardResponseConstructor,
          mainScheduler,
          mainContext,
          computationContext,
          responseType,
          retrofit,
          annotations,
          call,
          sessionExpiredHandler
        )
      }
    }
  }

  override fun Type.getRawTypeHelper(): Class<*> {
    return CallAdapter.Factory.getRawType(this)
  }

  /**
   * Index 0 means only the first type argument is used, and a wildcard such as "? extends Bar"
   * gives Bar.
   */
  override fun ParameterizedType.getParameterUpperBound(): Type {
    return CallAdapter.Factory.getParameterUpperBound(0, this)
  }
}
