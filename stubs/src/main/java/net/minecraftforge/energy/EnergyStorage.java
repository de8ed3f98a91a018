// Stand-in for Forge: an energy store with a capacity, saved as an int tag.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

public class EnergyStorage implements IEnergyStorage {
    private final int capacity;
    private int energy;

    public EnergyStorage(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // A negative maxReceive gives 0 here, whereas Forge's EnergyStorage returns it and, unless
        // simulating, lowers the stored energy.
        int received = Math.max(0, Math.min(this.capacity - this.energy, maxReceive));
        if (!simulate) {
            this.energy += received;
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = Math.max(0, Math.min(this.energy, maxExtract));
        if (!simulate) {
            this.energy -= extracted;
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        return this.energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return this.capacity;
    }

    public Tag serializeNBT() {
        return IntTag.valueOf(this.energy);
    }

    public void deserializeNBT(Tag tag) {
        if (!(tag instanceof IntTag value)) {
            throw new IllegalArgumentException("energy must be saved as an int tag");
        }
        this.energy = value.getAsInt();
    }
}
