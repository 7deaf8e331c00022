package com.jalneto.punemt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of send-OTP and resend-OTP.
 */
data class PhoneRequest(
    val phone: String = "",
    val email: String? = null
)

data class OtpSendResponse(
    val success: Boolean = false,
    val message: String? = null,
    val isNewUser: Boolean = false
)

data class OtpVerifyRequest(
    val phone: String = "",
    val otp: String = "",
    val name: String = "",
    val fcmToken: String = ""
)

data class RegisterRequest(
    val name: String = "",
    val phone: String = "",
    val password: String = "",
    val email: String = ""
)

data class LoginMpinRequest(
    val phone: String = "",
    val mpin: String = ""
)

data class SetMpinRequest(
    val phone: String = "",
    val mpin: String = ""
)

data class ResetMpinRequest(
    val phone: String = "",
    val oldMpin: String = "",
    val newMpin: String = ""
)

data class ProfileNameRequest(
    val userId: String = "",
    val phone: String = "",
    val name: String = ""
)

/**
 * The signed-in user as the sign-in calls return it.
 */
data class OtpUser(
    @SerializedName(value = "_id", alternate = ["id"])
    val _id: String? = null,
    val username: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val is_active: Boolean? = null
)

/**
 * Answer of verify-OTP, register and MPIN login: a session token plus the user.
 */
data class OtpVerifyResponse(
    val success: Boolean = false,
    val message: String = "",
    val token: String? = null,
    val isNewUser: Boolean = false,
    val isActive: Boolean = true,
    val user: OtpUser? = null
)

/**
 * Answer carrying only success and a message.
 */
data class GeneralResponse(
    val success: Boolean = false,
    val message: String? = null
)
