package com.jalneto.punemt

import androidx.test.core.app.ApplicationProvider
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.stubs.BackendStub
import com.jalneto.punemt.utils.SessionManager
import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in once for the test JVM, points the payment gateway setting at it and
 * restores its seed before each test.
 */
class BackendRule : ExternalResource() {
    override fun before() {
        BackendStub.start()
        System.setProperty("punemt.gatewayUrl", RetrofitClient.DEFAULT_BASE_URL)
        BackendStub.reset()
    }
}

/** Opens a session for the seeded user Ravi (9876543210, MPIN 1234), as the OTP sign-in does. */
fun signInSeedUser() {
    SessionManager(ApplicationProvider.getApplicationContext()).createLoginSession(
        token = "stub-token-ravi", userId = "u1001", phoneNumber = "9876543210",
        email = "9876543210@gmail.com", is_Active = true,
    )
}
