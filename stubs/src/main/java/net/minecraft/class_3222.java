// Stand-in for Minecraft 1.20.1's ServerPlayerEntity. Opening a menu also opens the client's copy of it
// and its screen, as the open-screen packet does in the game; the server tick keeps the copy in sync.
package net.minecraft;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244();
	@Nullable
	public class_1703 clientScreenHandler;
	private int syncId;

	public class_3222(class_3218 world) {
		super(world);
		// Joins the world's player list on construction; Minecraft's constructor does not, and the
		// server adds players when they connect.
		world.method_18456().add(this);
	}

	public MinecraftServer method_5682() {
		return ((class_3218)this.method_37908()).method_8503();
	}

	@Override
	public void method_17356(class_3414 event, class_3419 category, float volume, float pitch) {
		this.field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(event), category, this.method_23317(), this.method_23318(), this.method_23321(), volume, pitch, this.method_37908().method_8409().method_43055()));
	}

	@Override
	public OptionalInt method_17355(@Nullable class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		this.method_7346();
		this.syncId = this.syncId % 100 + 1;
		class_1703 handler = factory.createMenu(this.syncId, this.method_31548(), this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		this.field_7512 = handler;
		class_1661 clientInventory = new class_1661(this);
		this.clientScreenHandler = handler.method_17358().create(this.syncId, clientInventory);
		class_310 client = class_310.method_1551();
		client.field_1724 = this;
		class_3929.method_17541(this.clientScreenHandler, client, clientInventory, factory.method_5476());
		handler.method_7623(this.clientScreenHandler);
		return OptionalInt.of(this.syncId);
	}

	@Override
	public void method_7346() {
		super.method_7346();
		if (this.clientScreenHandler != null) {
			this.clientScreenHandler = null;
			class_310.method_1551().method_1507(null);
		}
	}
}
