/*
 * Runs a task-based automation whose steps are the four task classes returned by tasks(), and
 * keeps counters that the info overlay reads. onStart records the start time, resets the harvest
 * count and the sack flag, and adds the overlay, which shutDown removes again. Chat messages drive
 * the shared state: matching one of three stored phrases flips the static alternate flag, adds one
 * to harvested, or marks the sack empty. The phrases are built once in the static block by
 * decoding stored text, and constants must be filled before that because every index comes from
 * it.
 */
package squire.gg.hunter;

import com.google.inject.Provides;

import gg.squire.client.plugins.SquirePlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import squire.gg.hunter.overlay.HerbiboarInfoBox;
import squire.gg.hunter.task.BankTask;
import squire.gg.hunter.task.DrinkStamina;
import squire.gg.hunter.task.EmptySackTask;
import squire.gg.hunter.task.HerbiTask;

@Extension
@PluginDescriptor(
		name = "Squire Herbiboar"
)
public class SquireHerbiboarPlugin extends SquirePlugin {

	@Inject
	private Client client;

	@Getter
	private Instant started;

	/**
	 * Static so the overlay can read it without an instance; set to zero on each start and raised
	 * by one per matching chat message.
	 */
	public static int harvested;

	/**
	 * Three phrases matched by substring in onChatMessage: index 0 toggles alternate, index 1
	 * counts a harvest, index 2 marks the sack empty.
	 */
	private static String[] chatMessages;

	@Inject
	private HerbiboarInfoBox herbiboarInfoBox;

	@Setter
	@Getter
	private boolean sackEmpty;

	public static boolean alternate;

	@Inject
	private ClientThread clientThread;

	private static final Logger log = LoggerFactory.getLogger(SquireHerbiboarPlugin.class);

	@Inject
	private SquireHerbiboarConfig config;

	@Getter
	private static long nonRunTime;
	@Inject
	private OverlayManager overlayManager;

	static {
		// initConstants must run first, since initChatMessages sizes and indexes its array with
		// these values.
		initConstants();
		initChatMessages();
	}

	// Indices and sizes used throughout this class
	private static int[] constants;

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 8;
	}

	@Override
	protected void onStart() {
		started = Instant.now();
		harvested = constants[1];
		// Evaluates 0 != 0, so a fresh run starts with the sack marked not empty.
		sackEmpty = constants[1] != 0;
		overlayManager.add(herbiboarInfoBox);
	}

	@Override
	protected void shutDown() throws Exception
	{
		super.shutDown();
		overlayManager.remove(herbiboarInfoBox);
	}

	@Override
	protected Class<?>[] tasks() {
		return new Class[] {
				HerbiTask.class,
				BankTask.class,
				DrinkStamina.class,
				EmptySackTask.class
		};
	}

	@Subscribe
	public void onChatMessage(ChatMessage event) {
		String message = event.getMessage();

		// The three checks are independent, so one message containing several phrases triggers
		// every matching action.
		if (isNonZero(message.contains(chatMessages[constants[1]]) ? 1 : 0)) {
			// Flip the alternate flag
			int toggled;
			// Maps false to 1 and true to 0, so the low-bit test below stores the negation; e.g.
			// alternate false gives toggled 1, then alternate becomes true.
			if (isZero(alternate ? 1 : 0)) {
				toggled = constants[2];
			}
			else {
				toggled = constants[1];
			}

			alternate = (toggled & 1) != 0;
		}

		if (isNonZero(message.contains(chatMessages[constants[2]]) ? 1 : 0)) {
			harvested += constants[2];
		}

		if (isNonZero(message.contains(chatMessages[constants[3]]) ? 1 : 0)) {
			// Evaluates 1 != 0, so this always sets the flag to true; only onStart sets it back to
			// false.
			this.setSackEmpty(constants[2] != 0);
		}
	}

	@Provides
	SquireHerbiboarConfig getConfig(ConfigManager configManager) {
		return configManager.getConfig(SquireHerbiboarConfig.class);
	}

	protected void onStop() {

	}

	private static void initChatMessages() {
		chatMessages = new String[constants[4]];
		chatMessages[constants[1]] = decryptDes("", "");
		chatMessages[constants[2]] = xorDecode("", "");
		chatMessages[constants[3]] = decryptAes("", "");
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Base64-decodes the input as UTF-8, then XORs each character with the key characters in turn,
	 * wrapping around the key; e.g. a three-character key applies key[0], key[1], key[2], key[0]
	 * to the first four characters.
	 */
	private static String xorDecode(String encoded, final String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder decoded = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = constants[1];
		final char[] encodedChars = encoded.toCharArray();
		final int length = encodedChars.length;
		for (int i = constants[1]; isLessThan(i, length); ++i) {
			final char c = encodedChars[i];
			decoded.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
		}
		return String.valueOf(decoded);
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static String decryptAes(final String encryptedValue, final String decryptionKey) {
		try {
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			// constants[3] is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(constants[3], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(final String encryptedValue, final String decryptionKey) {
		try {
			// The digest is cut to its first eight bytes, the key length DES takes.
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), constants[5]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
