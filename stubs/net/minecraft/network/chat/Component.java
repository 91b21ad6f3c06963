// Stand-in for Minecraft's text component: a translation key with an optional fallback and a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record Component(String key, String fallback, Style style) {

    public record Style(Boolean italic) {
        public Style withItalic(Boolean italic) {
            return new Style(italic);
        }
    }

    public static Component translatable(String key) {
        return translatableWithFallback(key, null);
    }

    public static Component translatableWithFallback(String key, String fallback) {
        return new Component(key, fallback, new Style(null));
    }

    public Component withStyle(UnaryOperator<Style> change) {
        return new Component(key, fallback, change.apply(style));
    }
}
