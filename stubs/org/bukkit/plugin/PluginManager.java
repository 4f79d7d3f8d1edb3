// Stands in for Bukkit's PluginManager: keeps the listeners and hands each event to their @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> sluchacze = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		sluchacze.add(listener);
	}

	//Woła każdą metodę @EventHandler, której parametr przyjmuje to zdarzenie
	public void callEvent(Object wydarzenie) throws ReflectiveOperationException {
		for(Listener sluchacz : sluchacze) {
			for(Method metoda : sluchacz.getClass().getMethods()) {
				if(metoda.isAnnotationPresent(EventHandler.class) && metoda.getParameterTypes()[0].isInstance(wydarzenie)) {
					metoda.invoke(sluchacz, wydarzenie);
				}
			}
		}
	}
}
