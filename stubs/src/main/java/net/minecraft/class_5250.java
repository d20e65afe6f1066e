// Stand-in for Minecraft 1.21.9: class_5250 MutableText; keys are translated through assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String literal, key;
    private final List<class_2561> siblings = new ArrayList<>();
    private Integer color;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    /**
     * This stub keeps only a formatting's colour, while Minecraft also applies bold, italic and
     * the other styles.
     */
    public class_5250 method_27695(class_124... formattings) {
        for (class_124 formatting : formattings) if (formatting.color != null) color = formatting.color;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder();
        visit(0, (part, partColor) -> text.append(part));
        return text.toString();
    }

    @Override
    public void visit(int argb, BiConsumer<String, Integer> visitor) {
        int own = color == null ? argb : argb & 0xFF000000 | color;
        visitor.accept(literal != null ? literal : translate(key), own);
        for (class_2561 sibling : siblings) sibling.visit(own, visitor);
    }

    // The key's namespace is one of its dotted parts ("block.sellalin.easy_querrie"); an unknown key stands for itself
    private static String translate(String key) {
        // This stub searches only the lang files of namespaces named in the key, while Minecraft's
        // language holds every loaded file.
        for (String namespace : key.split("\\.")) {
            String value = LANGUAGES.computeIfAbsent(namespace, class_5250::load).get(key);
            if (value != null) return value;
        }
        return key;
    }

    private static Map<String, String> load(String namespace) {
        InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
