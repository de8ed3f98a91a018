// Stand-in for Minecraft: a block shape as a union of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.TreeSet;

public final class VoxelShape {
    /** Each box is {x1, y1, z1, x2, y2, z2}. */
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** Whether the boxes together cover the whole unit cube: every cell between box edges is covered. */
    public boolean isFullCube() {
        double[][] edges = new double[3][];
        for (int axis = 0; axis < 3; axis++) {
            TreeSet<Double> cuts = new TreeSet<>(List.of(0.0, 1.0));
            for (double[] box : this.boxes) {
                cuts.add(Math.max(0, Math.min(1, box[axis])));
                cuts.add(Math.max(0, Math.min(1, box[axis + 3])));
            }
            edges[axis] = cuts.stream().mapToDouble(Double::doubleValue).toArray();
        }
        for (int x = 0; x + 1 < edges[0].length; x++) {
            for (int y = 0; y + 1 < edges[1].length; y++) {
                for (int z = 0; z + 1 < edges[2].length; z++) {
                    if (!covers((edges[0][x] + edges[0][x + 1]) / 2, (edges[1][y] + edges[1][y + 1]) / 2,
                            (edges[2][z] + edges[2][z + 1]) / 2)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean covers(double x, double y, double z) {
        return this.boxes.stream().anyMatch(box -> box[0] <= x && x <= box[3] && box[1] <= y && y <= box[4]
                && box[2] <= z && z <= box[5]);
    }
}
