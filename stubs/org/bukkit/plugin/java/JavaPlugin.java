// Stands in for Bukkit's JavaPlugin: a plug-in's server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server serwer;
	private File folderDanych;
	private FileConfiguration konfiguracja;

	//Serwer podaje serwer i folder danych przed onEnable()
	public void inicjuj(Server serwer, File folderDanych) {
		this.serwer = serwer;
		this.folderDanych = folderDanych;
	}

	public Server getServer() {
		return serwer;
	}

	public void onEnable() {
	}

	//Kopiuje config.yml z zasobów wtyczki, gdy nie ma go w folderze danych
	public void saveDefaultConfig() {
		File plik = new File(folderDanych, "config.yml");
		if(!plik.exists()) {
			folderDanych.mkdirs();
			try(InputStream domyslny = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(domyslny, plik.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	//Czyta config.yml z folderu danych przy pierwszym użyciu
	public FileConfiguration getConfig() {
		if(konfiguracja == null) {
			konfiguracja = new FileConfiguration(new File(folderDanych, "config.yml"));
		}
		return konfiguracja;
	}
}
