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

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import squire.gg.hunter.SquireHerbiboarConfig;
import squire.gg.hunter.SquireHerbiboarPlugin;

@TaskDescriptor(name = "Banking", priority = 2)
public class BankTask extends Task
{
    private static final WorldPoint BANK_LOCATION = new WorldPoint(3740, 3804, 0);
    private final SquireHerbiboarConfig config;
    private final SquireHerbiboarPlugin plugin;
    private static final Logger log = LoggerFactory.getLogger(BankTask.class);
            
    static {
        initIntConstants();
        initStringConstants();
    }
    
    @Inject
    public BankTask(SquireHerbiboarConfig config, SquireHerbiboarPlugin plugin)
    {
        this.config = config;
        this.plugin = plugin;
    }

    public boolean run()
    {
        if (isZero(Bank.isOpen()?1:0)) {
            if (isAtLeast(Inventory.getFreeSlots(), intConstants[0])) {
                return intConstants[1] != 0;
            }
            TileObject chest = TileObjects.getNearest(intConstants[3]);
            if (isNotNull(chest)) {
                chest.interact(stringConstants[intConstants[1]]);
                sleep(intConstants[4]);
                return intConstants[2] != 0;
            }
            if (isZero(Movement.shouldWalk()?1:0)) {
                return intConstants[2] != 0;
            }

            Movement.walkTo(BANK_LOCATION);
            return intConstants[1] != 0;
        }
        if (isZero(plugin.isSackEmpty()?1:0) && isNonZero(config.useHerbSack()?1:0))
        {
            return intConstants[1] != 0;
        }
        if (isNonZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[11]]))?1:0)) {
            Bank.depositAll(item -> item.getName().contains(stringConstants[intConstants[10]]));
        }

        if (isNonZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[9]]))?1:0)) {
            Bank.depositAll(item -> item.getName().contains(stringConstants[intConstants[8]]));
        }

        if (isNonZero(config.useStams()?1:0) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[0]]))?1:0)) {
            if (isLessThan(Inventory.getCount(intConstants[5]), intConstants[4])) {
                Bank.withdraw(intConstants[5], config.amountOfStams(), Bank.WithdrawMode.ITEM);
            }
        }

        if (isNonZero(config.useStams()?1:0))
        {
            if (isAtLeast(Inventory.getCount(intConstants[5]), intConstants[4]) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[7]]))?1:0))
            {
                System.out.println(stringConstants[intConstants[2]]);
                Bank.close();
                return intConstants[1] != 0;
            }
        }

        if (isZero(config.useStams()?1:0) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[6]]))?1:0))
        {
            System.out.println(stringConstants[intConstants[4]]);
            Bank.close();
            return intConstants[1] != 0;
        }

        return intConstants[2] != 0;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1]; // Start key position
        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static String decryptDigestKey(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[4], secretKey);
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
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], secretKey);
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
        intConstants = new int[15];
        intConstants[0] = 5;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 31427;
        intConstants[4] = 2;
        intConstants[5] = 12625;
        intConstants[6] = 3;
        intConstants[7] = 4;
        intConstants[8] = 6;
        intConstants[9] = 7;
        intConstants[10] = 8;
        intConstants[11] = 9;
        intConstants[12] = 3740;
        intConstants[13] = 3804;
        intConstants[14] = 61 + 197 - 58 + 0 ^ 112 + 33 - -14 + 35;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[14]];
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[2]] = xorDecode("", "");
        stringConstants[intConstants[4]] = decryptDes("", "");
        stringConstants[intConstants[6]] = decryptDigestKey("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[0]] = xorDecode("", "");
        stringConstants[intConstants[8]] = decryptDes("", "");
        stringConstants[intConstants[9]] = decryptDigestKey("", "");
        stringConstants[intConstants[10]] = xorDecode("", "");
        stringConstants[intConstants[11]] = decryptDes("", "");
    }
    
    private static boolean isZero(int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }    
}
