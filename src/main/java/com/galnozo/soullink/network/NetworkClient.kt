/*
 * Declares the app's main REST surface as a Retrofit interface of suspend functions, one per
 * endpoint, with relative paths resolved against whatever base URL the Retrofit instance is built
 * with. Request data goes in through @Body objects serialized by the configured converter, @Path
 * segments, @Query values and @QueryMap maps. Responses decode into ApiResponse<T> or
 * ListingResponse<T>, or into nothing for the two calls that declare no return type. The interface
 * holds no state and imposes no call order. A non-2xx status makes a suspend call throw
 * HttpException instead of returning a body.
 */
package com.galnozo.soullink.network

import com.galnozo.soullink.managers.DeviceInfoRequest
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.ContactUsResponse
import com.galnozo.soullink.models.IsTransferableResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.Achievements
import com.galnozo.soullink.models.datamodels.AllStats
import com.galnozo.soullink.models.datamodels.ConfigurationModel
import com.galnozo.soullink.models.datamodels.DailyInspirationResponse
import com.galnozo.soullink.models.datamodels.DailyQuoteResponse
import com.galnozo.soullink.models.datamodels.DeleteAccountResponse
import com.galnozo.soullink.models.datamodels.FaqListing
import com.galnozo.soullink.models.datamodels.FileUploadResponseModel
import com.galnozo.soullink.models.datamodels.ForgotResponse
import com.galnozo.soullink.models.datamodels.HelpReportResponse
import com.galnozo.soullink.models.datamodels.HelpSupportRequestListing
import com.galnozo.soullink.models.datamodels.MeditationStats
import com.galnozo.soullink.models.datamodels.NoteReactions
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.models.datamodels.ReadNotificationResponse
import com.galnozo.soullink.models.datamodels.RemindersResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.request.AddNotesRequest
import com.galnozo.soullink.models.request.AddReminderRequest
import com.galnozo.soullink.models.request.ChangePasswordRequest
import com.galnozo.soullink.models.request.CheckPasswordRequest
import com.galnozo.soullink.models.request.ContactUsRequest
import com.galnozo.soullink.models.request.CreateAchievementRequest
import com.galnozo.soullink.models.request.CreateMeditationRequest
import com.galnozo.soullink.models.request.DeleteAccountRequest
import com.galnozo.soullink.models.request.DeleteAccountSocialRequest
import com.galnozo.soullink.models.request.EditNotesRequest
import com.galnozo.soullink.models.request.ForgotPasswordRequest
import com.galnozo.soullink.models.request.GuestLoginRequest
import com.galnozo.soullink.models.request.LoginRequest
import com.galnozo.soullink.models.request.MeditationFilesUpdate
import com.galnozo.soullink.models.request.NotificationsReadRequest
import com.galnozo.soullink.models.request.RegisterRequestItem
import com.galnozo.soullink.models.request.ResetPasswordRequest
import com.galnozo.soullink.models.request.SocialLoginRequest
import com.galnozo.soullink.models.request.SocialRegisterRequest
import com.galnozo.soullink.models.request.SubscriptionRegisterRequest
import com.galnozo.soullink.models.request.SubscriptionUpdateRequest
import com.galnozo.soullink.models.request.SyncReminderRequest
import com.galnozo.soullink.models.request.TitleUpdateRequest
import com.galnozo.soullink.models.request.UpdateRequestItem
import com.galnozo.soullink.models.request.UpdateSceneRequestItem
import com.galnozo.soullink.models.request.UpdateSettingRequest
import com.galnozo.soullink.models.request.UserImageRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime through a proxy, so the HTTP method, path and
 * parameter annotations on each function are its whole contract with the server.
 */
interface NetworkClient {

    /**********Start User APIs**********/
    @POST("auth/register")
    suspend fun createAccount(
        @Body registerRequestItem: RegisterRequestItem,
    ): ApiResponse<UserAuth>

    /**********End User APIs**********/


    /**********Start Auth APIs**********/
    @POST("auth/login")
    suspend fun loginUer(
        @Body loginRequest: LoginRequest,
    ): ApiResponse<UserAuth>

