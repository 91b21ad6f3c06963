// Stand-in for NeoForge's registration event, posted on the mod bus.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public final class RegisterEvent extends Event {}
