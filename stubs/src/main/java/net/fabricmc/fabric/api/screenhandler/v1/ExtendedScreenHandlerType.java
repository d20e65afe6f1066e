// Stand-in for Fabric API: ExtendedScreenHandlerType, whose client handler is made from opening data sent through its codec.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<H extends class_1703, D> extends class_3917<H> {
    private final ExtendedFactory<H, D> factory;
    private final class_9139<? super class_9129, D> codec;

    public ExtendedScreenHandlerType(ExtendedFactory<H, D> factory, class_9139<? super class_9129, D> codec) {
        this.factory = factory;
        this.codec = codec;
    }

    // Host side: the data goes through the codec as it would to the client, which builds its handler from it
    public H create(int syncId, class_1661 inventory, D data) {
        class_9129 buf = new class_9129();
        codec.encode(buf, data);
        return factory.create(syncId, inventory, codec.decode(buf));
    }

    @FunctionalInterface
    public interface ExtendedFactory<H extends class_1703, D> {
        H create(int syncId, class_1661 inventory, D data);
    }
}
