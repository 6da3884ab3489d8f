package com.tallevan.deathlightning;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * DeathLightning - SpigotMC Plugin
 */
public class main extends JavaPlugin implements Listener {

	String message;

	public void onEnable() {

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA +     "-------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW +   "     DeathLightning v3.2 " + ChatColor.GREEN + "Enabled     ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW +   "         By plugindev         ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA +     "-------------------------------");
		this.saveDefaultConfig();
		
	}
	


	
	public void onDisable() {

		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA +     "-------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW +   "     DeathLightning v3.2 " + ChatColor.RED + "Disabled     ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW +   "         By plugindev         ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA +     "-------------------------------");
		this.saveDefaultConfig();
		
	}
	
	
	
    private final Random random = new Random();
    
    
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("dlreload")) {
            if (sender.hasPermission("deathlightning.reload") || sender.isOp()) {
            	
                this.reloadConfig();
                
                sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "Death" + ChatColor.YELLOW + "Lightning" + ChatColor.GRAY + "]" + ChatColor.GREEN + " Config Reloaded");
                
            }
            else sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "Death" + ChatColor.YELLOW + "Lightning" + ChatColor.GRAY + "]" + ChatColor.RED + " No Permissions");
        }
        // This returns true for every command, so Bukkit never prints a usage message.
        return true;
    }
	
	

    /**
     * Generates lightning
     * @param location The location around which the lightning strikes.
     * The number of strikes is set by 'lightningCount' in the config.
     */
    public void lightningStrike(Location location) {
    	
        int x = location.getBlockX();
        // Every strike keeps the block height of the given location. Only x and z are scattered.
        double y = location.getBlockY();
        int z = location.getBlockZ();
        
        // The count is read from the config on every pass, so /dlreload takes effect without a
        // restart. A zero or negative count gives no strikes.
        for (int i = 0; i < this.getConfig().getInt("lightningCount"); ++i) {
            // Each axis is shifted 0 to 5 blocks either way, so x = 100 gives 95 to 105. Zero can
            // come from both branches, so the centre column is picked about twice as often as any
            // other offset.
            double xToStrike = random.nextBoolean() ? x + random.nextInt(6) : x - random.nextInt(6);
            double zToStrike = random.nextBoolean() ? z + random.nextInt(6) : z - random.nextInt(6);
            Location toStrike = new Location(location.getWorld(), xToStrike, y, zToStrike);
            
            // With the effect option the bolt is only visual. Otherwise real lightning is struck
            // at the point.
            if (this.getConfig().getBoolean("lightningIsEffect")) location.getWorld().strikeLightningEffect(toStrike);
            else location.getWorld().strikeLightning(toStrike);
            
        }
    	
    }

    

    
    /**
     * Event handler for EntityDeathEvent. 
     * "location" x, y, z of the the player's death location.
     * "p" is the specific player who triggered the event.
     * "world" is how we get the passed in player's world.
     */
	@EventHandler
	private void onEntityDeath(EntityDeathEvent e) {
		if (!(e.getEntity() instanceof Player)) return;
		
		Player p = (Player)e.getEntity();
		Location location = p.getLocation();
		World world = p.getWorld();
		
		//if the player has permission
		if ((p.hasPermission("deathlightning.strike") || p.isOp())) lightningStrike(location);

		
		if (this.getConfig().getBoolean("deathZombie")) {
			if (p.hasPermission("deathlightning.zombie") || p.isOp()) {
			
				world.spawnEntity(location, EntityType.ZOMBIE);
				
			}
			
		}

	}
	
	/**
	 * Creature SpawnEvent handler
	 */
	@EventHandler
	private void onCreatureSpawn(CreatureSpawnEvent e) {
		
		if (!this.getConfig().getBoolean("strikeOnMobSpawn")) return;//the event can be disabled in the config
		
		// Cancelled spawns are skipped, so no lightning falls for a mob that never appears.
		if (e.isCancelled()) return;
		
		Entity ent = e.getEntity();
		String entityType = e.getEntity().getType().toString();
		SpawnReason reason = e.getSpawnReason();
		Location spawnLoc = ent.getLocation();
		
		// The mob list must hold entity type names as the enum prints them, for example ZOMBIE.
		if (this.getConfig().getStringList("mobList").contains(entityType)) {
			
			//natural spawns always strike
			if (reason == SpawnReason.NATURAL) lightningStrike(spawnLoc);
			
			// Spawn reasons other than natural and spawn egg never strike.
			if (reason == SpawnReason.SPAWNER_EGG && this.getConfig().getBoolean("strikeEggSpawned")) lightningStrike(spawnLoc);
		}
		
	}

	
	/**
	 * PlayerCommandPreprocessEvent handler
	 * The idea is that lightning will strike depending on chat command input.
	 * You can adjust what commands can trigger by editing the config 'strikeCmdsList:',
	 * and you can also turn this off by setting 'strikeCmdsEnabled: true' to 'false'. 
	 */
	@EventHandler
	private void onPlayerChat(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		Location location = p.getLocation();
		
		//the event can be disabled in the config
		if (this.getConfig().getBoolean("strikeCmdsEnabled")) {
			// Every slash is removed, and the arguments stay in the message. So "/spawn now" only
			// matches a list entry of exactly "spawn now", with the same case.
			boolean scmdshas = this.getConfig().getList("strikeCmdsList").contains(e.getMessage().replace("/", ""));
			// Holders of the nostrikeoncmds permission never trigger strikes. There is no operator
			// check here.
			if (!p.hasPermission("deathlightning.nostrikeoncmds") && scmdshas) {

				lightningStrike(location);

			}
		}
		
	}
	
	
	
	/**
	 * PlayerItemConsumeEvent handler.
	 * When enabled by the user, lightning will strike when certain Materials are consumed.
	 */
	@EventHandler
	private void onPlayerItemConsume(PlayerItemConsumeEvent e) {
		
		//the event can be disabled in the config
		if (this.getConfig().getBoolean("strikeOnConsumeEnabled")) {
			
			if (e.isCancelled()) return;
			Player p = e.getPlayer();
			Location location = p.getLocation();
			String materialType = e.getItem().getType().toString(); 
			
			
			if (this.getConfig().getStringList("foodList").contains(materialType)) {
				
				// Only the permission is checked here. Operators get no separate pass.
				if (p.hasPermission("deathlightning.strikeonconsume")) lightningStrike(location);
				
			}
		
		}
		
	}

}
