package com.fr.stable.fun;

/**
 * Stand-in for the report host's function helpers.
 */
public class FunctionHelper {
    public static int generateFunctionID(String pluginId) {
        return pluginId.hashCode();
    }
}
