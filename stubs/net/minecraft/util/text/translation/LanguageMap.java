// Minecraft stand-in.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    public static void inject(InputStream in) {
        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines()
                .filter(line -> !line.startsWith("#") && line.contains("="))
                .forEach(line -> ENTRIES.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
    }

    public static String translate(String key, Object... args) {
        String value = ENTRIES.get(key);
        // Formats even without arguments, and a bad format throws; Minecraft skips formatting
        // there and catches format errors.
        return value == null ? key : String.format(value, args);
    }
}
