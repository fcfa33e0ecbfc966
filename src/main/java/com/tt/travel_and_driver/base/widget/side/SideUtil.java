/*
 * Finds where a letter's section starts by scanning the list from the start, so in a letter-sorted
 * list the first hit is the head of that section; getPositionForSection feeds that same scan the
 * letter of a given entry.
 */
package com.tt.travel_and_driver.base.widget.side;

import android.text.TextUtils;

import java.util.List;

/**
 * Finds positions in a list of SideBase entries sorted by letter.
 */
public class SideUtil {

    /**
     * The first position whose letter is letter, or -1 when none has it.
     */
    public static int getLetterPosition(List<? extends SideBase> list, String letter) {
        for (int i = 0; i < list.size(); i++) {
            // TextUtils.equals also counts two null letters as equal.
            if (TextUtils.equals(list.get(i).getLetterName(), letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first position of the section the entry at position belongs to, i.e. the first entry
     * with the same letter. It equals position for the first entry of each letter.
     */
    public static int getPositionForSection(int position, List<? extends SideBase> list) {
        // With letters A, A, B, position 1 has letter A and the scan returns 0; a position outside
        // the list makes list.get throw.
        return getLetterPosition(list, list.get(position).getLetterName());
    }
}
