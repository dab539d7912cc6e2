package me.FendeNia.sWarn;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class sWarnTest {

	private final Path config = Path.of("plugins/sWarn/config.yml");
	private final File warns = new File("plugins/sWarn/warns.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Both files go before load, since saveDefaultConfig keeps an existing config.yml and old
		// warnings would carry into the next test.
		config.toFile().delete();
		warns.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.load();
		run("join Steve op", "join Alex");
	}

	private String run(String... lines) throws Exception {
		// Clearing first makes the result hold only what these lines printed, not the join
		// messages.
		out.reset();
		for (String line : lines) {
			Bukkit.run(line);
		}
		return out.toString("UTF-8");
	}

	private int count(String name) {
		// A missing key reads as 0, so a player never warned counts 0.
		return YamlConfiguration.loadConfiguration(warns).getInt("warns." + new Player(name, false).getUniqueId());
	}

	@Test
	public void enableWritesDefaultConfigKeepsEditedOneAndRegistersCommands() throws Exception {
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
		// The second load must keep this edit; the expected '§6A 0' is this prefix put into
		// %prefix% with & turned into §.
		Files.writeString(config, "prefix: '&6A'\nwarns: '%prefix% %warns%'\n");
		Bukkit.load();
		assertTrue(run("join Steve op", "Steve /Warns", "Steve /warn").endsWith("[Steve] §6A 0\n[Steve] §c/Warn <Spieler> <Grund>\n"));
	}

	@Test
	public void warnRunsThreeStagesAndCountSurvivesRestart() throws Exception {
		assertTrue(run("Steve /Warn Alex spam chat").endsWith("(1/3).\n[Alex] §c[sWarn] §cVerwarnung: §espam chat \n"));
		assertTrue(run("Steve /Warn Alex spam", "Alex /Warns").endsWith("(2/3).\nAlex gekickt: §c[sWarn] §cGekickt: §espam \nUnbekannt: Alex /Warns\n"));
		assertEquals(2, count("Alex"));
		Bukkit.load();
		// The third warning bans Alex and leaves his count at 0, and his next join is refused.
		assertTrue(run("join Steve op", "join Alex", "Steve /Warn Alex spam", "join Alex").endsWith("(3/3).\nAlex gekickt: §c[sWarn] §4Gebannt: §espam \nAlex ist gebannt.\n"));
		assertEquals(0, count("Alex"));
	}

	@Test
	public void warnsShowsTheCountThatWarnWrote() throws Exception {
		assertTrue(run("Steve /Warn Alex spam", "Alex /Warns").endsWith("[Alex] §c[sWarn] §7Verwarnungen: §e1\n"));
	}

	@Test
	public void refusalsAnswerAndCountNothing() throws Exception {
		assertEquals("[Konsole] §cDu musst ein Spieler sein!\n[Alex] §4Das darfst du nicht!\n[Steve] §c/Warn <Spieler> <Grund>\n"
				+ "[Steve] §cDer Spieler §eBob §cist nicht online!\n[Alex] §c/Warns\n[Konsole] §cDu musst ein Spieler sein!\n",
				run("console /Warn Alex spam", "Alex /Warn Steve spam", "Steve /Warn Alex", "Steve /Warn Bob spam", "Alex /Warns spam", "console /Warns"));
		assertEquals(0, count("Alex") + count("Steve"));
	}

}
