// Stand-in for Minecraft's render pose: with no renderer here, it records each draw as a line a run can read.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    private final List<String> drawn = new ArrayList<>();

    public void record(String line) {
        this.drawn.add(line);
    }

    public List<String> drawn() {
        return List.copyOf(this.drawn);
    }
}
