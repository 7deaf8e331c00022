package com.jalneto.punemt.data.network

/*
 * JSON shape of each response (field names; dates as noted). "auth" = Authorization header, sent
 * either as "Bearer <token>" or as the bare token depending on the caller; accept both.
 *
 * Sign-in
 * send-otp        -> {success, message, isNewUser}
 * resend-otp      -> {success, message}
 * verify-otp      -> {success, message, token, isNewUser, isActive, user:{_id, username, name, phone, email, is_active}}
 * register        -> {success, message, token, isNewUser, isActive, user:{_id, username, name, phone, email, is_active}}
 * login-mpin      -> {success, message, token, isNewUser, isActive, user:{...same as above}}  (401/400 + {success:false, message} on wrong MPIN)
 * set-mpin        -> {success, message}
 * reset-mpin      -> {success, message}
 * profile (name)  -> {success, message}
 * request bodies: send/resend {phone, email}; verify {phone, otp, name, fcmToken}; register {name, phone, password, email};
 *                 login-mpin {phone, mpin}; set-mpin {phone, mpin}; reset-mpin {phone, oldMpin, newMpin}; profile {userId, phone, name}
 *
 * Funds
 * notice          -> {success, data:[{message}]}
 * general-settings-> [{minDeposit, maxDeposit, whatsappDeposit}]   (a bare JSON array; numbers may be strings; whatsappDeposit "active"/"inactive"/true/1)
 * upi-settings    -> {success, data:[{upiId, upiName, status}]}       (status "active"/"inactive"/true/1)
 * qr-settings     -> {success, data:[{qrCodeImage, status}]}
 * whatsapp        -> {success, whatsappNumber, mobile}
 * xtreem-settings -> {success, data:[{token, authKey, redirectUrl, userToken, status}]}
 * fbm-settings    -> {success, data:[{clientId, clientSecret, usertoken, status}]}
 * user/{id}       -> {success, user:{_id, userName, name, phone, email}}
 * wallet          -> {success, data:{walletBalance}}
 * payment-response (JSON) -> {success, message}
 *
 * History (user = the stored user name, i.e. the phone number)
 * manual-deposits -> [{_id, amount, status, date, transactionId}]     (bare array; amount a string; date ISO "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
 * deposits        -> {success, transactions:[{_id, amount, status, date}]}
 * withdrawals     -> {success, transactions:[{_id, amount, status, time, date}]}
 * auto-deposits   -> {success, data:[{_id, amount, status ("Success" counted), date, txnId}]}
 * xtreem-withdrawals -> [{_id, amount, status, createdAt, transactionId, bankRefId}]   (bare array)
 *
 * Markets and results
 * markets         -> [{_id, gameName, isActive, openTime, closeTime, result}]   (bare array; times "hh:mm a"; result like "123-45-678" or "***-**-***")
 * markets/details -> {_id, gameName, isActive, openTime, closeTime, result}
 * starline games  -> {success, data:[{_id, gameName ("hh:mm a" or "NAME hh:mm a"), isActive}]}
 * starline rates  -> {success, data:{singleDigit, singlePana, doublePana, triplePana}}   (each text like "10-95")
 * starline results-> {success, data:[{market, date ("dd-MM-yyyy"), digit, panna}]}
 * jackpot markets -> {success, data:[{_id, game_name, open_time ("hh:mm a"), is_active, is_open}]}
 * gali markets    -> {success, data:[{_id, game_name, is_active, is_deleted}]}
 * jackpot results -> {success, results:[{date ("dd-MM-yyyy"), gameName, marketName, open_time, declaredDigit}]}
 * jackpot bids    -> {success, bids:[{_id, createdAt (ISO), time, gameName, open_time, digit, points}]}
 * jackpot wins    -> {success, jackpotWins:[{gameName, gameDate ("yyyy-MM-dd"), winDate ("dd-MM-yyyy"), resultOpenTime, userBidNumber, winningNumber, winAmount}]}
 * user bids       -> {success, mainMarketBids:[RawBid], starLineBids:[RawBid], jackpotBids:[RawBid]}
 *                    RawBid = {_id, bidId, userId, gameName, game_name, marketName, gameType, digit, points, createdAt (ISO), openTime, open, close}
 * winning records -> {status, winningRecords:[{gameName, marketName, gameType ("open"/"close"), date ("yyyy-MM-dd"), digit, panna, winners:[{points, userGameType, winningPoints}]}]}
 * starline wins   -> {success, data:[{winDate ("dd-MM-yyyy"), gameName, bidAmount, winningPanna, winningNumber, winAmount}]}
 */

