/*
 * Int constants naming the extra type a result carries; with IntDef, lint flags any other int
 * passed where this annotation marks a parameter or field, and SOURCE retention keeps it off at
 * run time.
 */
package com.tt.travel_and_driver.base.ann;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result codes that say which extra type a result carries under "result_flag": a String, a
 * Parcelable, a Serializable or an ArrayList of Parcelables.
 */
@IntDef({ResultIntDef.RESULT_STRING, ResultIntDef.RESULT_PARCELABLE, ResultIntDef.RESULT_SERIALIZABLE, ResultIntDef.RESULT_PARCELABLE_LIST})
@Retention(RetentionPolicy.SOURCE)
public @interface ResultIntDef {
    int RESULT_STRING = 4609;
    int RESULT_PARCELABLE = 4610;
    int RESULT_SERIALIZABLE = 4611;
    int RESULT_PARCELABLE_LIST = 4612;
}
