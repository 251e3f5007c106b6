/*
 * Resolves fonts the host machine lacks by loading them from TrueType files bundled under a
 * resource folder. readExtraFont leaves installed, logical and empty names alone, reuses a base
 * font cached by name, or reads a .ttc or .ttf resource. It then derives the caller's style and
 * size. createFontCacheDirectory later copies the .ttf files of cached names into the platform
 * cache directory. Both hooks record a usage entry first.
 */
package com.fr.plugin.fontprovider;

import com.fr.base.FRContext;
import com.fr.base.Utils;
import com.fr.file.CacheManager;
import com.fr.general.IOUtils;
import com.fr.plugin.ExtraClassManager;
import com.fr.stable.StringUtils;
import com.fr.stable.fun.FunctionHelper;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.impl.AbstractFontProcessor;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ExtraFontImpl extends AbstractFontProcessor {
    private static final String PACKAGE_PATH = "/com/fr/plugin/fontprovider/resource/";
    /**
     * Lower-cased Java logical font names; a request counts as installed when its lower-cased name
     * is a substring of one, so "Serif" and also "sans" match.
     */
    private static final String[] LOGIC_FONT = new String[]{"serif", "sansserif", "monospaced", "dialog", "dialoginput"};
    public static final String PLUGIN_ID = "com.fr.plugin.fontprovider";
    /**
     * Usage entry handed to the platform function processor on each call of either hook; its id is
     * generated from the plugin id.
     */
    private static final FunctionProcessor FUNCTION_RECORD = new AbstractFunctionProcessor() {
        @Override
        public int getId() {
            return FunctionHelper.generateFunctionID(PLUGIN_ID);
        }

        @Override
        public String getLocaleKey() {
            return "FR-Plugin_Extra-Font";
        }

    };

    /**
     * Filled once in the constructor from the report engine's family names and not refreshed
     * afterwards.
     */
    private Set<String> availableFontNameSet;

    /**
     * Base fonts loaded from resources, keyed by the requested name; concurrent, so readers and
     * writers need no extra locking.
     */
    private Map<String, Font> cachedFont = new ConcurrentHashMap<String, Font>();

    public ExtraFontImpl() {
        initFontSet();
    }

    private void initFontSet() {
        String[] availableFontFamilyNames = Utils.getAvailableFontFamilyNames4Report();
        availableFontNameSet = new HashSet<String>(Arrays.asList(availableFontFamilyNames));
    }


    @Override
    public int currentAPILevel() {
        return 1;
    }

    @Override
    public Font readExtraFont(Font font) {
        FunctionProcessor cp = ExtraClassManager.getInstance().getFunctionProcessor();
        if (cp != null) {
            cp.recordFunction(FUNCTION_RECORD);
        }
        String fontName = font.getName();
        if (isFontInstalled(font, fontName)) {
            return font;
        }
        if (cachedFont.containsKey(fontName)) {
            // A cached base is re-derived per request, e.g. a bold 12-point request gets the
            // cached font at BOLD, size 12.
            return cachedFont.get(fontName).deriveFont(font.getStyle(), font.getSize());
        }
        // A .ttc collection is tried before a .ttf; if neither exists nothing is cached, so the
        // lookup repeats on every later call.
        InputStream in = IOUtils.readResource(PACKAGE_PATH + fontName + ".ttc");
        if (in == null) {
            in = IOUtils.readResource(PACKAGE_PATH + fontName + ".ttf");
            if (in == null) {
                return font;
            }
        }

        // The stream is closed on both paths; a parse failure is logged and falls through to
        // return the original font uncached.
        try (InputStream stream = in) {
            Font extraFont = Font.createFont(Font.TRUETYPE_FONT, stream);
            cachedFont.put(fontName, extraFont);
            return extraFont.deriveFont(font.getStyle(), font.getSize());
        } catch (Exception e) {
            FRContext.getLogger().error(e.getMessage());
        }

        return font;
    }

    private boolean isFontInstalled(Font font, String fontName) {
        if (StringUtils.isEmpty(fontName)) {
            return true;
        }
        for (String logicFont : LOGIC_FONT) {
            if (logicFont.indexOf(fontName.toLowerCase()) != -1) {
                return true;
            }
        }
        return availableFontNameSet.contains(fontName);
    }

    @Override
    public File createFontCacheDirectory() {
        FunctionProcessor cp = ExtraClassManager.getInstance().getFunctionProcessor();
        if (cp != null) {
            cp.recordFunction(FUNCTION_RECORD);
        }
        File cacheDirectory = CacheManager.getProviderInstance().getCacheDirectory();
        // Only .ttf resources are looked up, so names loaded from a .ttc are skipped; a failed
        // copy is logged and the loop continues.
        for (String fontName : cachedFont.keySet()) {
            String file = fontName + ".ttf";
            InputStream fontFile = IOUtils.readResource(PACKAGE_PATH + file);
            if (fontFile == null) {
                continue;
            }
            try {
                IOUtils.copy(fontFile, file, cacheDirectory);
            } catch (IOException e) {
                FRContext.getLogger().error(e.getMessage());
            }
        }
        return cacheDirectory;
    }
}
