// Package `unnamed` (library names joined to the real library, see Runtime.kt). This file: names outside the
// drawing code: effects, coroutines, lifecycle, state, window insets.
@file:Suppress("ClassName", "ObjectPropertyName")

package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

typealias fx0 = androidx.compose.runtime.DisposableEffectResult
typealias wn0 = CoroutineScope
typealias ox5 = androidx.core.view.WindowInsetsControllerCompat
typealias ne = androidx.lifecycle.AndroidViewModel
typealias c33<T> = MutableState<T>

/** `SnapshotStateKt`: i = mutableStateOf(value). */
object ew4 {
    fun <T> i(value: T): MutableState<T> = mutableStateOf(value)
}

/** `ViewModelKt`: a = viewModelScope. */
object lt5 {
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** `BuildersKt`: d = launch, b = async (default context and start). */
object uu {
    fun d(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    fun <T> b(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)
}

/** `WindowInsetsPadding_androidKt`: a = imePadding, c = systemBarsPadding. */
object vx5 {
    fun a(m: androidx.compose.ui.Modifier) = m.imePadding()
    fun c(m: androidx.compose.ui.Modifier) = m.systemBarsPadding()
}
