package caldenia;

import caldenia.entity.CaptureBallSpawnerBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Draws a red ball, four orbiting gold balls, a speed label and two rings, but only while the
 * block entity holds a non-empty stack.
 */
@Environment(EnvType.CLIENT)
public class CaptureBallSpawnerRenderer implements class_827<CaptureBallSpawnerBlockEntity> {
    private static final class_2960 RING_TEXTURE = new class_2960(CaptureBallSpawner.MOD_ID, "textures/misc/golden_ring.png");
    private static final class_1921 RING_LAYER = class_1921.method_23580(RING_TEXTURE);

    public CaptureBallSpawnerRenderer(class_5614.class_5615 ctx) {
    }

    // Helper method to get the speed mode label
    private String getSpeedModeLabel(CaptureBallSpawnerBlockEntity entity) {
        int ticks = entity.getSpawnIntervalTicks();
        // The label is picked by range, not by exact preset: up to 60 is FAST, 61–150 is NORMAL,
        // anything above is SLOW. So the presets 50, 150 and 200 read FAST, NORMAL and SLOW.
        if (ticks <= 60) {
            return "FAST";
        } else if (ticks <= 150) {
            return "NORMAL";
        } else {
            return "SLOW";
        }
    }

    // Helper method to get the color for the speed mode
    private int getSpeedModeColor(CaptureBallSpawnerBlockEntity entity) {
        int ticks = entity.getSpawnIntervalTicks();
        // Uses the same thresholds as getSpeedModeLabel. Change both together so color and label
        // stay matched.
        if (ticks <= 60) {
            return 0xFFFF4D4D;
        } else if (ticks <= 150) {
            return 0xFFFFD84D;
        } else {
            return 0xFF4DFF7A;
        }
    }

    // Helper method to render the speed mode text above the block
    private void renderSpeedModeText(CaptureBallSpawnerBlockEntity entity, class_4587 matrices, class_4597 vertexConsumers, int light) {
        String mode = getSpeedModeLabel(entity);
        int color = getSpeedModeColor(entity);
        class_327 textRenderer = class_310.method_1551().field_1772;
        class_2561 text = class_2561.method_43470(mode);

        matrices.method_22903();

        // Position the text above the block
        matrices.method_22904(0.5, 1.18, 0.5); // Centered above the block with slight offset

        // Rotate the text to face the camera
        matrices.method_22907(class_310.method_1551().method_1561().method_24197());

        // Scale down and flip the text on the X and Y axes
        matrices.method_22905(-0.01f, -0.01f, 0.01f);

        // Center the text horizontally
        float textX = -textRenderer.method_27525(text) / 2f;

        // Draw the text
        textRenderer.method_30882(
            text,
            textX, 0,
            color,
            false,
            matrices.method_23760().method_23761(),
            vertexConsumers,
            class_327.class_6415.field_33994,
            0,
            light
        );

        // Pops the push made at the start of this method, so the caller's matrix stack is left
        // unchanged.
        matrices.method_22909();
    }

    private void renderRing(class_4587 matrices, class_4597 vertexConsumers, float radius, int light) {
        class_4588 buffer = vertexConsumers.getBuffer(RING_LAYER);
        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f matrix = entry.method_23761();
        Matrix3f normalMatrix = entry.method_23762();
        
        // The band is 0.24 wide around the given radius. At 0.8 it spans 0.68–0.92, and at 0.55 it
        // spans 0.43–0.67, so the two rings do not overlap.
        float innerRadius = radius - 0.12f;
        float outerRadius = radius + 0.12f;
        int segments = 64;
        float nx = 0f, ny = 1f, nz = 0f;
    
        // Each segment emits one quad in the order inner1, outer1, outer2, inner2. Keep the four
        // vertices in this order, since it defines the quad's corners.
        for (int i = 0; i < segments; i++) {
            double angle1 = 2.0 * Math.PI * i / segments;
            double angle2 = 2.0 * Math.PI * (i + 1) / segments;
    
            float cos1 = (float) Math.cos(angle1);
            float sin1 = (float) Math.sin(angle1);
            float cos2 = (float) Math.cos(angle2);
            float sin2 = (float) Math.sin(angle2);
    
            float x1Inner = cos1 * innerRadius, z1Inner = sin1 * innerRadius;
            float x1Outer = cos1 * outerRadius, z1Outer = sin1 * outerRadius;
            float x2Inner = cos2 * innerRadius, z2Inner = sin2 * innerRadius;
            float x2Outer = cos2 * outerRadius, z2Outer = sin2 * outerRadius;
            
    
            // U runs from 0 to 8 around the circle, so the texture repeats 8 times and each of the
            // 64 segments covers 0.125 of U.
            float repeat = 8f;
            float u1 = (float) i / segments * repeat;
            float u2 = (float) (i + 1) / segments * repeat;
    
            buffer.method_22918(matrix, x1Inner, 0, z1Inner)
                  .method_1336(255, 215, 0, 200)
                  .method_22913(u1, 0f)
                  .method_22922(class_4608.field_21444)
                  .method_22916(light)
                  .method_23763(normalMatrix, nx, ny, nz)
                  .method_1344();
    
            buffer.method_22918(matrix, x1Outer, 0, z1Outer)
                  .method_1336(255, 215, 0, 200)
                  .method_22913(u1, 1f)
                  .method_22922(class_4608.field_21444)
                  .method_22916(light)
                  .method_23763(normalMatrix, nx, ny, nz)
                  .method_1344();
    
            buffer.method_22918(matrix, x2Outer, 0, z2Outer)
                  .method_1336(255, 215, 0, 200)
                  .method_22913(u2, 1f)
                  .method_22922(class_4608.field_21444)
                  .method_22916(light)
                  .method_23763(normalMatrix, nx, ny, nz)
                  .method_1344();
    
            buffer.method_22918(matrix, x2Inner, 0, z2Inner)
                  .method_1336(255, 215, 0, 200)
                  .method_22913(u2, 0f)
                  .method_22922(class_4608.field_21444)
                  .method_22916(light)
                  .method_23763(normalMatrix, nx, ny, nz)
                  .method_1344();
        }
    }

