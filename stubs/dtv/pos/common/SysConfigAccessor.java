/* Stand-in for the host program's system configuration (stubs/): plain, with only the members this plug-in calls. */
package dtv.pos.common;

/**
 * Validation timeouts in seconds, filled from the settings.
 */
public class SysConfigAccessor {
    private int _emailValidationTimeout;
    private int _telephoneValidationTimeout;

    public int getAVSEmailValidationTimeout() {
        return _emailValidationTimeout;
    }

    public int getAVSTelephoneValidationTimeout() {
        return _telephoneValidationTimeout;
    }

    public void setAVSEmailValidationTimeout(int argSeconds) {
        _emailValidationTimeout = argSeconds;
    }

    public void setAVSTelephoneValidationTimeout(int argSeconds) {
        _telephoneValidationTimeout = argSeconds;
    }
}
