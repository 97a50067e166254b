// Stand-in for Minecraft 1.20.1's RenderLayer: a named layer over a texture that must exist under assets/.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
	public static class_1921 method_23580(class_2960 texture) {
		if (class_1921.class.getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
		return new class_1921("entity_translucent", texture);
	}

	@Override
	public String toString() {
		return this.name + "[" + this.texture + "]";
	}
}
