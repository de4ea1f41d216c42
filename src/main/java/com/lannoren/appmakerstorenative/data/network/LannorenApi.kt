/*
 * Declares the Retrofit 1 endpoints the app uses to reach its backend. They cover app status and
 * content, end-user accounts and delivery locations, and per-gadget features: take-away browsing,
 * cart and payment, events, bookings, newsfeed, stamps, programs and calendar data. Every method
 * is synchronous: the generated implementation blocks the calling thread, sends the request and
 * converts the body into the declared return type. It throws RetrofitError on network, non-2xx or
 * conversion failure, so calls must run off the Android main thread. Per-gadget calls share the
 * added-widget-id path segment, which scopes each request to one gadget placed in the app. The
 * take-away cart calls all act on that widget's cart, and many of them carry api_session_token as
 * a query or form value.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Retrofit 1 builds a proxy implementation from these annotations. Every path is a string literal
 * starting with a slash and no host, so each request resolves against the endpoint the adapter is
 * built with. API version and app segment are fixed inside each literal.
 */
interface LannorenApi {

    /**
     * Returns the app's status record decoded into RealmAppStatus. The path carries no parameter,
     * so the app segment alone selects the app.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    /**
     * Publish data for the Android platform; the platform is fixed as the android segment of the
     * path, not passed in.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    /**
     * Fetches the app-level credentials object with a plain GET that has no parameters.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    @GET("/native/api/v19/apps/YOUR_APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String?,
                      @Query("added_widget_ids") widgetIds :String?): RealmAppContent


    /**
     * Sends SignUpModel as the request body through the adapter's converter and returns the newly
     * created user as a RealmUser.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body loginModel: SignUpModel):RealmUser

    /**
     * Sign-in counterpart of endUserSignUp: same user return type, but the body is a LoginModel.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    /**
     * No parameter identifies the user, so the server has to resolve "me" from data on the request
     * that is not declared in this interface.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * Returns the raw JsonObject rather than a model, so the caller reads the existence flag out
     * of it by key.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    // Social login
    @PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(
            @Path("provider") provider: String,
            @Body socialModel: SocialModel): SocialModel

    /**
     * DELETE with no body; the provider string is inserted into the path as given, so it must
     * match the value used with the link call.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(
            @Path("provider") provider: String): SocialModel

    /**
     * Reuses SignUpModel as the update body and returns the user record as the server stores it
     * after the change.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body loginModel: SignUpModel): RealmUser

    // End user restore password
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void

    /**
     * Body keys are built by the caller into a JsonObject; the interface fixes no field names for
     * old or new passwords.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void

    /**
     * Reset step that pairs with restorePassword; both post caller-built JSON and expect no usable
     * body back.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void

    /**
     * Posts to me/confirm.json, the parent of the confirm/sms.json path used by confirmUserSms, to
     * have a fresh code issued.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    /**
     * Submits the SMS code for the current user; the code travels inside the caller-built JSON
     * body.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void

    /**
     * Each map entry becomes a query pair. For example, getGadget(7, mapOf("page" to "2"))
     * requests gadgets/7.json?page=2, and the result is decoded into the generic RealmGadget.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(
            @Path("gadget-id") gadgetId: Long,
            @QueryMap queryMap: Map<String, String>?): RealmGadget

    /**
     * Lives under /pm_api, outside the native API tree, and wraps its payload in a JSON-RPC
     * request envelope instead of a plain model.
     */
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

    /**
     * Promo content is selected only by the widget id; no session or user value is sent.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgetId: Long): RealmPromoContent

    /**
     * Not scoped to any app: the path has no apps segment, so every app receives the same country
     * list.
     */
    @GET("/native/api/v19/countries.json")
    fun getCountryItems(): Country.CountryList

