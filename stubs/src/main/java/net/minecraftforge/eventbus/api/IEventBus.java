// Stand-in for Forge: the event bus a mod's listeners are put on.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds a listener; its event type is taken from the consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Registers the @SubscribeEvent methods: static ones of a Class, else instance ones of the object. */
    void register(Object target);

    /** Calls every matching listener in the order added; returns whether the event was cancelled. */
    boolean post(Event event);
}
