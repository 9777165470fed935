package mod.emt.kami;

/**
 * Hold all important tags to display
 */
public class Tags {
    public static final String MOD_ID = "kami";
    public static final String MOD_NAME = "KAMI: Reborn";
    public static final String VERSION = "1.1.0";

    /**
     * Private so this constants-only holder is never instantiated.
     */
    private Tags() {
    }
}
