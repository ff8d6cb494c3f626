// Stand-in for Fabric API: the `fabric-datagen` entrypoint, handed the generator to add providers to.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
