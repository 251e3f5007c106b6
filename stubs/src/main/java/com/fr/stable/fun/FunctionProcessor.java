package com.fr.stable.fun;

/**
 * Stand-in for the report host's function record, and the recorder it goes to.
 */
public interface FunctionProcessor {
    int getId();

    String getLocaleKey();

    void recordFunction(FunctionProcessor function);
}
