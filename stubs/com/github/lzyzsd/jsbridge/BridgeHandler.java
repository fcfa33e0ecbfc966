// Stand-in for the JsBridge library (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/**
 * Handles a call from the page: data is what the page sent, function takes the answer.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
