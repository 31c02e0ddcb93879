/*
 * Holds fixed lookup tables as static fields: int arrays of large integer identifiers, and plain
 * int constants whose small values (0 to 66) read as positions. No method here reads or links
 * them, so any pairing of a position constant with an array happens in the calling code. The
 * arrays are built once, when the class is initialized, and every reader shares those same array
 * objects. The int constants are compile-time constants that javac copies into each class that
 * reads them. A position is valid only while it stays below the length of the array it is used
 * with.
 */
package uq;

/**
 * Final and with no declared constructor, so the compiler supplies a public no-argument one; an
 * instance carries no state and all use goes through the static fields. All array initializers run
 * together in the static initializer on the first access that initializes the class. Reading one
 * of the int constants does not trigger that, because its value is already inlined into the
 * reader.
 */
public final class ResourceIds {
    /**
     * Only the field reference is final: elements can still be assigned, and a write is seen by
     * every reader of this shared array. Holds 29 ascending values, so valid positions are 0
     * through 28. The run 2130903350 to 2130903355 sits at positions 3 to 8 here but at 5 to 10 in
     * attrIdsn7, so a position taken from one array cannot be reused in the other.
     */
    public static final int[] attrIdsa = { 2130903112, 2130903119, 2130903120, 2130903350, 2130903351, 2130903352,
            2130903353, 2130903354, 2130903355, 2130903393, 2130903414, 2130903415, 2130903449, 2130903563,
            2130903570, 2130903577, 2130903578, 2130903582, 2130903603, 2130903626, 2130903749, 2130903877,
            2130903935, 2130903943, 2130903944, 2130904061, 2130904065, 2130904192, 2130904205 };
    /**
     * One element, so 0 is the only valid position; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsb = { 16842931 };
    /**
     * Also a single element; the same value 16843071 opens attrIdsm0 at position 0 and appears in
     * longer lists further down.
     */
    public static final int[] attrIdsc = { 16843071 };
    /**
     * Length 0: a loop over it runs zero times, and every index, 0 included, throws
     * ArrayIndexOutOfBoundsException. It is a distinct object from any other empty array, so an ==
     * comparison with another empty array is false.
     */
    public static final int[] attrIdsd = {};
    /**
     * Six entries; its first two values match attrIdsa positions 0 and 1, and its last value,
     * 2130904205, is also the last entry of attrIdsa.
     */
    public static final int[] attrIdse = { 2130903112, 2130903119, 2130903272, 2130903563, 2130904065, 2130904205 };
    public static final int[] attrIdsf = { 2130903473, 2130903609 };
    /**
     * Eight entries, valid positions 0 to 7; one value of the smaller magnitude comes first, then
     * seven larger ones.
     */
    public static final int[] attrIdsg = { 16842994, 2130903179, 2130903180, 2130903738, 2130903739, 2130903872, 2130904005,
            2130904010 };
    /**
     * Same six values in the same order as attrIdsx5, but a separate array: Arrays.equals on the
     * two returns true while == returns false, and a write into one leaves the other unchanged.
     */
    public static final int[] attrIdsh = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Two entries; 16843161 sits at position 1 here, at position 0 in attrIdsj, and alone in
     * attrIdsy5.
     */
    public static final int[] attrIdsi = { 16842960, 16843161 };
    public static final int[] attrIdsj = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * Eight ascending values: three of the smaller magnitude, then five larger ones from
     * 2130903449 to 2130904051.
     */
    public static final int[] attrIdsk = { 16842964, 16843919, 16844096, 2130903449, 2130903474, 2130903728, 2130903729,
            2130904051 };
    /**
     * Four entries; the values skip from 2130904045 to 2130904048, so they are not a contiguous
     * run.
     */
    public static final int[] attrIdst = { 2130904044, 2130904045, 2130904048, 2130904049 };
    public static final int[] attrIdsu = { 2130903724, 2130903725, 2130903726 };
    public static final int[] attrIdsy = { 16843033, 2130904032, 2130904190, 2130904191 };
    public static final int[] attrIdsz = { 16843074, 2130904186, 2130904187, 2130904188 };
    /**
     * Seven entries, positions 0 to 6, all of the smaller magnitude.
     */
    public static final int[] attrIdsA = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * 22 entries. It shares 2130903539, 2130903548, 2130904107 and 2130904162 with attrIdsF5, at
     * positions 16, 17, 20 and 21 here against 12 to 15 there.
     */
    public static final int[] attrIdsB = { 16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110,
            2130903427, 2130903429, 2130903431, 2130903432, 2130903434, 2130903435, 2130903436, 2130903437, 2130903453,
            2130903506, 2130903539, 2130903548, 2130903652, 2130903731, 2130904107, 2130904162 };
    /**
     * 127 ascending entries, so valid positions are 0 through 126. That is well past 66, the
     * largest position constant in this class, so any of those constants indexes this array
     * without going out of bounds.
     */
    public static final int[] attrIdsC = { 16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
            2130903075, 2130903080, 2130903085, 2130903086, 2130903087, 2130903088, 2130903105, 2130903154, 2130903172,
            2130903173, 2130903174, 2130903175, 2130903176, 2130903182, 2130903183, 2130903210, 2130903220, 2130903286,
            2130903287, 2130903288, 2130903290, 2130903291, 2130903292, 2130903293, 2130903310, 2130903312, 2130903323,
            2130903365, 2130903411, 2130903412, 2130903413, 2130903417, 2130903422, 2130903442, 2130903443, 2130903446,
            2130903447, 2130903448, 2130903577, 2130903596, 2130903734, 2130903735, 2130903736, 2130903737, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903904,
            2130903905, 2130903906, 2130903934, 2130903936, 2130903951, 2130903953, 2130903954, 2130903955, 2130903980,
            2130903985, 2130903986, 2130903987, 2130904020, 2130904021, 2130904072, 2130904130, 2130904132, 2130904133,
            2130904134, 2130904136, 2130904137, 2130904138, 2130904139, 2130904150, 2130904151, 2130904207, 2130904208,
            2130904210, 2130904211, 2130904244, 2130904260, 2130904261, 2130904262, 2130904263, 2130904264, 2130904265,
            2130904266, 2130904267, 2130904268, 2130904269 };
    /**
     * Twelve entries, valid positions 0 to 11.
     */
    public static final int[] attrIdsD = { 2130903113, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128,
            2130903579, 2130903580, 2130903818, 2130903884, 2130904242, 2130904243 };
    /**
     * Nine entries; a single value of the smaller magnitude is followed by eight larger ones.
     */
    public static final int[] attrIdsE = { 16843065, 2130903568, 2130903604, 2130903831, 2130903998, 2130904000,
            2130904219, 2130904222, 2130904224 };
    /**
     * Twelve entries; 2130903121, 2130903897, 2130903899 and 2130903900 also appear in attrIdsP,
     * at different positions.
     */
    public static final int[] attrIdsN = { 2130903121, 2130903449, 2130903492, 2130903493, 2130903494, 2130903495,
            2130903496, 2130903571, 2130903876, 2130903897, 2130903899, 2130903900 };
    /**
     * Two entries, positions 0 and 1.
     */
    public static final int[] attrIdsO = { 16843072, 2130903620 };
    /**
     * 22 entries. Positions 13 to 19 hold the same seven values as attrIdsu2 at 0 to 6; for
     * example, 2130903897 is at position 16 here and position 3 there.
     */
    public static final int[] attrIdsP = { 16843039, 16843040, 16843840, 2130903121, 2130903140, 2130903141, 2130903142,
            2130903143, 2130903144, 2130903146, 2130903147, 2130903148, 2130903556, 2130903773, 2130903774, 2130903775,
            2130903897, 2130903899, 2130903900, 2130903903, 2130903992, 2130903995 };
    /**
     * Single element; only position 0 is valid.
     */
    public static final int[] attrIdsl0 = { 2130903089 };
    /**
     * 13 entries. Its tail from 2130903356 lacks 2130903358 and 2130903361, which attrIdsa5 holds,
     * so 2130903359 is at position 10 here but at position 3 in attrIdsa5.
     */
    public static final int[] attrIdsm0 = { 16843071, 16843072, 2130903187, 2130903188, 2130903189, 2130903191,
            2130903192, 2130903193, 2130903356, 2130903357, 2130903359, 2130903360, 2130903362 };
    /**
     * 42 entries, valid positions 0 to 41; seven values of the smaller magnitude come before the
     * larger ones.
     */
    public static final int[] attrIdso0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903213, 2130903214, 2130903218, 2130903219, 2130903221, 2130903222, 2130903223, 2130903225, 2130903226,
            2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903236, 2130903237, 2130903238, 2130903240,
            2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903463, 2130903569,
            2130903583, 2130903587, 2130903967, 2130903992, 2130903995, 2130904002, 2130904152, 2130904167 };
    /**
     * The constants from here on are constant variables: javac copies their values into every
     * class that reads them. Changing a value here therefore has no effect on already compiled
     * readers until they are recompiled as well. Values across this block run from 0 to 66.
     */
    public static final int styleableIndexr0 = 2;
    /**
     * Shares the value 0 with many other constants in this block; equal numbers are all that
     * connects them, since nothing in this class ties two constants together.
     */
    public static final int styleableIndexr1 = 0;
    public static final int styleableIndexr3 = 9;
    public static final int styleableIndexr5 = 4;
    /**
     * 21 as a position needs an array of at least 22 entries; attrIdsB and attrIdsP have exactly
     * 22, so it is their last slot.
     */
    public static final int styleableIndexr6 = 21;
    public static final int styleableIndexs0 = 3;
    public static final int styleableIndexs1 = 1;
    public static final int styleableIndexs5 = 5;
    public static final int styleableIndexs6 = 22;
    public static final int styleableIndext0 = 4;
    public static final int styleableIndext3 = 0;
    public static final int styleableIndext5 = 6;
    public static final int styleableIndext6 = 23;
    public static final int styleableIndexu0 = 5;
    public static final int styleableIndexu1 = 0;
    public static final int styleableIndexu3 = 1;
    public static final int styleableIndexu5 = 7;
    public static final int styleableIndexu6 = 24;
    /**
     * Position 0 is valid for any non-empty array, yet it still throws on attrIdsd, whose length
     * is 0.
     */
    public static final int styleableIndexv = 0;
    public static final int styleableIndexv0 = 6;
    public static final int styleableIndexv1 = 1;
    public static final int styleableIndexv3 = 2;
    public static final int styleableIndexv6 = 25;
    public static final int styleableIndexw = 1;
    public static final int styleableIndexw0 = 7;
    public static final int styleableIndexw1 = 2;
    public static final int styleableIndexw3 = 3;
    public static final int styleableIndexw6 = 26;
    public static final int styleableIndexx0 = 8;
    public static final int styleableIndexx3 = 4;
    public static final int styleableIndexx6 = 27;
    public static final int styleableIndexy0 = 9;
    public static final int styleableIndexy3 = 5;
    public static final int styleableIndexy6 = 28;
    public static final int styleableIndexz0 = 10;
    public static final int styleableIndexz3 = 6;
    /**
     * 29 as a position is one past the last slot of attrIdsa, whose 29 entries end at position 28,
     * so it fits only longer arrays.
     */
    public static final int styleableIndexz6 = 29;
    public static final int styleableIndexA0 = 11;
    public static final int styleableIndexA3 = 7;
    public static final int styleableIndexA6 = 30;
    public static final int styleableIndexB0 = 12;
    public static final int styleableIndexB3 = 8;
    public static final int styleableIndexB6 = 31;
    public static final int styleableIndexC0 = 13;
    public static final int styleableIndexC3 = 9;
    public static final int styleableIndexC6 = 32;
    public static final int styleableIndexD0 = 14;
    public static final int styleableIndexD6 = 33;
    public static final int styleableIndexE0 = 15;
    public static final int styleableIndexE6 = 34;
    public static final int styleableIndexF0 = 16;
    public static final int styleableIndexF6 = 35;
    public static final int styleableIndexG0 = 17;
    public static final int styleableIndexG6 = 36;
    public static final int styleableIndexH0 = 18;
    public static final int styleableIndexH6 = 37;
    public static final int styleableIndexI0 = 19;
    public static final int styleableIndexI6 = 38;
    public static final int styleableIndexJ0 = 20;
    public static final int styleableIndexJ6 = 39;
    public static final int styleableIndexK0 = 21;
    public static final int styleableIndexK6 = 40;
    public static final int styleableIndexL0 = 22;
    public static final int styleableIndexL6 = 41;
    public static final int styleableIndexM0 = 23;
    public static final int styleableIndexM6 = 42;
    public static final int styleableIndexN0 = 24;
    public static final int styleableIndexN6 = 43;
    public static final int styleableIndexO0 = 25;
    public static final int styleableIndexO6 = 44;
    public static final int styleableIndexP0 = 26;
    public static final int styleableIndexP6 = 45;
    public static final int styleableIndexQ0 = 27;
    public static final int styleableIndexQ6 = 46;
    public static final int styleableIndexR0 = 28;
    public static final int styleableIndexR6 = 47;
    public static final int styleableIndexS0 = 29;
    public static final int styleableIndexS6 = 48;
    public static final int styleableIndexT0 = 30;
    public static final int styleableIndexT6 = 49;
    public static final int styleableIndexU0 = 31;
    public static final int styleableIndexU6 = 50;
    public static final int styleableIndexV0 = 32;
    public static final int styleableIndexV6 = 51;
    public static final int styleableIndexW0 = 33;
    public static final int styleableIndexW6 = 52;
    public static final int styleableIndexX0 = 34;
    public static final int styleableIndexX6 = 53;
    public static final int styleableIndexY0 = 35;
    public static final int styleableIndexY6 = 54;
    public static final int styleableIndexZ0 = 36;
    /**
     * 55 needs an array of at least 56 entries; attrIdso0, with 42, is too short, while attrIdsC
     * and attrIdsV5 are long enough.
     */
    public static final int styleableIndexZ6 = 55;
    public static final int styleableIndexC5 = 0;
    public static final int styleableIndexE3 = 0;
    public static final int styleableIndexF = 1;
    public static final int styleableIndexF3 = 1;
    public static final int styleableIndexG = 2;
    public static final int styleableIndexG3 = 2;
    public static final int styleableIndexG5 = 0;
    public static final int styleableIndexH = 3;
    public static final int styleableIndexH3 = 3;
    public static final int styleableIndexH4 = 0;
    public static final int styleableIndexH5 = 1;
    public static final int styleableIndexI = 4;
    public static final int styleableIndexI2 = 0;
    public static final int styleableIndexI3 = 4;
    public static final int styleableIndexI5 = 2;
    public static final int styleableIndexJ = 5;
    public static final int styleableIndexJ2 = 1;
    public static final int styleableIndexJ3 = 5;
    public static final int styleableIndexJ5 = 3;
    public static final int styleableIndexK = 6;
    public static final int styleableIndexK2 = 2;
    public static final int styleableIndexK3 = 6;
    public static final int styleableIndexK5 = 4;
    public static final int styleableIndexL = 7;
    public static final int styleableIndexL3 = 7;
    public static final int styleableIndexL5 = 5;
    public static final int styleableIndexM = 8;
    public static final int styleableIndexM1 = 0;
    public static final int styleableIndexM2 = 0;
    /**
     * The values in this block are not consecutive by name: this one is 11 while the neighbouring
     * constant with the same trailing digit is 12, so no value can be derived from another.
     */
    public static final int styleableIndexM3 = 11;
    public static final int styleableIndexM5 = 6;
    public static final int styleableIndexN1 = 1;
    public static final int styleableIndexN2 = 1;
    public static final int styleableIndexN3 = 12;
    public static final int styleableIndexN4 = 0;
    public static final int styleableIndexN5 = 7;
    public static final int styleableIndexO2 = 2;
    public static final int styleableIndexO5 = 8;
    public static final int styleableIndexP1 = 0;
    public static final int styleableIndexP2 = 3;
    public static final int styleableIndexP3 = 0;
    public static final int styleableIndexP5 = 9;
    public static final int styleableIndexQ = 0;
    public static final int styleableIndexQ1 = 1;
    public static final int styleableIndexQ2 = 4;
    public static final int styleableIndexQ3 = 1;
    public static final int styleableIndexQ4 = 0;
    public static final int styleableIndexQ5 = 10;
    public static final int styleableIndexR = 1;
    public static final int styleableIndexR1 = 2;
    public static final int styleableIndexR2 = 5;
    public static final int styleableIndexR3 = 2;
    public static final int styleableIndexR4 = 1;
    public static final int styleableIndexR5 = 12;
    public static final int styleableIndexS = 2;
    public static final int styleableIndexS1 = 3;
    public static final int styleableIndexS2 = 6;
    public static final int styleableIndexS4 = 2;
    public static final int styleableIndexS5 = 14;
    public static final int styleableIndexT = 3;
    public static final int styleableIndexT1 = 4;
    public static final int styleableIndexT2 = 7;
    public static final int styleableIndexT4 = 3;
    public static final int styleableIndexU = 4;
    public static final int styleableIndexU1 = 5;
    public static final int styleableIndexU2 = 8;
    public static final int styleableIndexU3 = 0;
    public static final int styleableIndexU4 = 4;
    public static final int styleableIndexU5 = 0;
    public static final int styleableIndexV = 5;
    public static final int styleableIndexV1 = 6;
    public static final int styleableIndexV2 = 9;
    public static final int styleableIndexV3 = 1;
    public static final int styleableIndexV4 = 5;
    public static final int styleableIndexW = 6;
    public static final int styleableIndexW1 = 7;
    public static final int styleableIndexW2 = 10;
    public static final int styleableIndexW4 = 6;
    public static final int styleableIndexW5 = 0;
    public static final int styleableIndexX = 7;
    public static final int styleableIndexX1 = 8;
    public static final int styleableIndexX2 = 11;
    public static final int styleableIndexX3 = 0;
    public static final int styleableIndexX4 = 7;
    public static final int styleableIndexX5 = 1;
    public static final int styleableIndexY = 8;
    public static final int styleableIndexY1 = 9;
    public static final int styleableIndexY2 = 12;
    public static final int styleableIndexY3 = 1;
    public static final int styleableIndexY4 = 8;
    public static final int styleableIndexY5 = 2;
    public static final int styleableIndexZ = 9;
    public static final int styleableIndexZ1 = 10;
    public static final int styleableIndexZ2 = 13;
    public static final int styleableIndexZ4 = 9;
    public static final int styleableIndexZ5 = 3;
    public static final int styleableIndexa0 = 10;
    /**
     * 37 needs an array longer than 37: attrIdso0 (42 entries) and attrIdsC (127) qualify, while
     * attrIdsa (29) would throw.
     */
    public static final int styleableIndexa1 = 37;
    public static final int styleableIndexa2 = 11;
    public static final int styleableIndexa3 = 14;
    public static final int styleableIndexa4 = 0;
    public static final int styleableIndexa6 = 4;
    /**
     * 56 already lies beyond attrIdso0, whose positions stop at 41; the value after it in this run
     * is 59, so this run is not consecutive either.
     */
    public static final int styleableIndexa7 = 56;
    public static final int styleableIndexb0 = 11;
    public static final int styleableIndexb1 = 39;
    public static final int styleableIndexb2 = 12;
    public static final int styleableIndexb3 = 15;
    public static final int styleableIndexb4 = 1;
    public static final int styleableIndexb5 = 0;
    public static final int styleableIndexb6 = 5;
    public static final int styleableIndexb7 = 59;
    public static final int styleableIndexc0 = 12;
    public static final int styleableIndexc1 = 40;
    public static final int styleableIndexc2 = 15;
    public static final int styleableIndexc3 = 16;
    public static final int styleableIndexc4 = 2;
    public static final int styleableIndexc5 = 1;
    public static final int styleableIndexc6 = 6;
    public static final int styleableIndexc7 = 60;
    public static final int styleableIndexd0 = 13;
    public static final int styleableIndexd1 = 41;
    public static final int styleableIndexd2 = 16;
    public static final int styleableIndexd3 = 19;
    public static final int styleableIndexd5 = 2;
    public static final int styleableIndexd6 = 7;
    public static final int styleableIndexd7 = 61;
    public static final int styleableIndexe0 = 14;
    public static final int styleableIndexe3 = 20;
    public static final int styleableIndexe4 = 0;
    public static final int styleableIndexe5 = 3;
    public static final int styleableIndexe6 = 8;
    public static final int styleableIndexe7 = 62;
    public static final int styleableIndexf0 = 15;
    public static final int styleableIndexf1 = 0;
    public static final int styleableIndexf2 = 0;
    public static final int styleableIndexf4 = 1;
    public static final int styleableIndexf5 = 4;
    public static final int styleableIndexf6 = 9;
    public static final int styleableIndexf7 = 63;
    public static final int styleableIndexg0 = 16;
    public static final int styleableIndexg1 = 1;
    public static final int styleableIndexg3 = 0;
    public static final int styleableIndexg4 = 2;
    public static final int styleableIndexg5 = 5;
    public static final int styleableIndexg6 = 10;
    public static final int styleableIndexg7 = 64;
    public static final int styleableIndexh0 = 17;
    public static final int styleableIndexh1 = 2;
    public static final int styleableIndexh2 = 0;
    public static final int styleableIndexh3 = 1;
    public static final int styleableIndexh5 = 6;
    public static final int styleableIndexh6 = 11;
    public static final int styleableIndexh7 = 65;
    public static final int styleableIndexi0 = 18;
    public static final int styleableIndexi1 = 3;
    public static final int styleableIndexi2 = 1;
    public static final int styleableIndexi3 = 2;
    public static final int styleableIndexi5 = 9;
    public static final int styleableIndexi6 = 12;
    /**
     * 66 is the largest position value in the class and exactly the last slot of attrIdsV5, which
     * holds 67 entries; any array of 66 entries or fewer throws on it.
     */
    public static final int styleableIndexi7 = 66;
    public static final int styleableIndexj0 = 19;
    public static final int styleableIndexj1 = 4;
    public static final int styleableIndexj4 = 0;
    public static final int styleableIndexj5 = 10;
    public static final int styleableIndexj6 = 13;
    public static final int styleableIndexk0 = 20;
    public static final int styleableIndexk1 = 5;
    public static final int styleableIndexk3 = 1;
    public static final int styleableIndexk4 = 1;
    public static final int styleableIndexk6 = 14;
    public static final int styleableIndexk7 = 0;
    public static final int styleableIndexl = 0;
    public static final int styleableIndexl1 = 6;
    public static final int styleableIndexl3 = 2;
    public static final int styleableIndexl4 = 2;
    public static final int styleableIndexl6 = 15;
    public static final int styleableIndexl7 = 1;
    public static final int styleableIndexm = 1;
    public static final int styleableIndexm2 = 0;
    public static final int styleableIndexm3 = 3;
    public static final int styleableIndexm4 = 3;
    public static final int styleableIndexm6 = 16;
    public static final int styleableIndexm7 = 2;
    public static final int styleableIndexn = 2;
    public static final int styleableIndexn0 = 3;
    public static final int styleableIndexn1 = 0;
    public static final int styleableIndexn2 = 1;
    public static final int styleableIndexn3 = 4;
    public static final int styleableIndexn4 = 4;
    public static final int styleableIndexn5 = 0;
    public static final int styleableIndexn6 = 17;
    public static final int styleableIndexo = 3;
    public static final int styleableIndexo1 = 1;
    public static final int styleableIndexo2 = 2;
    public static final int styleableIndexo3 = 6;
    public static final int styleableIndexo5 = 1;
    public static final int styleableIndexo6 = 18;
    public static final int styleableIndexp = 4;
    public static final int styleableIndexp0 = 0;
    public static final int styleableIndexp1 = 2;
    public static final int styleableIndexp3 = 7;
    public static final int styleableIndexp5 = 2;
    public static final int styleableIndexp6 = 19;
    public static final int styleableIndexq = 5;
    public static final int styleableIndexq0 = 1;
    public static final int styleableIndexq3 = 8;
    public static final int styleableIndexq5 = 3;
    public static final int styleableIndexq6 = 20;
    public static final int styleableIndexr = 6;
    public static final int styleableIndexs = 7;
    /**
     * Last of the position constants; after it the class returns to array tables.
     */
    public static final int styleableIndexx = 2;
    /**
     * Seven entries; 2130903988 and 2130904012 also appear in the three-entry attrIdsf3.
     */
    public static final int[] attrIdse1 = { 2130903212, 2130903232, 2130903233, 2130903234, 2130903988, 2130904011,
            2130904012 };
    /**
     * Three entries, positions 0 to 2.
     */
    public static final int[] attrIdsm1 = { 2130903605, 2130903607, 2130903608 };
    public static final int[] attrIdsq1 = { 2130903261, 2130903264 };
    public static final int[] attrIdst1 = { 2130903262, 2130903806, 2130903989 };
    /**
     * 23 entries, valid positions 0 to 22, all of the larger magnitude.
     */
    public static final int[] attrIdsx1 = { 2130903277, 2130903278, 2130903279, 2130903363, 2130903477, 2130903478,
            2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903491, 2130903550, 2130903822,
            2130903975, 2130903977, 2130904052, 2130904192, 2130904194, 2130904195, 2130904202, 2130904206 };
    /**
     * Two entries, positions 0 and 1.
     */
    public static final int[] attrIdsy1 = { 2130903662, 2130903663 };
    /**
     * Five entries; 16843173 also sits at position 0 of attrIdss2 and at position 2 of attrIdsx4.
     */
    public static final int[] attrIdsz1 = { 16843173, 16843551, 16844359, 2130903090, 2130903648 };
    public static final int[] attrIdsA1 = { 16843015, 2130903177, 2130903184, 2130903185 };
    /**
     * Much of its run from 2130903664 onward recurs in attrIdsC1 and attrIdsE1, but each list
     * skips different values. For example, it holds 2130903682 and 2130903705, which attrIdsE1
     * lacks, so the same value lands at different positions in these three arrays.
     */
    public static final int[] attrIdsB1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903094, 2130903095, 2130903130, 2130903131, 2130903132, 2130903206, 2130903345, 2130903346, 2130903426,
            2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527,
            2130903528, 2130903529, 2130903530, 2130903531, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537,
            2130903559, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671,
            2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
            2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
            2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
            2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
            2130903708, 2130903709, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717,
            2130903718, 2130903719, 2130903722, 2130903727, 2130903866, 2130903867, 2130903912, 2130903919, 2130903927,
            2130903945, 2130903946, 2130903947, 2130904227, 2130904229, 2130904231, 2130904249 };
    /**
     * Holds 2130903723, which attrIdsB1 lacks, so from that point its positions drift from those
     * of attrIdsB1 even where the values match.
     */
    public static final int[] attrIdsC1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903130, 2130903131,
            2130903132, 2130903206, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903342, 2130903345,
            2130903346, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
            2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903533, 2130903534, 2130903535, 2130903536,
            2130903537, 2130903559, 2130903656, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669,
            2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678,
            2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687,
            2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
            2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705,
            2130903706, 2130903707, 2130903708, 2130903709, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
            2130903716, 2130903717, 2130903718, 2130903719, 2130903722, 2130903723, 2130903727 };
    /**
     * Two entries, positions 0 and 1.
     */
    public static final int[] attrIdsD1 = { 2130903348, 2130903926 };
    /**
     * Holds 16843189 and 16843190, which attrIdsB1 lacks, so its positions differ from attrIdsB1
     * from that point on.
     */
    public static final int[] attrIdsE1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130903094, 2130903095, 2130903130, 2130903131, 2130903132, 2130903206, 2130903341,
            2130903345, 2130903346, 2130903409, 2130903426, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523,
            2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903537, 2130903559, 2130903664, 2130903665, 2130903666, 2130903667,
            2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676,
            2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903683, 2130903684, 2130903685, 2130903686,
            2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695,
            2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704,
            2130903706, 2130903707, 2130903708, 2130903709, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
            2130903716, 2130903717, 2130903718, 2130903719, 2130903722, 2130903727, 2130903866, 2130903867, 2130903912,
            2130903919, 2130903927, 2130903947, 2130904229, 2130904231 };
    public static final int[] attrIdsF1 = { 2130903647, 2130904050 };
    /**
     * Seven entries; one value of the smaller magnitude first, then six larger ones.
     */
    public static final int[] attrIdsG1 = { 16842931, 2130903659, 2130903660, 2130903661, 2130903710, 2130903720,
            2130903721 };
    /**
     * Eleven entries, valid positions 0 to 10.
     */
    public static final int[] attrIdsH1 = { 2130903103, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391,
            2130903392, 2130903394, 2130903395, 2130903396, 2130903828 };
    public static final int[] attrIdsI1 = { 2130903101, 2130903102, 2130903129, 2130903285, 2130903433, 2130903553,
            2130904019, 2130904174 };
    /**
     * Single value 2130903449, which also appears in attrIdsa, attrIdsk, attrIdsN and several
     * later arrays at differing positions.
     */
    public static final int[] attrIdsJ1 = { 2130903449 };
    public static final int[] attrIdsK1 = { 2130903276, 2130903449, 2130903485, 2130903569, 2130904002, 2130904007 };
    public static final int[] attrIdsL1 = { 2130903135, 2130903136 };
    /**
     * 17 entries, valid positions 0 to 16.
     */
    public static final int[] attrIdsO1 = { 16842766, 2130903121, 2130903122, 2130903153, 2130903449, 2130903463,
            2130903497, 2130903498, 2130903569, 2130903581, 2130903820, 2130903941, 2130903967, 2130903992, 2130903995,
            2130904002, 2130904239 };
    /**
     * Single element, equal to position 0 of attrIdsL1; the two are still separate arrays.
     */
    public static final int[] attrIdse2 = { 2130903135 };
    public static final int[] attrIdsg2 = { 2130903637, 2130903732 };
    /**
     * Seven consecutive values, 2130903540 through 2130903546.
     */
    public static final int[] attrIdsj2 = { 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
            2130903546 };
    public static final int[] attrIdsk2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903538, 2130903547,
            2130903548, 2130903549, 2130904236 };
    public static final int[] attrIdsl2 = { 16843017, 16843264, 2130903551 };
    /**
     * Three entries; dropping its middle value 16842960 leaves the two entries of attrIdsq2.
     */
    public static final int[] attrIdsp2 = { 16842755, 16842960, 16842961 };
    /**
     * Two entries, the first and last of attrIdsp2, so the value 16842961 is at position 1 here
     * but position 2 there.
     */
    public static final int[] attrIdsq2 = { 16842755, 16842961 };
    public static final int[] attrIdsr2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] attrIdss2 = { 16843173, 16844052 };
    public static final int[] attrIdst2 = { 2130903092, 2130903150, 2130903171, 2130903364, 2130903384, 2130903597,
            2130903598, 2130903599, 2130903600, 2130903895, 2130903969, 2130903970, 2130903972, 2130904251 };
    public static final int[] attrIdsu2 = { 2130903773, 2130903774, 2130903775, 2130903897, 2130903899, 2130903900,
            2130903903 };
    /**
     * 19 entries, valid positions 0 to 18.
     */
    public static final int[] attrIdsv2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130903386, 2130903552, 2130903866, 2130903868,
            2130904227, 2130904229, 2130904231 };
    /**
     * 21 entries; the first 16 match attrIdsy2, but position 16 holds 2130904253 here and
     * 2130904252 there, so the last five positions differ between the two arrays.
     */
    public static final int[] attrIdsw2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903386, 2130903552, 2130903866, 2130903868, 2130904229, 2130904231,
            2130904253, 2130904254, 2130904255, 2130904256, 2130904257 };
    public static final int[] attrIdsx2 = { 2130903386, 2130903426, 2130903552, 2130903645, 2130903868, 2130903912,
            2130903914, 2130903915, 2130903916, 2130903917, 2130904013, 2130904229 };
    /**
     * 21 entries; its tail starts one value lower than attrIdsw2's, so from position 16 on each
     * value sits one slot later than in attrIdsw2.
     */
    public static final int[] attrIdsy2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903386, 2130903552, 2130903866, 2130903868, 2130904229, 2130904231,
            2130904252, 2130904253, 2130904254, 2130904255, 2130904256 };
    public static final int[] attrIdsz2 = { 2130903552, 2130903868, 2130903869, 2130903870, 2130903886, 2130903888,
            2130903889, 2130904233, 2130904234, 2130904235, 2130904246, 2130904247, 2130904248 };
    /**
     * Nine values of the smaller magnitude come first, then the larger ones; this array starts a
     * later run at 2130903664, as attrIdsB1 does.
     */
    public static final int[] attrIdsA2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130903130, 2130903131, 2130903132, 2130903206, 2130903345, 2130903346, 2130903559,
            2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
            2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681,
            2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903699, 2130903700,
            2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709,
            2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719,
            2130903722, 2130903727, 2130903819, 2130903824, 2130903830, 2130903835 };
    /**
     * Nine entries, positions 0 to 8.
     */
    public static final int[] attrIdsB2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903415, 2130903420,
            2130903825, 2130904001 };
    /**
     * Four entries, all of the smaller magnitude.
     */
    public static final int[] attrIdsC2 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] attrIdsD2 = { 2130903602, 2130903606 };
    public static final int[] attrIdsE2 = { 16843436, 16843437 };
    public static final int[] attrIdsF2 = { 2130903114, 2130903115, 2130903116, 2130903117 };
    /**
     * Six consecutive values, 2130903778 through 2130903783.
     */
    public static final int[] attrIdsG2 = { 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783 };
    public static final int[] attrIdsH2 = { 16843296, 2130904008, 2130904009 };
    /**
     * 21 entries, valid positions 0 to 20.
     */
    public static final int[] attrIdsL2 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903121,
            2130903122, 2130903372, 2130903449, 2130903582, 2130903584, 2130903585, 2130903586, 2130903588, 2130903589,
            2130903967, 2130903992, 2130903995, 2130904053, 2130904054 };
    public static final int[] attrIdsf3 = { 2130903211, 2130903988, 2130904012 };
    /**
     * Ends with 2130904272, which still fits in an int: it is 16579375 below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int[] attrIdsj3 = { 16843277, 2130903399, 2130903400, 2130903401, 2130903402, 2130903882,
            2130903952, 2130904270, 2130904271, 2130904272 };
    /**
     * Ten entries, valid positions 0 to 9.
     */
    public static final int[] attrIdss3 = { 16843191, 16843192, 16843193, 16843194, 2130903618, 2130903630, 2130903631,
            2130903638, 2130903639, 2130903643 };
    /**
     * 13 entries, valid positions 0 to 12.
     */
    public static final int[] attrIdsD3 = { 16843237, 2130903190, 2130903213, 2130903215, 2130903216, 2130903217,
            2130903218, 2130903967, 2130903992, 2130903995, 2130904046, 2130904053, 2130904054 };
    /**
     * Three entries; 2130904240 is at position 2 here, position 1 in attrIdsT3 and position 0 in
     * attrIdsB5.
     */
    public static final int[] attrIdsO3 = { 2130903184, 2130903205, 2130904240 };
    public static final int[] attrIdsS3 = { 2130903416, 2130903418, 2130903419, 2130903421, 2130903653 };
    /**
     * Two entries, the first and last of attrIdsO3.
     */
    public static final int[] attrIdsT3 = { 2130903184, 2130904240 };
    /**
     * Two entries; the same pair appears in several longer arrays, always at other positions.
     */
    public static final int[] attrIdsW3 = { 2130903992, 2130903995 };
    /**
     * Three entries, differing from attrIdsd4 only at position 0.
     */
    public static final int[] attrIdsZ3 = { 16843958, 16844159, 2130903731 };
    /**
     * Matches attrIdsZ3 at positions 1 and 2; only position 0 differs.
     */
    public static final int[] attrIdsd4 = { 16842804, 16844159, 2130903731 };
    public static final int[] attrIdsh4 = { 2130903263, 2130903646 };
    public static final int[] attrIdsi4 = { 2130903750, 2130903752, 2130903876, 2130904062, 2130904193 };
    /**
     * Six entries; 16843232 is the one value here that attrIdsp4 lacks.
     */
    public static final int[] attrIdso4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * 23 entries, valid positions 0 to 22.
     */
    public static final int[] attrIdsp4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091,
            2130903349, 2130903588, 2130903589, 2130903885, 2130903999, 2130904213 };
    /**
     * Nine entries; seven of the smaller magnitude, then two larger ones.
     */
    public static final int[] attrIdsq4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130903940, 2130904055 };
    public static final int[] attrIdsr4 = { 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842 };
    public static final int[] attrIdss4 = { 2130903094, 2130903095, 2130903426, 2130903865, 2130903867, 2130903912,
            2130903945, 2130903946, 2130903947, 2130904229 };
    public static final int[] attrIdst4 = { 2130903887, 2130903890 };
    public static final int[] attrIdsu4 = { 2130903098, 2130903385, 2130903656, 2130903843, 2130903866, 2130904003 };
    public static final int[] attrIdsv4 = { 2130903403, 2130903657 };
    public static final int[] attrIdsw4 = { 2130904104, 2130904105, 2130904106 };
    public static final int[] attrIdsx4 = { 16843093, 16843097, 16843173, 2130903772, 2130903992 };
    public static final int[] attrIdsy4 = { 2130903121, 2130903449, 2130903616, 2130903617, 2130903622, 2130903623,
            2130903627, 2130903628, 2130903629, 2130903641, 2130903642, 2130903643, 2130903651, 2130903826 };
    public static final int[] attrIdsz4 = { 2130903562, 2130903625, 2130903827, 2130903897, 2130903903 };
    /**
     * 35 entries, valid positions 0 to 34; any position constant above 34 would throw here.
     */
    public static final int[] attrIdsA4 = { 16842931, 16842964, 16842973, 16843039, 2130903156, 2130903418, 2130903419,
            2130903440, 2130903449, 2130903562, 2130903617, 2130903619, 2130903621, 2130903622, 2130903623, 2130903624,
            2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903640,
            2130903643, 2130903644, 2130903826, 2130903992, 2130903995, 2130904056, 2130904057, 2130904058, 2130904059,
            2130904214 };
    public static final int[] attrIdsB4 = { 2130903260, 2130904102 };
    public static final int[] attrIdsC4 = { 2130903104, 2130903423, 2130903424, 2130903425, 2130903730, 2130903815,
            2130903823, 2130903871, 2130903880, 2130903893, 2130903968, 2130904027, 2130904028, 2130904029, 2130904030,
            2130904031, 2130904215, 2130904216, 2130904217 };
    public static final int[] attrIdsD4 = { 16843126, 16843465, 2130903894 };
    public static final int[] attrIdsE4 = { 2130904043 };
    public static final int[] attrIdsF4 = { 16842972, 16843551, 2130903698, 2130903866, 2130904249 };
    public static final int[] attrIdsG4 = { 2130903806 };
    public static final int[] attrIdsI4 = { 2130903833, 2130904241 };
    public static final int[] attrIdsJ4 = { 2130903896, 2130903902 };
    public static final int[] attrIdsK4 = { 16842948, 16842987, 16842993, 2130903499, 2130903500, 2130903501,
            2130903502, 2130903503, 2130903658, 2130903966, 2130904018, 2130904035 };
    public static final int[] attrIdsL4 = { 2130903612 };
    public static final int[] attrIdsM4 = { 2130903145 };
    public static final int[] attrIdsO4 = { 16842970, 16843039, 16843296, 16843364, 2130903265, 2130903340, 2130903405,
            2130903557, 2130903590, 2130903655, 2130903948, 2130903949, 2130903978, 2130903979, 2130904060, 2130904069,
            2130904250 };
    /**
     * Ten entries; the values skip 2130903372, so they are not one contiguous run.
     */
    public static final int[] attrIdsP4 = { 2130903367, 2130903368, 2130903369, 2130903370, 2130903371, 2130903373,
            2130903374, 2130903375, 2130903376, 2130903377 };
    /**
     * Eleven entries; positions 0 to 6 hold the consecutive values 2130903356 to 2130903362.
     */
    public static final int[] attrIdsa5 = { 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361,
            2130903362, 2130903992, 2130903995, 2130904053, 2130904054 };
    /**
     * 22 entries, valid positions 0 to 21.
     */
    public static final int[] attrIdsk5 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903560, 2130903561,
            2130903649, 2130903650, 2130904175, 2130904176, 2130904177, 2130904178, 2130904179, 2130904183, 2130904184,
            2130904185, 2130904189, 2130904219, 2130904220, 2130904221, 2130904223 };
    public static final int[] attrIdsl5 = { 2130904015, 2130904016, 2130904017 };
    public static final int[] attrIdsm5 = { 16843039, 2130903077, 2130903096, 2130903118, 2130903121, 2130903122,
            2130903449, 2130903816 };
    public static final int[] attrIdsv5 = { 16842930, 16843126, 16843131, 16843362, 2130903935 };
    public static final int[] attrIdsw5 = { 16842960, 2130903347 };
    /**
     * Identical in content to attrIdsh, as a separate array.
     */
    public static final int[] attrIdsx5 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Single element; its value also appears in attrIdsi and attrIdsj.
     */
    public static final int[] attrIdsy5 = { 16843161 };
    public static final int[] attrIdsz5 = { 2130903406 };
    public static final int[] attrIdsA5 = { 16843044, 16843045, 16843074, 2130904004, 2130904026, 2130904070,
            2130904071, 2130904073, 2130904180, 2130904181, 2130904182, 2130904218, 2130904225, 2130904226 };
    public static final int[] attrIdsB5 = { 2130904240 };
    public static final int[] attrIdsD5 = { 16842754, 16842994, 16843087 };
    /**
     * 26 entries; the values skip 2130904096 and 2130904098, so an entry's position cannot be
     * worked out by subtracting the first value.
     */
    public static final int[] attrIdsE5 = { 2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079,
            2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088,
            2130904089, 2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095, 2130904097, 2130904099,
            2130904100, 2130904101 };
    /**
     * 16 entries; the last four are also held by attrIdsB, at other positions.
     */
    public static final int[] attrIdsF5 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903539, 2130903548, 2130904107, 2130904162 };
    public static final int[] attrIdsT5 = { 2130904157 };
    /**
     * 67 entries, valid positions 0 to 66.
     */
    public static final int[] attrIdsV5 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168,
            2130903169, 2130903170, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903455,
            2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903465, 2130903466, 2130903467, 2130903468,
            2130903469, 2130903470, 2130903471, 2130903476, 2130903564, 2130903565, 2130903566, 2130903567, 2130903573,
            2130903574, 2130903575, 2130903576, 2130903907, 2130903908, 2130903909, 2130903910, 2130903911, 2130903923,
            2130903924, 2130903925, 2130903937, 2130903938, 2130903939, 2130903992, 2130903995, 2130904038, 2130904039,
            2130904040, 2130904041, 2130904042, 2130904066, 2130904067, 2130904068 };
    /**
     * Three entries, positions 0 to 2.
     */
    public static final int[] attrIdsj7 = { 16842804, 2130903461, 2130903462 };
    /**
     * 30 entries, valid positions 0 to 29; positions 5 to 10 hold the same run that attrIdsa keeps
     * at 3 to 8.
     */
    public static final int[] attrIdsn7 = { 16842927, 16843072, 2130903178, 2130903273, 2130903274, 2130903350,
            2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903749, 2130903751, 2130903817, 2130903826,
            2130903874, 2130903875, 2130903935, 2130904061, 2130904063, 2130904064, 2130904192, 2130904196, 2130904197,
            2130904198, 2130904199, 2130904200, 2130904201, 2130904203, 2130904204 };
    public static final int[] attrIdso7 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130903121 };
    public static final int[] attrIdsp7 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130904227 };
    public static final int[] attrIdsq7 = { 16842960, 2130903111, 2130903343, 2130903344, 2130903444, 2130903657,
            2130903863, 2130903912, 2130904036, 2130904228, 2130904230 };
    /**
     * Five entries; 2130903347 at position 0 is also the second entry of attrIdsw5.
     */
    public static final int[] attrIdsr7 = { 2130903347, 2130903961, 2130903962, 2130903963, 2130903964 };
    /**
     * Five entries; two of the smaller magnitude first, then three larger ones.
     */
    public static final int[] attrIdss7 = { 16842752, 16842970, 2130903898, 2130903901, 2130904172 };
    /**
     * Three entries; 2130903121 and 2130903122 sit at positions 1 and 2 here but at 4 and 5 in
     * attrIdsm5.
     */
    public static final int[] attrIdst7 = { 16842964, 2130903121, 2130903122 };
    /**
     * Single element; only position 0 is valid.
     */
    public static final int[] attrIdsu7 = { 16842948 };
    /**
     * Three entries, all of the smaller magnitude; the last field of the class.
     */
    public static final int[] attrIdsv7 = { 16842960, 16842994, 16842995 };
}