    /**
     * Cart contents depend on the session token. When the token is null the query is omitted and
     * the request carries no session at all.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("api_session_token") apiSessionToken: String?): PromoCarts

    // take away gadget
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(
            @Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems

    /**
     * Every filter is optional and dropped when null. getTakeAwayGadgetItems(5, 12, 2, 20, null,
     * null, null) gives gadgets/5/take_away/datas.json?category_id=12&page=2&per_page=20. The
     * search key is sent as search[text].
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("category_id") categoryId: Long?,
            @Query("page") page: Int?,
            @Query("per_page") perPage: Int?,
            @Query("search[text]") searchQuery: String?,
            @Query("scope") allLevels: String?,
            @Query("load") elementType: String?): TakeAwayGadgetItemWrapper

    /**
     * Overload with no widget id that searches take-away data across the whole app. Kotlin picks
     * it over the seven-argument version by its three nullable arguments.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(
            @Query("page") page: Int?,
            @Query("per_page") perPage: Int?,
            @Query("search[text]") searchQuery: String?): TakeAwayGadgetItemWrapper

    /**
     * Uses the generic datas path rather than take_away. getInformationGadgetItem hits the same
     * URL, and only the chosen method decides which type the body is decoded into.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long): RealmTakeAwayItem

    /**
     * The sequence string becomes the last path segment. A sequence of "next" with widget 5 and
     * item 42 requests take_away/datas/42/next.json.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Path("item-id") itemId: Long,
                            @Path("next-or-prev") sequence: String): RealmTakeAwayItem

    /**
     * Decodes a single category into RealmTakeAwayItem, the same type used for products, so both
     * share one model.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(@Path("added-widget-id") addedWidgetId: Long,
                               @Path("category-id") categoryId: Long): RealmTakeAwayItem

    /**
     * Like getTakeAwayNextItem but for categories, with an optional per_page that is left out when
     * null.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("category-id") categoryId: Long,
                                     @Path("next-or-prev") sequence: String,
                                     @Query("per_page") perPage: Int?): RealmTakeAwayItem

    /**
     * The cart is read back as a TakeAwayOrder, so cart screens and order history share one model.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("api_session_token") apiSessionToken: String?): TakeAwayOrder

    /**
     * PUT with the whole update entity as the body; no session token appears in the signature,
     * unlike the read call above.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(@Path("added-widget-id") addedWidgetId: Long,
                                @Body entity: TakeAwayUpdateCartEntity):Void

    /**
     * Acts on one past order by id and returns a TakeAwayOrder built from it; any options go in
     * the caller-built JSON body.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("order-id") orderId: Long,
            @Body jsonObject: JsonObject): TakeAwayOrder

    /**
     * Sends the field map form-encoded. The reply is decoded as ErrorResponse, so the outcome of a
     * 2xx response is read from that object's fields, while a non-2xx status still throws
     * RetrofitError.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fields: Map<String, String>): ErrorResponse

    /**
     * Adds through the cart items collection with a JSON body; takeAwayAddToCartFast posts the
     * same entity type to a product-specific path.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    fun takeAwayAddToCart(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * The type string becomes its own path segment between cart and the item id, so one method
     * removes any kind of cart entry. The session token goes as a query because a DELETE here has
     * no body.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-type") itemType: String,
            @Path("item-id") itemId: Long,
            @Query("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Product-specific add that puts the product id in the path; it returns the same response type
     * as takeAwayAddToCart.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("product-id") productId: Long,
                              @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * Mirror of takeAwayAddToCartFast using DELETE; the token is a query value and is omitted when
     * null.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("product-id") productId: Long,
                                   @Query("api_session_token") apiSessionToken: String?): TakeAwayAddToCartResponse

    /**
     * Fetches the Midtrans payment token for the current cart. The nullable return lets the Kotlin
     * caller receive a null decoded body without a type error.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("api_session_token") sessionToken: String?): TakeAwayPaymentFragment.MidtransResponse?

    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: JsonObject): InfoRating

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Confirms a PayPal payment by sending the identifier the payment flow produced, plus the
     * session token, as form fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(@Path("added-widget-id") addedWidgetId: Long,
                                   @Field("identifier") paypalIdentifier: String?,
                                   @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Sends the Stripe token as a form field; the token has to be obtained before this call.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("stripe_token") stripeToken: String?,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Pays the cart with points; only the session token is sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Unlike the sibling purchase calls it sets no Accept header. The fallback key is the literal
     * "[vipps]fallback", and the response is nullable like the Midtrans one.
     */
    @FormUrlEncoded
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
    fun takeAwayVippsPurchase(@Path("added-widget-id") addedWidgetId: Long,
                              @Field("api_session_token") sessionToken: String?,
                              @Field("[vipps]fallback") fallback: String?): TakeAwayPaymentFragment.VippsResponse?

