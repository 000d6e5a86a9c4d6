package oracle.retail.avs.qas.soap.impl;

import oracle.retail.avs.qas.soap.ISearchOkResponse;

/**
 * A plain mutable holder. Fields start null and false, so a response whose flag is never set
 * reports the search as not ok.
 */
public class SearchOkResponse implements ISearchOkResponse {
    /** Response's error code. */
    private String _errorCode;
    /** Response's error message. */
    private String _errorMessage;
    /** Indicates if Search is ok by reflecting the response's success code. */
    private boolean _isSearchOk;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getErrorCode() {
        return this._errorCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getErrorMessage() {
        return this._errorMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSearchOk() {
        return this._isSearchOk;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setErrorCode(String argErrorCode) {
        this._errorCode = argErrorCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setErrorMessage(String argErrorMessage) {
        this._errorMessage = argErrorMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSearchOk(boolean argOk) {
        this._isSearchOk = argOk;
    }
}
