/*
 * Linear equals search of a string array; entries must be non-null, and a null value finds
 * nothing.
 */
package com.ym.sdk.utils;

public class Arrays {

    public static boolean contain(String[] array, String value) {
        for (String s : array) {
            if (s.equals(value))
                return true;
        }
        return false;
    }
}
