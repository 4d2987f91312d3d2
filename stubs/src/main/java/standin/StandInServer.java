// Stand-in for a Minecraft server, not the real thing: loads the plugin and runs the commands typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	final PrintStream out;
	private final StandInWorld world = new StandInWorld();
	private final List<StandInPlayer> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[Console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public Server getServer() {
			return StandInServer.this;
		}

		public String getName() {
			return "Console";
		}
	};

	public StandInServer(PrintStream out, String... names) {
		this.out = out;
		for (String name : names) {
			boolean op = name.startsWith("+");
			players.add(new StandInPlayer(this, name.substring(op ? 1 : 0), op, world, 10 * players.size()));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out, args);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			server.type(line);
		}
		server.unload();
	}

	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Logger logger = new Logger((String) yml.get("name"), null) {
		};
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] [" + record.getLoggerName() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		plugin.init(this, logger);
		plugin.onEnable();
		out.println("Listeners registered: " + listeners.size());
	}

	public void unload() {
		plugin.onDisable();
	}

	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("Console") ? console : getPlayer(words[0]);
		if (sender == null) {
			out.println("No online player named " + words[0]);
			return;
		}
		String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		String name = label.toLowerCase();
		Map<String, String> declared = commands.get(name);
		if (declared == null) {
			sender.sendMessage("Unknown command");
		} else {
			try {
				String[] args = Arrays.copyOfRange(words, 2, Math.max(2, words.length));
				if (!plugin.onCommand(sender, new Command(name) {
				}, label, args)) {
					sender.sendMessage(declared.get("usage").replace("<command>", label));
				}
			} catch (RuntimeException e) {
				out.println(e);
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
		}
		for (StandInPlayer player : players) {
			player.report(out);
		}
		world.report(out);
	}

	/**
	 * Only a full name, ignoring case, matches here; Bukkit's getPlayer also accepts the start of
	 * an online player's name.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Only stores the listener so it can be counted; Bukkit registers its event handler methods so
	 * that events reach them.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
}
