package com.fr.stable.fun.impl;

import java.awt.Font;
import java.io.File;

/**
 * Stand-in for the report host's font extension point.
 */
public abstract class AbstractFontProcessor {
    public abstract int currentAPILevel();

    public abstract Font readExtraFont(Font font);

    public abstract File createFontCacheDirectory();
}
