package com.jalneto.punemt

import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.data.network.SafeGson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeGsonTest {
    @get:Rule
    val backend = BackendRule()

    private class Numbers(val i: Int? = null, val d: Double? = null)

    private fun parse(json: String) = SafeGson.instance.fromJson(json, Numbers::class.java)

    @Test
    fun walletBalanceSentAsTextArrivesAsNumber() {
        val response = runBlocking { RetrofitClient.api.getUserWallet("9876543210", "Bearer stub-token-ravi") }
        assertEquals(1500.5, response.body()?.data?.walletBalance!!, 0.0)
    }

    @Test
    fun intsAcceptTextDecimalsAndBooleans() {
        assertEquals(12, parse("""{"i":" 12.5 "}""").i)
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
