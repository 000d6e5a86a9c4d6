/*
 * Holds the email address and timeout that the email handler sends as its JSON POST body; timeout
 * stays 0 unless the handler sets it.
 */
package oracle.retail.avs.qas.email.impl;

public class EmailValidationRequest {
    private String email;
    private int timeout;

    public String getEmail() {
        return email;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setEmail(String argEmail) {
        email = argEmail;
    }

    public void setTimeout(int argTimeout) {
        timeout = argTimeout;
    }
}