import com.jalneto.punemt.data.model.AddFundSingleUserResponse
import com.jalneto.punemt.data.model.AutoDepositsResponse
import com.jalneto.punemt.data.model.DepositTransactionsResponse
import com.jalneto.punemt.data.model.FbmSettingsResponse
import com.jalneto.punemt.data.model.GaliMarketsResponse
import com.jalneto.punemt.data.model.GeneralResponse
import com.jalneto.punemt.data.model.GeneralSetting
import com.jalneto.punemt.data.model.JackpotBidsResponse
import com.jalneto.punemt.data.model.JackpotMarketsResponse
import com.jalneto.punemt.data.model.JackpotResultsResponse
import com.jalneto.punemt.data.model.JackpotWinHistoryResponse
import com.jalneto.punemt.data.model.LoginMpinRequest
import com.jalneto.punemt.data.model.ManualDepositDto
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.data.model.NoticeResponse
import com.jalneto.punemt.data.model.OtpSendResponse
import com.jalneto.punemt.data.model.OtpVerifyRequest
import com.jalneto.punemt.data.model.OtpVerifyResponse
import com.jalneto.punemt.data.model.PaymentResponseRequest
import com.jalneto.punemt.data.model.PhoneRequest
import com.jalneto.punemt.data.model.ProfileNameRequest
import com.jalneto.punemt.data.model.QrSettingsResponse
import com.jalneto.punemt.data.model.RegisterRequest
import com.jalneto.punemt.data.model.ResetMpinRequest
import com.jalneto.punemt.data.model.SetMpinRequest
import com.jalneto.punemt.data.model.StarlineGamesResponse
import com.jalneto.punemt.data.model.StarlineRates
import com.jalneto.punemt.data.model.StarlineResultsResponse
import com.jalneto.punemt.data.model.StarlineWinsResponse
import com.jalneto.punemt.data.model.UpiSettingsResponse
import com.jalneto.punemt.data.model.UserBidsResponse
import com.jalneto.punemt.data.model.WalletResponse
import com.jalneto.punemt.data.model.WhatsAppSettingsResponse
import com.jalneto.punemt.data.model.WinningRecordsResponse
import com.jalneto.punemt.data.model.WithdrawTransactionsResponse
import com.jalneto.punemt.data.model.XtreemSettingsResponse
import com.jalneto.punemt.data.model.XtreemWithdrawDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every server call the app makes. Paths are relative to [RetrofitClient]'s base URL.
 */
interface ApiService {

    // --- Sign-in ---

    @POST("api/auth/send-otp")
    suspend fun sendOtp(@Body request: PhoneRequest): Response<OtpSendResponse>

    @POST("api/auth/resend-otp")
    suspend fun resendOtp(@Body request: PhoneRequest): Response<OtpSendResponse>

    @POST("api/auth/verify-otp")
    suspend fun verifyOtp(@Body request: OtpVerifyRequest): Response<OtpVerifyResponse>

    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<OtpVerifyResponse>

    @POST("api/auth/login-mpin")
    suspend fun loginWithMpin(
        @Header("Authorization") auth: String,
        @Body request: LoginMpinRequest
    ): Response<OtpVerifyResponse>

    @POST("api/auth/set-mpin")
    suspend fun setMpin(
        @Header("Authorization") auth: String,
        @Body request: SetMpinRequest
    ): Response<GeneralResponse>

    @POST("api/auth/reset-mpin")
    suspend fun resetMpin(
        @Header("Authorization") auth: String,
        @Body request: ResetMpinRequest
    ): Response<GeneralResponse>

    @POST("api/users/profile")
    suspend fun updateProfileName(
        @Header("Authorization") auth: String,
        @Body request: ProfileNameRequest
    ): Response<GeneralResponse>

    // --- Funds ---

    @GET("api/notice")
    suspend fun getNotice(): Response<NoticeResponse>

    @GET("api/settings/general")
    suspend fun getGeneralSettings(@Header("Authorization") auth: String): Response<List<GeneralSetting>>

    @GET("api/settings/upi")
    suspend fun getUpiSettings(@Header("Authorization") auth: String): Response<UpiSettingsResponse>

