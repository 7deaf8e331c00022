/*
 * Parses a two-field class through SafeGson.instance to pin down its lenient number reading. Int
 * fields accept quoted numbers with spaces, drop the fraction and read true as 1, while unreadable
 * text or an array becomes null. Double fields accept quoted text but turn booleans and bad text
 * into null.
 */
package com.jalneto.punemt

import com.jalneto.punemt.data.network.SafeGson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeGsonTest {
    private class Numbers(val i: Int? = null, val d: Double? = null)

    private fun parse(json: String) = SafeGson.instance.fromJson(json, Numbers::class.java)

    @Test
    fun intsAcceptTextDecimalsAndBooleans() {
        assertEquals(12, parse("""{"i":" 12.5 "}""").i)
        /**
         * −2.7 becomes −2, so the fraction is cut toward zero, not floored.
         */
        assertEquals(-2, parse("""{"i":-2.7}""").i)
        assertEquals(1, parse("""{"i":true}""").i)
        assertNull(parse("""{"i":"abc"}""").i)
        assertNull(parse("""{"i":[1]}""").i)
    }

    @Test
    fun doublesAcceptTextAndRefuseBooleans() {
        assertEquals(7.25, parse("""{"d":"7.25"}""").d!!, 0.0)
        assertNull(parse("""{"d":true}""").d)
        assertNull(parse("""{"d":"x"}""").d)
    }
}
