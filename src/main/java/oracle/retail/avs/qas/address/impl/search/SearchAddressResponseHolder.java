package oracle.retail.avs.qas.address.impl.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.retail.avs.qas.address.impl.ResponseError;

/**
 * Top-level JSON reply: a result, an error, or both. Unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("nls")
public class SearchAddressResponseHolder {
    
	
	@JsonProperty("result")
	private SearchResult result;
    
	/**
	 * When present, checkForErrors turns it into AvsNoMatchesException before the result is read.
	 */
	@JsonProperty("error")
	private ResponseError error;
	

    /**
     * @return the error
     */
    public ResponseError getError() {
        return error;
    }

    /**
     * @return the result
     */
    public SearchResult getResult() {
        return result;
    }

    /**
     * @param argError the error to set
     */
    public void setError(ResponseError argError) {
        error = argError;
    }

    /**
     * @param argResult the result to set
     */
    public void setResult(SearchResult argResult) {
        result = argResult;
    }
}
