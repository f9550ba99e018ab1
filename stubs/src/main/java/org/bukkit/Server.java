// Bukkit stand-in: the server, plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<Method, Listener> handlers = new HashMap<>();
    private final Map<Runnable, Long> tasks = new HashMap<>();
    private String yml;
    private JavaPlugin plugin;

    public static void main(String[] lines) throws Exception {
        Server server = Bukkit.server = new Server();
        server.yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
        server.plugin = (JavaPlugin) Class.forName(server.yml.replaceAll("(?s).*\nmain: (\\S+).*", "$1")).getConstructor().newInstance();
        server.plugin.onEnable();
        for (String line : lines) {
            server.run(line.split(" "));
        }
    }

    private void run(String[] words) throws Exception {
        String name = words[0].replaceFirst(".*:", "").toLowerCase();
        BlockPlaceEvent event = new BlockPlaceEvent();
        if (yml.contains("\n  " + name + ":")) {
            plugin.onCommand(System.out::println, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else if (name.equals("place")) {
            event.cancelled = words.length > 2;
            for (Method method : handlers.keySet()) {
                method.invoke(handlers.get(method), event);
            }
            event.setType(event.cancelled ? null : Material.valueOf(words[1].toUpperCase()));
        }
        for (Runnable task : Map.copyOf(tasks).keySet()) {
            if (tasks.merge(task, -1L, Long::sum) <= 0) {
                tasks.remove(task);
                task.run();
            }
        }
        if (event.type != null) {
            System.out.println(event.type);
        }
    }

    /**
     * Returns the Server itself, unlike Bukkit, where a separate PluginManager registers events.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    /**
     * Ignores the plugin and returns no task id, unlike Bukkit. The delay counts processed lines,
     * not ticks. Scheduling the same Runnable again replaces its delay rather than adding a second
     * run.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.put(task, delay);
    }
}
