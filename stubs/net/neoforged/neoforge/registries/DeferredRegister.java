// Stand-in for NeoForge's deferred register: its entries are registered when the mod bus posts RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<String, Supplier<? extends T>> entries) {

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>());
    }

    public void register(String name, Supplier<? extends T> supplier) {
        entries.put(name, supplier);
    }

    public void register(IEventBus bus) {
        // Registers on any RegisterEvent; NeoForge registers only during the event for this
        // register's registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((name, supplier) ->
                Registry.register(registry, ResourceLocation.fromNamespaceAndPath(namespace, name), supplier.get())));
    }
}
