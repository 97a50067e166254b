// Stand-in for Minecraft 1.20.1's HandledScreens: the screen registered for each menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
	public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		PROVIDERS.put(type, provider);
	}

	// Opens the client's screen for the client's copy of a menu.
	@SuppressWarnings("unchecked")
	public static <T extends class_1703> void method_17541(T handler, class_310 client, class_1661 inventory, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>)PROVIDERS.get(handler.method_17358());
		if (provider != null) {
			client.method_1507(provider.create(handler, inventory, title));
		}
	}

	public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
