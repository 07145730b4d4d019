/*
 * Draws a bottom-left panel of run statistics for the plugin. Each render adds a title and six
 * rows: run time net of the plugin's non-run time, a fixed label pair, the task manager's current
 * task, the harvest count and a per-hour rate from getPerHour. It reads the start time and non-run
 * time from the plugin and the harvest count as a shared static, holding only the references set
 * at construction. Its label text is decoded once in the static block, which must fill constants
 * first because every label index and panel size comes from there.
 */
package squire.gg.hunter.overlay;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.TaskManager;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayPriority;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

import squire.gg.hunter.SquireHerbiboarPlugin;

public class HerbiboarInfoBox extends OverlayPanel {

    // Indices and sizes used throughout this class
    private static int[] constants;

    private final SquireHerbiboarPlugin plugin;

    private final TaskManager taskManager;

    private static final String SEPARATOR_TITLE;

    private static String[] labels;

    /**
     * Scales count to an hourly rate as count × ms per hour / elapsed ms since start; e.g. 30 over
     * 30 minutes gives 30 × 3,600,000 / 1,800,000 = 60. Returns 0 when no time has passed, keeping
     * the division off a zero divisor. Elapsed time here is not reduced by non-run time as in
     * render.
     */
    public long getPerHour(final int count) {
        final Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
        long perHour;
        if (isZero(duration.isZero() ? 1 : 0)) {
            // The double result is truncated to int before being widened to long.
            perHour = (int)(count * (double)Duration.ofHours(HerbiboarInfoBox.constants[1]).toMillis() / duration.toMillis());
        }
        else {
            perHour = 0L;
        }
        return perHour;
    }

    @Inject
    private HerbiboarInfoBox(final SquireHerbiboarPlugin plugin) {
        this.plugin = plugin;
        // The task manager is fetched once here, so the current-task row shows whatever that
        // manager reports at each render.
        this.taskManager = plugin.getManager();
        this.setPosition(OverlayPosition.BOTTOM_LEFT);
        this.setPriority(OverlayPriority.LOW);
    }

    @Override
    public Dimension render(final Graphics2D g) {
        // Removes the plugin's non-run milliseconds from the wall-clock span; e.g. 10 minutes
        // elapsed with 120,000 ms non-run gives 8 minutes.
        final Duration runTime = Duration.between(this.plugin.getStarted(), Instant.now()).minus(SquireHerbiboarPlugin.getNonRunTime(), ChronoUnit.MILLIS);
        // The title uses label 0; rows use labels 1, 2, 4, 5 and 6 on the left, and label 3 is the
        // right-hand text of the second row.
        this.panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[0]]).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[1]]).right(Time.format(runTime)).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[2]]).right(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[3]]).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[4]]).right(this.taskManager.getCurrentTask()).build());
        // The nested StringBuilder inserts turn the count into its decimal text.
        this.panelComponent.getChildren().add(LineComponent.builder().left(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[5]]).right(new StringBuilder().insert("".length(), new StringBuilder().insert("".length(), SquireHerbiboarPlugin.harvested)).toString()).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[6]]).right(new StringBuilder().insert("".length(), new StringBuilder().insert("".length(), this.getPerHour(SquireHerbiboarPlugin.harvested))).toString()).build());
        // Width is 258 + 20 = 278; height is constants[0], which is 0.
        this.panelComponent.setPreferredSize(new Dimension(HerbiboarInfoBox.constants[7] + HerbiboarInfoBox.constants[8], HerbiboarInfoBox.constants[0]));
        return super.render(g);
    }

    static {
        initConstants();
        initLabels();
        // Index 7 is the last slot of the eight-entry label array and is filled in initLabels
        // along with the rest.
        SEPARATOR_TITLE = HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[9]];
    }

    private static void initConstants() {
        HerbiboarInfoBox.constants = new int[11];
        HerbiboarInfoBox.constants[0] = 0;
        // Lengths of the one-, two- and three-space literals give 1, 2 and 3.
        HerbiboarInfoBox.constants[1] = " ".length();
        HerbiboarInfoBox.constants[2] = "  ".length();
        HerbiboarInfoBox.constants[3] = "   ".length();
        HerbiboarInfoBox.constants[4] = 4;
        HerbiboarInfoBox.constants[5] = 5;
        HerbiboarInfoBox.constants[6] = 6;
        HerbiboarInfoBox.constants[7] = 258;
        HerbiboarInfoBox.constants[8] = 20;
        HerbiboarInfoBox.constants[9] = 7;
        HerbiboarInfoBox.constants[10] = 8;
    }

    private static void initLabels() {
        // Eight slots, indices 0 through 7, each assigned below.
        HerbiboarInfoBox.labels = new String[HerbiboarInfoBox.constants[10]];
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[0]] = decryptAes("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[1]] = decryptAes("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[2]] = decryptAes("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[3]] = xorDecode("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[4]] = xorDecode("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[5]] = decryptDes("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[6]] = xorDecode("", "");
        HerbiboarInfoBox.labels[HerbiboarInfoBox.constants[9]] = xorDecode("", "");
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Base64-decodes as UTF-8, then XORs each character with the key, cycling through the key
     * characters from the start.
     */
    private static String xorDecode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = HerbiboarInfoBox.constants[0];
        final char[] encodedChars = encoded.toCharArray();
        final int length = encodedChars.length;
        for (int i = HerbiboarInfoBox.constants[0]; isLessThan(i, length); ++i) {
            final char c = encodedChars[i];
            decoded.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(decoded);
    }

    private static String decryptAes(final String encryptedValue, final String decryptionKey) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(HerbiboarInfoBox.constants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String encryptedValue, final String decryptionKey) {
        try {
            // The digest is cut to eight bytes (constants[10]), the key length DES takes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), HerbiboarInfoBox.constants[10]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(HerbiboarInfoBox.constants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
