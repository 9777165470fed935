// Minecraft stand-in.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) { return LanguageMap.translate(key); }
}
