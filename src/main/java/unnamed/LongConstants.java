/*
 * Builds long keys once, at class initialization, by calling Exceptions.keyOf on single integers
 * and KeyBatch.keysOf on groups of five. A selection of the results is kept in static final
 * fields. Each kept field VALUE_n holds the result of keyOf(n) with the same n, except VALUE_0,
 * which is the int literal 0. isEqual compares two such keys by plain equality.
 */
package unnamed;

/**
 * Holds only static members; being abstract stops it from being instantiated directly.
 */
public abstract class LongConstants {
    /**
     * An int set to the literal 0, not a long produced by keyOf like the other fields.
     */
    public static final int VALUE_0;
    /**
     * Each long field below is assigned exactly once in the static block; Java's
     * definite-assignment rule rejects the class if one is missed or set twice.
     */
    public static final long VALUE_4;
    public static final long VALUE_260;
    public static final long VALUE_261;
    public static final long VALUE_19;
    public static final long VALUE_20;
    public static final long VALUE_21;
    public static final long VALUE_22;
    public static final long VALUE_23;
    public static final long VALUE_29;
    public static final long VALUE_31;
    public static final long VALUE_36;
    public static final long VALUE_50;
    public static final long VALUE_52;
    public static final long VALUE_53;
    public static final long VALUE_54;
    public static final long VALUE_61;
    public static final long VALUE_62;
    public static final long VALUE_66;
    public static final long VALUE_67;
    public static final long VALUE_112;
    public static final long VALUE_111;
    public static final long VALUE_122;
    public static final long VALUE_123;
    public static final long VALUE_124;
    public static final long VALUE_277;
    public static final long VALUE_278;
    public static final long VALUE_279;
    public static final long VALUE_73;
    public static final long VALUE_92;
    public static final long VALUE_93;
    public static final long VALUE_160;

