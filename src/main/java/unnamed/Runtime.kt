// Package `unnamed`: the library names that the first commit's decompiled files use (short obfuscated ones such as
// `oi0`, and readable stand-ins such as `UiComposer`), joined to the real Compose / AndroidX / coroutines API.
// Nothing here is app code. This file: Compose runtime (composer, lambdas, tracing, node emission).
@file:Suppress(
    "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION",
    "FunctionName", "ClassName", "ObjectPropertyName",
)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/** The real runtime composer; every spelling below is this one interface. */
typealias RComposer = androidx.compose.runtime.Composer

typealias oi0 = RComposer
typealias Composer = RComposer
typealias UiComposer = RComposer
typealias yj0 = CompositionLocalMap
typealias gy2 = MeasurePolicy
typealias zz2 = androidx.compose.ui.Modifier
typealias na4 = androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ButtonRowScope = androidx.compose.foundation.layout.RowScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias fi2 = androidx.compose.foundation.lazy.LazyItemScope
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias rf3 = androidx.compose.foundation.layout.PaddingValues

/**
 * Runs [block] in [composer], the way compiled code calls a composable lambda. Plain Kotlin cannot pass an explicit
 * composer to a @Composable, so the decompiled call sites (`k02.a(…, composer, 3120, 4)`) come through here. The call
 * opens one restart group of its own.
 */
fun callComposable(composer: RComposer, block: @androidx.compose.runtime.Composable () -> Unit) {
    (block as (RComposer, Int) -> Unit).invoke(composer, 0)
}

/** Like [callComposable] for a composable that returns a value (measure policies, remembered state). */
fun <T> composeValue(composer: RComposer, block: @androidx.compose.runtime.Composable () -> T): T =
    (block as (RComposer, Int) -> T).invoke(composer, 0)

/**
 * `composableLambdaInstance(key, tracked, block)`. The callers assign the result to `kotlin.jvm.functions.Function2/3`
 * without a cast, hence the typed overloads.
 */
open class ComposableLambdaFactory {
    fun c(key: Int, tracked: Boolean, block: (RComposer, Int) -> Unit): kotlin.jvm.functions.Function2<RComposer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block) as kotlin.jvm.functions.Function2<RComposer, Int, Unit>

    fun <S> c(key: Int, tracked: Boolean, block: (S, RComposer, Int) -> Unit): kotlin.jvm.functions.Function3<S, RComposer, Int, Unit> {
        val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
        // A ComposableLambda implements Function2 … Function21 at once, and Kotlin's arity check on a cast (the
        // callers' `as Function3<…>`) reads it as a Function2; a plain three-argument function around it passes.
        val plain: (S, RComposer, Int) -> Unit = { scope, composer, changed -> lambda.invoke(scope, composer, changed) }
        return plain as kotlin.jvm.functions.Function3<S, RComposer, Int, Unit>
    }

    fun instance(key: Int, tracked: Boolean, block: (RComposer, Int) -> Unit) = c(key, tracked, block)
    fun <S> instance(key: Int, tracked: Boolean, block: (S, RComposer, Int) -> Unit) = c(key, tracked, block)
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: (RComposer, Int) -> Unit) = c(key, tracked, block)
    fun <S> composableLambdaInstance(key: Int, tracked: Boolean, block: (S, RComposer, Int) -> Unit) = c(key, tracked, block)
}

object jc0 : ComposableLambdaFactory()
object ComposableLambdaKt : ComposableLambdaFactory()
object ComposableLambdas : ComposableLambdaFactory()

/** `ComposerKt` trace helpers: m/p/o = isTraceInProgress / traceEventStart / traceEventEnd. */
open class ComposeTraceHelpers {
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()
    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)
    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    fun m() = isTraceInProgress()
    fun p(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    fun o() = traceEventEnd()
}

object bj0 : ComposeTraceHelpers()
object ComposerKt : ComposeTraceHelpers()
object Tracing : ComposeTraceHelpers()
object ComposeTracing : ComposeTraceHelpers()

/** `ComposablesKt`: a = currentCompositeKeyHash, d = invalidApplier. */
open class ComposablesHelpers {
    fun a(composer: RComposer, changed: Int): Int = composer.compoundKeyHash
    fun d(): Nothing = error("Invalid applier")

    fun getCurrentCompositeKeyHash(composer: RComposer, changed: Int) = a(composer, changed)
    fun currentCompositeKeyHash(composer: RComposer, changed: Int) = a(composer, changed)
    fun invalidApplier(): Nothing = d()
}

object ph0 : ComposablesHelpers()
object ComposablesKt : ComposablesHelpers()
object Composables : ComposablesHelpers()

/** `ComposedModifierKt.materializeModifier`. */
open class ModifierMaterializer {
    fun e(composer: RComposer, modifier: zz2): zz2 = composer.materialize(modifier)
    fun materializeModifier(composer: RComposer, modifier: zz2) = e(composer, modifier)
    fun materialize(composer: RComposer, modifier: zz2) = e(composer, modifier)
}

object ni0 : ModifierMaterializer()
object ComposedModifierKt : ModifierMaterializer()
object ComposedModifiers : ModifierMaterializer()

/**
 * `ComposeUiNode.Companion`: b = Constructor, c = SetCompositeKeyHash, d = SetMeasurePolicy, e = SetModifier,
 * f = SetResolvedCompositionLocals. ComposeUiNode is internal to compose-ui, so the node type is erased to Any.
 */
open class UiNodeOps {
    private val node = androidx.compose.ui.node.ComposeUiNode.Companion

    fun b(): () -> Any = node.Constructor
    fun c(): Any.(Int) -> Unit = node.SetCompositeKeyHash as Any.(Int) -> Unit
    fun d(): Any.(MeasurePolicy) -> Unit = node.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    fun e(): Any.(zz2) -> Unit = node.SetModifier as Any.(zz2) -> Unit
    fun f(): Any.(CompositionLocalMap) -> Unit = node.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit

    fun getConstructor() = b()
    fun getSetCompositeKeyHash() = c()
    fun getSetMeasurePolicy() = d()
    fun getSetModifier() = e()
    fun getSetResolvedCompositionLocals() = f()

    fun factory() = b()
    fun setCompositeKeyHash() = c()
    fun setMeasurePolicy() = d()
    fun setModifier() = e()
    fun setLocalMap() = f()
}

object ki0 {
    val b_3 = UiNodeOps()
}

object ComposeUiNode {
    val Companion = UiNodeOps()
}

object UiNode {
    val OPS = UiNodeOps()
}

/**
 * `Updater`: the value class wraps the composer, so `constructor-impl` (b) is the composer itself and `set-impl` (g)
 * is `Updater.set`.
 */
open class NodeUpdater {
    fun b(composer: RComposer): RComposer = composer
    fun <V> g(composer: RComposer, value: V, block: Any.(V) -> Unit) =
        androidx.compose.runtime.Updater<Any>(composer).set(value, block)

    fun constructorImpl(composer: RComposer) = b(composer)
    fun of(composer: RComposer) = b(composer)
    fun <V> setImpl(composer: RComposer, value: V, block: Any.(V) -> Unit) = g(composer, value, block)
    fun <V> set(composer: RComposer, value: V, block: Any.(V) -> Unit) = g(composer, value, block)
}

object cp5 : NodeUpdater()
object Updater : NodeUpdater()
object Updaters : NodeUpdater()