    /**
     * Returns the same ApiResponse<UserAuth> as password login, so social registration, social
     * login and guest login all end in one result type.
     */
    @POST("auth/register/social")
    suspend fun authRegisterSocial(
        @Body registerSocialRegisterRequest: SocialRegisterRequest,
    ): ApiResponse<UserAuth>

    @POST("auth/login/social")
    suspend fun authLoginSocial(
        @Body socialLoginRequest: SocialLoginRequest,
    ): ApiResponse<UserAuth>

    @POST("auth/guest/login")
    suspend fun authGuestLogin(
        @Body socialLoginRequest: GuestLoginRequest,
    ): ApiResponse<UserAuth>

    @POST("auth/logout")
    suspend fun logoutUer()

    /**
     * The payload is decoded as a String inside ApiResponse, not as a model.
     */
    @POST("auth/validate-forgot-password-link")
    suspend fun checkResetPasswordLink(
        @Body checkPasswordRequest: CheckPasswordRequest,
    ): ApiResponse<String>

    /**
     * A PATCH, not a POST, carries the reset; the whole request object is serialized by the
     * converter.
     */
    @PATCH("auth/reset-password")
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest,
    ): ApiResponse<UserAuth>

    @POST("auth/email/forgotpassword")
    suspend fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest,
    ): ApiResponse<ForgotResponse>

    @POST("auth/contactUs")
    suspend fun contactUs(
        @Body contactUsRequest: ContactUsRequest
    ): ApiResponse<ContactUsResponse>

    @HTTP(method = "DELETE", path = "user/social", hasBody = true)
    suspend fun deleteUserSocial(
        @Body deleteAccountSocialRequest: DeleteAccountSocialRequest
    ): ApiResponse<DeleteAccountResponse>

    /**
     * Same body-carrying DELETE pattern as deleteUserSocial, differing only in the path and the
     * request type.
     */
    @HTTP(method = "DELETE", path = "user", hasBody = true)
    suspend fun deleteUser(
        @Body deleteAccountRequest: DeleteAccountRequest
    ): ApiResponse<DeleteAccountResponse>

    /**********End Auth APIs**********/

    /**********Start Profile APIs**********/
    @Multipart
    @POST("file-upload/userimage")
    suspend fun uploadProfileImage(
        @Part image: MultipartBody.Part
    ): ApiResponse<FileUploadResponseModel>

    @POST("file-upload/userimage/social")
    suspend fun socialUserImageUpload(
        @Body userImageRequest: UserImageRequest
    ): ApiResponse<FileUploadResponseModel>

    /**
     * No parameter identifies the user, so the server has to work out which profile to return from
     * the request's headers.
     */
    @GET("user/profile")
    suspend fun getUser(): ApiResponse<User>

    @PATCH("user/update-profile")
    suspend fun updateUser(
        @Body updateRequestItem: UpdateRequestItem
    ): ApiResponse<User>

    /**
     * The filters, admin/tag and faq/category endpoints all decode into ListingResponse<TagModel>,
     * so one list type serves three sources.
     */
    @GET("filters")
    suspend fun getTags(): ListingResponse<TagModel>

    @GET("media/default-scene")
    suspend fun getDefaultScene(): ApiResponse<SoulFilesItem>

    /**
     * Both the default-scene GET and this update PATCH return a SoulFilesItem.
     */
    @PATCH("user/update-scene")
    suspend fun updateUserScene(
        @Body updateSceneRequestItem: UpdateSceneRequestItem
    ): ApiResponse<SoulFilesItem>

    /**
     * The Int id is formatted with toString into the path: id 42 requests media/42.
     */
    @GET("media/{id}")
    suspend fun getMedia(
        @Path("id") id: Int,
    ): ApiResponse<SoulFilesItem>

    /**
     * Retrofit adds the page query first and then the map entries in iteration order: page 2 with
     * a map holding a=b yields media/by-type?page=2&a=b. A "page" key in the map would be sent a
     * second time.
     */
    @GET("media/by-type")
    suspend fun getMediaByType(
        @Query("page") page: Int,
        @QueryMap mediaPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulFilesItem>>

    /**
     * type is percent-encoded as a single path segment, so a value containing "/" becomes %2F
     * rather than adding a segment.
     */
    @GET("media/popular/{type}")
    suspend fun getPopularMediaByType(
        @Path("type") type:String,
        @Query("page") page: Int,
        @QueryMap mediaPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulFilesItem>>

    @POST("media/add-favourites")
    suspend fun addMediaFavorite(
        @Query("name") name: String,
        @Query("mediaId") mediaId: Int,
    ): ApiResponse<Any>

    /**
     * Removal puts mediaId in the path, while adding sends it as a query parameter.
     */
    @DELETE("media/favourites/{mediaId}")
    suspend fun removeMediaFavorite(
        @Path("mediaId") mediaId: Int
    ): ApiResponse<Any>

    /**
     * Shares the meditation/{id} path with getMeditationInfo. The String id is encoded as one
     * segment, so getMeditation("12") and getMeditationInfo(12) send the same URL.
     */
    @GET("meditation/{id}")
    suspend fun getMeditation(
        @Path("id") id: String,
    ): ApiResponse<SoulCollectionItem>

    /**
     * Int variant: id 7 formats to meditation/7.
     */
    @GET("meditation/{id}")
    suspend fun getMeditationInfo(
        @Path("id") id: Int,
    ): ApiResponse<SoulCollectionItem>
    /**
     * Mirrors addMediaFavorite, with meditationId as the query key and an empty POST body.
     */
    @POST("meditation/add-favourites")
    suspend fun addMeditationFavorite(
        @Query("name") name: String,
        @Query("meditationId") meditationId: Int,
    ): ApiResponse<Any>

    /**
     * The Kotlin parameter meditationId fills {id}, because Retrofit matches placeholders by the
     * annotation value, not by parameter name.
     */
    @PATCH("meditation/played/{id}")
    suspend fun updateMeditationHistory(
        @Path("id") meditationId: Int,
    ): ApiResponse<Any>

    @DELETE("meditation/favourites/{meditationId}")
    suspend fun removeMeditationFavorite(
        @Path("meditationId") meditationId: Int
    ): ApiResponse<Any>

    /**
     * The suggested, popular, my-meditations and my-favourites calls share one shape: a page query
     * plus extra map entries, decoded into PaginationResponse<SoulCollectionItem>.
     */
    @GET("meditation/suggested")
    suspend fun getSuggestedMeditation(
        @Query("page") page: Int,
        @QueryMap meditationPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulCollectionItem>>

    @GET("meditation/popular")
    suspend fun getPopularMeditation(
        @Query("page") page: Int,
        @QueryMap meditationPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulCollectionItem>>

    @GET("meditation/my-meditations")
    suspend fun getMyCreatedMeditation(
        @Query("page") page: Int,
        @QueryMap meditationPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulCollectionItem>>

    @GET("meditation/my-favourites")
    suspend fun getMyFavouriteMeditation(
        @Query("page") page: Int,
        @QueryMap meditationPaginationRequest: Map<String, String>,
    ): ApiResponse<PaginationResponse<SoulCollectionItem>>

    /**
     * Takes no arguments, so the server alone chooses which SoulCollectionItem comes back.
     */
    @GET("meditation/daily")
    suspend fun getDailyMeditation():ApiResponse<SoulCollectionItem>

    /**
     * A POST with only the id in the path; Retrofit sends an empty body.
     */
    @POST("meditation/shared-meditation/{id}")
    suspend fun getSharedMeditation(
        @Path("id") id: Int,
    ): ApiResponse<SoulCollectionItem>

    @POST("meditation/create")
    suspend fun createMeditation(
        @Body createMeditationRequest: CreateMeditationRequest
    ): ApiResponse<SoulCollectionItem>

    /**
     * The id goes in the path and the POST body is empty; the response is the resulting
     * SoulCollectionItem.
     */
    @POST("meditation/merge/{id}")
    suspend fun mergeMeditation(
        @Path("id") id:Int
    ):ApiResponse<SoulCollectionItem>

    /**
     * The id is a String here, while most other meditation calls take an Int; it is encoded as one
     * path segment, next to the TitleUpdateRequest body.
     */
    @PATCH("meditation/update/{id}")
    suspend fun updateMeditationTitle(
        @Path("id") id: String,
        @Body titleUpdateRequest: TitleUpdateRequest
    ): ApiResponse<SoulCollectionItem>

    /**
     * No id appears in the path, so whatever identifies the meditation has to travel inside
     * MeditationFilesUpdate.
     */
    @PATCH("meditation/files")
    suspend fun updateMeditationFiles(
        @Body updateMeditationFilesUpdate: MeditationFilesUpdate
    ): ApiResponse<SoulCollectionItem>

    /**
     * There is no page parameter, so any paging keys travel in the map alongside the filters.
     */
    @GET("daily-inspiration")
    suspend fun getAllDailyInspiration(@QueryMap dailyInspirationRequest: Map<String, String>): ApiResponse<PaginationResponse<DailyInspirationResponse>>

    @GET("daily-inspiration/get-todays-quote")
    suspend fun getDailyQuote(): ApiResponse<DailyQuoteResponse>

    @GET("stats/all")
    suspend fun getAllProfileStats():ApiResponse<AllStats>

    /**
     * The date becomes one encoded path segment, so a "/" inside it would turn into %2F instead of
     * separating segments.
     */
    @GET("stats/by-date/{date}")
    suspend fun getMeditationStatsByDate(
        @Path("date") date: String
    ): ApiResponse<MeditationStats>

    @GET("config")
    suspend fun getConfigurations(): ApiResponse<ConfigurationModel>

    /**
     * A PATCH with no parameters and an empty body; the result is untyped.
     */
    @PATCH("stats/complete-session")
    suspend fun completeMeditation(): ApiResponse<Any>

    /**
     * Same empty-body PATCH shape as completeMeditation, sent to stats/meditation-time.
     */
    @PATCH("stats/meditation-time")
    suspend fun callAfter10SecMeditation(): ApiResponse<Any>

    /**
     * A goal of 15 produces stats/15. The literal stats/complete-session and stats/meditation-time
     * share this PATCH stats/<segment> shape, so only the segment text tells them apart.
     */
    @PATCH("stats/{goal}")
    suspend fun setProfileGoal(
        @Path("goal") goal:Int
    ): ApiResponse<Any>

    /**
     * The MutableMap is serialized by the converter as a flat object of string keys and values;
     * only reading it is needed here.
     */
    @POST("meditation-session")
    suspend fun postPlayMeditation(
        @Body meditationId:MutableMap<String,String>
    ): ApiResponse<SingleMeditationPlay>

    /**
     * The String session id goes in the path and the other two values go in the query: id "s1",
     * meditationId 3 and deviceId "d" give meditation-session/s1?meditationId=3&deviceId=d.
     */
    @PATCH("meditation-session/{id}")
    suspend fun resumeMeditationSession(
        @Path("id") id:String,
        @Query("meditationId") meditationId:Int,
        @Query("deviceId") deviceId:String
    ): ApiResponse<SingleMeditationPlay>

    /**
     * Ending a session is a DELETE on the same meditation-session/{id} path that
     * resumeMeditationSession PATCHes.
     */
    @DELETE("meditation-session/{id}")
    suspend fun postEndMeditation(
        @Path("id")id:String
    ): ApiResponse<SingleMeditationPlay>

    /**
     * Addressed by device id rather than session id, under the literal old-sessions segment.
     */
    @DELETE("meditation-session/old-sessions/{deviceId}")
    suspend fun closePlayedMeditations(
        @Path("deviceId")deviceId:String
    ): ApiResponse<SingleMeditationPlay>

    /**
     * The Kotlin name meditationId binds to the {uniqueId} placeholder, since Retrofit matches the
     * annotation value.
     */
    @DELETE("meditation/cancel/{uniqueId}")
    suspend fun cancelOnGoingMeditation(
        @Path("uniqueId") meditationId: String
    ):ApiResponse<Any>

    /**
     * The map is serialized as the request body, an object of string pairs.
     */
    @POST("report")
    suspend fun postHelpReport(
        @Body faqPaginationRequest: Map<String,String>,
    ): ApiResponse<HelpReportResponse>
    /**********End Profile APIs**********/

    /**********Start Notes APIs**********/
    @GET("notes/{id}")
    suspend fun getNote(
        @Path("id") id: Int
    ): ApiResponse<Notes>

    /**
     * Paging and filters go only through the map; Retrofit reads the MutableMap and does not
     * change it.
     */
    @GET("notes/my")
    suspend fun getMyNotes(
        @QueryMap myNotesRequest: MutableMap<String, String>
    ): ApiResponse<PaginationResponse<Notes>>

    /**
     * Returns ApiResponse<String> rather than the created Notes, so a caller that needs the note
     * has to fetch it separately.
     */
    @POST("notes")
    suspend fun addNotes(
        @Body addNotesRequest: AddNotesRequest
    ): ApiResponse<String>

    /**
     * The id goes in the path and the changes in the body; the edited Notes comes back.
     */
    @PATCH("notes/{id}")
    suspend fun editNotes(
        @Path("id") id: Int,
        @Body editNotesRequest: EditNotesRequest
    ): ApiResponse<Notes>

    /**
     * This DELETE decodes a Notes payload rather than an untyped result.
     */
    @DELETE("notes/{id}")
    suspend fun deleteNotes(
        @Path("id") id: Int
    ): ApiResponse<Notes>

    @GET("notes/reactions")
    suspend fun getAllReactions(): ListingResponse<NoteReactions>
    /**********End Notes APIs**********/

    /**********Start Subscriptions APIs**********/
    @GET("subscription")
    suspend fun getSubscription(): ApiResponse<Subscription>

    /**
     * Uses a Kotlin default: registerSubscription(subscriptionRegisterRequest = r) fills platform
     * with "android", giving subscription/subscribe/android. Passing the body by position means
     * supplying platform first.
     */
    @POST("subscription/subscribe/{platform}")
    suspend fun registerSubscription(
        @Path("platform") platform: String = "android",
        @Body subscriptionRegisterRequest: SubscriptionRegisterRequest
    ): ApiResponse<Subscription>

    /**
     * The receipt is percent-encoded into one path segment, so a "/" inside it is escaped rather
     * than splitting the path.
     */
    @POST("subscription/is-transferable/{receipt}")
    suspend fun isTransferable(
        @Path("receipt") receipt: String
    ): ApiResponse<IsTransferableResponse>


    @PATCH("subscription/already-registered")
    suspend fun updateSubscription(
        @Body subscriptionUpdateRequest: SubscriptionUpdateRequest
    ): ApiResponse<Subscription>

    /**
     * Unlike registerSubscription, platform has no default here and must always be passed.
     */
    @PATCH("subscription/cancel/{platform}")
    suspend fun cancelSubscription(
        @Path("platform") platform: String
    ):ApiResponse<Any>
    /**********End Subscriptions APIs**********/

    /**********Start Settings APIs**********/
    @PATCH("user/change-password")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): ApiResponse<User>

    /**
     * Returns the User after the settings change, like changePassword.
     */
    @PATCH("user/update-settings")
    suspend fun updateSetting(
        @Body updateSettingRequest: UpdateSettingRequest
    ): ApiResponse<User>

    /**
     * No return type: Retrofit yields Unit without decoding a body, and a non-2xx status still
     * throws.
     */
    @PATCH("user/device-info")
    suspend fun updateDeviceInfo(
        @Body deviceInfoRequest: DeviceInfoRequest
    )
    /**********End Settings APIs**********/

    /**********Start Artist APIs**********/
    @GET("artist/{id}")
    suspend fun getArtistInfo(
        @Path("id") id: Int
    ): ApiResponse<Artist>

    /**
     * The map carries all paging and filter keys, since no page parameter is declared.
     */
    @GET("artist")
    suspend fun getArtistsDetails(
        @QueryMap artistsPaginationRequest: Map<String, String>
    ): ApiResponse<PaginationResponse<Artist>>
    /**********End Artist APIs**********/

    /**********Start Reminder APIs**********/
    @GET("admin/tag")
    suspend fun getAllTags(): ListingResponse<TagModel>

    @GET("reminders")
    suspend fun getMyReminders(): ListingResponse<RemindersResponse>

    /**
     * Posting returns the single stored RemindersResponse, while the GET returns a ListingResponse
     * of them.
     */
    @POST("reminders")
    suspend fun postMyReminders(@Body addReminderRequest: AddReminderRequest): ApiResponse<RemindersResponse>

    @DELETE("reminders/{id}")
    suspend fun deleteMyReminder(@Path("id") id: Int): ApiResponse<Any>

    /**
     * Pairs with syncMyReminders: this call reads reminders/un-sync, and that one PATCHes
     * reminders/mark-as-syncronized with a SyncReminderRequest.
     */
    @GET("reminders/un-sync")
    suspend fun getUnSyncReminders(): ListingResponse<RemindersResponse>

    @PATCH("reminders/mark-as-syncronized")
    suspend fun syncMyReminders(@Body syncReminderRequest: SyncReminderRequest): ApiResponse<String>
    /**********End Reminder APIs**********/

    /**********Start Custom Achievement APIs**********/
    @POST("custom-achievement")
    suspend fun createAchievement(
        @Body createAchievementRequest: CreateAchievementRequest,
    ): ApiResponse<Achievements>

    /**
     * Deletes by Int id in the path; the result is untyped.
     */
    @DELETE("custom-achievement/{id}")
    suspend fun deleteAchievement(
        @Path("id") id: Int,
    ): ApiResponse<Any>
    /**********End Custom Achievement APIs**********/

    /**********Start My Faq Request APIs**********/
    @GET("report/my")
    suspend fun getAllMyFaqRequest(@QueryMap faqMyReportPaginationRequest: Map<String, String>): ApiResponse<HelpSupportRequestListing>

    /**
     * A category list decoded into the same ListingResponse<TagModel> as getTags and getAllTags.
     */
    @GET("faq/category")
    suspend fun getFaqTags(): ListingResponse<TagModel>
    /**********End My Faq Request APIs**********/


    /**********Start Faq APIs**********/
    @GET("faq")
    suspend fun getAllFaq(@QueryMap mediaPaginationRequest: Map<String, String>): ApiResponse<FaqListing>
    /**********End Faq APIs**********/

    @POST("meditation/download")
    suspend fun downloadMeditation(): ApiResponse<Any>

    /**
     * Like downloadMeditation, this takes no arguments and goes out as an empty-body POST with an
     * untyped result.
     */
    @POST("meditation/share")
    suspend fun shareMeditation(): ApiResponse<Any>

    /**
     * Paging and filters travel only in the map.
     */
    @GET("notifications")
    suspend fun getMyNotifications(
        @QueryMap myNotificationRequest: MutableMap<String, String>
    ): ApiResponse<PaginationResponse<NotificationsResponse>>

    /**
     * The payload is a bare Int count inside ApiResponse.
     */
    @GET("notifications/un-read-count")
    suspend fun getUnreadNotificationsCount(): ApiResponse<Int>

    @PATCH("notifications/mark-as-read")
    suspend fun readNotifications(@Body notificationsReadRequest: NotificationsReadRequest): ApiResponse<ReadNotificationResponse>

    /**
     * Shares notifications/{id} with getNotificationDetail; only the HTTP method separates the two
     * calls.
     */
    @DELETE("notifications/{id}")
    suspend fun deleteNotifications(
        @Path("id") id: Int
    ): ApiResponse<NotificationsResponse>

    /**
     * notifications/all is a literal segment that an Int id can never produce, so it cannot
     * collide with deleteNotifications.
     */
    @DELETE("notifications/all")
    suspend fun deleteAllNotifications(
    ): ApiResponse<NotificationsResponse>

    /**
     * The GET counterpart of deleteNotifications: id 5 requests notifications/5.
     */
    @GET("notifications/{id}")
    suspend fun getNotificationDetail(
        @Path("id") id: Int
    ): ApiResponse<NotificationsResponse>
}
