// Stand-in for Bukkit's YamlConfiguration (1.12 API).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				// An empty file leaves root null here; Bukkit gives an empty configuration.
				config.root = new Yaml().load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
