package com.fr.stable.fun.impl;

import com.fr.stable.fun.FunctionProcessor;

/**
 * Stand-in for the report host's base function record, which records nothing itself.
 */
public abstract class AbstractFunctionProcessor implements FunctionProcessor {
    @Override
    public void recordFunction(FunctionProcessor function) {
    }
}
