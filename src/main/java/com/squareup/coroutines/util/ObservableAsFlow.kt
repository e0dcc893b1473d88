package com.squareup.coroutines.util

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow as rxAsFlow

/** This observable as a cold [Flow]: each collection subscribes anew. */
fun <T : Any> Observable<T>.asFlow(): Flow<T> = rxAsFlow()
