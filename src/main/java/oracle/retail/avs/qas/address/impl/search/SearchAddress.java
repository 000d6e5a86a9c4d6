package oracle.retail.avs.qas.address.impl.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One search suggestion from the JSON reply. Unknown fields are ignored, and any field missing
 * from the reply stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("nls")
public class SearchAddress {
	
	/**
	 * This key is copied into the match's address id by the search handler.
	 */
	@JsonProperty("global_address_key")
	private String  globalAddressKey;
	
	/**
	 * Shown to the user as the address line of the match.
	 */
	@JsonProperty("text")
	private String  text;
	
	
	/**
	 * Nested integer lists kept exactly as they arrive in the reply; the search handler does not
	 * read them.
	 */
	@JsonProperty("matched")
	private List<List<Integer>>   matched;
	
	@JsonProperty("format")
	private String  format;

	
	@JsonProperty("dataset")
	private String dataset;

	 /**
     * @return the dataset
     */
    public String getDataset() {
        return dataset;
    }

    /**
     * @return the format
     */
    public String getFormat() {
        return format;
    }

    /**
     * @return the globalAddressKey
     */
    public String getGlobalAddressKey() {
        return globalAddressKey;
    }

    /**
     * @return the matched
     */
    public List<List<Integer>> getMatched() {
        return matched;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @param argDataset the dataset to set
     */
    public void setDataset(String argDataset) {
        dataset = argDataset;
    }

    /**
     * @param argFormat the format to set
     */
    public void setFormat(String argFormat) {
        format = argFormat;
    }

    /**
     * @param argGlobalAddressKey the globalAddressKey to set
     */
    public void setGlobalAddressKey(String argGlobalAddressKey) {
        globalAddressKey = argGlobalAddressKey;
    }

    /**
     * @param argMatched the matched to set
     */
    public void setMatched(List<List<Integer>> argMatched) {
        matched = argMatched;
    }

    /**
     * @param argText the text to set
     */
    public void setText(String argText) {
        text = argText;
    }

	

}
