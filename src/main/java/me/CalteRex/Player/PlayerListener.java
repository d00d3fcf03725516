/*
 * Turns a right-click in the air into a timed speed boost, for a player riding a horse with a
 * configured item in hand. Permissions set the boost length. When cooldowns are enabled, the
 * player's Cooldown is created on first use and restarted on later uses, and a whip is refused
 * while its countdown runs.
 */
package me.CalteRex.Player;

import java.util.List;
import java.util.logging.Logger;

import me.CalteRex.Cooldown.Cooldown;
import me.CalteRex.Cooldown.Cooldowns;
import me.CalteRex.Entity.ToastHorse;
import me.CalteRex.Main.HorseWhip;
import me.CalteRex.Settings.Settings;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener {

	private HorseWhip plugin;
	@SuppressWarnings("unused")
	private Logger log;
	private List<Integer> whipIDs;

	public PlayerListener(HorseWhip plugin) {

		this.plugin = plugin;
		this.log = this.plugin.getLogger();
		// Fixed at construction, so a later Settings.loadConfig does not reach this list.
		this.whipIDs = Settings.getWhips();
	}

	@EventHandler
	public void onPlayerRightClick(PlayerInteractEvent event) {
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

			Player p = event.getPlayer();
			// boost duration in ticks, chosen by permission
			long delay = 0;
			// The first matching node wins, checked from the shortest: a player holding both
			// horsewhip.5 and horsewhip.25 gets 100 ticks, which at 20 ticks per second is 5
			// seconds. With no node and no op status, delay stays 0 and the click does nothing.
			if (p.hasPermission("horsewhip.5")) {
				delay = 100;
			} else if (p.hasPermission("horsewhip.10")) {
				delay = 200;
			} else if (p.hasPermission("horsewhip.15")) {
				delay = 300;
			} else if (p.hasPermission("horsewhip.20")) {
				delay = 400;
			} else if (p.hasPermission("horsewhip.25")) {
				delay = 500;
			} else if (p.isOp()) {
				delay = 500;
			}

			if (this.whipIDs.contains(p.getItemInHand().getTypeId())
					&& p.isInsideVehicle() && delay > 0) {
				if (Settings.isCooldownEnable()) {
					if (!Cooldowns.hasCooldown(p)) {
						if (p.getVehicle() instanceof org.bukkit.entity.Horse) {
							this.whip(p, delay);
							// The constructor registers this cooldown, so the next click takes the
							// else branch.
							Cooldown cooldown = new Cooldown(p,
									Settings.getCooldownTime());
							cooldown.startCooldown();
						}
					} else {
						if (p.getVehicle() instanceof org.bukkit.entity.Horse) {
							final Cooldown cd = Cooldowns.getCooldown(p);
							if (!cd.isOnCooldown()) {
								this.whip(p, delay);
								cd.startCooldown();
							} else {
								// The counter can read 0 while the flag is still set, until the
								// next tick clears it, so adding one shows at least 1 second; a
								// counter of 3 shows 4.
								p.sendMessage(ChatColor.GRAY
										+ "You are on Cooldown. You have: "
										+ ChatColor.AQUA
										+ (cd.getCounter() + 1)
										+ ChatColor.GRAY + " Seconds left.");
							}
						}
					}
				} else {
					if (p.getVehicle() instanceof org.bukkit.entity.Horse) {
						this.whip(p, delay);
					}

				}

			}
		}

	}

	/**
	 * Doubles the speed captured when the wrapper was built and, after delay ticks on the server
	 * thread, takes that doubling back. The sound plays even when the boost is skipped.
	 */
	private void whip(final Player p, long delay) {
		final ToastHorse horse = new ToastHorse((Horse) p.getVehicle());
		double oldSpeed = horse.getSpeed();
		final double newSpeed = oldSpeed * 2;
		// A doubled value above 0.95 is not applied; with speed 0.5 the result 1.0 is skipped. The
		// delayed task checks the same condition, so it only halves a value this call doubled.
		if (newSpeed <= 0.95) {
			horse.setHorseSpeed(newSpeed);
		}
		horse.playSound(Sound.EXPLODE);
		this.plugin.getServer()
				.getScheduler()
				.scheduleSyncDelayedTask(this.plugin, new Runnable() {

					@Override
					public void run() {
						if (newSpeed <= 0.95) {
							horse.normalizeSpeed();
						}

					}
				}, delay);
	}

}
