// Stand-in for Minecraft 1.21.9: class_6862 TagKey, a named set of entries that answers membership.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<T> members;

    public class_6862(class_2960 id, Set<T> members) {
        this.id = id;
        this.members = members;
    }

    public boolean contains(T entry) { return members.contains(entry); }
}
