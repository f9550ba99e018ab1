/*
 * Turns every block a player places into a randomly chosen block type while a challenge toggle is
 * on. On enable the plugin registers itself as a listener and builds the list of candidate block
 * materials once. The command switches the shared isStarted flag, and the placement handler reads
 * that flag, then schedules the block swap on the main server thread.
 */
package talrorix;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomPlace extends JavaPlugin implements Listener{

    /**
     * Filled once in onEnable and only read afterwards, as the pool for random picks.
     */
    public ArrayList<Material> blocks;

    /**
     * Reset to false on every enable, so the challenge starts off after each server start or
     * reload until a command turns it on.
     */
    public boolean isStarted;
	
	@Override
	public void onEnable() {
		// Passing this instance as both listener and plugin lets onPlace receive placement events.
		getServer().getPluginManager().registerEvents(this, this);

        isStarted = false;

        blocks = new ArrayList<>();

        for (Material m : Material.values()) {
            // Skips legacy materials and air, so a placement is never turned into air and the list
            // is never empty for nextInt.
            if (m.isBlock() && !m.isLegacy() && !m.isAir()) {
                blocks.add(m);
            }
        }

	}

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if (isStarted && !event.isCancelled()) {
            Random r = new Random();
            // nextInt(size) returns 0 to size minus 1, so with three entries the index is 0, 1 or
            // 2 and always valid.
            Material m = blocks.get(r.nextInt(blocks.size()));

            // Change the placed block one tick after the placement
            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                @Override
                public void run() {
                    // The anonymous task captures the event and the chosen material, and
                    // overwrites whatever stands at that block's location when it runs.
                    event.getBlock().setType(m);
                }
            }, 1L);
        }


    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Accepts the plain and the namespaced label, and with exactly one argument but any other
        // label nothing is sent.
        if (args.length == 1 && (label.equalsIgnoreCase("randomplace") || label.equalsIgnoreCase("randomplace:randomplace"))) {
            if(args[0].equalsIgnoreCase("enable")) {
                if (!isStarted) {
                    isStarted = true;
                    sender.sendMessage(ChatColor.GREEN + "Random Place challenge enabled!");
                } else if (isStarted) {
                    sender.sendMessage(ChatColor.RED + "Random Place challenge is already enabled!");
                }

            }else if(args[0].equalsIgnoreCase("disable")) {
                if (isStarted) {
                    isStarted = false;
                    sender.sendMessage(ChatColor.GREEN + "Random Place challenge disabled.");
                } else if (!isStarted) {
                    sender.sendMessage(ChatColor.RED + "Random Place challenge not enabled!");
                }
            }else if(!args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("disable")){
                sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
                sender.sendMessage(ChatColor.GREEN + "/randomplace enable");
                sender.sendMessage(ChatColor.GREEN + "/randomplace disable");
            }
        }else if(args.length != 1){
            sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
            sender.sendMessage(ChatColor.GREEN + "/randomplace enable");
            sender.sendMessage(ChatColor.GREEN + "/randomplace disable");
        }
        // Returning true in every case keeps Bukkit from printing the usage text from plugin.yml.
        return true;
    }
}
