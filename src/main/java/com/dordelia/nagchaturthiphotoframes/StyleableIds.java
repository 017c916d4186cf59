/*
 * Public constant arrays of attribute resource ids, some written in hex and some in decimal. The
 * decimal values from 2130771968 up are in the same 0x7f01 range as the hex ones; for example,
 * 2130772074 is 0x7f01006a. Every array lists its ids in ascending numeric order.
 */
package com.dordelia.nagchaturthiphotoframes;

public final class StyleableIds {
    /**
     * Nineteen consecutive ids from 0x7f010025 through 0x7f010037, with no gaps.
     */
    public static final int[] attrIdsMain = new int[]{0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037};
    public static final int[] attrIdsSingle = new int[]{16842931};
    public static final int[] attrIdsSeven = new int[]{0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006};
    public static final int[] attrIdsSingleAlt = new int[]{16843071};
    /**
     * This array has zero length, so any loop over it runs no iterations.
     */
    public static final int[] attrIdsEmpty = new int[0];
    /**
     * Each of these five ids also appears in attrIdsMain.
     */
    public static final int[] attrIdsFive = new int[]{0x7f010026, 0x7f01002a, 0x7f01002b, 0x7f01002f, 0x7f010031};
    public static final int[] attrIdsPair = new int[]{2130772074, 2130772075};
    public static final int[] attrIdsTriple = new int[]{2130772078, 2130772079, 2130772080};
    public static final int[] attrIdsSingleBeta = new int[]{2130772077};
    /**
     * The first entry, 2130772014, equals 0x7f01002e, which is also in attrIdsMain.
     */
    public static final int[] attrIdsTripleBeta = new int[]{2130772014, 2130772053, 2130772054};
    public static final int[] attrIdsFourteen = new int[]{2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094};
    public static final int[] attrIdsSix = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Thirteen values below 0x7f000000 are followed by four from the 0x7f01 range. Five of
     * attrIdsSix's six values also appear here.
     */
    public static final int[] attrIdsSeventeen = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772045, 2130772046, 2130772047, 2130772048};
    public static final int[] attrIdsEight = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843832};
    public static final int[] attrIdsSingleGamma = new int[]{16842828};
    public static final int[] attrIdsFivePlus = new int[]{16843039, 16843296, 16843364, 2130772058, 2130772059};
    public static final int[] attrIdsTen = new int[]{16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772049, 2130772050, 2130772051, 2130772052};
    public static final int[] attrIdsSixNew = new int[]{2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044};
    public static final int[] attrIdsThree = new int[]{16842970, 2130772024, 2130772025};
    public static final int[] attrIdsFour = new int[]{2130772095, 2130772096, 2130772097, 2130772098};
    public static final int[] attrIdsEleven = new int[]{2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109};
}
