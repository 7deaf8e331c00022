package com.jalneto.punemt.viewmodel

import kotlinx.coroutines.Deferred

// `Deferred.await()` under its obfuscated name, as GameResultsViewModel calls it (`unnamed.uu.b(…).o()`).
suspend fun <T> Deferred<T>.o(): T = await()
