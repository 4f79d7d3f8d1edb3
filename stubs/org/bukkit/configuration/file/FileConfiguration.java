// Stands in for Bukkit's FileConfiguration: the top-level keys of one YAML file, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> wartosci;

	public FileConfiguration(File plik) {
		try(InputStream strumien = new FileInputStream(plik)) {
			wartosci = new Yaml().load(strumien);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String klucz) {
		return Objects.toString(wartosci.get(klucz), null);
	}
}
