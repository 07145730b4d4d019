package squire.gg.hunter.task;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDescriptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

import squire.gg.hunter.SquireHerbiboarConfig;
import squire.gg.hunter.SquireHerbiboarPlugin;

@TaskDescriptor(name = "Emptying Herb Sack")
public class EmptySackTask extends Task
{
    private final SquireHerbiboarPlugin plugin;
    private final SquireHerbiboarConfig config;
    
    static {
        initIntConstants();
        initStringConstants();
    }
    
    @Inject
    public EmptySackTask(SquireHerbiboarPlugin plugin, SquireHerbiboarConfig config)
    {
        this.plugin = plugin;
        this.config = config;
    }

    public boolean run()
    {
        if (isZero(config.useHerbSack()?1:0)) {
            return intConstants[0] != 0;
        }
        if (isZero(Bank.isOpen()?1:0)) {
            return intConstants[0] != 0;
        }
        if (isNonZero(plugin.isSackEmpty()?1:0)) {
            return intConstants[0] != 0;
        }
        Item sack = Bank.Inventory.getFirst(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[1]]));
        if (isNull(sack)) {
            return intConstants[0] != 0;
        }
        sack.interact(stringConstants[intConstants[0]]);
        return intConstants[1] != 0;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0]; // Start key position
        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int[] intConstants;
    private static String[] stringConstants;

    private static void initIntConstants() {
        intConstants = new int[4];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 8;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[2]];
        stringConstants[intConstants[0]] = xorDecode("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
    }

    private static boolean isZero(int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }    

    private static boolean isNull(Object object) {
        return object == null;
    }
}
