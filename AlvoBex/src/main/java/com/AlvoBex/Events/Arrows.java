/*
 * Tags arrows that players shoot with an "ArrowType" metadata value, chosen from the display name
 * of the first arrow stack in the shooter's inventory. When the arrow lands, the tag is read back
 * to cause an explosion or a lightning strike at the arrow's location. The two handlers share
 * state only through that metadata on the projectile entity.
 */
package com.AlvoBex.Events;

import com.AlvoBex.Engine.AlvoBex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.FixedMetadataValue;

public class Arrows implements Listener
{

    @EventHandler
    public void onShoot(EntityShootBowEvent event)
    {

        // Only players have their inventory scanned, so arrows from any other shooter stay
        // untagged.
        if (!(event.getEntity() instanceof Player))
        {
            return;
        }

        Player player = (Player) event.getEntity();
        PlayerInventory inventory = player.getInventory();

        // Slots are scanned in index order, and setting x to the size ends the loop after the
        // first ARROW stack; with plain arrows in slot 0, a named stack in slot 5 is never
        // checked.
        for (int x = 0; x < inventory.getSize(); x++)
        {

            if (inventory.getItem(x) != null)
            {

                ItemStack item = inventory.getItem(x);

                if (item.getType() == Material.ARROW)
                {
                    // Only the first arrow stack found is considered
                    x = inventory.getSize();

                    if (item.hasItemMeta())
                    {
                        if (item.getItemMeta().hasDisplayName())
                        {

                            String name = item.getItemMeta().getDisplayName();

                            // The match includes the color-code prefix, so a name without dark red
                            // formatting fails; only the letter case of the text is ignored.
                            if (name.equalsIgnoreCase(ChatColor.DARK_RED + "Explosive Arrow"))
                            {

                                // The value is bound to the plugin instance under the same key
                                // that onLand reads back.
                                event.getProjectile().setMetadata("ArrowType", new FixedMetadataValue(AlvoBex.instance, "Explosive"));
                                player.sendMessage("Explosive");

                            } else if (name.equalsIgnoreCase(ChatColor.AQUA + "Lightning Arrow"))
                            {

                                event.getProjectile().setMetadata("ArrowType", new FixedMetadataValue(AlvoBex.instance, "Lightning"));
                                player.sendMessage("Lightning");

                            }

                        }

                    }

                }

            }

        }

        return;

    }

    @EventHandler
    public void onLand(ProjectileHitEvent event)
    {

        if (!(event.getEntity() instanceof Arrow))
        {
            return;
        }

        Arrow arrow = (Arrow) event.getEntity();

        if (arrow.hasMetadata("ArrowType"))
        {

            // Takes the first value stored under the key, and every online player is sent that
            // string before it is matched.
            String arrowType = arrow.getMetadata("ArrowType").get(0).asString();

            for (Player p : Bukkit.getOnlinePlayers())
            {

                p.sendMessage(arrowType);

            }

            if (arrowType.equalsIgnoreCase("Explosive"))
            {

                // The explosion has power 4.0 and is centred where the arrow hit.
                arrow.getWorld().createExplosion(arrow.getLocation(), 4.0f);

            }

            if (arrowType.equalsIgnoreCase("Lightning"))
            {

                arrow.getWorld().strikeLightning(arrow.getLocation());

            }

        } else
        {

            // Untagged arrows, such as those from non-players or from unnamed arrow stacks, end
            // here with no effect.
            return;

        }

    }

}
