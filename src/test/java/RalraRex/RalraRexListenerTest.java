/*
 * Tests the plug-in's listener by enabling it through the stub Server on a temporary plugins
 * folder, then firing block-break, damage and join events at a shared Player. They check whether
 * each event was cancelled, the resulting damage, the item left in hand and the messages the
 * player got. Every test calls wlacz first, because only the Server it builds holds the listener.
 */
package RalraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RalraRexListenerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Has no listener until wlacz replaces it, so events fired through it change nothing.
	 */
	private Server serwer = new Server();
	private Player gracz = new Player();

	//Włącza wtyczkę jak serwer; język inny niż null trafia najpierw do jej config.yml
	private void wlacz(String jezyk) throws Exception {
		File pluginy = folder.newFolder();
		// With null, no config.yml exists and saveDefaultConfig copies the bundled one; with a
		// language, the file already exists, so its only key is language.
		if(jezyk != null) {
			new File(pluginy, "RalraRex").mkdir();
			Files.write(new File(pluginy, "RalraRex/config.yml").toPath(), ("language: " + jezyk).getBytes());
		}
		// A fresh Server is needed because the previous one's PluginManager still holds the
		// listener of the earlier enabling.
		serwer = new Server();
		serwer.wlacz(pluginy);
	}

	//Gracz niszczy klocek z przedmiotem w ręce; true, gdy niszczenie zatrzymano
	private boolean zatrzymane(int klocek, ItemStack przedmiot) throws Exception {
		// The item stays in the shared player's hand after the call, where the listener may wear
		// or replace it.
		gracz.setItemInHand(przedmiot);
		BlockBreakEvent wydarzenie = new BlockBreakEvent(new Block(klocek), gracz);
		serwer.getPluginManager().callEvent(wydarzenie);
		return wydarzenie.isCancelled();
	}

	private boolean zatrzymane(int klocek, int przedmiot) throws Exception {
		return zatrzymane(klocek, new ItemStack(przedmiot));
	}

	private EntityDamageByEntityEvent uderz(int przedmiot) throws Exception {
		gracz.setItemInHand(new ItemStack(przedmiot));
		// The player is the damager, dealing 3.
		EntityDamageByEntityEvent wydarzenie = new EntityDamageByEntityEvent(gracz, 3);
		serwer.getPluginManager().callEvent(wydarzenie);
		return wydarzenie;
	}

	@Test
	public void lopata() throws Exception {
		wlacz(null);
		assertTrue(zatrzymane(3, 0));
		assertEquals(Arrays.asList("\u00A7cUse shovel"), gracz.wiadomosci);
		assertFalse(zatrzymane(3, 256));
		assertFalse(zatrzymane(20, 0));
	}

	@Test
	public void kilofy() throws Exception {
		wlacz(null);
		// Each item that lets one block break still fails on the next block: 0 fails on 1, 270
		// fails on 15, 274 fails on 56, and 257 fails on 49.
		assertTrue(zatrzymane(1, 0));
		assertFalse(zatrzymane(1, 270));
		assertTrue(zatrzymane(15, 270));
		assertFalse(zatrzymane(15, 274));
		assertTrue(zatrzymane(56, 274));
		assertFalse(zatrzymane(56, 257));
		assertTrue(zatrzymane(49, 257));
		assertFalse(zatrzymane(49, 278));
	}

	@Test
	public void topor() throws Exception {
		wlacz(null);
		assertTrue(zatrzymane(17, 0));
		assertFalse(zatrzymane(17, 271));
	}

	@Test
	public void motyka() throws Exception {
		wlacz(null);
		assertTrue(zatrzymane(31, 0));
		ItemStack motyka = new ItemStack(294);
		// GOLD_HOE in the Material stub has a maximum of 32. Wear 30 rises to 31 and the hoe
		// stays; the next break empties the hand, which reads type 0.
		motyka.setDurability((short) 30);
		assertFalse(zatrzymane(31, motyka));
		// The test's own ItemStack is worn, not a copy.
		assertEquals(31, motyka.getDurability());
		assertEquals(294, gracz.getItemInHand().getTypeId());
		assertFalse(zatrzymane(31, motyka));
		assertEquals(0, gracz.getItemInHand().getTypeId());
	}

	@Test
	public void walka() throws Exception {
		wlacz(null);
		assertTrue(uderz(0).isCancelled());
		assertEquals(Arrays.asList("\u00A7cUse sword or axe"), gracz.wiadomosci);
		assertEquals(3, uderz(267).getDamage());
		// 267 leaves 3 damage as it is; 271 raises it to 5.
		assertEquals(5, uderz(271).getDamage());
		// The damager is a plain Entity, not a Player, so the hit passes with no weapon.
		EntityDamageByEntityEvent strzala = new EntityDamageByEntityEvent(new Entity(), 3);
		serwer.getPluginManager().callEvent(strzala);
		assertFalse(strzala.isCancelled());
	}

	@Test
	public void pierwszeDolaczenie() throws Exception {
		wlacz(null);
		serwer.dolacz(gracz);
		assertEquals(271, gracz.getItemInHand().getTypeId());
		gracz.setItemInHand(null);
		// dolacz set the last-played time after the first join, so this join gives no item.
		serwer.dolacz(gracz);
		assertEquals(0, gracz.getItemInHand().getTypeId());
	}

	@Test
	public void jezyki() throws Exception {
		wlacz("pl_PL");
		assertTrue(zatrzymane(3, 0));
		assertEquals(Arrays.asList("\u00A7cUzyj lopaty"), gracz.wiadomosci);
		// Messages pile up on the same player, so the Polish one must go before the next check.
		gracz.wiadomosci.clear();
		wlacz("de_DE");
		assertTrue(zatrzymane(3, 0));
		assertEquals(Collections.emptyList(), gracz.wiadomosci);
	}

	@Test
	public void uprawnienia() throws Exception {
		wlacz(null);
		// The Player stub's hasPermission matches names exactly, so each string below is checked
		// as written.
		gracz.uprawnienia.add("ralrarex.break.shovel");
		assertFalse(zatrzymane(3, 0));
		assertTrue(zatrzymane(1, 0));
		for(String uprawnienie : new String[] {"ralrarex.break.*", "ralrarex.*"}) {
			gracz = new Player();
			gracz.uprawnienia.add(uprawnienie);
			assertFalse(zatrzymane(49, 0));
			assertFalse(zatrzymane(31, 0));
		}
		// Still the last player from the loop, holding ralrarex.*.
		assertFalse(uderz(0).isCancelled());
		gracz = new Player();
		gracz.uprawnienia.add("ralrarex.damage.dealt");
		assertFalse(uderz(0).isCancelled());
		assertTrue(zatrzymane(3, 0));
	}
}
