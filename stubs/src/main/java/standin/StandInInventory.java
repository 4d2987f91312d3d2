// Stand-in for a Minecraft server's player inventory, not the real thing: 36 slots of at most 64 items.
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory {
	final String owner;
	private final ItemStack[] slots = new ItemStack[36];

	StandInInventory(String owner) {
		this.owner = owner;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			Material type = items[i].getType();
			int amount = items[i].getAmount();
			for (boolean topUp : new boolean[] {true, false}) {
				for (int s = 0; s < slots.length && amount > 0; s++) {
					if (topUp ? slots[s] != null && slots[s].getType() == type : slots[s] == null) {
						int held = slots[s] == null ? 0 : slots[s].getAmount();
						// Every material stacks to 64 here, whereas a real server caps each stack
						// at the item's own maximum stack size.
						int added = Math.min(64 - held, amount);
						slots[s] = new ItemStack(type, held + added);
						amount -= added;
					}
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(type, amount));
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	public String toString() {
		Map<Material, int[]> held = new TreeMap<>();
		for (ItemStack stack : slots) {
			if (stack != null) {
				int[] totals = held.computeIfAbsent(stack.getType(), type -> new int[2]);
				totals[0] += stack.getAmount();
				totals[1]++;
			}
		}
		StringJoiner text = new StringJoiner(", ", "[", "]");
		for (Map.Entry<Material, int[]> entry : held.entrySet()) {
			text.add(entry.getKey() + " " + entry.getValue()[0] + " in " + entry.getValue()[1] + " slots");
		}
		return text.toString();
	}
}
