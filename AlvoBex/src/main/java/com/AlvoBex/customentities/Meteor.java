/*
 * Spawns a fireball meteor at a location, aimed downward with random sideways drift, and starts a
 * per-tick task that trails flame particles behind it until the fireball is no longer valid.
 */
package com.AlvoBex.customentities;

import com.AlvoBex.Engine.AlvoBex;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.util.Vector;
import org.core.logic.SchedulerTask;

public class Meteor {
    Random random = new Random();
    public void spawn(Location loc){

        Fireball ball = (Fireball) loc.getWorld().spawnEntity(loc, EntityType.FIREBALL);
        particles(ball);
        ball.setBounce(true);
        ball.setYield(15f);
        // Y is fixed at -1.0 so the meteor always heads down, while X and Z each drift by up to
        // about 1.2.
        ball.setDirection(new Vector(randomDir(), -1.0, randomDir()));
    }
    private double randomDir(){
        // nextInt(24) gives 0 to 23, so the offset ranges from -12 to 11; for example, 5 becomes
        // -7, which is then scaled to -0.7.
        int offset = random.nextInt(24)-12;
        return (double) offset/10;
    }
    private void particles(Fireball ball) {
        SchedulerTask task = new SchedulerTask();
        // Runs every tick after a one-tick delay, and stores the scheduler id in the task that the
        // runnable calls once the ball becomes invalid.
        task.setId(AlvoBex.instance.getServer().getScheduler().scheduleSyncRepeatingTask(AlvoBex.instance, new Runnable() {
            @Override
            public void run() {
                if (ball.isValid()) ball.getWorld().spawnParticle(Particle.FLAME, ball.getLocation(), 120, 1, 1, 1, 0);
                else task.run();
            } }, 1, 1));

    }

}
