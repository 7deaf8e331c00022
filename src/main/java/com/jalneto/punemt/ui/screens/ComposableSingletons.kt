package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import com.jalneto.punemt.utils.LanguageManager

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics

import unnamed.ap5
import unnamed.b01
import unnamed.b90
import unnamed.bj0
import unnamed.cp5
import unnamed.ct
import unnamed.dz4
import unnamed.h22
import unnamed.hi5
import unnamed.id5
import unnamed.ii5
import unnamed.jc0
import unnamed.k02
import unnamed.ki0
import unnamed.kv5
import unnamed.l02
import unnamed.la4
import unnamed.mf1
import unnamed.mu4
import unnamed.n02
import unnamed.ni0
import unnamed.nn3
import unnamed.oa4
import unnamed.oi0
import unnamed.ok
import unnamed.ok4
import unnamed.pb5
import unnamed.pf3
import unnamed.ph0
import unnamed.pn1
import unnamed.ps0
import unnamed.qj4
import unnamed.rf3
import unnamed.ss0
import unnamed.t60
import unnamed.vf3
import unnamed.vk
import unnamed.vs0
import unnamed.wk
import unnamed.x6
import unnamed.y55
import unnamed.y80
import unnamed.zs
import unnamed.zz2

/**
 * Each lambda is an object property, so it is built once and shared by every call site instead of
 * being rebuilt on each recomposition.
 */
internal object ComposableSingletons {

    internal object PassbookScreenKt {

        /**
         * The key passed to jc0.c must equal the number in the property name and the first
         * argument of bj0.p. A leading minus in the key shows up as an underscore in the name, so
         * -799432333 becomes `lambda$_799432333`.
         */
        internal val `lambda$618522428`: Function2<oi0, Int, Unit> = jc0.c(
            618522428,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                // The bj0.p at the start and bj0.o at the end run only while bj0.m() is true, so
                // they stay paired. The string names the source file and line used in trace
                // output.
                if (bj0.m()) {
                    bj0.p(
                        618522428,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda\$618522428.<anonymous> (PassbookScreen.kt:72)",
                    )
                }
                k02.a(
                    vk.a(n02.a_4.a()),
                    "Back",
                    null,
                    saraText,
                    composer,
                    3120,
                    4,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                // This else branch runs when the mask at 96 says the inputs are unchanged. No icon
                // is drawn on this path.
                composer.B()
            }
            Unit
        }

