// Stand-in for JEI's plugin interface.
package mezz.jei.api;

import mezz.jei.api.registration.ISubtypeRegistration;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    /**
     * Abstract here; in JEI this method has an empty default body.
     */
    void registerItemSubtypes(ISubtypeRegistration registration);
}