    // take away order history
    @GET("/native/api/v19/apps/YOUR_APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period") period: String?): TakeAwayOrdersResponse

    // delivery locations
    @GET("/native/api/v19/apps/YOUR_APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * The new location is described entirely by the caller's JsonObject; the reply is the stored
     * DeliveryLocation.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Location id in the path selects the record; the JSON body holds the changed fields.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(
            @Path("id") locationId: Long,
            @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * DELETE by id whose response body is still decoded as a DeliveryLocation.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

    // Aparat
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper

    // Booking
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/day.json")
    fun getBooking(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("year") year: Int?,
            @Query("month") month: Int?,
            @Query("day") day: Int?): BookingDayJson

    /**
     * Creates a booking from caller-built JSON; no booking model comes back, only success or a
     * thrown RetrofitError.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/create.json")
    fun createBooking(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): Void

    // Request Access
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/request_access.json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    // Events
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("eventId") eventId: Long,
            @Query("uuid") uuid: String?): EventsAllAttendsResponse

    /**
     * The path has no .json suffix, unlike the other events calls. The field map is form-encoded
     * and nullable.
     */
    @FormUrlEncoded
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(
            @Path("added-widget-id") addedWidgetId: Long,
            @FieldMap fields: Map<String, String>?): Void

    /**
     * Both the request id and the uuid go as query values; the reply is a list of guest statuses.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("id") requestId: Long,
            @Query("uuid") uuid: String?): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * Form fields id and uuid; a null attendId is dropped from the form and only the uuid is sent.
     */
    @FormUrlEncoded
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("id") attendId: Long?,
            @Field("uuid") uuid: String?): EventsRefuseAttendResponse

    // Events
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): RealmEventsItem

    /**
     * Updates a guest-list entry with a JSON body; updateEventsItemImage uses the same verb and
     * URL.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: JsonObject): RealmEventsItem

    /**
     * Same PUT and URL as updateEventsItem, but with a multipart body. MultipartTypedOutput
     * supplies its own multipart content type and boundary, which lets file parts travel with the
     * fields.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: MultipartTypedOutput): RealmEventsItem

    /**
     * Same URL as getTakeAwayGadgetItem, decoded here as an information item instead.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long): RealmInformationItem

    /**
     * Creates an information item from caller-built JSON and returns it as stored.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): RealmInformationItem

    /**
     * Updates use POST to an update.json path rather than PUT on the item, unlike the guest-list
     * and delivery-location updates.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: JsonObject): RealmInformationItem

    /**
     * Multipart counterpart of updateInformationItem on the same URL, for updates that include an
     * image.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: MultipartTypedOutput): RealmInformationItem

    // Notificator
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    fun getAllNotificatorTemplates(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NotificatorTemplate>

    /**
     * Creates a message template from caller-built JSON; the notificator paths carry no .json
     * suffix.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    fun createNotificatorTemplate(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): NotificatorTemplate


    /**
     * The return type is Any, so the body is decoded into an untyped value; callers only learn
     * whether the call succeeded.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
    fun removeNotificatorTemplate(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("id") templateId: Long): Any

    /**
     * Page and per_page are non-null Ints, so both are always sent; the logs come back as a plain
     * list.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    fun getAllNotificatorLogs(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NotificatorLog>

    /**
     * Records one log entry from caller-built JSON and returns it as the server stores it.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    fun createNotificatorLog(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): NotificatorLog


    // Dog Pal Newsfeed
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
    fun createNewsfeedPost(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): Void

    /**
     * No post id in the path, so the target post is identified inside the JSON body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
    fun updateNewsfeedPost(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): Any

    /**
     * The post to delete goes as the post_id query value, because the DELETE has no body.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeNewsfeedPost(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("post_id") postId: Long): Any

    /**
     * Creates a comment from caller-built JSON and returns the created NewsfeedComment.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
    fun createNewsfeedPostComment(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): NewsfeedComment

    /**
     * Toggle semantics: the same call with the same NewsfeedFollowing flips the follow state. The
     * untyped reply does not say which state resulted.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
    fun toggleFollow(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: NewsfeedFollowing): Any

    /**
     * Flips the like state and returns the wrapped item, so the caller can refresh the post from
     * the reply.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
    fun toggleNewsfeedPostLike(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body body: JsonObject): NewsfeedItem.RealmNewsfeedItemWrapper

    /**
     * The body is decoded straight into a Boolean. Both ids are non-null Longs and always sent.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun isFollowing(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("followed_by_id") followedById: Long,
            @Query("follower_id") followerId: Long): Boolean


    /**
     * The name filter is dropped when null, while page and per_page are always sent.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
    fun searchFollowings(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("name") name: String?,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Method name and path differ: searchMembers calls search_users. It pages the same way as
     * searchFollowings.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
    fun searchMembers(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("name") name: String?,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Posts of the current user, paged; no user id is passed, so the user comes from the request
     * context.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
    fun getMyNewsfeedItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NewsfeedItem>

    /**
     * Paged posts from followed users, using the same item type as the other feeds.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts")
    fun getNewsfeedFollowerItems(@Path("added-widget-id") addedWidgetId: Long,
                                 @Query("page") page: Int,
                                 @Query("per_page") perPage: Int): List<NewsfeedItem>

    /**
     * Paged feed of all posts in the widget.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
    fun getNewsfeedItems(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") page: Int,
                         @Query("per_page") perPage: Int): List<NewsfeedItem>

    /**
     * Despite its name this calls current_user_followers; it returns a paged member list.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
    fun getAllFollowings(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Paged list of every member of the widget's newsfeed.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
    fun getAllMembers(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int): List<NewsfeedMember>

    // Email list
    @FormUrlEncoded
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/email/datas.json")
    fun createEmailListItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("email_data[email]") email: String?): CreateEmailListItemRequest

    // Forms
    @FormUrlEncoded
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorSendRequest(
            @Path("added-widget-id") addedWidgetId: Long,
            @FieldMap fields: Map<String, String>?): Void

    // Stamp - loyalty card
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("session_id") sessionId: String?): StampResponse

    /**
     * stamp_data_id is a non-null Long and always goes in the query, alongside the session id and
     * a JSON body.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("stamp_data_id") id: Long,
            @Query("session_id") sessionId: String?,
            @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Same shape as createStamp, but here the id is nullable and left out of the query when null.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("stamp_data_id") id: Long?,
            @Query("session_id") sessionId: String?,
            @Body body: JsonObject): StampResponse.StampCreate

    // Forecast
    @GET("/native/api/v19/forecast/ten_days.json")
    fun getForecastItem(
            @Query("latitude") latitude: String?,
            @Query("longitude") longitude: String?,
            @Query("locale") locale: String?): ForecastItem

    // twitter
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(
            @Query("twitter_api[path]") twitterApiPath: String?,
            @Query("twitter_api[params][screen_name]") userName: String?): TwitterResponse.TwitterResponseList

    // Captcha
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") apiSessionToken: String?): Captcha

    // Program
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The optional code query is omitted when null, so the same call serves programs fetched with
     * and without a code.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgetId: Long,
                          @Path("program_data_id") programId: Long,
                          @Query("code") code: String?): Program

    /**
     * Looks a program up by code alone. With a null code the request reaches by_code.json with no
     * code parameter.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("code") code: String?): Program

    /**
     * The current user's own programs in the same list type as getPrograms.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * Advances the program via PUT with a JSON body and returns the updated Participation.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    fun moveProgramToNextStep(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("program_data_id") programId: Long,
                              @Body body: JsonObject): Participation

    /**
     * All participations of the current user for this widget.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long): Participation.ParticipationsList

    /**
     * The participation id is a nullable Long used as a path value. If it is null, Retrofit throws
     * a RetrofitError caused by IllegalArgumentException before sending.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgetId: Long,
                                @Path("participation_id") participationId: Long?): Participation

    /**
     * Posts a step's form to send_form and expects no body; saveProgramStep stores the same kind
     * of data with PUT and returns it.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("participation_id") participationId: Long,
                                     @Path("step_id") stepId: Long,
                                     @Body body: JsonObject): Void

    /**
     * PUT to save_form returns the stored FormResult, unlike the fire-and-forget send_form call.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("participation_id") participationId: Long,
                        @Path("step_id") stepId: Long,
                        @Body body: JsonObject): FormResult


    /**
     * Fetches one calendar entry using a Long id, while the edit and remove calls take the id as a
     * String.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("calendar-data-id") calendarDataId: Long
    ): CalendarDataModel.CalendarData

    /**
     * The body comes before the path parameter in the argument list. Retrofit 1 binds by
     * annotation, not position, so the order does not change the request.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    fun calendarEditData(@Path("added-widget-id") addedWidgetId: Long,
                         @Body calendarDataModel: CalendarDataModel,
                         @Path("calendar-data-id") calendarDataId: String
    ): CalendarDataModel.CalendarData

    /**
     * A null calendarDataId makes Retrofit throw a RetrofitError caused by IllegalArgumentException
     * before any request is sent.
     */
    @DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgetId: Long,
                           @Path("calendar-data-id") calendarDataId: String?
    ): Void

    /**
     * Start and end bounds go as search[start_at] and search[end_at]; each is omitted when null,
     * and its text format is set by the caller.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("search[start_at]") searchStartAt: String?,
                         @Query("search[end_at]") searchEndAt: String?

    ): CalendarDataModel.CalendarDataList

    /**
     * Posts the model as JSON and returns the created entry wrapped as CalendarData.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgetId: Long,
                           @Body calendarDataModel: CalendarDataModel
    ): CalendarDataModel.CalendarData

    /**
     * App-wide search that sends the text under the q[text] key, with no widget id.
     */
    @GET("/native/api/v19/apps/YOUR_APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(
            @Query("q[text]") query: String?
    ): SearchItem.SearchItemsList


    /**
     * Plain constants for code outside the annotations. The annotation strings above are literals
     * and do not read them.
     */
    companion object {
        /**
         * Equals the v19 segment written into every path; changing it alone alters no request
         * above.
         */
        const val API_VERSION = 19
        /**
         * Matches the app segment in every path literal. The paths do not read this constant, so
         * the two must be changed together.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * Same value as BASE_URL but declared as val, not const, so it cannot be used in
         * annotations or other const expressions.
         */
        val BASE_HTTPS_URL = "https://builder-platform.example"
        /**
         * Spelled out as a literal equal to BASE_URL plus /appm/ plus APP_UID, so it does not
         * follow changes to either constant.
         */
        const val BASE_APPM_DOMAIN = "https://builder-platform.example/appm/YOUR_APP_UID"
        /**
         * Host only, with no trailing slash, so appending any path above, which starts with a
         * slash, gives exactly one slash between them.
         */
        const val BASE_URL = "https://builder-platform.example"
    }
}
