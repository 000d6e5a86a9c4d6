package oracle.retail.avs.qas.address.impl.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Result part of the search reply. Unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("nls")
public class SearchResult {

	
	  	/**
	  	 * Primitive boolean, so it reads as false when the reply omits the field.
	  	 */
	  	@JsonProperty("more_results_available")
	    private boolean moreResultsAvailable;
	  
	  	@JsonProperty("confidence")
	    private String confidence;
	  	
	  	/**
	  	 * Null when the field is absent from the reply. The search handler iterates this list
	  	 * directly.
	  	 */
	  	@JsonProperty("suggestions")
	    private List<SearchAddress> suggestions;

		/**
		 * @return the confidence
		 */
		public String getConfidence() {
			return confidence;
		}

		/**
		 * @return the suggestions
		 */
		public List<SearchAddress> getSuggestions() {
			return suggestions;
		}

		/**
		 * @return the moreResultsAvailable
		 */
		public boolean isMoreResultsAvailable() {
			return moreResultsAvailable;
		}

		/**
		 * @param confidence the confidence to set
		 */
		public void setConfidence(String confidence) {
			this.confidence = confidence;
		}

		/**
		 * @param moreResultsAvailable the moreResultsAvailable to set
		 */
		public void setMoreResultsAvailable(boolean moreResultsAvailable) {
			this.moreResultsAvailable = moreResultsAvailable;
		}

		/**
		 * @param suggestions the suggestions to set
		 */
		public void setSuggestions(List<SearchAddress> suggestions) {
			this.suggestions = suggestions;
		}

		
   
}
