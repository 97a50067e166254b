// Stand-in for Fabric API's ClientPlayNetworking: a sent packet reaches the server's receiver for the
// player this client plays as, as the network thread would hand it on.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ClientPlayNetworking {
	public static void send(class_2960 channelName, class_2540 buf) {
		class_3222 player = class_310.method_1551().field_1724;
		ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channelName);
		if (player == null) {
			throw new IllegalStateException("Cannot send packets when not in game!");
		}
		if (receiver != null) {
			receiver.receive(player.method_5682(), player, player.field_13987, buf, player.field_13987::method_14364);
		}
	}
}
