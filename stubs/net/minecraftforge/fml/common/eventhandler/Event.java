// Forge stand-in.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
