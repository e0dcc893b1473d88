/*
 * Wraps the factory named real so each key alias maps to one shared service for the life of the
 * app scope. The first create call builds the service through the delegate, and later calls return
 * the cached one.
 */
package com.squareup.attestedkeys

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Named
import dev.zacsweers.metro.SingleIn

import java.util.concurrent.ConcurrentHashMap

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class CachedAttestedKeyServiceFactory @Inject constructor(
  @Named("real") private val delegateFactory: AttestedKeyService.Factory,
) : AttestedKeyService.Factory {
  private val cache = ConcurrentHashMap<String, CacheItem>()

  override fun create(keyAlias: String): AttestedKeyService {
    // computeIfAbsent is atomic, so the delegate runs at most once per alias even under concurrent
    // calls, and entries are never removed.
    return cache.computeIfAbsent(keyAlias) {
      CacheItem(service = delegateFactory.create(keyAlias))
    }.service
  }

  private data class CacheItem(val service: AttestedKeyService)
}
