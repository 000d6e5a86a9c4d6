/* Stand-in for the host program's address verification response type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs;

import dtv.service.req.IServiceResponse;
import dtv.util.address.IMutableAddress;

import java.util.List;

import oracle.retail.xstore.avs.impl.SearchResultEnum;

public interface IAddressVerificationResponse extends IServiceResponse {

    List<IAddressLineAndAddressId> getMatches();

    int getOriginalReponsePicklistSize();

    IMutableAddress getRetrievedAddress();

    SearchResultEnum getSearchResult();

    boolean isRetrievedAddressNotComplete();

    void setAdditionalDataPrompt(String argPrompt);

    void setMatches(List<IAddressLineAndAddressId> argMatches);

    void setMoreMatchesThanRequested(boolean argMoreMatches);

    void setOriginalReponsePicklistSize(int argSize);

    void setRetrievedAddress(IMutableAddress argAddress);

    void setRetrievedAddressNotComplete(boolean argNotComplete);

    void setSearchResult(SearchResultEnum argSearchResult);
}
