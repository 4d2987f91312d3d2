/*
 * Applies a punishment or prank to an online player named by the first argument, through a single
 * command handler. onEnable registers the instance as an event listener and logs, and onDisable
 * only logs. onCommand looks up the target once, then runs a chain of if-blocks that compare the
 * command name case-insensitively. Each block checks that the target is online, then checks a
 * permission node, then changes the player, the world or the inventory and reports to the sender.
 * lavaf and lavah share the randompunish.lava node, and scare uses randompunish.effect.
 */
package me.IxteVan.RandomPunish;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handles every plugin command in onCommand, dispatching on the command name. Each matched branch
 * returns true. A missing argument or an unmatched name returns false, so the server shows the usage.
 */
public class RandomPunish extends JavaPlugin implements Listener {
	
	public void onEnable() {
		// The plugin passes itself both as the listener and as the owning plugin, so the
		// registration lasts exactly as long as this plugin is enabled.
		getServer().getPluginManager().registerEvents(this, this);		
		getLogger().info(" - v2.0 enabled!");
		
	}

	public void onDisable() {		
		getLogger().info(" - v2.0 disabled!");
	}

	public boolean onCommand(CommandSender sender,
			Command cmd,
			String CommandLabel,
			String[] args) {
		CommandSender s = sender;
		// Every command needs args[0] as the target name, including name, which also needs
		// args[1]. Returning false with no arguments makes the server print the command's usage.
		if(args.length == 0) {
			return false;
		}
		// getPlayer returns null when no online player matches the name. Each branch tests for
		// null before it checks permission, so "Player not online" reaches even senders who lack
		// that branch's node.
		Player target = s.getServer().getPlayer(args[0]);
		
		//Kill
		if(cmd.getName().equalsIgnoreCase("kill")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.kill")) {
				target.setHealth(0);
				sender.sendMessage(ChatColor.GREEN + "Killing " + target.getName() );
				return true;
			}
			
			else { 
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//Boom
		if(cmd.getName().equalsIgnoreCase("boom")) {
			// Only the blast strength of 4 goes to createExplosion. Setting health to 0 afterwards
			// kills the target whatever damage the explosion did.
			float explosionPower = 4;
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.boom")) {
				target.getWorld().createExplosion(target.getLocation(),explosionPower);
				target.setHealth(0);
				sender.sendMessage(ChatColor.GREEN + target.getName() + " blew up");
				return true;
			}	
			else {
				s.sendMessage(ChatColor.RED + "Permission denied"); 
				return true;
			}
		}				

		//Burn
		if(cmd.getName().equalsIgnoreCase("burn")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.burn")) {
				// At the server's 20 ticks per second, 10000 fire ticks keep the player burning
				// for about 500 seconds unless something puts the fire out.
				target.setFireTicks(10000);
				sender.sendMessage(ChatColor.GREEN + "Burning " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied"); 
				return true;
			}
		}
		
		//Hurt
		if(cmd.getName().equalsIgnoreCase("hurt")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.hurt")) {
				// Halving the current health means repeated use keeps shrinking it, for example
				// 20, then 10, then 5. The stored health is not reduced by a fixed amount.
				target.setHealth(target.getHealth() / 2);
				sender.sendMessage(ChatColor.GREEN + "Hurting " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//Lavaf
		if(cmd.getName().equalsIgnoreCase("lavaf")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.lava")) {
				Location loc = target.getLocation();
				World w = loc.getWorld();
				// Lowering Y by one targets the block under the player's feet, for example Y 64.0
				// selects the block at 63. That block's type is then set by numeric id.
				loc.setY(loc.getY() - 1);
	        	Block b = w.getBlockAt(loc);
				b.setTypeId(11);
				sender.sendMessage(ChatColor.GREEN + "Why is " + target.getName() + " standing in lava?");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
					
		//Fall
		if(cmd.getName().equalsIgnoreCase("fall")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.fall")) {
				Location loc = target.getLocation();
				World w = target.getWorld();
				// Y is set relative to the world's sea level, not the current height. With sea
				// level 63 the player lands at Y 263 at the same X and Z.
				loc.setY(w.getSeaLevel() + 200);
				target.teleport(loc);
				sender.sendMessage(ChatColor.GREEN + "Making " + target.getName() + " fall");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//invopen
		if(cmd.getName().equalsIgnoreCase("invopen")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.invopen")) {
				// Permission is checked before the sender type. A console sender with the node
				// gets this message, because only a Player can view an inventory.
				if(!(s instanceof Player)) {
					s.sendMessage(ChatColor.RED + "Only a player can open an inventory");
					return true;
				}
				Inventory inv = target.getInventory();
				((Player) s).openInventory(inv);
				s.sendMessage(ChatColor.GREEN + "Opening inventory of  " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//Spam
		if(cmd.getName().equalsIgnoreCase("spam")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.spam")) {
				int coun;
				coun = 1;
				// coun runs from 1 to 10, giving ten passes and twenty messages that alternate
				// gold and black.
				while(coun <= 10) {
					target.sendMessage(ChatColor.GOLD + "Spam");
					target.sendMessage(ChatColor.BLACK + "Spam");
					coun ++;
				}
				s.sendMessage(ChatColor.GREEN + "Spamming " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}


		//FakeOp
		if(cmd.getName().equalsIgnoreCase("fakeop")) {
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.fakeop")) {
				// Operator status is never changed here. The target only gets the message opposite
				// to their current state, and the sender is told which fake message was sent.
				if(target.isOp()) {
					target.sendMessage(ChatColor.YELLOW + "You are no longer op!" );
					s.sendMessage(ChatColor.GREEN + "Fake DeOpping " + target.getName());
					return true;
				}
				else {
					target.sendMessage(ChatColor.YELLOW+ "You are now op!");
					s.sendMessage(ChatColor.GREEN + "Fake Opping " + target.getName());
					return true;
				}
			}
			
			
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		//Starve
		if(cmd.getName().equalsIgnoreCase("starve")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.starve")) {
				target.setFoodLevel(0);
				s.sendMessage(ChatColor.GREEN + "Starving " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//Strip
		if(cmd.getName().equalsIgnoreCase("strip")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.strip")) {
				Inventory inv = target.getInventory();
				// Clearing removes every stack held in the player inventory object in one call,
				// with nothing saved first.
				inv.clear();
				s.sendMessage(ChatColor.GREEN + "Clearing " + target.getName() + "\'s inventory");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		//Void
		if(cmd.getName().equalsIgnoreCase("void")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.void")) {
				Location loc = target.getLocation();
				// The Y here is an absolute -2, not an offset, so the player goes below the world
				// floor at their current X and Z.
				loc.setY(-2);
				target.teleport(loc);
				s.sendMessage(ChatColor.GREEN + "Sending " + target.getName() + " to the void");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}	
		
		//Trap
		if(cmd.getName().equalsIgnoreCase("trap")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.trap")) {
				Location Loc = target.getLocation();
				// The drop is relative to the current height, for example Y 70 becomes 64. Nothing
				// checks what blocks are at the destination.
				Loc.setY(Loc.getY() - 6);
				target.teleport(Loc);
				s.sendMessage(ChatColor.GREEN + "Sending " + target.getName() + " 6 blocks under");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		//Scare
		if(cmd.getName().equalsIgnoreCase("scare")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.effect")) {
				Location loc = target.getLocation();
				// Player.playEffect sends the three effects to the target's client only, at the
				// target's own location, each with data value 5.
				target.playEffect(loc, Effect.GHAST_SHRIEK, 5);
				target.playEffect(loc, Effect.BLAZE_SHOOT, 5);
				target.playEffect(loc, Effect.DOOR_TOGGLE, 5);
				s.sendMessage(ChatColor.GREEN + "Scaring " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		//Name
		if(cmd.getName().equalsIgnoreCase("name")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.name")) {		
				// The second argument is checked only after permission. A sender without the node
				// gets "Permission denied" even when args[1] is missing. Arguments after args[1]
				// are ignored, so the new name is a single word.
				if(args.length < 2) {
					return false;
				}
				s.sendMessage(ChatColor.GREEN + "Setting " + target.getName()  + "\'s display name to " + args[1]);
				target.setPlayerListName(args[1]);
				target.setDisplayName(args[1]);
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}

		}
		
		
		//Cobweb
		if(cmd.getName().equalsIgnoreCase("cobweb")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.cobweb")) {
				Location l = target.getLocation();
				World w = target.getWorld();
				// (y - 1) + 1 leaves Y unchanged, so the first block is at foot level. The next
				// step adds one to the already set Y. For example, 64 stays 64 for the first
				// block, and 65 is used for the second.
				l.setY((l.getY() - 1) + 1);
	        	Block b = w.getBlockAt(l);
	        	b.setTypeId(30);
	        	l.setY((l.getY() -1) + 2);
	        	Block b1 = w.getBlockAt(l);
	        	b1.setTypeId(30);
				s.sendMessage(ChatColor.GREEN + "Trapping " + target.getName() + " in cobwebs");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
				
		//Gravel
		if(cmd.getName().equalsIgnoreCase("gravel")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.gravel")) {
				Inventory inv = target.getInventory();
				// One 64-item stack is reused for 37 addItem calls after the clear, which asks for
				// 2368 gravel in total. addItem's map of items that did not fit is never read.
				ItemStack gravel = new ItemStack(Material.GRAVEL, 64);
				inv.clear();
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				inv.addItem(gravel);
				s.sendMessage(ChatColor.GREEN + "Filling " + target.getName() + "\'s inventory with gravel");
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}	

		//Strike
		if(cmd.getName().equalsIgnoreCase("strike")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.strike")) {
				World w = target.getWorld();
				Location loc = target.getLocation();
				// The lightning strike is only visual and incidental here. Setting health to 0
				// afterwards makes the kill independent of how much damage the strike does.
				w.strikeLightning(loc);
				target.setHealth(0);
				s.sendMessage(ChatColor.GREEN + "Sriking " + target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		//Treehug
		if(cmd.getName().equalsIgnoreCase("treehug")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.tree")) {
				World w = target.getWorld();
				Location loc = target.getLocation();
				// generateTree returns whether a tree could be grown at that spot. That result is
				// not checked, so the success message is sent either way.
				w.generateTree(loc, TreeType.TREE);
				s.sendMessage(ChatColor.GREEN + "Spawning a tree on "  + target.getName() );
				return true;
			}
			else {
				s.sendMessage("Permission denied");
				return true;
			}
		}
		//Creeper
		if(cmd.getName().equalsIgnoreCase("creeper")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.creeper")) {
				Location loc = target.getLocation();
				World w = target.getWorld();
				// The creeper is spawned at the target's exact location, in the target's world.
				w.spawnCreature(loc, EntityType.CREEPER);
				s.sendMessage(ChatColor.GREEN +"Spawning creeper beside "+  target.getName());
				return true;
			}
			else {
				s.sendMessage(ChatColor.RED + "Permission denied");
				return true;
			}
		}
		
		// lavah shares the randompunish.lava node with lavaf, so one grant allows both. It sets a
		// block ten above the player's current Y by numeric id.
		if(cmd.getName().equalsIgnoreCase("lavah")) {
			if(target == null) {
				s.sendMessage(ChatColor.RED + "Player not online");
				return true;
			}
			if(s.hasPermission("randompunish.lava")) {
				Location loc = target.getLocation();
				loc.setY(loc.getY() + 10);
				World w = target.getWorld();
	        	Block b = w.getBlockAt(loc);
				b.setTypeId(10);
				s.sendMessage(ChatColor.GREEN + "Dropping lava on top of " + target.getName());
				return true;
			}	
			else {
				s.sendMessage(ChatColor.RED + "Permisson denied");
				return true;
			}
		}
		// Reached only when no branch matched the command name. Returning false makes the server
		// show that command's usage.
		return false;
	}
}