    // Helper method to render the red Poke Ball with full brightness
    private void renderRedPokemonBall(class_1799 stack, class_918 itemRenderer, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CaptureBallSpawnerBlockEntity entity) {
        // Passed instead of the block's light, so the ball looks the same in dark and lit spots.
        int fullBright = 15728880; // Max light level (0xF000F0) to eliminate shadows

        matrices.method_22903();
        matrices.method_22905(0.6f, 0.6f, 0.6f);
        itemRenderer.method_23178(stack, class_811.field_4318, fullBright, overlay, matrices, vertexConsumers, entity.method_10997(), 0);
        matrices.method_22909();
    }

    // Helper method to render the gold Poke Ball with smaller scale
    private void renderGoldPokemonBall(class_1799 stack, class_918 itemRenderer, class_4587 matrices, class_4597 vertexConsumers, int overlay, CaptureBallSpawnerBlockEntity entity) {
        int fullBright = 15728880; // Max light level (0xF000F0) for consistent brightness

        matrices.method_22903();
        matrices.method_22905(0.5f, 0.5f, 0.5f); // Smaller scale for the orbiting balls
        itemRenderer.method_23178(stack, class_811.field_4318, fullBright, overlay, matrices, vertexConsumers, entity.method_10997(), 0);
        matrices.method_22909();
    }

    @Override
    public void method_3569(CaptureBallSpawnerBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Nothing is drawn (no balls, label or rings) when the entity has no world, holds no ball
        // or holds an empty stack.
        if (entity == null || entity.method_10997() == null) return;
        if (!entity.hasBall()) return;

        class_1799 stack = entity.getStoredStack();
        if (stack.method_7960()) return;

        // World time plus tickDelta keeps motion smooth between ticks rather than stepping once
        // per tick.
        float time = entity.method_10997().method_8510() + tickDelta;
        class_918 itemRenderer = class_310.method_1551().method_1480();

        // Apply base block transformations before rendering any balls
        matrices.method_22903();
        matrices.method_22904(0.5, 0.5, 0.5); // Center the rendering in the block space

        // Render the central red Poke Ball
        matrices.method_22903();
        float hover = class_3532.method_15374(time * 0.1f) * 0.05f;
        matrices.method_22904(0, 0.8 + hover, 0); // Elevate and add hover
        // 4 degrees per tick gives one full turn every 90 ticks.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 4)); // Fast spin
        renderRedPokemonBall(stack, itemRenderer, matrices, vertexConsumers, light, overlay, entity);
        matrices.method_22909();

        // Render orbiting gold Poke Balls
        int balls = 4; // Number of orbiting balls
        float orbitSpeed = 2.0f; // Slower orbit speed
        // 2 degrees per tick gives one orbit every 180 ticks.
        float angle = time * orbitSpeed;
        float radius = 1.2f; // Radius of the outer orbit
        float height = -0.2f; // Slightly below the block center for depth

        for (int i = 0; i < balls; i++) {
            // The 90-degree spacing equals 360 / 4. Changing balls needs this step changed too, or
            // the balls bunch up.
            float offsetAngle = angle + (i * 90.0f);
            double radians = Math.toRadians(offsetAngle);
            float x = (float) (Math.cos(radians) * radius);
            float z = (float) (Math.sin(radians) * radius);
            // The i * 10 phase shift keeps the four balls from bobbing in step.
            float bob = class_3532.method_15374((time + i * 10) * 0.1f) * 0.03f;

            matrices.method_22903();
            matrices.method_46416(x, height + bob, z);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-offsetAngle)); // Orientation
            renderGoldPokemonBall(stack, itemRenderer, matrices, vertexConsumers, overlay, entity);
            matrices.method_22909();
        }

        // This must balance the push before the translate to the block center. Otherwise the label
        // and rings would be offset by it a second time.
        matrices.method_22909(); // Pop the base block transformations

        // The label is drawn at the same full brightness value as the balls, not at the block's
        // light.
        renderSpeedModeText(entity, matrices, vertexConsumers, 15728880);

        matrices.method_22903();
        final int fullBright = 15728880;

        // Render two rotating rings
        matrices.method_22903();
        // Re-applied because the centering translate was popped above.
        matrices.method_22904(0.5, 0.5, 0.5);
        // The rings turn at +2 and -3 degrees per tick, so one full turn takes 180 ticks for the
        // outer ring and 120 ticks for the inner ring.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 2.0f));
        renderRing(matrices, vertexConsumers, 0.8f, fullBright);
        matrices.method_22909();
        
        // Render a second ring in the opposite direction
        matrices.method_22903();
        matrices.method_22904(0.5, 0.5, 0.5);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-time * 3.0f)); // Reverse direction
        renderRing(matrices, vertexConsumers, 0.55f, fullBright);
        matrices.method_22909();
        
        // Closes the push made before the rings, keeping the stack balanced on return.
        matrices.method_22909(); // End both ring rendering
    }
}
