/* Stand-in for the host program's address verification response (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.response;

import dtv.util.address.IMutableAddress;

import java.util.List;

import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.SearchResultEnum;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AddressVerificationResponse implements IAddressVerificationResponse {
    private SearchResultEnum _searchResult;
    private List<IAddressLineAndAddressId> _matches;
    private IMutableAddress _retrievedAddress;
    private boolean _retrievedAddressNotComplete;
    private String _additionalDataPrompt;
    private boolean _moreMatchesThanRequested;
    private int _originalReponsePicklistSize;

    @Override
    public List<IAddressLineAndAddressId> getMatches() {
        return _matches;
    }

    @Override
    public int getOriginalReponsePicklistSize() {
        return _originalReponsePicklistSize;
    }

    @Override
    public IMutableAddress getRetrievedAddress() {
        return _retrievedAddress;
    }

    @Override
    public SearchResultEnum getSearchResult() {
        return _searchResult;
    }

    @Override
    public boolean isRetrievedAddressNotComplete() {
        return _retrievedAddressNotComplete;
    }

    @Override
    public void setAdditionalDataPrompt(String argPrompt) {
        _additionalDataPrompt = argPrompt;
    }

    @Override
    public void setMatches(List<IAddressLineAndAddressId> argMatches) {
        _matches = argMatches;
    }

    @Override
    public void setMoreMatchesThanRequested(boolean argMoreMatches) {
        _moreMatchesThanRequested = argMoreMatches;
    }

    @Override
    public void setOriginalReponsePicklistSize(int argSize) {
        _originalReponsePicklistSize = argSize;
    }

    @Override
    public void setRetrievedAddress(IMutableAddress argAddress) {
        _retrievedAddress = argAddress;
    }

    @Override
    public void setRetrievedAddressNotComplete(boolean argNotComplete) {
        _retrievedAddressNotComplete = argNotComplete;
    }

    @Override
    public void setSearchResult(SearchResultEnum argSearchResult) {
        _searchResult = argSearchResult;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
