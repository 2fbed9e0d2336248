/*
 * Checks how the V1 JSON envelope decides between handing out its data and throwing, read through
 * Gson as the app would. Each test parses one literal envelope, calls data() or list(), and
 * inspects the result or the ApiException thrown. The test also subscribes itself to the default
 * EventBus around every test, so the events list records any TokenInvalidEvent the envelope posts
 * while being read.
 */
package cn.zennelia.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.zennelia.base.event.TokenInvalidEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The V1 JSON envelope: only code 1 hands out data; 3004 also tells the app its token is gone. */
public class ResponseTest {
    /**
     * A new list per test, since JUnit builds a fresh instance for each test method.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onTokenInvalid(TokenInvalidEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registering before each test and unregistering after keeps this instance from receiving
        // events posted by other tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private static Response<Map<String, Object>> parse(String json) {
        // The anonymous TypeToken subclass keeps the generic Response<Map<String, Object>> type,
        // which Gson needs to build the nested data map.
        return new Gson().fromJson(json, new TypeToken<Response<Map<String, Object>>>() {}.getType());
    }

    @Test
    public void successHandsOutData() {
        Response<Map<String, Object>> response = parse("{\"code\":1,\"msg\":\"ok\",\"data\":{\"token\":\"t1\"}}");
        assertTrue(response.isSuccess());
        assertEquals("t1", response.data().get("token"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void otherCodesThrowWithTheServersMessage() {
        // The error text comes under the key "message" here, and the assertions below expect it as
        // the exception's message.
        Response<Map<String, Object>> response = parse("{\"code\":0,\"message\":\"too few coins\",\"data\":null}");
        assertFalse(response.isSuccess());
        try {
            response.data();
            fail("a failed envelope handed out data");
        } catch (Exception failure) {
            // If data() throws anything other than ApiException, this cast throws and fails the
            // test.
            ApiException e = (ApiException) failure;
            assertEquals(0, e.getErrorCode());
            assertEquals("too few coins", e.getErrorMessage());
        }
        assertTrue(events.isEmpty());
    }

    @Test
    public void invalidTokenIsPostedThenThrown() {
        Response<Map<String, Object>> response = parse("{\"code\":3004,\"msg\":\"token invalid\"}");
        try {
            response.data();
            fail("an invalid token handed out data");
        } catch (Exception failure) {
            assertEquals(3004, ((ApiException) failure).getErrorCode());
        }
        // Exactly one event: the default EventBus delivers on the posting thread, so the list is
        // filled before data() returns.
        assertEquals(1, events.size());
    }

    @Test
    public void listCarriesThePagingFields() throws Exception {
        Response<ListResponse<Object>> response = new Gson().fromJson(
                "{\"code\":1,\"msg\":\"\",\"pageIndex\":2,\"pageCount\":5,\"totalCount\":41,\"data\":{\"list\":[1,2]}}",
                new TypeToken<Response<ListResponse<Object>>>() {}.getType());
        // Paging fields sit at the envelope's top level while the items sit in data.list, and
        // list() joins them.
        ListResponse<Object> list = response.list();
        assertEquals(2, list.getList().size());
        assertEquals(2, list.getPageIndex());
        assertEquals(5, list.getPageCount());
    }
}
