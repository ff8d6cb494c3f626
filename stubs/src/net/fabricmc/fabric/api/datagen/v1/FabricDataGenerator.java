// Stand-in for Fabric API: the data generator; the project calls none of its members.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
