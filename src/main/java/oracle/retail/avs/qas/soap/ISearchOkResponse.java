package oracle.retail.avs.qas.soap;

import dtv.service.req.IServiceResponse;

/**
 * Reports whether a search could run, plus an error code and message.
 */
public interface ISearchOkResponse extends IServiceResponse {

    public String getErrorCode();

    public String getErrorMessage();

    public boolean isSearchOk();

    public void setErrorCode(String errorCode);

    public void setErrorMessage(String errorMessage);

    public void setSearchOk(boolean searchOk);
}
