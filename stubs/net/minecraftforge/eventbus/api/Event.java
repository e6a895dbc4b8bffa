// Stand-in for Forge 47 (not the game): an event.
package net.minecraftforge.eventbus.api;

public class Event { }