    static {
        VALUE_0 = 0;
        // The arguments follow no single sequence: ranges are split between keyOf and keysOf
        // calls, and some numbers appear out of order. Find a key by its argument, not by its
        // position.
        Exceptions.keyOf(0);
        Exceptions.keyOf(1);
        Exceptions.keyOf(2);
        Exceptions.keyOf(3);
        VALUE_4 = Exceptions.keyOf(4);
        Exceptions.keyOf(259);
        VALUE_260 = Exceptions.keyOf(260);
        VALUE_261 = Exceptions.keyOf(261);
        // Every keysOf call here passes exactly five integers, and none of their results is
        // stored.
        KeyBatch.keysOf(262, 263, 280, 281, 282);
        Exceptions.keyOf(283);
        Exceptions.keyOf(5);
        Exceptions.keyOf(6);
        VALUE_19 = Exceptions.keyOf(19);
        VALUE_20 = Exceptions.keyOf(20);
        VALUE_21 = Exceptions.keyOf(21);
        VALUE_22 = Exceptions.keyOf(22);
        VALUE_23 = Exceptions.keyOf(23);
        KeyBatch.keysOf(268, 269, 270, 271, 24);
        KeyBatch.keysOf(25, 26, 27, 28, 7);
        KeyBatch.keysOf(8, 9, 10, 11, 12);
        KeyBatch.keysOf(13, 14, 15, 16, 81);
        Exceptions.keyOf(69);
        Exceptions.keyOf(17);
        Exceptions.keyOf(70);
        Exceptions.keyOf(18);
        VALUE_29 = Exceptions.keyOf(29);
        Exceptions.keyOf(30);
        VALUE_31 = Exceptions.keyOf(31);
        Exceptions.keyOf(32);
        Exceptions.keyOf(33);
        Exceptions.keyOf(34);
        Exceptions.keyOf(35);
        VALUE_36 = Exceptions.keyOf(36);
        KeyBatch.keysOf(37, 38, 39, 40, 41);
        KeyBatch.keysOf(42, 43, 44, 45, 46);
        Exceptions.keyOf(47);
        Exceptions.keyOf(48);
        Exceptions.keyOf(49);
        VALUE_50 = Exceptions.keyOf(50);
        Exceptions.keyOf(51);
        VALUE_52 = Exceptions.keyOf(52);
        VALUE_53 = Exceptions.keyOf(53);
        VALUE_54 = Exceptions.keyOf(54);
        KeyBatch.keysOf(55, 56, 57, 58, 59);
        Exceptions.keyOf(60);
        VALUE_61 = Exceptions.keyOf(61);
        VALUE_62 = Exceptions.keyOf(62);
        Exceptions.keyOf(63);
        Exceptions.keyOf(64);
        Exceptions.keyOf(65);
        VALUE_66 = Exceptions.keyOf(66);
        VALUE_67 = Exceptions.keyOf(67);
        VALUE_112 = Exceptions.keyOf(112);
        VALUE_111 = Exceptions.keyOf(111);
        KeyBatch.keysOf(113, 114, 115, 116, 117);
        Exceptions.keyOf(118);
        Exceptions.keyOf(119);
        Exceptions.keyOf(120);
        Exceptions.keyOf(121);
        VALUE_122 = Exceptions.keyOf(122);
        VALUE_123 = Exceptions.keyOf(123);
        VALUE_124 = Exceptions.keyOf(124);
        VALUE_277 = Exceptions.keyOf(277);
        VALUE_278 = Exceptions.keyOf(278);
        VALUE_279 = Exceptions.keyOf(279);
        Exceptions.keyOf(68);
        Exceptions.keyOf(71);
        Exceptions.keyOf(72);
        Exceptions.keyOf(76);
        VALUE_73 = Exceptions.keyOf(73);
        KeyBatch.keysOf(74, 75, 77, 78, 79);
        Exceptions.keyOf(80);
        Exceptions.keyOf(82);
        Exceptions.keyOf(83);
        Exceptions.keyOf(84);
        VALUE_92 = Exceptions.keyOf(92);
        VALUE_93 = Exceptions.keyOf(93);
        KeyBatch.keysOf(94, 95, 96, 97, 98);
        KeyBatch.keysOf(99, 100, 101, 102, 103);
        KeyBatch.keysOf(104, 105, 106, 107, 108);
        KeyBatch.keysOf(109, 110, 188, 189, 190);
        KeyBatch.keysOf(191, 192, 193, 194, 195);
        KeyBatch.keysOf(196, 197, 198, 199, 200);
        KeyBatch.keysOf(201, 202, 203, 125, 131);
        KeyBatch.keysOf(132, 133, 134, 135, 136);
        KeyBatch.keysOf(137, 138, 139, 140, 141);
        KeyBatch.keysOf(142, 143, 144, 145, 146);
        KeyBatch.keysOf(147, 148, 149, 150, 151);
        KeyBatch.keysOf(152, 153, 154, 155, 156);
        Exceptions.keyOf(157);
        Exceptions.keyOf(158);
        Exceptions.keyOf(159);
        VALUE_160 = Exceptions.keyOf(160);
        KeyBatch.keysOf(161, 162, 163, 126, 127);
        KeyBatch.keysOf(85, 86, 130, 87, 88);
        KeyBatch.keysOf(89, 90, 128, 222, 129);
        KeyBatch.keysOf(226, 272, 273, 274, 275);
        KeyBatch.keysOf(91, 164, 165, 166, 167);
        KeyBatch.keysOf(168, 169, 170, 171, 172);
        KeyBatch.keysOf(173, 174, 175, 176, 177);
        KeyBatch.keysOf(178, 179, 180, 181, 182);
        KeyBatch.keysOf(183, 184, 185, 186, 187);
        KeyBatch.keysOf(204, 205, 206, 207, 208);
        KeyBatch.keysOf(209, 210, 211, 212, 213);
        KeyBatch.keysOf(214, 215, 216, 217, 218);
        KeyBatch.keysOf(219, 220, 221, 223, 224);
        KeyBatch.keysOf(276, 225, 229, 230, 231);
        KeyBatch.keysOf(232, 233, 234, 235, 236);
        KeyBatch.keysOf(237, 238, 239, 240, 241);
        KeyBatch.keysOf(242, 243, 244, 245, 246);
        KeyBatch.keysOf(247, 248, 249, 250, 251);
        KeyBatch.keysOf(252, 253, 254, 255, 256);
        KeyBatch.keysOf(257, 258, 264, 265, 266);
        KeyBatch.keysOf(267, 284, 285, 286, 287);
        Exceptions.keyOf(288);
    }

    /**
     * Plain == on the two long values with no masking, so keys are equal only when keyOf produced
     * identical values.
     */
    public static final boolean isEqual(long self, long a) {
        return self == a;
    }
}
