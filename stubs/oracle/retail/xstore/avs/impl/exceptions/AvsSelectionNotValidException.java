/* Stand-in for the host program's address verification invalid selection exception (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.exceptions;

public class AvsSelectionNotValidException extends AvsException {
    private static final long serialVersionUID = 1L;

    public AvsSelectionNotValidException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
