// Replacement for Cucumber: marks a slot that is active only some of the time (Slot.m_6659_ tells when).
package com.blakebr0.cucumber.iface;

public interface IToggleableSlot {
}
