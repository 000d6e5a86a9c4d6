/* Stand-in for the host program's address verification configuration exception (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.exceptions;

public class AvsConfigurationException extends AvsException {
    private static final long serialVersionUID = 1L;

    public AvsConfigurationException(String argMessage) {
        super(argMessage);
    }
}
