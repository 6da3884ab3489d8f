// Stand-in for the Minecraft server: it loads the plugin and plays one player.
package org.bukkit;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public record Server(PluginManager getPluginManager) {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        PluginManager events = new PluginManager();
        Bukkit.server = new Server(events);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(Path.of("plugins", (String) description.get("name")));
        plugin.onEnable();
        Player player = new Player(new Location(new World(), 100, 64, 100));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                // Fired before onCommand as in Bukkit, but this event cannot be cancelled, so no
                // listener can stop the command.
                events.callEvent(new PlayerCommandPreprocessEvent(player, line));
                String label = words[0].substring(1);
                if (((Map<?, ?>) description.get("commands")).containsKey(label))
                    plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
            } else switch (words[0]) {
                case "op" -> player.setOp(!player.isOp());
                case "perm" -> player.addPermission(words[1]);
                // A player's death fires a plain EntityDeathEvent here, where Bukkit fires its
                // PlayerDeathEvent subclass.
                case "die" -> events.callEvent(new EntityDeathEvent(player));
                case "spawn" -> events.callEvent(new CreatureSpawnEvent(new Entity(EntityType.valueOf(words[1]), player.getLocation()),
                        CreatureSpawnEvent.SpawnReason.valueOf(words[2])));
                case "eat" -> events.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(words[1]))));
            }
        }
        plugin.onDisable();
    }
}
