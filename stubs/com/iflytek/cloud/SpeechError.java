// Stand-in for the iFlytek speech SDK (not served): only the members this app calls.
package com.iflytek.cloud;

/**
 * The failure of a synthesis. This stand-in never fails, so it only exists as the type the
 * listener receives (null on success).
 */
public class SpeechError extends Exception {

    private static final long serialVersionUID = 1L;
}
