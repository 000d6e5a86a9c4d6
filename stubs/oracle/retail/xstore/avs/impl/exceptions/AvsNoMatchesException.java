/* Stand-in for the host program's address verification no matches exception (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.exceptions;

public class AvsNoMatchesException extends AvsException {
    private static final long serialVersionUID = 1L;

    public AvsNoMatchesException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
