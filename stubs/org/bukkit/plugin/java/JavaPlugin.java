// Stand-in for Bukkit's JavaPlugin: its hooks and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private interface FileWork { void run() throws IOException; }

    private Path configFile;
    private FileConfiguration config;

    public void setDataFolder(Path dataFolder) { configFile = dataFolder.resolve("config.yml"); }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * A missing file throws here, and no defaults come from the jar's config.yml, unlike Bukkit,
     * which falls back on them.
     */
    public void reloadConfig() { inFiles(() -> config = new FileConfiguration(new Yaml().load(Files.readString(configFile)))); }

    public void saveDefaultConfig() {
        if (Files.notExists(configFile)) inFiles(() -> {
            Files.createDirectories(configFile.getParent());
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        });
    }

    private static void inFiles(FileWork work) {
        try {
            work.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
