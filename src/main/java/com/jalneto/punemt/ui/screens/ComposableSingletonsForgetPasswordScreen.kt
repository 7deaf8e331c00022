package com.jalneto.punemt.ui.screens

import unnamed.bj0
import unnamed.id5
import unnamed.jc0
import unnamed.mf1
import unnamed.na4
import unnamed.oi0
import unnamed.pb5
import unnamed.t60

// Cached composable lambdas used by the forget password screen.
internal object `ComposableSingletons$ForgetPasswordScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-370357739`: Function2<oi0, Int, Unit> = jc0.c(
        -370357739,
        false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -370357739,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ForgetPasswordScreenKt.lambda$-370357739.<anonymous> (ForgetPasswordScreen.kt:90)"
                )
            }
            // "Mobile Number" uses the same all-default call shape as the chat placeholder, with
            // 6, 0, 131070.
            pb5.b("Mobile Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>


    /**
     * Takes an na4 scope first, so the check uses mask 17 against 16: i = 16 or 18 gives false and
     * i = 17 gives true. The scope is not read.
     */
    internal val `lambda$-599685633`: Function3<na4, oi0, Int, Unit> = jc0.c(
        -599685633,
        false
    ) { scope: na4, composer: oi0, i: Int ->
        if (!composer.D((i and 17) != 16, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -599685633,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ForgetPasswordScreenKt.lambda$-599685633.<anonymous> (ForgetPasswordScreen.kt:130)"
                )
            }
            // This is the only text here with its third, fourth and sixth arguments set
            // (t60.b.i(), id5.h(18), mf1.m.c()); its trailing integers are 200070, 0, 131026.
            pb5.b(
                "Send OTP",
                null,
                t60.b.i(),
                id5.h(18),
                null,
                mf1.m.c(),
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
                131026
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function3<na4, oi0, Int, Unit>
}
