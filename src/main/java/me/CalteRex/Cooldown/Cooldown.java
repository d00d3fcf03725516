/*
 * Tracks a countdown in whole seconds for one player, driven by the server scheduler. The
 * constructor registers the object in Cooldowns under the player's name. startCooldown reloads the
 * counter from permCounter, raises the flag and starts a repeating task that lowers the counter
 * each second and clears the flag once it finds zero.
 */
package me.CalteRex.Cooldown;

import me.CalteRex.Main.HorseWhip;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Cooldown {

	/**
	 * Read when the object is built, so HorseWhip's constructor must already have stored its
	 * instance.
	 */
	private HorseWhip plugin = HorseWhip.getInstance();
	private int counter = 0;
	/**
	 * Id of the running scheduler task, kept so the task can cancel itself.
	 */
	private int counterId = 0;
	private Player player;
	private int permCounter = 0;
	private boolean isOnCooldown;

	public Cooldown(Player coolPlayer, int seconds) {

		this.player = coolPlayer;
		this.counter = seconds;
		this.setPermCounter(seconds);
		Cooldowns.addCooldown(this, coolPlayer);

	}

	public void startCooldown() {
		// Each start begins from the full configured length, not from whatever was left.
		this.reset();
		this.isOnCooldown = true;
		// counts down once per second (20 ticks) until it reaches zero
		this.counterId = Bukkit.getScheduler().scheduleSyncRepeatingTask(
				plugin, new Runnable() {

					@Override
					public void run() {
						// With 10 seconds, the 11th tick, about 10 seconds later, finds zero,
						// cancels the task and clears the flag.
						if (Cooldown.this.counter > 0) {
							Cooldown.this.isOnCooldown = true;
							Cooldown.this.counter--;

						} else {
							Bukkit.getScheduler()
									.cancelTask(Cooldown.this.counterId);
							Cooldown.this.isOnCooldown = false;
						}
					}
				}, 0l, 20l);

	}

	public int getPermCounter() {
		return this.permCounter;
	}

	public void setPermCounter(int permCounter) {
		this.permCounter = permCounter;
	}

	public void reset() {
		this.counter = this.permCounter;
	}

	public int getCounter() {
		return this.counter;
	}

	public int getCounterId() {
		return counterId;
	}

	public void setCounterId(int counterId) {
		this.counterId = counterId;
	}

	public Player getPlayer() {
		return player;
	}
	
	public boolean isOnCooldown(){
		return isOnCooldown;
	}

}
