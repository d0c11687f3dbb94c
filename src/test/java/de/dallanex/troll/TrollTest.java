/*
 * Runs the Troll plug-in against StandInServer through console lines and checks the printed text.
 * Before each test a new server is built on one shared buffer, its load output is kept, and Alice
 * joins as op and Bob as a plain player. play empties the buffer first, so each check sees only
 * what its own lines printed, and tick lines drive the timed effects. The tests cover the /troll
 * subcommands on the sender and on a target, a refused non-op, and the reply for an unknown name.
 */
package de.dallanex.troll;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

/** Starts the plug-in on the stand-in server, with the op Alice and the player Bob online. */
public class TrollTest {
	private static final String OFFLINE = "§aNobody §7ist nicht §conline!";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	private String started, joined;

	@Before
	public void start() throws Exception {
		LISTENER_Visible.scheduled.clear(); // as a fresh load of the plug-in's classes would
		// The constructor reads plugin.yml and runs onEnable, so the load message lands in the
		// buffer here; it also becomes the server that Bukkit's static calls use.
		server = new StandInServer(new PrintStream(out, true, "UTF-8"));
		started = out.toString("UTF-8");
		// Kept for the join test, which checks the health scale these joins set.
		joined = play("join Alice op", "join Bob");
	}

	/** Plays the console lines and returns what they printed. */
	private String play(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	private static int count(String text, String part) {
		// Divides the length lost by deleting every copy by the fragment's length: "abab" without
		// "ab" loses 4 characters, and 4 / 2 = 2; an empty part would divide by zero.
		return (text.length() - text.replace(part, "").length()) / part.length();
	}

	@Test
	public void loadsAndAnswersHelp() throws Exception {
		assertThat(started, containsString("[console] §cTroll §8┃ §aPlugin wurde erfolgreich geladen!"));
		// Each help line carries this prefix, so 14 is the number of help lines.
		assertEquals(14, count(play("Alice /Troll help"), "[Alice] §cTroll §8┃ §r§e/Troll "));
	}

	@Test
	public void trollModeTogglesHidingAndEffects() throws Exception {
		String on = play("Alice /troll");
		assertThat(on, containsString("Bob can no longer see Alice"));
		assertThat(on, containsString("Alice effect FIRE_RESISTANCE added"));
		// StandInServer prints a game mode only when it changes, so this line shows that one of
		// these calls moved Alice back to SURVIVAL.
		String off = play("Alice /troll gm", "Alice /troll");
		assertThat(off, containsString("Alice game mode SURVIVAL"));
		assertThat(off, containsString("Alice effect FIRE_RESISTANCE removed"));
		assertThat(off, containsString("Bob can see Alice again"));
	}

	@Test
	public void pageAndManageOpenTheMenu() throws Exception {
		String menu = "Alice opened \"§cTroll-Menu\", 36 slots: 0-35 STAINED_GLASS_PANE:7 x1 \" \"\n";
		assertEquals(menu, play("Alice /troll PAGE"));
		assertEquals(menu, play("Alice /troll manage"));
		// Uppercase MANAGE prints nothing while uppercase PAGE opens the menu, so the two names
		// are matched differently as to case.
		assertEquals("", play("Alice /troll MANAGE"));
	}

	@Test
	public void flyTogglesForSenderAndTarget() throws Exception {
		assertThat(play("Alice /troll fly"), containsString("Alice allow-flight true\nAlice flying true"));
		assertThat(play("Alice /troll fly"), containsString("Alice allow-flight false\nAlice flying false"));
		String target = play("Alice /troll fly Bob");
		assertThat(target, containsString("Bob flying true\n[Bob] §7Pssst.... Du kannst nun fliegen!"));
		assertThat(play("Alice /troll fly Bob"), containsString("Bob flying false\n[Alice] §cTroll §8┃ §r§7Der Spieler §bBob§7kann nun §cnicht"));
	}

	@Test
	public void gmTogglesForSenderAndTarget() throws Exception {
		assertThat(play("Alice /troll gm"), containsString("Alice game mode CREATIVE"));
		assertThat(play("Alice /troll gm"), containsString("Alice game mode SURVIVAL"));
		assertThat(play("Alice /troll gm Bob"), containsString("Bob game mode CREATIVE"));
		assertThat(play("Alice /troll gm Bob"), containsString("Bob game mode SURVIVAL"));
	}

	@Test
	public void visibleTogglesForSenderAndTarget() throws Exception {
		assertThat(play("Alice /troll v"), containsString("Bob can no longer see Alice"));
		assertThat(play("Alice /troll visible"), containsString("Bob can see Alice again"));
		play("join Carl");
		assertThat(play("Alice /troll v Bob"), containsString("Carl can no longer see Bob"));
		assertThat(play("Alice /troll v Bob"), containsString("Carl can see Bob again"));
	}

	@Test
	public void mlgGivesCobwebAndLiftsAboveSender() throws Exception {
		// Bob's move to x 7 is not kept: he lands at Alice's x and z with y 104, which is 40 above
		// her 64.
		String mlg = play("Bob move 7 0 0", "Alice /troll mlg Bob");
		assertThat(mlg, containsString("Bob got WEB x1\nBob teleported to 0.0 104.0 0.0"));
		assertEquals("", play("Alice /troll MLG Bob"));
	}

	@Test
	public void tntSpawnsAtTarget() throws Exception {
		String tnt = play("Bob move 2 0 0", "Alice /troll tnt Bob");
		assertThat(tnt, containsString("spawned PRIMED_TNT at 2.0 64.0 0.0\n[Alice] §cTroll §8┃ §r§7Der Spieler §aBob"));
	}

	@Test
	public void fakeblockRepeatsWhereTheTargetStands() throws Exception {
		// Five fakes in 50 ticks, all at Bob's new place 3 64 0, fit one block every ten ticks
		// wherever he stands.
		assertEquals(1, count(play("Alice /troll fakeblock Bob", "Bob move 3 0 0", "tick 9"), "fake BEACON"));
		assertEquals(5, count(play("tick 50"), "Bob sees a fake BEACON at 3.0 64.0 0.0"));
	}

	@Test
	public void steuernMakesTargetFollowUntilCalledAgain() throws Exception {
		assertThat(play("Alice /troll steuern Bob", "Alice move 2 0 0", "Alice move 2 0 0"), containsString("Bob teleported to 2.0 64.0 0.0"));
		// Naming Alice rather than Bob still ends the following, so Bob no longer moves with her.
		assertThat(play("Alice /troll steuern Alice", "Alice move 2 0 0"), not(containsString("Bob teleported")));
	}

	@Test
	public void freezeStopsSidewaysMovesUntilCalledAgain() throws Exception {
		play("Alice /troll freeze Bob");
		// Only the two sideways moves are refused; the move along y alone passes without a line.
		assertEquals("Bob cannot move\nBob cannot move\n", play("Bob move 1 0 0", "Bob move 0 0 1", "Bob move 0 5 0"));
		assertEquals("", play("Alice /troll freeze Bob", "Bob move 1 0 0"));
	}

	@Test
	public void crashAndKickKickTheTarget() throws Exception {
		assertThat(play("Alice /troll crash Bob"), containsString("Bob kicked: Failed to login: Invalid session"));
		assertThat(play("Alice /troll kick Bob"), containsString("§aBob §7ist nicht §conline!"));
		assertThat(play("join Bob", "Alice /troll kick Bob"), containsString("Bob kicked: java.net.ConnectEcxeption"));
	}

	@Test
	public void lagDelaysMovesAndChatUntilCalledAgain() throws Exception {
		// Once Alice's notices are stripped nothing may remain for 39 ticks; with no "cannot move"
		// line, the move itself went through and Bob stands at 1 64 0.
		assertEquals("", play("Alice /troll lag Bob", "Bob move 1 0 0", "Bob chat hi there", "tick 39").replaceAll("\\[Alice\\] .*laggt.*\n", ""));
		// The fortieth tick pulls Bob back to 0 64 0, where he stood before the move, and lets the
		// held chat line out.
		assertThat(play("tick"), containsString("Bob teleported to 0.0 64.0 0.0\n[Alice] <Bob> hi there\n[Bob] <Bob> hi there"));
		// Once lag is called again, chat is broadcast at once, the console included.
		assertThat(play("Alice /troll lag Bob", "Bob chat hi"), containsString("[console] <Bob> hi"));
	}

	@Test
	public void joinSetsHealthScaleAndSeeallShowsHiddenAfterMovingWithOneTaskAPlayer() throws Exception {
		assertThat(joined, containsString("Bob health scale 20.0"));
		// Strips Carl's lines and the hiding lines; nothing else may show for 19 ticks after the
		// moves.
		assertEquals("", play("join Carl op", "Carl /troll v", "Alice move 1 0 0", "Bob move 1 0 0", "tick 19").replaceAll(".*(Carl|can no longer).*\n", ""));
		// On the twentieth tick only Alice, the op, sees the hidden Carl again, since the output
		// must equal this one line.
		assertEquals("Alice can see Carl again\n", play("tick"));
		// Two moving players leave two pending tasks.
		assertEquals("2 tasks scheduled\n", play("Alice move 1 0 0", "Bob move 1 0 0", "tasks"));
		// After Bob's kick and 20 ticks, one task is left.
		assertEquals("1 tasks scheduled\n", play("Alice /troll kick Bob", "tick 20", "tasks").replaceAll(".*Bob.*\n", ""));
	}

	@Test
	public void refusesWithoutAdminAndAnswersUnknownNames() throws Exception {
		// Bob is no op, so he has no permission and nothing at all is printed.
		assertEquals("", play("Bob /troll", "Bob /troll fly", "Bob /troll kick Alice"));
		for (String sub : "fly v gm mlg tnt fakeblock steuern freeze crash lag kick".split(" ")) {
			assertThat(sub, play("Alice /troll " + sub + " Nobody"), containsString(OFFLINE));
		}
	}
}
