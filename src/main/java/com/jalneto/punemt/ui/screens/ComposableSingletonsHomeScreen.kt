package com.jalneto.punemt.ui.screens

import unnamed.bj0
import unnamed.id5
import unnamed.jc0
import unnamed.mf1
import unnamed.na4
import unnamed.oi0
import unnamed.pb5
import unnamed.t60

/**
 * Composable lambdas of the home screen, held as singletons so that they are created only once.
 */
object `ComposableSingletons$HomeScreenKt` {
    /**
     * Each key given to jc0.c here is the same number passed to bj0.p inside the function it
     * wraps; change both together.
     */
    private val `lambda$151496250`: Function3<na4, oi0, Int, Unit> =
        jc0.c(151496250, false, ::renderSaveAndContinueButton) as Function3<na4, oi0, Int, Unit>
    private val `_lambda$_166029746`: Function2<oi0, Int, Unit> =
        jc0.c(-166029746, false, ::renderCompleteProfileText) as Function2<oi0, Int, Unit>
    private val `_lambda$_956641313`: Function2<oi0, Int, Unit> =
        jc0.c(-956641313, false, ::renderFullNameLabel) as Function2<oi0, Int, Unit>
    private val `lambda$678656470`: Function3<na4, oi0, Int, Unit> =
        jc0.c(678656470, false, ::renderOkButton) as Function3<na4, oi0, Int, Unit>

    @JvmStatic
    fun renderOkButton(rowScope: na4, composer: oi0, changed: Int) {
        // The mask 0x11 reads bits 0 and 4 of changed. A result of exactly 16 (bit 4 set, bit 0
        // clear) skips the text and calls composer.B() instead.
        if (composer.D((changed and 0x11) != 16, changed and 1)) {
            // bj0.p here and bj0.o after the text sit behind the same bj0.m() check, so they stay
            // balanced; the string names this lambda and its source line.
            if (bj0.m()) {
                bj0.p(
                    678656470, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$678656470.<anonymous> (HomeScreen.kt:567)"
                )
            }
            // The text size comes from id5.h(16), and the weight from mf1.m.b(), which the
            // full-name label leaves null.
            pb5.b(
                "OK", null, 0L, id5.h(16), null, mf1.m.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199686, 0, 131030
            )
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    @JvmStatic
    fun renderCompleteProfileText(composer: oi0, changed: Int) {
        // Only bits 0 and 1 of changed are read. A value of 2 (bit 1 set, bit 0 clear) skips the
        // body and goes to composer.B().
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    -166029746, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-166029746.<anonymous> (HomeScreen.kt:444)"
                )
            }
            pb5.b(
                "Complete Your Profile", null, 0L, 0L, null, mf1.m.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196614, 0, 131038
            )
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    @JvmStatic
    fun renderFullNameLabel(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    -956641313, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-956641313.<anonymous> (HomeScreen.kt:460)"
                )
            }
            pb5.b(
                "Your Full Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 131070
            )
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    @JvmStatic
    fun renderSaveAndContinueButton(rowScope: na4, composer: oi0, changed: Int) {
        if (composer.D((changed and 0x11) != 16, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    151496250, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$151496250.<anonymous> (HomeScreen.kt:482)"
                )
            }
            // The colour argument is t60.b.i(); the other texts in this object pass 0L there.
            pb5.b(
                "Save & Continue", null, t60.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066
            )
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    /**
     * These getters return the fields built once when the object is initialised, so every call
     * yields the same instance.
     */
    fun `getLambda$_166029746$app_release`(): Function2<oi0, Int, Unit> = `_lambda$_166029746`

    fun `getLambda$_956641313$app_release`(): Function2<oi0, Int, Unit> = `_lambda$_956641313`

    fun `getLambda$151496250$app_release`(): Function3<na4, oi0, Int, Unit> = `lambda$151496250`

    fun `getLambda$678656470$app_release`(): Function3<na4, oi0, Int, Unit> = `lambda$678656470`
}
