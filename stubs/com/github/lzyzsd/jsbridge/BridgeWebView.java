// Stand-in for the JsBridge library (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with JavaScript on and a bridge between the page and Java handlers.
 *
 * <p>Page to Java: the page calls {@code JsBridge.callHandler(name, data, callbackId)}; the
 * handler registered under name runs on the main thread, and each answer it gives goes back as
 * {@code window.onJsBridgeResponse(callbackId, answer)}.
 *
 * <p>Java to page: callHandler runs the page's global function of that name with the data and
 * hands its return value (a string, or null) to the callback.
 */
public class BridgeWebView extends WebView {

    private static final String INTERFACE_NAME = "JsBridge";
    private static final String RESPONSE_FUNCTION = "onJsBridgeResponse";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        // The page's global function of this name runs here; in the JsBridge library, the call
        // instead goes to a handler the page registered through
        // WebViewJavascriptBridge.registerHandler, and the page must load the library's bridge
        // script.
        String script = "window[" + quote(handlerName) + "](" + quote(data) + ")";
        evaluateJavascript(script, value -> {
            if (responseCallback != null) {
                responseCallback.onCallBack(unquote(value));
            }
        });
    }

    private void respond(String callbackId, String answer) {
        String script = "window." + RESPONSE_FUNCTION + " && window." + RESPONSE_FUNCTION
                + "(" + quote(callbackId) + "," + quote(answer) + ")";
        post(() -> evaluateJavascript(script, null));
    }

    private static String quote(String text) {
        return text == null ? "null" : JSONObject.quote(text);
    }

    /** Turns the JSON value evaluateJavascript gives back into the string it stands for. */
    private static String unquote(String json) {
        if (json == null || json.equals("null") || json.equals("undefined")) {
            return null;
        }
        try {
            return new JSONArray("[" + json + "]").get(0).toString();
        } catch (JSONException e) {
            return json;
        }
    }

    /**
     * The object the page sees as JsBridge; public, as the WebView reaches it by reflection. Its
     * calls arrive off the main thread.
     */
    public final class Bridge {

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, answer -> respond(callbackId, answer));
                }
            });
        }
    }
}
