/*
 * Checks QuizManager's gold coins: 250 added are valued at 2.5 rupees, and a deduction of 251 is
 * refused and leaves the balance whole. A second QuizManager on the same context reads the same
 * 250, so the count lives outside any one instance.
 */
package com.jalneto.punemt

import androidx.test.core.app.ApplicationProvider
import com.jalneto.punemt.data.repository.QuizManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizManagerTest {
    @Test
    fun coinsAreAddedDeductedWhenCoveredAndValuedInRupees() {
        val quiz = QuizManager(ApplicationProvider.getApplicationContext())
        quiz.addCoins(250)
        assertEquals(2.5, quiz.getRupeesValue(), 0.0)
        assertFalse(quiz.deductCoins(251))
        assertEquals(250, QuizManager(ApplicationProvider.getApplicationContext()).getGoldCoins())
        assertTrue(quiz.deductCoins(250))
        assertEquals(0, quiz.getGoldCoins())
    }
}
