package squire.gg.hunter.task;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDescriptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDescriptor(name = "Drinking stamina potion", priority = 1)
public class DrinkStamina extends Task
{

    static {
        initIntConstants();
        initStringConstants();
    }

    public boolean run()
    {
        Item stamina = Inventory.getFirst(item -> item.getName().contains(stringConstants[intConstants[2]]));
        if (isNull(stamina)) {
            return intConstants[0] != 0;
        }
        if (isLessThan(Movement.getRunEnergy(), intConstants[1]) && isZero(Movement.isStaminaBoosted()?1:0)) {
            stamina.interact(stringConstants[intConstants[0]]);
            return intConstants[2] != 0;
        }
        return intConstants[0] != 0;
    }

    private static String decryptDigestKey(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);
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
        intConstants = new int[5];
        intConstants[0] = 0;
        intConstants[1] = 50;
        intConstants[2] = 1;
        intConstants[3] = 2;
        intConstants[4] = 8;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[0]] = decryptDigestKey("", "");
        stringConstants[intConstants[2]] = decryptDes("", "");
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
    
    private static boolean isZero(int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
}
