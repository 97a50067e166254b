/*
 * Item subclass of class_1747 that only forwards its block and settings to the superclass.
 */
package caldenia.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class CaptureBallSpawnerItem extends class_1747 {
    public CaptureBallSpawnerItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
