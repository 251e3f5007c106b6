package com.fr.plugin;

import com.fr.stable.fun.FunctionProcessor;

/**
 * Stand-in for the report host's registry of plug-in classes: holds the function recorder, null
 * while none is installed.
 */
public class ExtraClassManager {
    private static final ExtraClassManager INSTANCE = new ExtraClassManager();

    private FunctionProcessor functionProcessor;

    public static ExtraClassManager getInstance() {
        return INSTANCE;
    }

    public FunctionProcessor getFunctionProcessor() {
        return functionProcessor;
    }

    public void setFunctionProcessor(FunctionProcessor functionProcessor) {
        this.functionProcessor = functionProcessor;
    }
}
