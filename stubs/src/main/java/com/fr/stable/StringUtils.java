package com.fr.stable;

/**
 * Stand-in for the report host's string helpers.
 */
public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
