/*
 * Maps each Han character to a pinyin initial by comparing it with boundary characters under the
 * Chinese collator. Characters that are not Han pass through unchanged.
 */
package com.tt.travel_and_driver.own.util;

import java.text.Collator;
import java.util.Locale;

/**
 * First pinyin letters of Chinese text, for the city side index.
 */
public class ChineseFirstUtil {

    /**
     * Indexed in step with BOUNDS, with 23 entries each; i, u and v have no entry, since no pinyin
     * syllable starts with them.
     */
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    // The first GB2312 character read with each of those letters, in pinyin order.
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /**
     * The lower-case first letter of each Chinese character, e.g. "bj" for 北京; other characters
     * are kept as they are. A null text gives "".
     */
    public static String getSpells(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder spells = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            spells.append(getFirstLetter(text.charAt(i)));
        }
        return spells.toString();
    }

    /**
     * The letter of the last boundary character that sorts before or with c in Chinese order.
     */
    private static char getFirstLetter(char c) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return c;
        }
        String s = String.valueOf(c);
        int index = 0;
        // Starts at 1, so index 0, the letter a, is the default: a character that sorts before the
        // second boundary gets a, even one that sorts before the first.
        for (int i = 1; i < BOUNDS.length(); i++) {
            if (COLLATOR.compare(s, String.valueOf(BOUNDS.charAt(i))) < 0) {
                break;
            }
            index = i;
        }
        return LETTERS.charAt(index);
    }
}
