/*
 * Plays the plug-in against a fresh org.bukkit.Server per test. Setup writes
 * plugins/PvPSystem/coins.yml with Alex at 45000 and Bob at 14999 coins, enables the main class
 * from plugin.yml, and joins Alex with no permissions and Bob with pvpkits.premium. Tests then
 * check messages, stacks, effects and stored balances; rewriting the file in every setup gives
 * each test the same start.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Before;
import org.junit.Test;

/** The plug-in, enabled from its plugin.yml in the stand-in server, played as players would. */
public class PluginTest {

	private final Server server = new Server();
	private Player alex;
	private Player bob;

	@Before
	public void enable() throws Exception {
		File coins = new File("plugins/PvPSystem/coins.yml");
		coins.getParentFile().mkdirs();
		Files.write(coins.toPath(), "Alex:\n  Coins: 45000\nBob:\n  Coins: 14999\n".getBytes());
		server.enable(getClass().getClassLoader());
		alex = server.join("Alex");
		bob = server.join("Bob", "pvpkits.premium");
	}

	private int balance(String name) {
		// A fresh EKits reads the stored balance that the handlers saved.
		return new EKits(null).getCoin(name);
	}

	private String items(Player p) {
		// Arrays.toString joins with ", ", so removing ", null" keeps only a leading empty slot:
		// an empty inventory prints "[null]".
		return Arrays.toString(p.getInventory().getContents()).replace(", null", "");
	}

	@Test
	public void shopChargesNothingForTooFewCoins() {
		server.run(bob, "/ekits");
		// Slot 7 asks 15'000, one coin more than Bob's 14999, so this purchase must be refused.
		assertEquals("§6Glück-Kit §a{Kostet: 15'000 Coins}", bob.window.getContents()[7].getItemMeta().getDisplayName());
		assertTrue(server.click(bob, 7));
		assertEquals("[" + EKits.shopprefix + "§cDu musst §a15'000 Coins §cfür das Kit bezahlen!]", bob.messages.toString());
		assertEquals(14999, balance("Bob"));
		assertEquals("[null]", items(bob));
	}

	@Test
	public void shopSellsKits() {
		server.run(alex, "/ekits");
		assertTrue(server.click(alex, 1));
		server.click(alex, 18);
		// The clicks on slots 1 and 18 together took 20000 of Alex's 45000.
		assertEquals(25000, balance("Alex"));
		for (int i = 0; i < 4; i++) {
			server.run(alex, "/pvpitems");
		}
		server.click(alex, 5);
		server.click(alex, 7);
		// Slot 7 costs 15000, as in the test above, so slot 5 took the remaining 10000.
		assertEquals(0, balance("Alex"));
		assertEquals(4, server.world.drops.size());
		assertTrue(items(alex).startsWith("[1x DIAMOND_SWORD \"§3§lUltra-Kit\" {DAMAGE_ALL=10}, "));
		// PotionEffect prints type, amplifier and duration, so SPEED 2 1000000000 is amplifier 2
		// for 1000000000 ticks.
		assertEquals("[LUCK 0 100, SPEED 2 1000000000, HEALTH_BOOST 1 5000]", alex.effects.toString());
	}

	@Test
	public void consoleGetsOnlyPvpinfo() {
		for (String command : new String[] { "/ec", "/pvpkits", "/ekits", "/pvpitems", "/pvpinfo" }) {
			server.run(server.console, command);
		}
		assertEquals(Collections.nCopies(4, EKits.console), server.consoleMessages.subList(0, 4));
		// Four commands refuse the console with EKits.console and /pvpinfo adds five lines, so 4 +
		// 5 = 9.
		assertEquals(9, server.consoleMessages.size());
	}

	@Test
	public void ecShowsBalance() {
		server.run(bob, "/ec");
		assertEquals("[" + EKits.prefix + "Du hast §a14999 Coins]", bob.messages.toString());
	}

	@Test
	public void killPaysKillerAndDropsNothing() {
		server.run(alex, "/pvpitems");
		PlayerDeathEvent death = server.kill(alex, bob);
		assertEquals(EKits.pvpprefix + "§cAlex §7wurde von §aBob §7getötet!", death.getDeathMessage());
		assertTrue(death.getDrops().isEmpty());
		// Bob's 14999 plus the 100-coin reward gives 15099, and his own death without a killer
		// leaves it there.
		assertEquals(15099, balance("Bob"));
		death = server.kill(bob, null);
		assertEquals(EKits.pvpprefix + "§cBob §7ist gestorben!", death.getDeathMessage());
		assertEquals(15099, balance("Bob"));
	}

	@Test
	public void pvpkitsGivesFreeKits() {
		server.run(alex, "/pvpkits premium");
		server.run(alex, "/pvpkits");
		assertEquals(Arrays.asList(EKits.fehler, EKits.befehl), alex.messages);
		server.run(alex, "/pvpkits Standart");
		assertEquals("[1x IRON_SWORD {}, 1x BOW {}, 32x ARROW {}, 10x COOKED_CHICKEN {}]", items(alex));
		server.run(bob, "/pvpkits premium");
		assertEquals("[1x DIAMOND_SWORD {}, 1x BOW {}, 64x ARROW {}, 5x GOLDEN_APPLE {}]", items(bob));
	}

	@Test
	public void pvpitemsGivesItems() {
		server.run(alex, "/pvpitems");
		assertEquals("[16x ENDER_PEARL {}, 1x FISHING_ROD {}, 1x LAVA_BUCKET {}, 1x WATER_BUCKET {}]", items(alex));
	}

	@Test
	public void joinLeavesNoAttackCooldown() {
		assertEquals(16, alex.getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue(), 0);
	}
}
