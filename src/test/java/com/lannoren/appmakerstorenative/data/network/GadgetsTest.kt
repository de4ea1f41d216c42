/*
 * Checks the gadget routes of LannorenApi, each called for gadget id 7 under the shared gadget
 * prefix. For every call it pins the verb, path and query string, the body as sent, and how the
 * reply decodes into the gadget models. Bodies take three forms: JsonObject or entity arguments go
 * out as JSON, maps and plain values go out form-encoded with percent escapes, and
 * MultipartTypedOutput image parts are checked only by content type and part name. Each test
 * enqueues one reply per call, so sent and request always describe the call just made.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString

class GadgetsTest : ApiTest() {
    /**
     * Gadget id 7 appears here and as the first argument of every gadget call below, so the two
     * must change together.
     */
    private val gadget = "$APP/gadgets/7"
    /**
     * Shared post reply; id 4 and likes_count 2 are the values the feed tests read back.
     */
    private val post = """{"id":4,"text":"Walk","likes_count":2}"""
    private val member = """{"id":1,"name":"Rex"}"""

    /**
     * A one-part multipart body, enough to prove that the image update calls send multipart rather
     * than JSON.
     */
    private fun imagePart() = MultipartTypedOutput().apply { addPart("title", TypedString("Photo")) }

    private fun assertMultipartSent() {
        // The boundary is random, so only the prefix of the header is compared.
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data; boundary="))
        // The part name appears in the part's Content-Disposition line, so finding it shows the
        // part was written.
        assertTrue(sent().contains("name=\"title\""))
    }

    @Test
    fun gadgetWithQueryValues() {
        // The map becomes query pairs, here lang=en, after the .json path.
        assertEquals("Menu", call("GET $APP/gadgets/5.json?lang=en", """{"id":5,"name":"Menu"}""") {
            getGadget(5, mapOf("lang" to "en"))
        }.name)
    }

    @Test
    fun promoContentAndCart() {
        assertEquals("Sale", call("GET $gadget/promo/datas.json", """{"id":1,"title":"Sale"}""") {
            getPromoContent(7)
        }.title)
        // The session token goes in the query string rather than in a body.
        assertEquals("Sale", call("GET $gadget/promo/carts.json?api_session_token=t",
                """{"items":[{"id":1,"title":"Sale"}]}""") {
            promoShowCartItems(7, "t")
        }.items!![0].title)
    }

    @Test
    fun informationItems() {
        val item = """{"id":11,"title":"Opening hours"}"""
        assertEquals("Opening hours", call("GET $gadget/datas/11.json", item) {
            getInformationGadgetItem(7, 11)
        }.title)
        assertEquals(11L, call("POST $gadget/information.json", item) {
            createInformationItem(7, json("""{"title":"Opening hours"}"""))
        }.id)
        assertEquals("""{"title":"Opening hours"}""", sent())
        // The text update and the image update hit the same update path; only the body type
        // differs.
        assertEquals("Opening hours", call("POST $gadget/information/11/update.json", item) {
            updateInformationItem(7, 11, json("{}"))
        }.title)
        assertEquals(11L, call("POST $gadget/information/11/update.json", item) {
            updateInformationItemImage(7, 11, imagePart())
        }.id)
        assertMultipartSent()
    }

    @Test
    fun rateInformationItem() {
        // rating is an Int, so it compares against 5 with no Long suffix.
        assertEquals(5, call("POST $gadget/information/11/ratings/create.json", """{"id":1,"rating":5}""") {
            createRating(7, 11, json("""{"rating":5}"""))
        }.rating)
        assertEquals("""{"rating":5}""", sent())
    }

    @Test
    fun aparatVideos() {
        assertEquals("v.mp4", call("GET $gadget/aparat/channel/3.json", """{"items":[{"id":1,"url":"v.mp4"}]}""") {
            getAparatVideos(7, 3)
        }.items!![0].url)
    }

    @Test
    fun bookingDay() {
        // Year, month and day go out as three separate query values after the booking path.
        val day = call("GET $gadget/booking/day.json?year=2026&month=12&day=15",
                """{"date":"2026-12-15","slots":["10:00","11:00"]}""") {
            getBooking(7, 2026, 12, 15)
        }
        assertEquals(listOf("10:00", "11:00"), day.slots)
        call("POST $gadget/booking/create.json", "{}") { createBooking(7, json("""{"slot":"10:00"}""")) }
        assertEquals("""{"slot":"10:00"}""", sent())
    }

    @Test
    fun eventAttendance() {
        assertEquals("going", call("GET $gadget/events/8/attends.json?uuid=u",
                """{"attends":[{"id":1,"status":"going"}]}""") {
            eventsAllAttends(7, 8, "u")
        }.attends!![0].status)
        // A map argument is form-encoded, so the body is name=Ann rather than JSON.
        call("POST $gadget/events/create", "{}") { eventsCreateAttendee(7, mapOf("name" to "Ann")) }
        assertEquals("name=Ann", sent())
        // The event id goes in the query here, while the attends call above puts it in the path.
        assertEquals("going", call("GET $gadget/events/check_status.json?id=8&uuid=u",
                """{"statuses":[{"id":8,"status":"going"}]}""") {
            eventsCheckGuestStatus(7, 8, "u")
        }.statuses!![0].status)
        assertEquals("refused", call("POST $gadget/events/refuse.json", """{"id":8,"status":"refused"}""") {
            eventsRefusedAttend(7, 8, "u")
        }.status)
        // Refusal form-encodes id and uuid in argument order, giving id=8&uuid=u.
        assertEquals("id=8&uuid=u", sent())
    }

    @Test
    fun guestListItems() {
        val item = """{"id":11,"title":"Ann"}"""
        assertEquals(11L, call("POST $gadget/guestlist.json", item) { createEventsItem(7, json("{}")) }.id)
        assertEquals("Ann", call("PUT $gadget/guestlist/11.json", item) {
            updateEventsItem(7, 11, json("""{"title":"Ann"}"""))
        }.title)
        assertEquals("""{"title":"Ann"}""", sent())
        // The image update uses PUT on the guest-list path, unlike the information image update,
        // which uses POST.
        assertEquals(11L, call("PUT $gadget/guestlist/11.json", item) { updateEventsItemImage(7, 11, imagePart()) }.id)
        assertMultipartSent()
    }

    @Test
    fun notificatorTemplates() {
        val template = """{"id":3,"title":"Hi","message":"Hello"}"""
        // The reply is a bare JSON array, decoded into a list that is indexed directly; template
        // routes have no .json suffix.
        assertEquals("Hello", call("GET $gadget/notificator/message_templates?page=1&per_page=10", "[$template]") {
            getAllNotificatorTemplates(7, 1, 10)
        }[0].message)
        assertEquals("Hi", call("POST $gadget/notificator/message_templates", template) {
            createNotificatorTemplate(7, json("""{"title":"Hi"}"""))
        }.title)
        assertEquals("""{"title":"Hi"}""", sent())
        // The DELETE reply is not read; only the request line is checked.
        call("DELETE $gadget/notificator/message_templates/3", template) { removeNotificatorTemplate(7, 3) }
    }

    @Test
    fun notificatorLogs() {
        assertEquals("Sent", call("GET $gadget/notificator/message_logs?page=2&per_page=5",
                """[{"id":1,"message":"Sent"}]""") {
            getAllNotificatorLogs(7, 2, 5)
        }[0].message)
        // The explicit type pins that createNotificatorLog returns a NotificatorLog.
        val log: NotificatorLog = call("POST $gadget/notificator/message_logs", """{"id":2,"message":"Sent"}""") {
            createNotificatorLog(7, json("""{"message":"Sent"}"""))
        }
        assertEquals("Sent", log.message)
    }

    @Test
    fun newsfeedPosts() {
        call("POST $gadget/dog_pal/create_post", "{}") { createNewsfeedPost(7, json("""{"text":"Walk"}""")) }
        assertEquals("""{"text":"Walk"}""", sent())
        // Only the verb and path of the update are checked; its post reply is not read.
        call("PUT $gadget/dog_pal/update_post", post) { updateNewsfeedPost(7, json("""{"post_id":4}""")) }
        // Remove sends post id 4 as a query value rather than in a body.
        call("DELETE $gadget/dog_pal/remove_post?post_id=4", "{}") { removeNewsfeedPost(7, 4) }
        assertEquals(4L, call("POST $gadget/dog_pal/create_comment", """{"id":1,"post_id":4,"text":"Nice"}""") {
            createNewsfeedPostComment(7, json("""{"post_id":4,"text":"Nice"}"""))
        }.postId)
        // toggle_like answers with the post wrapped under post, which is read through
        // RealmNewsfeedItemWrapper.
        assertEquals(2, call("POST $gadget/dog_pal/toggle_like", """{"post":$post}""") {
            toggleNewsfeedPostLike(7, json("""{"post_id":4}"""))
        }.post!!.likesCount)
    }

    @Test
    fun newsfeedFeeds() {
        // All three feeds page with page and per_page and return bare arrays of posts.
        assertEquals("Walk", call("GET $gadget/dog_pal/all_posts?page=1&per_page=10", "[$post]") {
            getNewsfeedItems(7, 1, 10)
        }[0].text)
        assertEquals(4L, call("GET $gadget/dog_pal/followers_posts?page=1&per_page=10", "[$post]") {
            getNewsfeedFollowerItems(7, 1, 10)
        }[0].id)
        assertEquals(2, call("GET $gadget/dog_pal/current_user_posts?page=1&per_page=10", "[$post]") {
            getMyNewsfeedItems(7, 1, 10)
        }[0].likesCount)
    }

    @Test
    fun newsfeedPeople() {
        // NewsfeedFollowing(1, 2) fills followed_by_id and then follower_id, in constructor order,
        // and the JSON keeps that order.
        call("POST $gadget/dog_pal/toggle_follow", "{}") { toggleFollow(7, NewsfeedFollowing(1, 2)) }
        assertEquals("""{"followed_by_id":1,"follower_id":2}""", sent())
        // The reply is a bare JSON true, decoded straight to a boolean.
        assertEquals(true, call("GET $gadget/dog_pal/is_following?followed_by_id=1&follower_id=2", "true") {
            isFollowing(7, 1, 2)
        })
        // searchFollowings calls the search_followers path, searching by the name R on the first
        // page of ten.
        assertEquals("Rex", call("GET $gadget/dog_pal/search_followers?name=R&page=1&per_page=10", "[$member]") {
            searchFollowings(7, "R", 1, 10)
        }[0].name)
        assertEquals("Rex", call("GET $gadget/dog_pal/search_users?name=R&page=1&per_page=10", "[$member]") {
            searchMembers(7, "R", 1, 10)
        }[0].name)
        // getAllFollowings reads from the current_user_followers path.
        assertEquals(1L, call("GET $gadget/dog_pal/current_user_followers?page=1&per_page=10", "[$member]") {
            getAllFollowings(7, 1, 10)
        }[0].id)
        assertEquals(1L, call("GET $gadget/dog_pal/all_members?page=1&per_page=10", "[$member]") {
            getAllMembers(7, 1, 10)
        }[0].id)
    }

    @Test
    fun joinEmailList() {
        assertEquals("a@b.c", call("POST $gadget/email/datas.json", """{"id":1,"email":"a@b.c"}""") {
            createEmailListItem(7, "a@b.c")
        }.email)
        // The email is wrapped as email_data[email] and form-encoded, so the brackets become %5B
        // and %5D and @ becomes %40.
        assertEquals("email_data%5Bemail%5D=a%40b.c", sent())
    }

    @Test
    fun sendForm() {
        call("POST $gadget/form_editor/create_result.json", "{}") {
            // linkedMapOf keeps insertion order, so name is encoded before age, as the expected
            // body requires.
            formEditorSendRequest(7, linkedMapOf("result[name]" to "Ann", "result[age]" to "30"))
        }
        assertEquals("result%5Bname%5D=Ann&result%5Bage%5D=30", sent())
    }

    @Test
    fun stampCard() {
        // The session id rides in the query on every stamp call.
        assertEquals(3, call("GET $gadget/stamp/items.json?session_id=s", """{"items":[{"id":2,"count":3}]}""") {
            getStampItems(7, "s")
        }.items!![0].count)
        // Create and clear both send the stamp id and session id as query values with an empty
        // JSON body; the reply count shows the result, 4 for create and 0 for clear.
        assertEquals(4, call("POST $gadget/stamp/create.json?stamp_data_id=2&session_id=s", """{"id":2,"count":4}""") {
            createStamp(7, 2, "s", json("{}"))
        }.count)
        assertEquals(0, call("POST $gadget/stamp/clear.json?stamp_data_id=2&session_id=s", """{"id":2,"count":0}""") {
            clearStamp(7, 2, "s", json("{}"))
        }.count)
    }

    @Test
    fun tenDayForecast() {
        // Coordinates and locale are strings sent as given, and the route is global, with no app
        // prefix.
        val forecast = call("GET /native/api/v19/forecast/ten_days.json?latitude=59.9&longitude=10.7&locale=en",
                """{"latitude":"59.9","longitude":"10.7","days":[{"high":3}]}""") {
            getForecastItem("59.9", "10.7", "en")
        }
        // Days are raw JsonObjects, so high is read by key and converted with asInt.
        assertEquals(3, forecast.days!![0]["high"].asInt)
    }

    @Test
    fun twitterTimeline() {
        // The path argument is escaped to statuses%2Fuser_timeline.json while the bracketed query
        // names stay unescaped, and the screen name goes under a nested params key.
        assertEquals("hello", call("GET /proxy/twitter?twitter_api[path]=statuses%2Fuser_timeline.json" +
                "&twitter_api[params][screen_name]=jack", """{"tweets":[{"id":1,"text":"hello"}]}""") {
            getTwitterItemResponseList("statuses/user_timeline.json", "jack")
        }.tweets!![0].text)
    }

    @Test
    fun captcha() {
        // The captcha route sits at the server root, outside /native/api, and is keyed by the
        // session token.
        val captcha = call("GET /api_captcha/new.json?api_session_token=t", """{"key":"k","image_url":"c.png"}""") {
            getCaptcha("t")
        }
        assertEquals("k c.png", "${captcha.key} ${captcha.imageUrl}")
    }

    @Test
    fun searchTheAppData() {
        // The search text travels as q[text], with the brackets left unescaped in the query name.
        val found = call("GET $APP/datas_search.json?q[text]=pizza",
                """{"items":[{"id":1,"title":"Pizza","added_widget_id":7}]}""") {
            getSearchItems("pizza")
        }.items!![0]
        // added_widget_id maps to addedWidgetId through its SerializedName, so it reads back as 7.
        assertEquals("Pizza 7", "${found.title} ${found.addedWidgetId}")
    }
}
