/*
 * Drives the RandomPunish plugin through StandInServer and checks what it prints. Each typed line
 * runs one command as a named sender. The server then prints that sender's messages, a report of
 * every player's state and each world change into one shared buffer. Tests look for substrings of
 * that text, so unrelated output may come in any order.
 */
package me.IxteVan.RandomPunish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.bukkit.command.Command;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;
import standin.StandInServer;

class RandomPunishTest {
	private static final String NL = System.lineSeparator();
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	/**
	 * A leading plus makes a player op, and players stand 10 apart on x in list order: Op at 0,
	 * Alex at 10 and Admin at 20, hence the 10.0 in the expected positions.
	 */
	private final StandInServer server = new StandInServer(new PrintStream(bytes), "+Op", "Alex", "+Admin");

	@BeforeEach
	void load() throws Exception {
		server.load();
	}

	/**
	 * Clearing first keeps startup logs and earlier commands out of the result; lines joined by a
	 * semicolon and a space run in turn.
	 */
	private String type(String lines) {
		bytes.reset();
		for (String line : lines.split("; ")) {
			server.type(line);
		}
		return bytes.toString();
	}

	@Test
	void enablingRegistersTheListenerAndLogs() {
		assertTrue(bytes.toString().contains("[RandomPunish]  - v2.0 enabled!" + NL + "Listeners registered: 1"));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '`', value = {
		"Op /kill Alex | Alex: health 0.0,",
		"Op /boom Alex | world: explosion at world 10.0 64.0 0.0, power 4.0; Alex: health 0.0,",
		"Op /burn Alex | fire ticks 10000,",
		"Op /hurt Alex; Op /hurt Alex | Alex: health 10.0,; Alex: health 5.0,",
		"Op /lavaf Alex | world: block 10 63 0 = 11",
		"Op /fall Alex | at world 10.0 263.0 0.0",
		"Op /invopen Alex | views Alex's inventory",
		"Op /fakeop Alex; Op /fakeop Admin | [Alex] §eYou are now op!; [Admin] §eYou are no longer op!; op false, display name Alex",
		"Op /starve Alex | food 0,",
		"Op /gravel Alex; Op /strip Alex | list name Alex, holds [],",
		"Op /void Alex | at world 10.0 -2.0 0.0",
		"Op /trap Alex | at world 10.0 58.0 0.0",
		"Op /scare Alex | effects [GHAST_SHRIEK, BLAZE_SHOOT, DOOR_TOGGLE]",
		"Op /name Alex Bandit | display name Bandit, list name Bandit,",
		"Op /cobweb Alex | world: block 10 64 0 = 30; world: block 10 65 0 = 30",
		"Op /gravel Alex | holds [GRAVEL 2304 in 36 slots]",
		"Op /strike Alex | world: lightning at world 10.0 64.0 0.0; Alex: health 0.0,",
		"Op /treehug Alex | world: tree TREE at world 10.0 64.0 0.0",
		"Op /creeper Alex | world: creature CREEPER at world 10.0 64.0 0.0",
		"Op /lavah Alex | world: block 10 74 0 = 10"
	})
	void eachCommandActsOnTheTarget(String lines, String expected) {
		String out = type(lines);
		// Each part must appear somewhere in the output, in any order.
		for (String part : expected.split("; ")) {
			assertTrue(out.contains(part), part + " in" + NL + out);
		}
	}

	@Test
	void spamSendsTwentyMessages() {
		// Splitting on Alex's message prefix gives one piece more than the number of messages he
		// got, so 21 pieces means 20 messages.
		assertEquals(21, type("Op /spam Alex").split("\\[Alex\\] ").length);
	}

	@Test
	void everyCommandNeedsAnOnlineTargetThenThePermission() {
		// The output of a command that changes nothing is the baseline state that every check
		// below compares against.
		String unchanged = type("Op /unknown").replace("[Op] Unknown command" + NL, "");
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
			// Alex is not op, yet he is told the target is offline, so the online check comes
			// before the permission check and nothing changes.
			assertEquals("[Alex] §cPlayer not online" + NL + unchanged, type("Alex /" + command + " Nobody x"));
			// Alex is refused when the target is online; the expected denial text differs for
			// treehug and lavah.
			String denied = command.equals("treehug") ? "" : "§c";
			denied += command.equals("lavah") ? "Permisson denied" : "Permission denied";
			assertEquals("[Alex] " + denied + NL + unchanged, type("Alex /" + command + " Op x"));
		}
	}

	@Test
	void theConsoleRunsCommandsButOpensNoInventory() {
		String out = type("Console /kill Alex; Console /invopen Alex");
		assertTrue(out.contains("[Console] §aKilling Alex" + NL + "Op: "), out);
		assertTrue(out.contains("[Console] §cOnly a player can open an inventory" + NL + "Op: "), out);
		assertFalse(out.contains("views Alex's"), out);
	}

	@Test
	void aMissingArgumentShowsTheUsage() {
		String out = type("Op /kill; Op /name Alex");
		assertTrue(out.contains("[Op] /kill <player>" + NL), out);
		assertTrue(out.contains("[Op] /name <player> <name>" + NL + "Op: "), out);
		assertTrue(out.contains("Alex: health 20.0, food 20, fire ticks 0, at world 10.0 64.0 0.0, op false, display name Alex, list name Alex,"), out);
	}

	@Test
	void aCommandThatIsNotHandledReturnsFalse() {
		assertFalse(new RandomPunish().onCommand(server.getPlayer("Op"), new Command("other") {
		}, "other", new String[] {"Alex"}));
	}
}
