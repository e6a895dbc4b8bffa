// Stand-in for Forge 47 (not the game): the registry event.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event { }
