/* Stand-in for the host program's service type key (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex;

/**
 * Names a service; the handler factory finds the handler by this name.
 */
public class ServiceType<REQ, RESP> {
    private final String _name;

    public ServiceType(String argName) {
        _name = argName;
    }

    public String getName() {
        return _name;
    }
}
