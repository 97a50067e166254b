/*
 * Binds the screen handler type to its client screen and attaches the renderer to the block entity
 * type, reading both from static fields that the main initializer must fill first.
 */
package caldenia;

import caldenia.screen.CaptureBallSpawnerScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CaptureBallSpawnerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_3929.method_17542(CaptureBallSpawner.SCREEN_HANDLER_TYPE, CaptureBallSpawnerScreen::new);
		BlockEntityRendererRegistry.register(CaptureBallSpawner.BLOCK_ENTITY_TYPE, CaptureBallSpawnerRenderer::new);
	}
}
