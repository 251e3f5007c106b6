package com.fr.base;

import java.awt.GraphicsEnvironment;

/**
 * Stand-in for the report host's utilities: the font families installed on this machine.
 */
public class Utils {
    public static String[] getAvailableFontFamilyNames4Report() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    }
}
