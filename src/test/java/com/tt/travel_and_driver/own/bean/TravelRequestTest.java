/*
 * A Robolectric test of TravelRequest's unencrypted body: it must be UTF-8 JSON that leaves out
 * entries with empty keys or null values.
 */
package com.tt.travel_and_driver.own.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.RequestBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class TravelRequestTest {

    private static String text(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        // Writes the request body into an okio Buffer and reads it back as UTF-8, as it would go
        // over the wire.
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void bodyIsTheJsonOfTheEntriesWithoutEmptyKeysOrNullValues() throws Exception {
        TravelRequest request = new TravelRequest();
        request.add("orderId", "42").add("", "ignored").add("status", 3).add("status", null);

        RequestBody body = request.getFinalRequetBodyNoEncrypt();

        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        JSONObject json = JSONObject.parseObject(text(body));
        // Only orderId is left: the empty key is dropped, and the later null for "status" replaces
        // the 3 and is then left out.
        assertEquals(1, json.size());
        assertEquals("42", json.getString("orderId"));
    }
}
