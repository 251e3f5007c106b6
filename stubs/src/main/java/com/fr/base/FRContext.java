package com.fr.base;

/**
 * Stand-in for the report host's context: its logger, which writes to standard error.
 */
public class FRContext {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public static class Logger {
        public void error(String message) {
            System.err.println("ERROR " + message);
        }
    }
}
