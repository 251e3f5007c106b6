/*
 * Loads classpath resources and copies streams into files, overwriting existing ones.
 */
package com.fr.general;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the report host's I/O helpers.
 */
public class IOUtils {
    public static InputStream readResource(String path) {
        return IOUtils.class.getResourceAsStream(path);
    }

    public static void copy(InputStream in, String fileName, File dir) throws IOException {
        Files.copy(in, new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
        in.close();
    }
}