    @GET("api/settings/qr")
    suspend fun getQrSettings(@Header("Authorization") auth: String): Response<QrSettingsResponse>

    @GET("api/settings/whatsapp")
    suspend fun getWhatsAppSettings(@Header("Authorization") auth: String): Response<WhatsAppSettingsResponse>

    @GET("api/settings/xtreem")
    suspend fun getXtreemSettings(@Header("Authorization") auth: String): Response<XtreemSettingsResponse>

    @GET("api/settings/fbm")
    suspend fun getFbmSettings(@Header("Authorization") auth: String): Response<FbmSettingsResponse>

    @GET("api/users/{userId}")
    suspend fun getAddFundSingleUser(
        @Path("userId") userId: String,
        @Header("Authorization") auth: String
    ): Response<AddFundSingleUserResponse>

    @GET("api/wallet")
    suspend fun getUserWallet(
        @Query("user") identifier: String,
        @Header("Authorization") auth: String
    ): Response<WalletResponse>

    /**
     * Payment result report as JSON.
     */
    @POST("api/payment/response")
    suspend fun sendPaymentResponse(
        @Header("Authorization") auth: String,
        @Body request: PaymentResponseRequest
    ): Response<GeneralResponse>

    // --- History ---

    @GET("api/history/manual-deposits")
    suspend fun getManualDeposits(
        @Query("user") user: String,
        @Header("Authorization") auth: String
    ): Response<List<ManualDepositDto>>

    @GET("api/history/deposits")
    suspend fun getDepositTransactions(
        @Query("user") user: String,
        @Header("Authorization") auth: String
    ): Response<DepositTransactionsResponse>

    @GET("api/history/withdrawals")
    suspend fun getWithdrawTransactions(
        @Query("user") user: String,
        @Header("Authorization") auth: String
    ): Response<WithdrawTransactionsResponse>

    @GET("api/history/auto-deposits")
    suspend fun getPassAutoDeposits(
        @Query("user") user: String,
        @Header("Authorization") auth: String
    ): Response<AutoDepositsResponse>

    @GET("api/history/xtreem-withdrawals")
    suspend fun getXtreemWithdrawals(
        @Query("user") user: String,
        @Header("Authorization") auth: String
    ): Response<List<XtreemWithdrawDto>>

    // --- Markets ---

    @GET("api/markets")
    suspend fun getMarketGames(): Response<List<MarketGameResponse>>

    @GET("api/markets/details")
    suspend fun getGameDetails(@Query("gameName") gameName: String): Response<MarketGameResponse>

    @GET("api/starline/games")
    suspend fun getStarlineGames(@Header("Authorization") auth: String): Response<StarlineGamesResponse>

    @GET("api/starline/rates")
    suspend fun getStarlineRates(@Header("Authorization") auth: String): Response<StarlineRates>

    @GET("api/starline/results")
    suspend fun getStarlineResults(@Header("Authorization") auth: String): Response<StarlineResultsResponse>

    @GET("api/jackpot/markets")
    suspend fun getJackpotMarkets(@Header("Authorization") auth: String): Response<JackpotMarketsResponse>

    @GET("api/jackpot/results")
    suspend fun getJackpotResults(@Header("Authorization") auth: String): Response<JackpotResultsResponse>

    @GET("api/gali/markets")
    suspend fun getGaliMarkets(@Header("Authorization") auth: String): Response<GaliMarketsResponse>

    // --- Bids and wins ---

    @GET("api/jackpot/bids")
    suspend fun getJackpotBidByUser(
        @Query("user") userId: String,
        @Header("Authorization") auth: String
    ): Response<JackpotBidsResponse>

    @GET("api/jackpot/wins")
    suspend fun getJackpotWinHistory(
        @Query("user") userId: String,
        @Header("Authorization") auth: String
    ): Response<JackpotWinHistoryResponse>

    @GET("api/bids")
    suspend fun getUserBids(
        @Query("user") userId: String,
        @Header("Authorization") auth: String
    ): Response<UserBidsResponse>

    @GET("api/wins/main")
    suspend fun getWinningRecords(
        @Query("user") userId: String,
        @Header("Authorization") auth: String
    ): Response<WinningRecordsResponse>

    @GET("api/starline/wins")
    suspend fun getStarlineWins(
        @Query("user") userId: String,
        @Header("Authorization") auth: String
    ): Response<StarlineWinsResponse>
}
