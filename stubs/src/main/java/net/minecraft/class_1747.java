// Stand-in for Minecraft 1.21.9: class_1747 BlockItem; its block's asItem() answers it.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        block.item = this;
    }
}