        internal val `lambda$_799432333`: Function2<oi0, Int, Unit> = jc0.c(
            -799432333,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        -799432333,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda\$-799432333.<anonymous> (PassbookScreen.kt:76)",
                    )
                }
                k02.a(
                    ii5.a(n02.a_4.a()),
                    "Language",
                    null,
                    saraText,
                    composer,
                    3120,
                    4,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }
    }

    internal object NotificationScreenKt {

        internal val `lambda$279113475`: Function2<oi0, Int, Unit> = jc0.c(
            279113475,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        279113475,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$279113475.<anonymous> (NotificationScreen.kt:115)",
                    )
                }
                k02.a(
                    ii5.a(n02.a_4.a()),
                    "Language",
                    mu4.p(zz2.a_4, b01.l(22f)),
                    saraText,
                    composer,
                    3504,
                    0,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }

        internal val `lambda$1697068236`: Function2<oi0, Int, Unit> = jc0.c(
            1697068236,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        1697068236,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$1697068236.<anonymous> (NotificationScreen.kt:96)",
                    )
                }
                k02.a(
                    wk.a(l02.a),
                    "Back",
                    mu4.p(zz2.a_4, b01.l(22f)),
                    saraText,
                    composer,
                    3504,
                    0,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }

        internal val `lambda$_1629168139`: Function2<oi0, Int, Unit> = jc0.c(
            -1629168139,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        -1629168139,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$-1629168139.<anonymous> (NotificationScreen.kt:198)",
                    )
                }
                // No label is passed for this icon, unlike the "Back" and "Language" icons above,
                // which carry one.
                k02.a(
                    ps0.a(n02.a_4.a()),
                    null,
                    mu4.p(zz2.a_4, b01.l(40f)),
                    t60.b.f(),
                    composer,
                    3504,
                    0,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }

        internal val `lambda$_486509306`: Function2<oi0, Int, Unit> = jc0.c(
            -486509306,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        -486509306,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$-486509306.<anonymous> (NotificationScreen.kt:249)",
                    )
                }
                k02.a(
                    ss0.a(n02.a_4.a()),
                    null,
                    mu4.p(zz2.a_4, b01.l(20f)),
                    t60.b.d(),
                    composer,
                    3504,
                    0,
                )
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }
    }

    internal object LoginScreenKt {

        internal val `lambda$952329984`: Function2<oi0, Int, Unit> = jc0.c(
            952329984,
            false,
        ) { composer: oi0, i: Int ->
            if (composer.D((i and 3) != 2, i and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        952329984,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$LoginScreenKt.lambda\$952329984.<anonymous> (LoginScreen.kt:108)",
                    )
                }
                // The label is chosen each time this body runs, so a language change shows up on
                // the next recomposition.
                val languageText: String = if (LanguageManager.isEnglish()) {
                    "English"
                } else {
                    "हिंदी"
                }
                val layoutScope = oa4.a
                // The modifier, the layout policy and the values from ph0.a and composer.G() are
                // all taken before composer.r() opens the node. They are written into the node
                // only after it exists.
                val modifier = pf3.j(
                    zz2.a_4,
                    b01.l(12f),
                    b01.l(6f),
                )
                val horizontalArrangement = ok.a.g()
                val verticalAlignment = x6.a_4.i()
                val measurePolicy = la4.b(horizontalArrangement, verticalAlignment, composer, 48)
                val compositionLocalsId = ph0.a(composer, 0)
                val compositionLocals = composer.G()
                val modifierApplied = ni0.e(composer, modifier)
                val nodeCompanion = ki0.b_3
                val factoryLambda = nodeCompanion.b()
                // ph0.d() runs when composer.t() returns null, before any node is opened.
                if (composer.t() == null) {
                    ph0.d()
                }
                composer.r()
                // Create a new node while inserting, otherwise reuse the existing one.
                if (composer.m()) {
                    composer.x(factoryLambda)
                } else {
                    composer.I()
                }
                val implicitReceiver = cp5.b(composer)
                // Measure policy and locals are set first, then the key block, and the modifier
                // goes last at 303, after the checks above.
                cp5.g(implicitReceiver, measurePolicy, nodeCompanion.d())
                cp5.g(implicitReceiver, compositionLocals, nodeCompanion.f())
                val blockReceiver = nodeCompanion.c()
                // The key block from nodeCompanion.c() runs when the node is new, or when its
                // stored value differs from compositionLocalsId. Otherwise the node keeps what it
                // has.
                if (implicitReceiver.m() || !Intrinsics.areEqual(implicitReceiver.f(), compositionLocalsId)) {
                    implicitReceiver.K(compositionLocalsId)
                    implicitReceiver.A(compositionLocalsId, blockReceiver)
                }
                cp5.g(implicitReceiver, modifierApplied, nodeCompanion.e())
                k02.a(
                    hi5.a(n02.b.a),
                    null,
                    mu4.p(zz2.a_4, b01.l(16f)),
                    t60.b.i(),
                    composer,
                    3504,
                    0,
                )
                dz4.a(
                    mu4.t(zz2.a_4, b01.l(6f)),
                    composer,
                    6,
                )
                pb5.b(
                    languageText,
                    null,
                    t60.b.i(),
                    id5.h(12),
                    null,
                    mf1.m.b(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026,
                )
                // This closes the row opened by composer.r() at 288, after its icon, spacer and
                // text.
                composer.R()
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }
    }

    internal object NewPlaceholderScreensKt {

        internal val `lambda$13436114`: Function3<rf3, oi0, Int, Unit> = jc0.c(
            13436114,
            false,
        ) { columnScope: rf3, composer: oi0, i: Int ->
            var i2 = i
            // Same scope check as in the other column lambdas. A caller-supplied bit 1 or 2 skips
            // composer.T.
            if ((i and 6) == 0) {
                i2 = (if (composer.T(columnScope)) 4 else 2) or i
            }
            if (composer.D((i2 and 19) != 18, i2 and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        13436114,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$13436114.<anonymous> (NewPlaceholderScreens.kt:42)",
                    )
                }
                // The fill modifier is passed through pf3.h with the column scope, and the 16f
                // padding is added last, around that result.
                val modifier = pf3.i(
                    pf3.h(
                        mu4.f(zz2.a_4, 0.0f, 1, null),
                        columnScope,
                    ),
                    b01.l(16f),
                )
                val measurePolicy = y80.a(ok.a.o(b01.l(12f)), x6.a_4.k(), composer, 6)
                val currentCompositeKeyHash = ph0.a(composer, 0)
                val localMap = composer.G()
                val modifier2 = ni0.e(composer, modifier)
                val node = ki0.b_3
                val factory = node.b()
                if (composer.t() == null) {
                    ph0.d()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.I()
                }
                val updater = cp5.b(composer)
                cp5.g(updater, measurePolicy, node.d())
                cp5.g(updater, localMap, node.f())
                val keyHashBlock = node.c()
                if (updater.m() || !Intrinsics.areEqual(updater.f(), currentCompositeKeyHash)) {
                    updater.K(currentCompositeKeyHash)
                    updater.A(currentCompositeKeyHash, keyHashBlock)
                }
                cp5.g(updater, modifier2, node.e())
                // The scope value and the icon holder are read once here. All four SettingItem
                // calls share the same icons value.
                val layoutScope = b90.a
                val icons = n02.a_4
                SettingItem(
                    "App Version",
                    "v2.1.0 (Latest)",
                    h22.a(icons.a()),
                    composer,
                    54,
                )
                SettingItem(
                    "Clear Cache",
                    "Free up space by deleting temporary files",
                    vs0.a(icons.a()),
                    composer,
                    54,
                )
                SettingItem(
                    "Check for Updates",
                    "Check if a newer version is available",
                    ap5.a(icons.a()),
                    composer,
                    54,
                )
                SettingItem(
                    "Privacy Policy",
                    "Read our data usage policy",
                    ok4.a(icons.a()),
                    composer,
                    54,
                )
                // This closes the column opened at 388. There is one close for the one node this
                // body opens.
                composer.R()
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }

        internal val `lambda$309477561`: Function3<rf3, oi0, Int, Unit> = jc0.c(
            309477561,
            false,
        ) { columnScope: rf3, composer: oi0, i: Int ->
            var i2 = i
            // When bits 1 and 2 of i are both clear, the caller sent no state for columnScope, so
            // composer.T decides it here. For example, i = 1 becomes 5 if T returns true and 3 if
            // not. When i already carries those bits, it is used as is.
            if ((i and 6) == 0) {
                i2 = (if (composer.T(columnScope)) 4 else 2) or i
            }
            // The mask 19 keeps bits 0, 1 and 4, and the body is skipped only when they read
            // exactly 18. For example, i2 = 18 takes the else branch, and i2 = 19 or 5 runs the
            // body.
            if (composer.D((i2 and 19) != 18, i2 and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        309477561,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$309477561.<anonymous> (NewPlaceholderScreens.kt:60)",
                    )
                }
                val modifier = pf3.h(
                    mu4.f(zz2.a_4, 0.0f, 1, null),
                    columnScope,
                )
                // The outer box uses alignment x6.a_4.e() for its child. The column inside at 492
                // sets its own arrangement and alignment.
                val measurePolicy = zs.h(x6.a_4.e(), false)
                val currentCompositeKeyHash = ph0.a(composer, 0)
                val localMap = composer.G()
                val modifier2 = ni0.e(composer, modifier)
                val node = ki0.b_3
                val factory = node.b()
                if (composer.t() == null) {
                    ph0.d()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.I()
                }
                val updater = cp5.b(composer)
                cp5.g(updater, measurePolicy, node.d())
                cp5.g(updater, localMap, node.f())
                val keyHashBlock = node.c()
                if (updater.m() || !Intrinsics.areEqual(updater.f(), currentCompositeKeyHash)) {
                    updater.K(currentCompositeKeyHash)
                    updater.A(currentCompositeKeyHash, keyHashBlock)
                }
                cp5.g(updater, modifier2, node.e())
                // The inner node reuses the same ki0.b_3 callbacks as the outer one. Only its
                // measure policy, locals and modifier differ.
                val boxScope = ct.a
                val modifier3 = zz2.a_4
                val verticalArrangement = ok.a.h()
                val horizontalAlignment = x6.a_4.g()
                val innerMeasurePolicy = y80.a(verticalArrangement, horizontalAlignment, composer, 48)
                val currentCompositeKeyHash2 = ph0.a(composer, 0)
                val localMap2 = composer.G()
                val modifier4 = ni0.e(composer, modifier3)
                val factory2 = node.b()
                if (composer.t() == null) {
                    ph0.d()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(factory2)
                } else {
                    composer.I()
                }
                val innerUpdater = cp5.b(composer)
                cp5.g(innerUpdater, innerMeasurePolicy, node.d())
                cp5.g(innerUpdater, localMap2, node.f())
                val keyHashBlock2 = node.c()
                if (innerUpdater.m() || !Intrinsics.areEqual(innerUpdater.f(), currentCompositeKeyHash2)) {
                    innerUpdater.K(currentCompositeKeyHash2)
                    innerUpdater.A(currentCompositeKeyHash2, keyHashBlock2)
                }
                cp5.g(innerUpdater, modifier4, node.e())
                val innerScope = b90.a
                k02.a(
                    vf3.a(n02.a_4.a()),
                    null,
                    mu4.p(zz2.a_4, b01.l(80f)),
                    t60.b.e(),
                    composer,
                    3504,
                    0,
                )
                dz4.a(
                    mu4.i(zz2.a_4, b01.l(16f)),
                    composer,
                    6,
                )
                pb5.b(
                    "Content Coming Soon",
                    null,
                    t60.b.d(),
                    id5.h(18),
                    null,
                    mf1.m.b(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200070,
                    0,
                    131026,
                )
                composer.R()
                // Two closing calls are needed because two nodes were opened, the outer one at 473
                // and the inner one at 500. The first closes the inner column and the second
                // closes the outer box. Each composer.r() must be matched by exactly one
                // composer.R(), or the node tree falls out of step.
                composer.R()
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }

        internal val `lambda$2073563102`: Function3<rf3, oi0, Int, Unit> = jc0.c(
            2073563102,
            false,
        ) { columnScope: rf3, composer: oi0, i: Int ->
            var i2 = i
            // Same scope check as above. It must stay before the mask test at 572, which reads i2
            // rather than i.
            if ((i and 6) == 0) {
                i2 = (if (composer.T(columnScope)) 4 else 2) or i
            }
            if (composer.D((i2 and 19) != 18, i2 and 1)) {
                if (bj0.m()) {
                    bj0.p(
                        2073563102,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$2073563102.<anonymous> (NewPlaceholderScreens.kt:24)",
                    )
                }
                // Padding is applied before the scroll modifier at 589, so the padded area is what
                // scrolls.
                val modifier = pf3.i(
                    pf3.h(
                        mu4.f(zz2.a_4, 0.0f, 1, null),
                        columnScope,
                    ),
                    b01.l(16f),
                )
                // The scroll state is created inside the composer with initial value 0, so it
                // lasts across recompositions of this body.
                val scrollState = qj4.c(0, composer, 0, 1)
                val scrollModifier = qj4.f(modifier, scrollState, false, null, false, 14, null)
                val measurePolicy = y80.a(ok.a.o(b01.l(16f)), x6.a_4.k(), composer, 6)
                val currentCompositeKeyHash = ph0.a(composer, 0)
                val localMap = composer.G()
                // The scroll-wrapped modifier, not the plain padded one, is the one applied to the
                // node.
                val modifier2 = ni0.e(composer, scrollModifier)
                val node = ki0.b_3
                val factory = node.b()
                if (composer.t() == null) {
                    ph0.d()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.I()
                }
                val updater = cp5.b(composer)
                cp5.g(updater, measurePolicy, node.d())
                cp5.g(updater, localMap, node.f())
                val keyHashBlock = node.c()
                if (updater.m() || !Intrinsics.areEqual(updater.f(), currentCompositeKeyHash)) {
                    updater.K(currentCompositeKeyHash)
                    updater.A(currentCompositeKeyHash, keyHashBlock)
                }
                cp5.g(updater, modifier2, node.e())
                val layoutScope = b90.a
                // All four NoteCard calls read their icons from this one n02.a_4 value. Their
                // order here is the order they stack in the column.
                val icons = n02.a_4
                NoteCard(
                    "Rule 1",
                    "All bids placed on the app are final. Please check your numbers carefully before submitting.",
                    pn1.a(icons.a()),
                    composer,
                    54,
                )
                NoteCard(
                    "Withdrawal",
                    "Withdrawal requests are processed between 10 AM to 6 PM daily. Minimum withdrawal is ₹500.",
                    nn3.a(icons.a()),
                    composer,
                    54,
                )
                NoteCard(
                    "Support",
                    "For any issues, contact us via WhatsApp only. Response time is usually 30-60 minutes.",
                    y55.a(icons.a()),
                    composer,
                    54,
                )
                NoteCard(
                    "Fair Play",
                    "Any attempt to use scripts or bots will result in a permanent ban of your account and funds.",
                    kv5.a(icons.a()),
                    composer,
                    54,
                )
                // This closes the scrollable column opened at 599.
                composer.R()
                if (bj0.m()) {
                    bj0.o()
                }
            } else {
                composer.B()
            }
            Unit
        }
    }
}
