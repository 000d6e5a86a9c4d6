/* Stand-in for the host program's configuration decrypter (stubs/): plain, with only the members this plug-in calls. */
package dtv.util.crypto;

/**
 * Values in this stand-in's settings are never encrypted, so each is handed back unchanged.
 */
public final class DtvDecrypter {
    private static final DtvDecrypter INSTANCE = new DtvDecrypter();

    private DtvDecrypter() {
    }

    public static DtvDecrypter getInstance(String argName) {
        return INSTANCE;
    }

    public String decryptIfEncrypted(String argValue) {
        return argValue;
    }
}
