package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.components.dhanGreen
import unnamed.b01
import unnamed.bj0
import unnamed.cp5
import unnamed.ct
import unnamed.jc0
import unnamed.k02
import unnamed.ki0
import unnamed.mu4
import unnamed.n02
import unnamed.ni0
import unnamed.oi0
import unnamed.ph0
import unnamed.q91
import unnamed.x6
import unnamed.zs
import unnamed.zz2

object `ComposableSingletons$LoginMpinScreenKt` {
    /**
     * The key 1855728596 is repeated in bj0.p below; keep both equal.
     */
    private val `lambda$1855728596`: Function2<oi0, Int, Unit> =
        jc0.c(1855728596, false, ::renderBiometricLoginLabel) as Function2<oi0, Int, Unit>

    @JvmStatic
    fun renderBiometricLoginLabel(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    1855728596, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$LoginMpinScreenKt.lambda\$1855728596.<anonymous> (LoginMpinScreen.kt:167)"
                )
            }
            // The same modifier companion serves the box, which gets no size, and the icon, sized
            // to 36 units through mu4.p.
            val alignment = x6.a_4.e()
            val modifierCompanion = zz2.a_4
            val measurePolicy = zs.h(alignment, false)
            val compositeKeyHash = ph0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = ni0.e(composer, modifierCompanion)
            val nodeCompanion = ki0.b_3
            val factory = nodeCompanion.b()
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.t() == null) {
                ph0.d()
            }
            // composer.r() here is closed by composer.R() after the icon, so the icon is emitted
            // inside this box.
            composer.r()
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.I()
            }
            val updater = cp5.b(composer)
            cp5.g(updater, measurePolicy, nodeCompanion.d())
            cp5.g(updater, localMap, nodeCompanion.f())
            val setCompositeKeyHash = nodeCompanion.c()
            // The hash is rewritten only when m() is true or the stored value no longer matches.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            cp5.g(updater, materializedModifier, nodeCompanion.e())
            val boxScope = ct.a
            val icon = q91.a(n02.b.a)
            val tint = dhanGreen
            // "Biometric login" is the content description; tint dhanGreen is used here rather
            // than the saraText used by the back icons.
            k02.a(icon, "Biometric login", mu4.p(modifierCompanion, b01.l(36.0f)), tint, composer, 3504, 0)
            composer.R()
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    fun `getLambda$1855728596$app_release`(): Function2<oi0, Int, Unit> = `lambda$1855728596`
}
