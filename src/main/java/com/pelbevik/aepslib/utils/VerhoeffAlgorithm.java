package com.pelbevik.aepslib.utils;

/**
 * The Verhoeff check-digit scheme that Aadhaar numbers use: a number is valid when running its
 * digits, last digit first, through the dihedral-group tables ends at 0.
 */
public class VerhoeffAlgorithm {

    /** Multiplication table of the dihedral group D5. */
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};

    /** Permutation table: row i is the permutation applied to the digit at position i (mod 8). */
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** Throws NumberFormatException on a character that is not a digit. */
    public static boolean validateVerhoeff(String number) {
        // Length is not checked: any count of digits is accepted, and an empty string leaves check
        // at 0, so it returns true.
        int check = 0;
        for (int i = 0; i < number.length(); i++) {
            // i counts from the last digit, so the check digit always takes permutation row 0.
            int digit = Integer.parseInt(String.valueOf(number.charAt(number.length() - 1 - i)));
            // P repeats every 8 positions, hence i % 8. For "50", the last digit 0 gives
            // D[0][P[0][0]] = 0, then 5 gives D[0][P[1][5]] = D[0][8] = 8, so the result is false.
            check = D[check][P[i % 8][digit]];
        }
        return check == 0;
    }
}
