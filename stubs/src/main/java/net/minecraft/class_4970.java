// Stand-in for Minecraft 1.20.1's AbstractBlock, its Settings and its AbstractBlockState.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
	protected final class_2251 settings;

	/**
	 * Only keeps the settings, while Minecraft's block also copies values such as blast resistance
	 * from them into its own fields.
	 */
	public class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (this instanceof class_2343 && !state.method_27852(newState.method_26204())) {
			world.method_8544(pos);
		}
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	public static class class_2251 {
		float hardness;
		float resistance;
		boolean toolRequired;
		class_2498 soundGroup;
		ToIntFunction<class_2680> luminance = state -> 0;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_9632(float strength) {
			this.hardness = strength;
			this.resistance = strength;
			return this;
		}

		public class_2251 method_29292() {
			this.toolRequired = true;
			return this;
		}

		public class_2251 method_9626(class_2498 soundGroup) {
			this.soundGroup = soundGroup;
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			this.luminance = luminance;
			return this;
		}
	}

	public abstract static class class_4971 {
		private final class_2248 block;

		protected class_4971(class_2248 block) {
			this.block = block;
		}

		public class_2248 method_26204() {
			return this.block;
		}

		public boolean method_27852(class_2248 block) {
			return this.block == block;
		}
	}
}
