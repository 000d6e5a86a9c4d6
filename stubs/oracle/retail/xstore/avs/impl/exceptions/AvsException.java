/* Stand-in for the host program's address verification exception (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.exceptions;

import dtv.service.ServiceException;

public class AvsException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public AvsException(Exception argCause, Object argRequest) {
        super(argCause.getMessage() + " (request: " + argRequest + ")", argCause);
    }

    public AvsException(String argMessage) {
        super(argMessage);
    }

    public AvsException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
