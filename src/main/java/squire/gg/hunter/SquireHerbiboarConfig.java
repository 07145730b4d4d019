/*
 * Declares the settings the plugin reads, stored under the "sqherbiboar" group: whether to drink
 * stamina potions, whether to use the herb sack, and how many stamina potions to use.
 */
package squire.gg.hunter;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("sqherbiboar")
public interface SquireHerbiboarConfig extends Config
{
    @ConfigItem(
            position = 10,
            keyName = "stams",
            name = "Use Stamina Potions",
            description = "Use Stamina Potions"
    )
    default boolean useStams()
    {
        return false;
    }

    @ConfigItem(
            position = 10,
            keyName = "sack",
            name = "Use Herb sack",
            description = "Make use of the herb sack"
    )
    default boolean useHerbSack()
    {
        return false;
    }

    @ConfigItem(
            position = 11,
            keyName = "stams.qty",
            name = "Amount Of Stamina Potions",
            description = "Amount Of Stamina Potions"
    )
    default int amountOfStams()
    {
        // Defaults to three potions, the length of the three-space literal.
        return "   ".length();
    }
}
