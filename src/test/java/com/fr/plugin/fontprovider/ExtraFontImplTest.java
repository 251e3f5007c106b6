/*
 * Checks ExtraFontImpl. readExtraFont must turn a request for a bundled family into that font at
 * the asked style and size, and hand any other request back as the same object. Reading a bundled
 * font must leave a copy of it in the folder that createFontCacheDirectory returns. Each call to
 * either method must report one use to the recorder held by the ExtraClassManager singleton.
 */
package com.fr.plugin.fontprovider;

import com.fr.plugin.ExtraClassManager;
import com.fr.plugin.fontprovider.locale.LocaleFinder;
import example.HostExample;
import org.junit.After;
import org.junit.Test;

import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ExtraFontImplTest {
    private final ExtraFontImpl provider = new ExtraFontImpl();

    @After
    public void removeRecorder() {
        // The recorder lives in a static singleton, so clearing it stops the one installed by the
        // recording test from reaching later tests.
        ExtraClassManager.getInstance().setFunctionProcessor(null);
    }

    @Test
    public void suppliesBundledFontInRequestedStyleAndSizeAlsoFromCache() {
        // Font.BOLD is 1, so a bold 14 pt request must come back as "Breip 1 14".
        assertEquals("Breip 1 14", describe(provider.readExtraFont(new Font("Breip", Font.BOLD, 14))));
        assertEquals("Breip 2 9", describe(provider.readExtraFont(new Font("Breip", Font.ITALIC, 9))));
    }

    @Test
    public void returnsLogicalEmptyUnbundledAndBrokenFontsUnchanged() {
        // Broken.ttc is no font: reading it fails and is logged.
        for (String name : new String[]{"Serif", "", "NoSuchFont", "Broken"}) {
            Font font = new Font(name, Font.PLAIN, 12);
            // assertSame demands the very same object, not an equal copy.
            assertSame(name, font, provider.readExtraFont(font));
        }
    }

    @Test
    public void copiesCachedBundledFontIntoCacheDirectory() {
        File dir = provider.createFontCacheDirectory();
        // Deleting the file first proves that the read writes it again rather than finding a
        // leftover copy.
        new File(dir, "Breip.ttf").delete();
        provider.readExtraFont(new Font("Breip", Font.PLAIN, 12));
        assertEquals(dir, provider.createFontCacheDirectory());
        assertEquals(62552, new File(dir, "Breip.ttf").length());
    }

    @Test
    public void recordsEachUseUnderLocalizedKey() {
        final List<String> keys = new ArrayList<String>();
        ExtraClassManager.getInstance()
                .setFunctionProcessor(new HostExample.Recorder(function -> keys.add(function.getLocaleKey())));
        provider.readExtraFont(new Font("Serif", Font.PLAIN, 12));
        provider.createFontCacheDirectory();
        assertEquals(Arrays.asList("FR-Plugin_Extra-Font", "FR-Plugin_Extra-Font"), keys);
        assertEquals("Extra Font", ResourceBundle.getBundle(new LocaleFinder().find()).getString(keys.get(0)));
    }

    private static String describe(Font font) {
        return font.getFamily() + " " + font.getStyle() + " " + font.getSize();
    }
}
