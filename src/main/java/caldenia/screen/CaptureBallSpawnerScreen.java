/*
 * Client-side container screen for the capture ball spawner, paired with
 * CaptureBallSpawnerScreenHandler. method_25426 lays out a row of six custom-drawn buttons; each
 * one only sends an empty-payload packet, so any change of spawner state happens on the server and
 * comes back through the handler's synced properties and slot contents. method_2389 draws the
 * panel and the slot boxes at the same coordinates the handler gives its slots. It also draws an
 * ACTIVE/INACTIVE pill from the handler's slot 0 and stopped flag. method_25394 renders
 * everything, then adds fixed tooltips for the three rate buttons, whose references method_25426
 * stores in fields.
 */
package caldenia.screen;

import caldenia.CaptureBallSpawner;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class CaptureBallSpawnerScreen extends class_465<CaptureBallSpawnerScreenHandler> {
    private class_4185 fastButton;
    private class_4185 normalButton;
    private class_4185 slowButton;

    public CaptureBallSpawnerScreen(CaptureBallSpawnerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // field_2779 serves as the panel height and field_2792 as its width (see how x and y are
        // derived in method_25426); the slot positions and the 57 px pill offset are laid out for
        // 176 by 166.
        this.field_2779 = 166;
        this.field_2792 = 176;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Center the title and hide the inventory label
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        // Placing the inventory label at y -9999 puts it far outside any visible area instead of
        // removing it.
        this.field_25270 = -9999;

        // Top-left corner of the panel, centred in the window; method_2389 recomputes the same
        // values, so the two must stay in step.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Buttons row with small 3px gaps, no label in the center
        int buttonY = y + 8;
        int w = 23;
        int h = 10;
        int gap = 3;
        int count = 6;
        // Six 23 px buttons plus five 3 px gaps give 138 + 15 = 153 px, so startX = x + (176 -
        // 153) / 2 = x + 11 after integer division, and button i sits at startX + 26 * i.
        int totalW = w * count + gap * (count - 1);
        int startX = x + (this.field_2792 - totalW) / 2;
        // The packet carries no data; the server decides what it means, and the screen only
        // reflects the result once synced properties or slot contents change.
        class_4185 start = new ModernButton(startX, buttonY, w, h, class_2561.method_43470("START"), b -> {
            ClientPlayNetworking.send(CaptureBallSpawner.START_SPAWNER_PACKET_ID, PacketByteBufs.empty());
        });
        this.method_37063(start);
        class_4185 stop = new ModernButton(startX + (w + gap), buttonY, w, h, class_2561.method_43470("STOP"), b -> {
            ClientPlayNetworking.send(CaptureBallSpawner.STOP_SPAWNER_PACKET_ID, PacketByteBufs.empty());
        });
        this.method_37063(stop);
        class_4185 toggle = new ModernButton(startX + (w + gap) * 2, buttonY, w, h, class_2561.method_43470("THEME"), b -> {
            ClientPlayNetworking.send(CaptureBallSpawner.TOGGLE_THEME_PACKET_ID, PacketByteBufs.empty());
        });
        this.method_37063(toggle);
        // The rate buttons are kept in fields so method_25394 can hit-test them for tooltips;
        // nothing here marks which rate is currently selected.
        this.fastButton = new ModernButton(startX + (w + gap) * 3, buttonY, w, h, class_2561.method_43470("FAST"), b -> {
                ClientPlayNetworking.send(CaptureBallSpawner.TOGGLE_RATE_FAST_PACKET_ID, PacketByteBufs.empty());
            });
            this.method_37063(this.fastButton);
            this.normalButton = new ModernButton(startX + (w + gap) * 4, buttonY, w, h, class_2561.method_43470("NORMAL"), b -> {
                ClientPlayNetworking.send(CaptureBallSpawner.TOGGLE_RATE_NORMAL_PACKET_ID, PacketByteBufs.empty());
            });
            this.method_37063(this.normalButton);
            this.slowButton = new ModernButton(startX + (w + gap) * 5, buttonY, w, h, class_2561.method_43470("SLOW"), b -> {
                ClientPlayNetworking.send(CaptureBallSpawner.TOGGLE_RATE_SLOW_PACKET_ID, PacketByteBufs.empty());
            });
            this.method_37063(this.slowButton);
    }

    /**
     * Inner (non-static) class so it can reach the enclosing screen's field_22793 to measure and
     * draw its label; its method_25394 does not call super, so only the fills, border and label
     * drawn here appear.
     */
    @Environment(EnvType.CLIENT)
    private class ModernButton extends class_4185 {
        // Modern solid-colored palette
        private static final int COLOR_BASE = 0xFF30384A;   // dark slate
        private static final int COLOR_HOVER = 0xFF3A465D; // hover
        private static final int COLOR_PRESS = 0xFF46546F; // pressed
        private static final int COLOR_BORDER = 0xFF6B7891; // neutral border
        private static final int COLOR_TEXT = 0xFFE6E9EF;   // soft white

        protected ModernButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
            super(x, y, width, height, message, onPress, field_40754);
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            // Determine hover state
            boolean hovered = mouseX >= this.method_46426() && mouseY >= this.method_46427() && mouseX < this.method_46426() + this.method_25368() && mouseY < this.method_46427() + this.method_25364();
            // The press colour is used only when both method_25370 and method_25367 are true;
            // otherwise the hover box computed above (right and bottom edges exclusive) chooses
            // hover or base colour.
            int fill = this.method_25370() && this.method_25367() ? COLOR_PRESS : (hovered ? COLOR_HOVER : COLOR_BASE);

            // Background and crisp 1px border
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.method_25368(), this.method_46427() + this.method_25364(), fill);
            context.method_49601(this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), COLOR_BORDER);

            // Text at 0.5x scale, centered in-game pixels
            float scale = 0.50f;
            // Centring is done in unscaled pixels with half-size text: a label 24 px wide becomes
            // 12, so on a 23 x 10 button at (100, 50) tx = 100 + (23 - 12) / 2 = 105 and ty = 50 +
            // (10 - 4) / 2 = 53.
            int textWidth = CaptureBallSpawnerScreen.this.field_22793.method_27525(this.method_25369());
            int scaledWidth = Math.round(textWidth * scale);
            int scaledHeight = Math.round(8 * scale); // glyph height scaled to 0.5x
            int tx = this.method_46426() + (this.method_25368() - scaledWidth) / 2;
            int ty = this.method_46427() + (this.method_25364() - scaledHeight) / 2;

            // The pose is saved, scaled by 0.5 and restored after drawing, so the scale cannot
            // leak into later rendering; the position is divided by the scale (105 becomes 210)
            // because drawing multiplies it by 0.5 again.
            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_27535(
                CaptureBallSpawnerScreen.this.field_22793,
                this.method_25369(),
                Math.round(tx / scale),
                Math.round(ty / scale),
                COLOR_TEXT
            );
            context.method_51448().method_22909();
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Same centred origin as method_25426, so the buttons, slot boxes and panel line up.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // Straight panel colors (no rounded corners): border then fill
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFF1B1F2A);
        // The second fill is inset 6 px on every side, leaving a 6 px frame of the first colour.
        context.method_25294(x + 6, y + 6, x + this.field_2792 - 6, y + this.field_2779 - 6, 0xFF252B36);

        // Slots:
        // Capture ball slot (top-center)
        this.drawSlot(context, x + 80, y + 35);

        // Player inventory 3 rows
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Offsets 8, 84 and 142 and the 18 px step match the slot positions in
                // CaptureBallSpawnerScreenHandler, so a change there must be mirrored here.
                int sx = x + 8 + col * 18;
                int sy = y + 84 + row * 18;
                this.drawSlot(context, sx, sy);
            }
        }
        // Hotbar
        for (int col = 0; col < 9; ++col) {
            int sx = x + 8 + col * 18;
            int sy = y + 142;
            this.drawSlot(context, sx, sy);
        }

        // Draw a centered ACTIVE/INACTIVE pill
        boolean hasItem = this.field_2797.method_7611(0).method_7681();
        // ACTIVE needs both a stack in handler slot 0 and the synced stopped flag at 0; an empty
        // slot shows INACTIVE whatever the flag says, and the interval plays no part.
        boolean stopped = this.field_2797.isManuallyStopped();
        String stateText = (hasItem && !stopped) ? "ACTIVE" : "INACTIVE";
        int textW = this.field_22793.method_1727(stateText);
        int pillPadH = 10;
        int pillPadV = 3;
        int pillWidth = textW + pillPadH * 2;
        int pillHeight = 9 + pillPadV * 2;
        // The pill is the text width plus 10 px on each side and 9 + 3 + 3 = 15 px tall, centred
        // horizontally 57 px below the panel top, between the ball slot (y 35 to 51) and the
        // inventory rows (from 84).
        int pillX = x + (this.field_2792 - pillWidth) / 2;
        int pillY = y + 57;

        if (hasItem && !stopped) {
            // Active: solid dark green background, border, and soft green dot + text
            context.method_25294(pillX, pillY, pillX + pillWidth, pillY + pillHeight, 0xFF0D3B1A);
            context.method_25294(pillX + 1, pillY + 1, pillX + pillWidth - 1, pillY + pillHeight - 1, 0xFF154D26);
            // soft green dot
            int dotX = pillX + 6;
            int dotY = pillY + pillHeight / 2;
            context.method_25294(dotX - 2, dotY - 2, dotX + 2, dotY + 2, 0xFF4AFF7F);
            context.method_25294(dotX - 1, dotY - 1, dotX + 1, dotY + 1, 0xFFFFFFFF);
            // The text starts at least 12 px in to clear the dot: with pillWidth = textW + 20,
            // pillX + 12 + 8 / 2 puts it at pillX + 16, leaving 4 px on the right.
            context.method_51433(this.field_22793, stateText, pillX + 12 + (pillWidth - 12 - textW) / 2, pillY + pillPadV, 0xFF4AFF7F, false);
        } else {
            // Inactive: dark red label with subtle red dot
            context.method_25294(pillX, pillY, pillX + pillWidth, pillY + pillHeight, 0xFF2A1E1E);
            context.method_25294(pillX + 1, pillY + 1, pillX + pillWidth - 1, pillY + pillHeight - 1, 0xFF3A2828);
            // muted red dot
            int dotX = pillX + 6;
            int dotY = pillY + pillHeight / 2;
            context.method_25294(dotX - 2, dotY - 2, dotX + 2, dotY + 2, 0xFF663333);
            context.method_25294(dotX - 1, dotY - 1, dotX + 1, dotY + 1, 0xFF994444);
            context.method_51433(this.field_22793, stateText, pillX + 12 + (pillWidth - 12 - textW) / 2, pillY + pillPadV, 0xFF996666, false);
        }
    }

    /**
     * Fills an 18 x 18 frame from one pixel before the slot position to one past its 16 x 16 area,
     * then paints the 16 x 16 inner square over it.
     */
    private void drawSlot(class_332 context, int slotX, int slotY) {
        // simple vanilla-like slot box: outer lighter border, inner darker
        context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xFF3B4252);
        context.method_25294(slotX, slotY, slotX + 16, slotY + 16, 0xFF2E3440);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Order matters: background, then super, then method_2380, and the rate tooltips last so
        // nothing drawn earlier covers them.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);

        // Tooltips for rate buttons
        if (this.fastButton != null && this.fastButton.method_25405(mouseX, mouseY)) {
            // The null checks cover a render before method_25426 has set the fields; the else-if
            // chain shows at most one tooltip, and the times are fixed text rather than the synced
            // interval.
            context.method_51438(this.field_22793, class_2561.method_43470("Spawn time: 2.5s"), mouseX, mouseY);
        } else if (this.normalButton != null && this.normalButton.method_25405(mouseX, mouseY)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Spawn time: 7.5s"), mouseX, mouseY);
        } else if (this.slowButton != null && this.slowButton.method_25405(mouseX, mouseY)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Spawn time: 10s"), mouseX, mouseY);
        }
    }
}
