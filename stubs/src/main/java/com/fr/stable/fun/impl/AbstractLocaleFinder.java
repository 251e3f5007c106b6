package com.fr.stable.fun.impl;

/**
 * Stand-in for the report host's locale extension point.
 */
public abstract class AbstractLocaleFinder {
    public abstract String find();
}
