package codec;

import ga.BitPatterns;

public abstract class RunLengthTable {
    public static final float[][] weights = new float[2787][8];

    static {
        // Each pattern is split into 8 runs of equal bits, lowest bits first;
        // the run lengths are stored in reverse order, scaled by 1/17
        for (int i = 0; i < weights.length; i++) {
            int pattern = BitPatterns.patterns[i];
            int bit = pattern & 1;
            for (int j = 0; j < 8; j++) {
                float count = 0;
                // Each run ends only where the bit flips, so every pattern needs eight runs that
                // each end in a flip.
                while ((pattern & 1) == bit) {
                    count = count + 1;
                    pattern >>= 1;
                }
                bit = pattern & 1;
                // A run of 3 bits stores 3/17, about 0.176.
                weights[i][7 - j] = count / 17F;
            }
        }
    }
}
